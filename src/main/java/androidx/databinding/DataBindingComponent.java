package androidx.databinding;

/**
 * Replacement for the interface the data-binding compiler generates. The app's binding adapters
 * are all static, so the component has no members.
 */
public interface DataBindingComponent {
}

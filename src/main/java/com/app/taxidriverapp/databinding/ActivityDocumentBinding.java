/*
 * Abstract binding for activity_document with a single view reference, the RecyclerView, plus
 * static inflate and bind factories that go through ViewDataBinding to the mapper and the concrete
 * class. Factories without a component argument pass DataBindingUtil's default.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taxidriverapp.R;

/**
 * Binding for the document list screen.
 */
public abstract class ActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView documentRecyclerView;

  protected ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView documentRecyclerView) {
    // The local field count is how many observables the base tracks; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentRecyclerView = documentRecyclerView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the mapper builds for it; a
    // parent with attachToRoot false keeps the root's layout params without adding it.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, null, false, component);
  }

  public static ActivityDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the mapper returns for this layout id.
    return (ActivityDocumentBinding)bind(component, view, R.layout.activity_document);
  }
}

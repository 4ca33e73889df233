/*
 * Hands every binding lookup on to the app package's mapper, the one mapper this constructor adds
 * to the merged mapper it extends.
 */
package androidx.databinding;

/**
 * Replacement for the mapper the data-binding compiler generates. DataBindingUtil creates it on
 * first use and asks it for every binding, which it takes from the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.taxidriverapp.DataBinderMapperImpl());
    }
}

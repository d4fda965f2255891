package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper (and the ones the app's mapper
 * depends on) into one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper, com.mivivia.cosmetics.DataBinderMapperImpl, is loaded by name when a
        // binding is first looked up.
        addMapper("com.mivivia.cosmetics");
    }
}

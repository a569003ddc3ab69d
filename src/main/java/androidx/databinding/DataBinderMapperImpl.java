package androidx.databinding;

/** The app's root mapper: registers the app module's mapper, which collects its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // While the app's mapper is excluded from the compile, the rich editor's is registered directly.
        addMapper(new com.elririx.richeditor.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/** The app's root mapper: registers the app module's mapper, which collects its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilania.newtravelfour.DataBinderMapperImpl());
    }
}

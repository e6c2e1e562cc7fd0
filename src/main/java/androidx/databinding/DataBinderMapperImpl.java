package androidx.databinding;

/**
 * The entry point DataBindingUtil loads, which the data-binding compiler generates into every
 * app: it merges the app's mapper (app.resources2.AppDataBinderMapper) and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.resources2.AppDataBinderMapper());
    }
}

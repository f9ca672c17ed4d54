package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates in its static initialiser: it merges the app's own
 * mapper, which in turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quavatec.android.client.DataBinderMapperImpl());
    }
}

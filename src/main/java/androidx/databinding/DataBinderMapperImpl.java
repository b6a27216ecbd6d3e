package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges this module's mapper,
 * which in turn lists the databinding-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tornedex.dispatcher.DataBinderMapperImpl());
  }
}

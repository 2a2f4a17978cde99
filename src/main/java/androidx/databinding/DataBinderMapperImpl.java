package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data-binding compiler would write it. It hands
 * the app's layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the app's mapper is added, so only its layouts get bindings.
   */
  DataBinderMapperImpl() {
    addMapper(new com.lansatec.intenligenceportal.DataBinderMapperImpl());
  }
}

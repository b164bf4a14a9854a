package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name (normally generated): it hands the
 * app's layouts to AppDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This is the only mapper added, so every layout lookup goes to AppDataBinderMapper.
    addMapper(new app.binding.AppDataBinderMapper());
  }
}

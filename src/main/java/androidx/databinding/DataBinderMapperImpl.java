package androidx.databinding;

/** The app-level merged mapper that DataBindingUtil loads by name (normally generated for the app module). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}

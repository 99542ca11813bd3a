package androidx.databinding;

/**
 * The app's merged mapper, as the Android build generates it: DataBindingUtil asks each module's
 * mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telroren.pimenton.home.DataBinderMapperImpl());
  }
}

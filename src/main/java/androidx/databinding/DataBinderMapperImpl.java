package androidx.databinding;

/**
 * The app's merged mapper, as the Android build generates it: DataBindingUtil asks each module's
 * mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telroren.pimenton.home.DataBinderMapperImpl());
    addMapper(new com.telroren.pimenton.channel.DataBinderMapperImpl());
    addMapper(new com.telroren.pimenton.login.core.DataBinderMapperImpl());
    addMapper(new com.telroren.pimenton.mine.DataBinderMapperImpl());
    addMapper(new com.taltetra.voice.family.DataBinderMapperImpl());
    addMapper(new com.telroren.pimenton.pay.DataBinderMapperImpl());
    addMapper(new com.telroren.pimenton.im.ui.DataBinderMapperImpl());
    addMapper(new com.telroren.pimenton.oldcenter.DataBinderMapperImpl());
  }
}

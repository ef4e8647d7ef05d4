package androidx.databinding;

/**
 * Looked up by DataBindingUtil under this exact name: merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beltavik.myaakashapp.DataBinderMapperImpl());
    addMapper(new com.beltavik.commonutils.DataBinderMapperImpl());
    addMapper(new com.drarorex.core.DataBinderMapperImpl());
    addMapper(new com.vallenix.doc.DataBinderMapperImpl());
    addMapper(new com.vallenix.challenger_library.DataBinderMapperImpl());
    addMapper(new com.beltavik.video_player.DataBinderMapperImpl());
    addMapper(new com.beltavik.audiobook.DataBinderMapperImpl());
    addMapper(new com.beltavik.login.signup.DataBinderMapperImpl());
    addMapper(new com.beltavik.qr_scanner.DataBinderMapperImpl());
    addMapper(new com.beltavik.basic_video_player.DataBinderMapperImpl());
    addMapper(new com.beltavik.videoplayer.DataBinderMapperImpl());
  }
}

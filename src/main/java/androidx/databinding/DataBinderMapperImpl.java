package androidx.databinding;

/**
 * Looked up by DataBindingUtil under this exact name: merges the mappers of the app's modules (the
 * app's own mapper brings in those of the modules it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beltavik.commonutils.DataBinderMapperImpl());
    addMapper(new com.drarorex.core.DataBinderMapperImpl());
    addMapper(new com.beltavik.audiobook.DataBinderMapperImpl());
    addMapper(new com.beltavik.login.signup.DataBinderMapperImpl());
    addMapper(new com.beltavik.videoplayer.DataBinderMapperImpl());
    addMapper(new com.beltavik.myaakashapp.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Looked up by DataBindingUtil under this exact name: merges the mappers of the app's modules.
 * Only the modules whose bindings are in the build are added; the others join as their screens do.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beltavik.commonutils.DataBinderMapperImpl());
    addMapper(new com.drarorex.core.DataBinderMapperImpl());
    addMapper(new com.beltavik.audiobook.DataBinderMapperImpl());
    addMapper(new com.beltavik.login.signup.DataBinderMapperImpl());
    addMapper(new com.beltavik.videoplayer.DataBinderMapperImpl());
  }
}

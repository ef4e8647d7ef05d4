/*
 * Maps one layout, activity_basic_video_player, to its binding class. A layout resource id is
 * first turned into a local index through layoutIds. getDataBinder then checks the root view's tag
 * against the expected string before it builds ActivityBasicVideoPlayerBindingImpl, and
 * getLayoutId does the reverse lookup from tag to resource id.
 */
package com.beltavik.basic_video_player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.R;

import videobinding.ActivityBasicVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because 0 is what SparseIntArray.get returns for an unmapped id, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBASICVIDEOPLAYER = 1;

  // Maps layout resource ids to the local binding indexes below.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_basic_video_player, LAYOUT_ACTIVITYBASICVIDEOPLAYER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYBASICVIDEOPLAYER: {
              // The tag match is exact, so a view whose tag differs at all reaches the throw below
              // instead of getting a null result.
              if ("layout/activity_basic_video_player_0".equals(tag)) {
                return new ActivityBasicVideoPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_basic_video_player is invalid. Received: " + tag);
            }
          }
      }
      return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int   localizedLayoutId = layoutIds.get(layoutId);
    // No binding is built from a view array here: after the tag check on the first view, the
    // method returns null for every id.
    if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltavik.commonutils.DataBinderMapperImpl());
    result.add(new com.drarorex.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout variables of its own: only BR._all (0) is known here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is built only when this line
    // first runs; an unknown tag such as "layout/other_0" maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_basic_video_player_0", R.layout.activity_basic_video_player);
    }
  }
}

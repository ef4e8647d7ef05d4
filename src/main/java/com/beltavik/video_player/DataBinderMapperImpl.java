/*
 * Maps the layout resources of a video player module to their binding classes. A resource id is
 * first turned into a local code from 1 to 12 through layoutIds; getDataBinder then switches on
 * that code, checks that the root view carries the expected tag, and builds the matching binding.
 * Unknown ids give null instead of an error, while a known id with a missing or wrong tag throws.
 * getLayoutId answers the reverse question, tag to resource id, from a separate map, and
 * collectDependencies lists the mappers of the modules this one relies on.
 */
package com.beltavik.video_player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import playerui.ActivityVideoPlayerBinding;
import playerui.AdapterSelectionBinding;
import playerui.BottomsheetVideoMoreOptionBinding;
import playerui.BottomsheetVideoOptionSelectionBinding;
import playerui.LayoutErrorViewBinding;
import playerui.LayoutMoreOptionBinding;
import playerui.LayoutReplayBinding;
import playerui.LayoutToastVideoBinding;
import playerui.LayoutVideoDetailsBinding;
import playerui.ShimmerPdfViewBinding;
import playerui.VideoPlayerControlViewBinding;
import playerui.ActivityItutorVideoPlayerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 so that 0, the value SparseIntArray.get returns for a missing key, can mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYITUTORVIDEOPLAYER = 1;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 2;

  private static final int LAYOUT_ADAPTERSELECTION = 3;

  private static final int LAYOUT_BOTTOMSHEETVIDEOMOREOPTION = 4;

  private static final int LAYOUT_BOTTOMSHEETVIDEOOPTIONSELECTION = 5;

  private static final int LAYOUT_LAYOUTERRORVIEW = 6;

  private static final int LAYOUT_LAYOUTMOREOPTION = 7;

  private static final int LAYOUT_LAYOUTREPLAY = 8;

  private static final int LAYOUT_LAYOUTTOASTVIDEO = 9;

  private static final int LAYOUT_LAYOUTVIDEODETAILS = 10;

  private static final int LAYOUT_SHIMMERPDFVIEW = 11;

  private static final int LAYOUT_VIDEOPLAYERCONTROLVIEW = 12;

  /**
   * Capacity 12 matches the twelve layouts put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Each resource id is paired with its local code, so the switch below can use fixed constants;
    // activity_cynoren_video_player pairs with LAYOUT_ACTIVITYITUTORVIDEOPLAYER.
    layoutIds.put(com.beltavik.video_player.R.layout.activity_cynoren_video_player, LAYOUT_ACTIVITYITUTORVIDEOPLAYER);
    layoutIds.put(com.beltavik.video_player.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    layoutIds.put(com.beltavik.video_player.R.layout.adapter_selection, LAYOUT_ADAPTERSELECTION);
    layoutIds.put(com.beltavik.video_player.R.layout.bottomsheet_video_more_option, LAYOUT_BOTTOMSHEETVIDEOMOREOPTION);
    layoutIds.put(com.beltavik.video_player.R.layout.bottomsheet_video_option_selection, LAYOUT_BOTTOMSHEETVIDEOOPTIONSELECTION);
    layoutIds.put(com.beltavik.video_player.R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
    layoutIds.put(com.beltavik.video_player.R.layout.layout_more_option, LAYOUT_LAYOUTMOREOPTION);
    layoutIds.put(com.beltavik.video_player.R.layout.layout_replay, LAYOUT_LAYOUTREPLAY);
    layoutIds.put(com.beltavik.video_player.R.layout.layout_toast_video, LAYOUT_LAYOUTTOASTVIDEO);
    layoutIds.put(com.beltavik.video_player.R.layout.layout_video_details, LAYOUT_LAYOUTVIDEODETAILS);
    layoutIds.put(com.beltavik.video_player.R.layout.shimmer_pdf_view, LAYOUT_SHIMMERPDFVIEW);
    layoutIds.put(com.beltavik.video_player.R.layout.video_player_control_view, LAYOUT_VIDEOPLAYERCONTROLVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example layout_replay gives 8 and goes to the LAYOUT_LAYOUTREPLAY case; an id not in
    // layoutIds gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper owns, so untagged views from other layouts
      // never reach the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 12 has a case, and every case either returns a binding or throws, so
      // no known layout reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYITUTORVIDEOPLAYER: {
          // The tag is the layout name with a layout/ prefix and _0 suffix; it must match exactly
          // or the case throws with the tag it received.
          if("layout/activity_cynoren_video_player_0".equals(tag)) {
            return new ActivityItutorVideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cynoren_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // Same check for adapter_selection: a matching tag builds AdapterSelectionBinding, any
        // other tag throws.
        case  LAYOUT_ADAPTERSELECTION: {
          if("layout/adapter_selection_0".equals(tag)) {
            return new AdapterSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOMOREOPTION: {
          if("layout/bottomsheet_video_more_option_0".equals(tag)) {
            return new BottomsheetVideoMoreOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_more_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOOPTIONSELECTION: {
          if("layout/bottomsheet_video_option_selection_0".equals(tag)) {
            return new BottomsheetVideoOptionSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_option_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIEW: {
          if("layout/layout_error_view_0".equals(tag)) {
            return new LayoutErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOREOPTION: {
          if("layout/layout_more_option_0".equals(tag)) {
            return new LayoutMoreOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPLAY: {
          if("layout/layout_replay_0".equals(tag)) {
            return new LayoutReplayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTVIDEO: {
          if("layout/layout_toast_video_0".equals(tag)) {
            return new LayoutToastVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEODETAILS: {
          if("layout/layout_video_details_0".equals(tag)) {
            return new LayoutVideoDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERPDFVIEW: {
          if("layout/shimmer_pdf_view_0".equals(tag)) {
            return new ShimmerPdfViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_pdf_view is invalid. Received: " + tag);
        }
        // Last case: video_player_control_view builds VideoPlayerControlViewBinding only when its
        // tag matches.
        case  LAYOUT_VIDEOPLAYERCONTROLVIEW: {
          if("layout/video_player_control_view_0".equals(tag)) {
            return new VideoPlayerControlViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_control_view is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the twelve handled above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns before views[0] is read, so it cannot cause an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked; this mapper has no multi-view case,
    // so the result is null either way.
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
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltavik.videoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout variables of its own: only BR._all (0) is known here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example layout/layout_replay_0 gives R.layout.layout_replay; a tag not listed gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class means it is filled when getLayoutId first touches it, not
   * when the mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each of the twelve tags maps back to the same resource id that layoutIds and the switch use,
     * so the lookups in both directions agree.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_cynoren_video_player_0", com.beltavik.video_player.R.layout.activity_cynoren_video_player);
      sKeys.put("layout/activity_video_player_0", com.beltavik.video_player.R.layout.activity_video_player);
      sKeys.put("layout/adapter_selection_0", com.beltavik.video_player.R.layout.adapter_selection);
      sKeys.put("layout/bottomsheet_video_more_option_0", com.beltavik.video_player.R.layout.bottomsheet_video_more_option);
      sKeys.put("layout/bottomsheet_video_option_selection_0", com.beltavik.video_player.R.layout.bottomsheet_video_option_selection);
      sKeys.put("layout/layout_error_view_0", com.beltavik.video_player.R.layout.layout_error_view);
      sKeys.put("layout/layout_more_option_0", com.beltavik.video_player.R.layout.layout_more_option);
      sKeys.put("layout/layout_replay_0", com.beltavik.video_player.R.layout.layout_replay);
      sKeys.put("layout/layout_toast_video_0", com.beltavik.video_player.R.layout.layout_toast_video);
      sKeys.put("layout/layout_video_details_0", com.beltavik.video_player.R.layout.layout_video_details);
      sKeys.put("layout/shimmer_pdf_view_0", com.beltavik.video_player.R.layout.shimmer_pdf_view);
      sKeys.put("layout/video_player_control_view_0", com.beltavik.video_player.R.layout.video_player_control_view);
    }
  }
}

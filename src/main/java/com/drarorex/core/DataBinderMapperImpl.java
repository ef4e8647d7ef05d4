/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for six layouts.
 * getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * constant, then checks the view's tag against the expected "layout/<name>_0" string before
 * constructing the matching binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns BR field ids into their names. All lookup tables are filled in static
 * initializers when their class loads.
 */
package com.drarorex.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.R;

import fm.FragmentBaseWebViewBinding2;
import fm.FragmentCommonBottomSheetDialogBinding;
import fm.FragmentCommonDialogBinding;
import fm.FragmentCommonErrorScreenBinding;
import fm.FragmentCommonNotificationBinding;
import fm.ItemCommonRecyclerviewBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these six.
   */
  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTCOMMONBOTTOMSHEETDIALOG = 2;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 3;

  private static final int LAYOUT_FRAGMENTCOMMONERRORSCREEN = 4;

  private static final int LAYOUT_FRAGMENTCOMMONNOTIFICATION = 5;

  private static final int LAYOUT_ITEMCOMMONRECYCLERVIEW = 6;

  /**
   * Keyed by R.layout resource id, with one of the local constants above as the value; sized for
   * the six entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web_view, LAYOUT_FRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bottom_sheet_dialog, LAYOUT_FRAGMENTCOMMONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_dialog, LAYOUT_FRAGMENTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_error_screen, LAYOUT_FRAGMENTCOMMONERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_notification, LAYOUT_FRAGMENTCOMMONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_recyclerview, LAYOUT_ITEMCOMMONRECYCLERVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag can't be matched to any layout, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEWEBVIEW: {
          // The tag must equal this exact string: a view inflated from fragment_base_web_view and
          // tagged "layout/fragment_base_web_view_0" gets a FragmentBaseWebViewBinding2, and any
          // other non-null tag throws IllegalArgumentException.
          if ("layout/fragment_base_web_view_0".equals(tag)) {
            return new FragmentBaseWebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONBOTTOMSHEETDIALOG: {
          if ("layout/fragment_common_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentCommonBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONDIALOG: {
          if ("layout/fragment_common_dialog_0".equals(tag)) {
            return new FragmentCommonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONERRORSCREEN: {
          if ("layout/fragment_common_error_screen_0".equals(tag)) {
            return new FragmentCommonErrorScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_error_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONNOTIFICATION: {
          if ("layout/fragment_common_notification_0".equals(tag)) {
            return new FragmentCommonNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONRECYCLERVIEW: {
          if ("layout/item_common_recyclerview_0".equals(tag)) {
            return new ItemCommonRecyclerviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this only checks that the first view has a tag and throws if it
    // doesn't; a tagged first view still ends in null.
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as the single dependency, so the list holds exactly one
    // entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two registered below.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Maps BR ids to field names; holds the two entries "_all" and "title".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(app.databinding.BR._all, "_all");
      sKeys.put(app.databinding.BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: "layout/fragment_common_dialog_0" maps back to
     * R.layout.fragment_common_dialog, and an unlisted tag gives null, which getLayoutId turns
     * into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_base_web_view_0", R.layout.fragment_base_web_view);
      sKeys.put("layout/fragment_common_bottom_sheet_dialog_0", R.layout.fragment_common_bottom_sheet_dialog);
      sKeys.put("layout/fragment_common_dialog_0", R.layout.fragment_common_dialog);
      sKeys.put("layout/fragment_common_error_screen_0", R.layout.fragment_common_error_screen);
      sKeys.put("layout/fragment_common_notification_0", R.layout.fragment_common_notification);
      sKeys.put("layout/item_common_recyclerview_0", R.layout.item_common_recyclerview);
    }
  }
}

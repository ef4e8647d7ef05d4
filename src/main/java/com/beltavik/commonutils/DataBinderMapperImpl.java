/*
 * Resolves data binding for ten layouts of this module. getDataBinder turns a layout resource id
 * into a local index through layoutIds, checks the inflated root's tag, and builds the matching
 * binding class from the commonbinding package. getLayoutId maps a tag back to its resource id,
 * and convertBrIdToString maps binding variable ids to names. Two nested holder classes keep those
 * reverse maps unbuilt until first use, and collectDependencies lists three further mappers.
 */
package com.beltavik.commonutils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 10 and must stay positive and distinct. getDataBinder treats 0,
   * the SparseIntArray default for a missing key, as no match, and each index selects exactly one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYPDFVIEW = 1;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 2;

  private static final int LAYOUT_BOTTOMSHEETEXPERIENCEEMOTICONS = 3;

  private static final int LAYOUT_BOTTOMSHEETEXPERIENCEFEEDBACK = 4;

  private static final int LAYOUT_BOTTOMSHEETRATEONPLAYSTORE = 5;

  private static final int LAYOUT_CALENDAR = 6;

  private static final int LAYOUT_INCLUDEEMOTICONS = 7;

  private static final int LAYOUT_ITEMCALENDARCELL = 8;

  private static final int LAYOUT_ITEMLOADER = 9;

  private static final int LAYOUT_LAYOUTDAYSLABEL = 10;

  // Maps layout resource ids to the local binding indexes above.
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Each put pairs a resource id with its index. Adding a layout means adding a constant, a put
    // here, a switch case, and an entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    layoutIds.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    layoutIds.put(R.layout.bottomsheet_experience_emoticons, LAYOUT_BOTTOMSHEETEXPERIENCEEMOTICONS);
    layoutIds.put(R.layout.bottomsheet_experience_feedback, LAYOUT_BOTTOMSHEETEXPERIENCEFEEDBACK);
    layoutIds.put(R.layout.bottomsheet_rate_on_playstore, LAYOUT_BOTTOMSHEETRATEONPLAYSTORE);
    layoutIds.put(R.layout.calendar, LAYOUT_CALENDAR);
    layoutIds.put(R.layout.include_emoticons, LAYOUT_INCLUDEEMOTICONS);
    layoutIds.put(R.layout.item_calendar_cell, LAYOUT_ITEMCALENDARCELL);
    layoutIds.put(R.layout.item_loader, LAYOUT_ITEMLOADER);
    layoutIds.put(R.layout.layout_days_label, LAYOUT_LAYOUTDAYSLABEL);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.calendar gives 6, the tag must then equal "layout/calendar_0", and a
      // CalendarBindingImpl is returned. An id that is not in the map gives 0, and the method
      // returns null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          // A view with no tag at all is rejected before the switch, since every case matches on
          // the tag.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Each case either returns a binding or throws, so no case falls through into the next.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYPDFVIEW: {
              if ("layout/activity_pdf_view_0".equals(tag)) {
                return new commonbinding.ActivityPdfViewBindingImpl(component, view);
              }
              // A wrong tag throws IllegalArgumentException naming the layout and the received tag
              // instead of returning null, so a mismatch fails at this call.
              throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPDFVIEWER: {
              if ("layout/activity_pdf_viewer_0".equals(tag)) {
                return new commonbinding.ActivityPdfViewerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETEXPERIENCEEMOTICONS: {
              if ("layout/bottomsheet_experience_emoticons_0".equals(tag)) {
                return new commonbinding.BottomsheetExperienceEmoticonsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_experience_emoticons is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETEXPERIENCEFEEDBACK: {
              if ("layout/bottomsheet_experience_feedback_0".equals(tag)) {
                return new commonbinding.BottomsheetExperienceFeedbackBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_experience_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETRATEONPLAYSTORE: {
              if ("layout/bottomsheet_rate_on_playstore_0".equals(tag)) {
                return new commonbinding.BottomsheetRateOnPlaystoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_rate_on_playstore is invalid. Received: " + tag);
            }
            case  LAYOUT_CALENDAR: {
              if ("layout/calendar_0".equals(tag)) {
                return new commonbinding.CalendarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEEMOTICONS: {
              if ("layout/include_emoticons_0".equals(tag)) {
                return new commonbinding.IncludeEmoticonsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_emoticons is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCALENDARCELL: {
              if ("layout/item_calendar_cell_0".equals(tag)) {
                return new commonbinding.ItemCalendarCellBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_calendar_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLOADER: {
              if ("layout/item_loader_0".equals(tag)) {
                return new commonbinding.ItemLoaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_loader is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDAYSLABEL: {
              if ("layout/layout_days_label_0".equals(tag)) {
                return new commonbinding.LayoutDaysLabelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_days_label is invalid. Received: " + tag);
            }
          }
      }
      return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null at once, so views[0] is never read out of bounds.
    if(views.length == 0) {
      return null;
    }
    int   localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked; the method then returns null for every id, since no
    // case here builds a binding from a view array.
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
    // The list holds three mappers; this module's own layouts are resolved by the methods above,
    // not by these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltavik.datalib.DataBinderMapperImpl());
    result.add(new com.drarorex.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all is registered, so any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Lookups are exact string matches: "layout/calendar_0" gives R.layout.calendar, while
    // "layout/calendar_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * This holder class's map is filled the first time convertBrIdToString reads sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(app.databinding.BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys mirror the tag strings checked in getDataBinder, so the two must change together.
     * Otherwise a tag resolved here would be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/bottomsheet_experience_emoticons_0", R.layout.bottomsheet_experience_emoticons);
      sKeys.put("layout/bottomsheet_experience_feedback_0", R.layout.bottomsheet_experience_feedback);
      sKeys.put("layout/bottomsheet_rate_on_playstore_0", R.layout.bottomsheet_rate_on_playstore);
      sKeys.put("layout/calendar_0", R.layout.calendar);
      sKeys.put("layout/include_emoticons_0", R.layout.include_emoticons);
      sKeys.put("layout/item_calendar_cell_0", R.layout.item_calendar_cell);
      sKeys.put("layout/item_loader_0", R.layout.item_loader);
      sKeys.put("layout/layout_days_label_0", R.layout.layout_days_label);
    }
  }
}

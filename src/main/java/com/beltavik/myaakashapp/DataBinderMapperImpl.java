/*
 * Maps this app's inflated layouts to their binding classes and names the other modules' mappers
 * that the data-binding library should consult as well. layoutIds turns a layout resource id into
 * an index from 1 to 40. getDataBinder switches on that index, checks that the root view's tag
 * string matches, and builds the binding for that case. Two holder classes, loaded lazily, give
 * the reverse lookups: tag string to layout id, and BR id to variable name. The index table, the
 * switch and the tag map each list the same 40 layouts, so adding or removing a layout means
 * changing all three.
 */
package com.beltavik.myaakashapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AttendanceItemBinding;
import app.databinding.AttendanceProgressBindingImpl;
import app.databinding.AttendanceScreenBinding2;
import app.databinding.AttendanceScreenBindingImpl;
import app.databinding.BranchContactBindingImpl;
import app.databinding.CalendarBinding2;
import app.databinding.CardTitleBindingImpl;
import app.databinding.ComposeHostBinding2;
import app.databinding.ComposeHostBindingImpl;
import app.databinding.ComposeOnlyBinding;
import app.databinding.ConstraintRootBindingImpl;
import app.databinding.ContactsBindingImpl;
import app.databinding.DashboardBindingImpl;
import app.databinding.DashboardBindingImpl2;
import app.databinding.ErrorLayoutBinding;
import app.databinding.ErrorViewBindingImpl;
import app.databinding.IssueFormBinding;
import app.databinding.ItemRowBinding;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.MarkerViewBindingImpl;
import app.databinding.MessageDialogBinding;
import app.databinding.NavHostBinding;
import app.databinding.PackageDialogBindingImpl;
import app.databinding.PackageItemBindingImpl;
import app.databinding.PackageItemBindingImpl2;
import app.databinding.PackageLanguageBinding;
import app.databinding.ParentSwitchBindingImpl;
import app.databinding.PaymentStatusBindingImpl;
import app.databinding.PerformanceCardBinding;
import app.databinding.PerformanceTextBinding;
import app.databinding.ProfileScreenBindingImpl;
import app.databinding.ShimmerDayBinding;
import app.databinding.SwitchDialogBinding;
import app.databinding.TestPerformanceBindingImpl;
import app.databinding.TestResultBindingImpl;
import app.databinding.TitleItemBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.VideoControlsBindingImpl;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBindingImpl;

import app.resources5.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled in static initializers, so an instance holds no state of
 * its own and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to binding indices 1..40 used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(40);

  static {
    // Each block adds one layout id with its switch index, in the same order as the cases below.
    // For example, activity_splash gets 6, and case 6 builds ErrorViewBindingImpl. If two
    // LayoutIds constants were equal, the later put would overwrite the earlier index.
    layoutIds.put(LayoutIds.activity_aduio_player, 1);
  }

  static {
    layoutIds.put(LayoutIds.activity_branch_contacts, 2);
  }

  static {
    layoutIds.put(LayoutIds.activity_dashboard, 3);
  }

  static {
    layoutIds.put(LayoutIds.activity_parent_dashboard, 4);
  }

  static {
    layoutIds.put(LayoutIds.activity_qr_scan_video_player, 5);
  }

  static {
    layoutIds.put(LayoutIds.activity_splash, 6);
  }

  static {
    layoutIds.put(LayoutIds.activity_test_platform, 7);
  }

  static {
    layoutIds.put(LayoutIds.activity_tests, 8);
  }

  static {
    layoutIds.put(LayoutIds.adapter_class_attendance, 9);
  }

  static {
    layoutIds.put(LayoutIds.bottomsheet_cynoren_package, 10);
  }

  static {
    layoutIds.put(LayoutIds.bottomsheet_select_package, 11);
  }

  static {
    layoutIds.put(LayoutIds.dialog_fee_payment, 12);
  }

  static {
    layoutIds.put(LayoutIds.dialog_nps_feedback_success, 13);
  }

  static {
    layoutIds.put(LayoutIds.dialog_payment_status, 14);
  }

  static {
    layoutIds.put(LayoutIds.dialog_successful_login, 15);
  }

  static {
    layoutIds.put(LayoutIds.fragment_fee_payment, 16);
  }

  static {
    layoutIds.put(LayoutIds.fragment_home, 17);
  }

  static {
    layoutIds.put(LayoutIds.fragment_live_classes_timetable, 18);
  }

  static {
    layoutIds.put(LayoutIds.fragment_more_options, 19);
  }

  static {
    layoutIds.put(LayoutIds.fragment_parent_attendance, 20);
  }

  static {
    layoutIds.put(LayoutIds.fragment_report_issue, 21);
  }

  static {
    layoutIds.put(LayoutIds.fragment_service_request, 22);
  }

  static {
    layoutIds.put(LayoutIds.fragment_test_section, 23);
  }

  static {
    layoutIds.put(LayoutIds.fragment_tests, 24);
  }

  static {
    layoutIds.put(LayoutIds.item_branch_contact, 25);
  }

  static {
    layoutIds.put(LayoutIds.item_issues, 26);
  }

  static {
    layoutIds.put(LayoutIds.item_cynoren_select_language, 27);
  }

  static {
    layoutIds.put(LayoutIds.item_cynoren_select_package, 28);
  }

  static {
    layoutIds.put(LayoutIds.item_page_title, 29);
  }

  static {
    layoutIds.put(LayoutIds.item_page_title_test, 30);
  }

  static {
    layoutIds.put(LayoutIds.item_parent_attendance, 31);
  }

  static {
    layoutIds.put(LayoutIds.item_select_package, 32);
  }

  static {
    layoutIds.put(LayoutIds.layout_monthly_calendar, 33);
  }

  static {
    layoutIds.put(LayoutIds.layout_more_item, 34);
  }

  static {
    layoutIds.put(LayoutIds.layout_shimmer_live_classes, 35);
  }

  static {
    layoutIds.put(LayoutIds.layout_switch_profile_tooltip, 36);
  }

  static {
    layoutIds.put(LayoutIds.layout_test_performance_empty, 37);
  }

  static {
    layoutIds.put(LayoutIds.line_chart_marker, 38);
  }

  static {
    layoutIds.put(LayoutIds.test_performance_tab_item, 39);
  }

  static {
    // 40 is the last index, and the array was sized for exactly these 40 entries. No layout uses
    // index 0, because get returns 0 for an unknown layout id and getDataBinder treats 0 as "not
    // found".
    layoutIds.put(LayoutIds.test_wise_comparative_performance_item, 40);
  }

  /**
   * The twelve mappers listed here include com.beltavik.login.signup's. The capacity of 12 matches
   * the number added, so a new entry should raise it.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltavik.audiobook.DataBinderMapperImpl());
    result.add(new com.beltavik.basic_video_player.DataBinderMapperImpl());
    result.add(new com.beltavik.commonutils.DataBinderMapperImpl());
    result.add(new com.beltavik.datalib.DataBinderMapperImpl());
    result.add(new com.beltavik.login.signup.DataBinderMapperImpl());
    result.add(new com.beltavik.qr_scanner.DataBinderMapperImpl());
    result.add(new com.beltavik.video_player.DataBinderMapperImpl());
    result.add(new com.beltavik.videoplayer.DataBinderMapperImpl());
    result.add(new com.vallenix.challenger_library.DataBinderMapperImpl());
    result.add(new com.vallenix.doc.DataBinderMapperImpl());
    result.add(new com.drarorex.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id missing from layoutIds, SparseIntArray.get returns 0, so the vId > 0 test
    // fails, the tag is never read and null is returned.
    int vId = layoutIds.get(layoutId);
    if(vId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view with no tag fails at once with a RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string layout/<name>_0, and equals is false for any other
      // string or for a tag that is not a String. Example: the fragment_home id with tag
      // layout/fragment_home_0 yields ComposeHostBindingImpl, but the same id with tag
      // layout/fragment_tests_0 throws an IllegalArgumentException naming fragment_home and the
      // tag it received. An index above 40 matches no case and drops through to return null.
      switch(vId) {
        case 1: {
          if("layout/activity_aduio_player_0".equals(tag)) {
            return new VideoControlsBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, which shows which layout's view was actually
          // passed in.
          throw new IllegalArgumentException("The tag for activity_aduio_player is invalid. Received: " + tag);
        }
        case 2: {
          // The binding class built in each case is fixed here and often has a different name from
          // its layout, so find a case by its index, not by class name.
          if("layout/activity_branch_contacts_0".equals(tag)) {
            return new ContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_branch_contacts is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_dashboard_0".equals(tag)) {
            return new DashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // activity_parent_dashboard builds DashboardBindingImpl2, not the DashboardBindingImpl
        // built by case 3, even though the two class names are alike.
        case 4: {
          if("layout/activity_parent_dashboard_0".equals(tag)) {
            return new DashboardBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_dashboard is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/activity_qr_scan_video_player_0".equals(tag)) {
            return new ConstraintRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scan_video_player is invalid. Received: " + tag);
        }
        // activity_splash builds ErrorViewBindingImpl, an example of a class name that does not
        // follow the layout name.
        case 6: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ErrorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_test_platform builds WebViewBinding3, while fragment_fee_payment in case 16
        // builds WebViewBindingImpl, so the two layouts get separate classes.
        case 7: {
          if("layout/activity_test_platform_0".equals(tag)) {
            return new WebViewBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_platform is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/activity_tests_0".equals(tag)) {
            return new NavHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tests is invalid. Received: " + tag);
        }
        // adapter_class_attendance builds AttendanceItemBinding, which is a different class from
        // the attendance bindings in cases 18, 20 and 31.
        case 9: {
          if("layout/adapter_class_attendance_0".equals(tag)) {
            return new AttendanceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_attendance is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/bottomsheet_cynoren_package_0".equals(tag)) {
            return new PackageLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_cynoren_package is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/bottomsheet_select_package_0".equals(tag)) {
            return new PackageDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_select_package is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/dialog_fee_payment_0".equals(tag)) {
            return new ParentSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fee_payment is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/dialog_nps_feedback_success_0".equals(tag)) {
            return new MessageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nps_feedback_success is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/dialog_payment_status_0".equals(tag)) {
            return new PaymentStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_status is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/dialog_successful_login_0".equals(tag)) {
            return new TitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_successful_login is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/fragment_fee_payment_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fee_payment is invalid. Received: " + tag);
        }
        // fragment_home builds ComposeHostBindingImpl, while fragment_service_request in case 22
        // builds ComposeHostBinding2.
        case 17: {
          if("layout/fragment_home_0".equals(tag)) {
            return new ComposeHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_live_classes_timetable builds AttendanceScreenBindingImpl, while
        // fragment_parent_attendance in case 20 builds AttendanceScreenBinding2.
        case 18: {
          if("layout/fragment_live_classes_timetable_0".equals(tag)) {
            return new AttendanceScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_classes_timetable is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/fragment_more_options_0".equals(tag)) {
            return new ProfileScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_options is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/fragment_parent_attendance_0".equals(tag)) {
            return new AttendanceScreenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_attendance is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/fragment_report_issue_0".equals(tag)) {
            return new IssueFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_issue is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/fragment_service_request_0".equals(tag)) {
            return new ComposeHostBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_request is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/fragment_test_section_0".equals(tag)) {
            return new ComposeOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_section is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/fragment_tests_0".equals(tag)) {
            return new TestPerformanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tests is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/item_branch_contact_0".equals(tag)) {
            return new BranchContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_contact is invalid. Received: " + tag);
        }
        // item_issues builds PerformanceTextBinding, not a class whose name matches the layout.
        case 26: {
          if("layout/item_issues_0".equals(tag)) {
            return new PerformanceTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_issues is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/item_cynoren_select_language_0".equals(tag)) {
            return new LanguageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cynoren_select_language is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/item_cynoren_select_package_0".equals(tag)) {
            return new PackageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cynoren_select_package is invalid. Received: " + tag);
        }
        case 29: {
          if("layout/item_page_title_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_page_title is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/item_page_title_test_0".equals(tag)) {
            return new CardTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_page_title_test is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/item_parent_attendance_0".equals(tag)) {
            return new AttendanceProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parent_attendance is invalid. Received: " + tag);
        }
        // item_select_package builds PackageItemBindingImpl2, while item_cynoren_select_package in
        // case 28 builds PackageItemBindingImpl. The two classes are not interchangeable.
        case 32: {
          if("layout/item_select_package_0".equals(tag)) {
            return new PackageItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_package is invalid. Received: " + tag);
        }
        case 33: {
          if("layout/layout_monthly_calendar_0".equals(tag)) {
            return new CalendarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_monthly_calendar is invalid. Received: " + tag);
        }
        case 34: {
          if("layout/layout_more_item_0".equals(tag)) {
            return new ItemRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_item is invalid. Received: " + tag);
        }
        // layout_shimmer_live_classes builds ShimmerDayBinding, and its tag is checked the same
        // way as in every other case.
        case 35: {
          if("layout/layout_shimmer_live_classes_0".equals(tag)) {
            return new ShimmerDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_live_classes is invalid. Received: " + tag);
        }
        case 36: {
          if("layout/layout_switch_profile_tooltip_0".equals(tag)) {
            return new SwitchDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_profile_tooltip is invalid. Received: " + tag);
        }
        case 37: {
          if("layout/layout_test_performance_empty_0".equals(tag)) {
            return new ErrorLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_performance_empty is invalid. Received: " + tag);
        }
        case 38: {
          if("layout/line_chart_marker_0".equals(tag)) {
            return new MarkerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for line_chart_marker is invalid. Received: " + tag);
        }
        case 39: {
          if("layout/test_performance_tab_item_0".equals(tag)) {
            return new PerformanceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test_performance_tab_item is invalid. Received: " + tag);
        }
        // Case 40 is the last one, and it matches the last index placed in layoutIds.
        case 40: {
          if("layout/test_wise_comparative_performance_item_0".equals(tag)) {
            return new TestResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test_wise_comparative_performance_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds, because every numbered case either
    // returns a binding or throws.
    return null;
  }

  /**
   * The variant for several root views reads layoutIds the same way but never builds a binding. No
   * case here handles a view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int vId = layoutIds.get(layoutId);
    // Only the first view's tag is checked. For a known layout, a tagged first view still leads to
    // null.
    if(vId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys loads InnerBrLookup the first time. SparseArray.get returns null for any id
    // outside its eight entries, while BR._all gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only when it is not null, so a missing key yields 0 rather than a
    // NullPointerException. Example: layout/fragment_home_0 gives LayoutIds.fragment_home, while
    // layout/fragment_home without the _0 suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This holder's static block runs on the first access to sKeys, so the BR table is built on the
   * first convertBrIdToString call. Its capacity of 8 equals the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The keys are BR constants from app.databinding. If two of them had the same value, the
      // later name would overwrite the earlier one.
      sKeys.put(app.databinding.BR._all, "_all");
      sKeys.put(app.databinding.BR.attendance, "attendance");
      sKeys.put(app.databinding.BR.branchContact, "branchContact");
      sKeys.put(app.databinding.BR.examType, "examType");
      sKeys.put(app.databinding.BR.packageModel, "packageModel");
      sKeys.put(app.databinding.BR.tabModel, "tabModel");
      sKeys.put(app.databinding.BR.text, "text");
      sKeys.put(app.databinding.BR.title, "title");
    }
  }

  /**
   * This holder is loaded by the first getLayoutId call with a non-null tag. Its 40 keys are the
   * same tag strings the switch in getDataBinder compares, and each is paired with the layout id
   * that layoutIds maps to that case's index.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys follow the pattern layout/<name>_0. A layout added to layoutIds and the switch also
      // needs an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_aduio_player_0", LayoutIds.activity_aduio_player);
      sKeys.put("layout/activity_branch_contacts_0", LayoutIds.activity_branch_contacts);
      sKeys.put("layout/activity_dashboard_0", LayoutIds.activity_dashboard);
      sKeys.put("layout/activity_parent_dashboard_0", LayoutIds.activity_parent_dashboard);
      sKeys.put("layout/activity_qr_scan_video_player_0", LayoutIds.activity_qr_scan_video_player);
      sKeys.put("layout/activity_splash_0", LayoutIds.activity_splash);
      sKeys.put("layout/activity_test_platform_0", LayoutIds.activity_test_platform);
      sKeys.put("layout/activity_tests_0", LayoutIds.activity_tests);
      sKeys.put("layout/adapter_class_attendance_0", LayoutIds.adapter_class_attendance);
      sKeys.put("layout/bottomsheet_cynoren_package_0", LayoutIds.bottomsheet_cynoren_package);
      sKeys.put("layout/bottomsheet_select_package_0", LayoutIds.bottomsheet_select_package);
      sKeys.put("layout/dialog_fee_payment_0", LayoutIds.dialog_fee_payment);
      sKeys.put("layout/dialog_nps_feedback_success_0", LayoutIds.dialog_nps_feedback_success);
      sKeys.put("layout/dialog_payment_status_0", LayoutIds.dialog_payment_status);
      sKeys.put("layout/dialog_successful_login_0", LayoutIds.dialog_successful_login);
      sKeys.put("layout/fragment_fee_payment_0", LayoutIds.fragment_fee_payment);
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_live_classes_timetable_0", LayoutIds.fragment_live_classes_timetable);
      sKeys.put("layout/fragment_more_options_0", LayoutIds.fragment_more_options);
      sKeys.put("layout/fragment_parent_attendance_0", LayoutIds.fragment_parent_attendance);
      sKeys.put("layout/fragment_report_issue_0", LayoutIds.fragment_report_issue);
      sKeys.put("layout/fragment_service_request_0", LayoutIds.fragment_service_request);
      sKeys.put("layout/fragment_test_section_0", LayoutIds.fragment_test_section);
      sKeys.put("layout/fragment_tests_0", LayoutIds.fragment_tests);
      sKeys.put("layout/item_branch_contact_0", LayoutIds.item_branch_contact);
      sKeys.put("layout/item_issues_0", LayoutIds.item_issues);
      sKeys.put("layout/item_cynoren_select_language_0", LayoutIds.item_cynoren_select_language);
      sKeys.put("layout/item_cynoren_select_package_0", LayoutIds.item_cynoren_select_package);
      sKeys.put("layout/item_page_title_0", LayoutIds.item_page_title);
      sKeys.put("layout/item_page_title_test_0", LayoutIds.item_page_title_test);
      sKeys.put("layout/item_parent_attendance_0", LayoutIds.item_parent_attendance);
      sKeys.put("layout/item_select_package_0", LayoutIds.item_select_package);
      sKeys.put("layout/layout_monthly_calendar_0", LayoutIds.layout_monthly_calendar);
      sKeys.put("layout/layout_more_item_0", LayoutIds.layout_more_item);
      sKeys.put("layout/layout_shimmer_live_classes_0", LayoutIds.layout_shimmer_live_classes);
      sKeys.put("layout/layout_switch_profile_tooltip_0", LayoutIds.layout_switch_profile_tooltip);
      sKeys.put("layout/layout_test_performance_empty_0", LayoutIds.layout_test_performance_empty);
      sKeys.put("layout/line_chart_marker_0", LayoutIds.line_chart_marker);
      sKeys.put("layout/test_performance_tab_item_0", LayoutIds.test_performance_tab_item);
      // The last of the 40 entries, matching index 40 in layoutIds and case 40 in the switch.
      sKeys.put("layout/test_wise_comparative_performance_item_0", LayoutIds.test_wise_comparative_performance_item);
    }
  }
}

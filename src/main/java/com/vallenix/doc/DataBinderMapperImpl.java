/*
 * Maps twelve layouts of this module to binding classes and back. A layout resource id goes
 * through layoutIdMap to a local number from 1 to 12. The single-view getDataBinder then checks
 * the root tag against that layout's expected string and constructs the binding for that case.
 * getLayoutId reverses a tag string to the resource id through a table filled on first use, BR ids
 * resolve to names through a one-entry table, and four library mappers are reported as
 * dependencies.
 */
package com.vallenix.doc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallenix.doc.R;

import app.ui.feedback.AreYouHappyBinding;
import app.ui.feedback.AskExpertBinding;
import docbinding.CameraBinding;
import docbinding.CreateDoubtFragmentBinding;
import app.ui.feedback.FeedbackBinding;
import app.ui.feedback.QuestionNavBinding;
import docbinding.ImageCropBinding;
import app.ui.feedback.NavHostBinding;
import app.ui.feedback.RateExperienceBinding;
import app.ui.feedback.SubjectBinding;
import docbinding.SubjectItemBinding;
import app.ui.feedback.ToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 12 matches the twelve entries put below; an absent id reads as 0, which is why
     * local numbers start at 1.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

    static {
        // The number given here selects the switch case in getDataBinder, so adding a layout takes
        // a new number, a case, and a matching InnerLayoutIdLookup entry.
        layoutIdMap.put(R.layout.activity_create_doubt, 1);
        layoutIdMap.put(R.layout.activity_doubt_details, 2);
        layoutIdMap.put(R.layout.bottomsheet_are_you_happy, 3);
        layoutIdMap.put(R.layout.bottomsheet_ask_expert, 4);
        layoutIdMap.put(R.layout.bottomsheet_rate_experience, 5);
        layoutIdMap.put(R.layout.bottomsheet_select_subject, 6);
        layoutIdMap.put(R.layout.dialog_feedback_submitted, 7);
        layoutIdMap.put(R.layout.fragment_camera, 8);
        layoutIdMap.put(R.layout.fragment_create_doubt, 9);
        layoutIdMap.put(R.layout.fragment_image_crop, 10);
        layoutIdMap.put(R.layout.item_select_subject, 11);
        layoutIdMap.put(R.layout.layout_toolbar, 12);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, with the base-adapters mapper first.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.beltavik.commonutils.DataBinderMapperImpl());
        mappers.add(new com.beltavik.datalib.DataBinderMapperImpl());
        mappers.add(new com.drarorex.core.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_camera maps to 8, and with tag layout/fragment_camera_0
        // case 8 returns a CameraBinding; an unmapped id skips the tag check and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // This check runs before the switch, so any mapped layout with an untagged root throws
            // RuntimeException rather than a per-case IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // The binding class is fixed per case: activity_create_doubt builds
                // NavHostBinding, and case 2, activity_doubt_details, builds FeedbackBinding.
                case 1: {
                    if ("layout/activity_create_doubt_0".equals(tag)) {
                        return new NavHostBinding(component, view);
                    }
                    // The tag must match exactly, so a root tagged layout/activity_create_doubt_1
                    // ends here.
                    throw new IllegalArgumentException("The tag for activity_create_doubt is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_doubt_details_0".equals(tag)) {
                        return new FeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doubt_details is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/bottomsheet_are_you_happy_0".equals(tag)) {
                        // bottomsheet_are_you_happy builds QuestionNavBinding, while
                        // dialog_feedback_submitted in case 7 builds AreYouHappyBinding.
                        return new QuestionNavBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_are_you_happy is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/bottomsheet_ask_expert_0".equals(tag)) {
                        return new AskExpertBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_ask_expert is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/bottomsheet_rate_experience_0".equals(tag)) {
                        return new RateExperienceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_rate_experience is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/bottomsheet_select_subject_0".equals(tag)) {
                        return new SubjectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_select_subject is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_feedback_submitted_0".equals(tag)) {
                        return new AreYouHappyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_feedback_submitted is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_camera_0".equals(tag)) {
                        return new CameraBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_create_doubt_0".equals(tag)) {
                        return new CreateDoubtFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_doubt is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_image_crop_0".equals(tag)) {
                        return new ImageCropBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_crop is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_select_subject_0".equals(tag)) {
                        return new SubjectItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIdMap, because cases 1 to 12 each either return
        // or throw.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This array form returns null for an empty array. Otherwise it only validates the first
        // view's tag and builds no binding for any layout.
        if (view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all is registered, so SparseArray.get returns null for every other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap lookup, and an unknown tag also ends as 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Holder classes keep these tables out of the outer class's static initialiser, and each
         * is filled when first touched.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(app.databinding.BR._all, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder accepts, so getLayoutId of a valid root
         * tag returns the resource id whose local number selects that tag's case.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/activity_create_doubt_0", R.layout.activity_create_doubt);
            sKeys.put("layout/activity_doubt_details_0", R.layout.activity_doubt_details);
            sKeys.put("layout/bottomsheet_are_you_happy_0", R.layout.bottomsheet_are_you_happy);
            sKeys.put("layout/bottomsheet_ask_expert_0", R.layout.bottomsheet_ask_expert);
            sKeys.put("layout/bottomsheet_rate_experience_0", R.layout.bottomsheet_rate_experience);
            sKeys.put("layout/bottomsheet_select_subject_0", R.layout.bottomsheet_select_subject);
            sKeys.put("layout/dialog_feedback_submitted_0", R.layout.dialog_feedback_submitted);
            sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
            sKeys.put("layout/fragment_create_doubt_0", R.layout.fragment_create_doubt);
            sKeys.put("layout/fragment_image_crop_0", R.layout.fragment_image_crop);
            sKeys.put("layout/item_select_subject_0", R.layout.item_select_subject);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
        }
    }
}

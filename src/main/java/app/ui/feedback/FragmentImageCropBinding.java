package app.ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.feedback.ToolbarBinding;
import com.canhub.cropper.CropImageView;
import com.vallenix.doc.databinding.LayoutScanLoaderBinding;

/**
 * Views of the crop step: the crop view, the preview shown while uploading with its scan loader, the rotate, retake and done controls and the toolbar.
 */
public abstract class FragmentImageCropBinding extends ViewDataBinding  {

    // views
    public final CropImageView civDoubtImage;
    public final AppCompatImageView ivPreview;
    public final LinearLayout layoutControls;
    public final LinearLayout layoutDone;
    public final LinearLayout layoutRetake;
    public final LinearLayout layoutRotate;
    public final FrameLayout layoutScanLoader;
    public final LayoutScanLoaderBinding scanLoader;
    public final ToolbarBinding toolbar;
    public final View viewfinder;

    public FragmentImageCropBinding(
        Object dataBindingComponent, View root_,
        CropImageView view_arg0, AppCompatImageView view_arg1, LinearLayout view_arg2, LinearLayout view_arg3, LinearLayout view_arg4, LinearLayout view_arg5, FrameLayout view_arg6, LayoutScanLoaderBinding view_arg7, ToolbarBinding view_arg8, View view_arg9) {

        super(dataBindingComponent, root_, 0);

        this.civDoubtImage = view_arg0;
        this.ivPreview = view_arg1;
        this.layoutControls = view_arg2;
        this.layoutDone = view_arg3;
        this.layoutRetake = view_arg4;
        this.layoutRotate = view_arg5;
        this.layoutScanLoader = view_arg6;
        this.scanLoader = view_arg7;
        this.toolbar = view_arg8;
        this.viewfinder = view_arg9;
    }


    public static FragmentImageCropBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vallenix.doc.R.layout.fragment_image_crop, root, attachToRoot);
    }
}

/*
 * Gives the crop step typed access to its views. The concrete binding that DataBindingUtil.inflate
 * creates for the crop layout passes them in order, and the constructor stores each in a final
 * field. Included layouts arrive as bindings of their own rather than as views.
 */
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
    /**
     * An included layout: it comes as its own binding object, so the loader's inner views are
     * reached through scanLoader rather than through fields on this class.
     */
    public final LayoutScanLoaderBinding scanLoader;
    public final ToolbarBinding toolbar;
    /**
     * Typed only as View, so callers get generic View operations on it without a cast.
     */
    public final View viewfinder;

    public FragmentImageCropBinding(
        Object dataBindingComponent, View root_,
        CropImageView civDoubtImage, AppCompatImageView ivPreview, LinearLayout layoutControls, LinearLayout layoutDone, LinearLayout layoutRetake, LinearLayout layoutRotate, FrameLayout layoutScanLoader, LayoutScanLoaderBinding scanLoader, ToolbarBinding toolbar, View viewfinder) {

        // Zero local observers: nothing in this binding is watched for changes, so no field change
        // can trigger a rebind.
        super(dataBindingComponent, root_, 0);

        this.civDoubtImage = civDoubtImage;
        this.ivPreview = ivPreview;
        this.layoutControls = layoutControls;
        this.layoutDone = layoutDone;
        this.layoutRetake = layoutRetake;
        this.layoutRotate = layoutRotate;
        this.layoutScanLoader = layoutScanLoader;
        this.scanLoader = scanLoader;
        this.toolbar = toolbar;
        this.viewfinder = viewfinder;
    }


    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    public static FragmentImageCropBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vallenix.doc.R.layout.fragment_image_crop, root, attachToRoot);
    }
}

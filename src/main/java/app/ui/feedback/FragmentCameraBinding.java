/*
 * Holds the views of the camera layout as public final fields, so the camera step reaches them
 * without lookups. The class is abstract: DataBindingUtil.inflate builds the concrete binding
 * registered for the layout, and that subclass passes each view it found into the constructor,
 * which stores it once. Nothing is observed, so the fields do not change after construction.
 */
package app.ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.widgets.ErrorView;
import com.vallenix.doc.utils.widgets.DrawingView;
import com.vallenix.doc.utils.widgets.PictureWindowView;

/**
 * Views of the camera step: the preview container with its picture window and focus marker, the capture, gallery, type and flash controls, the error view and the loader.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding  {

    // views
    public final FrameLayout cameraContainer;
    public final DrawingView drawingView;
    public final ErrorView errorView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCapture;
    public final AppCompatImageView ivFlash;
    public final LinearLayout layoutControls;
    public final LinearLayout layoutGallery;
    public final LinearLayout layoutType;
    public final PictureWindowView pictureWindow;
    public final ProgressBar progressBar;

    /**
     * Arguments arrive positionally from the concrete subclass, and several share a type (three
     * image views, three linear layouts), so swapping two of them, such as ivBack and ivCapture,
     * would still compile but bind the wrong view to the field.
     */
    public FragmentCameraBinding(
        Object dataBindingComponent, View root_,
        FrameLayout cameraContainer, DrawingView drawingView, ErrorView errorView, AppCompatImageView ivBack, AppCompatImageView ivCapture, AppCompatImageView ivFlash, LinearLayout layoutControls, LinearLayout layoutGallery, LinearLayout layoutType, PictureWindowView pictureWindow, ProgressBar progressBar) {

        // Zero local field observers: this binding tracks no observable fields or LiveData, so the
        // base has no listeners to register.
        super(dataBindingComponent, root_, 0);

        this.cameraContainer = cameraContainer;
        this.drawingView = drawingView;
        this.errorView = errorView;
        this.ivBack = ivBack;
        this.ivCapture = ivCapture;
        this.ivFlash = ivFlash;
        this.layoutControls = layoutControls;
        this.layoutGallery = layoutGallery;
        this.layoutType = layoutType;
        this.pictureWindow = pictureWindow;
        this.progressBar = progressBar;
    }


    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and the caller attaches the root view itself.
     */
    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vallenix.doc.R.layout.fragment_camera, root, attachToRoot);
    }
}

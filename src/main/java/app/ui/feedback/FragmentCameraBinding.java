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

    public FragmentCameraBinding(
        Object dataBindingComponent, View root_,
        FrameLayout view_arg0, DrawingView view_arg1, ErrorView view_arg2, AppCompatImageView view_arg3, AppCompatImageView view_arg4, AppCompatImageView view_arg5, LinearLayout view_arg6, LinearLayout view_arg7, LinearLayout view_arg8, PictureWindowView view_arg9, ProgressBar view_arg10) {

        super(dataBindingComponent, root_, 0);

        this.cameraContainer = view_arg0;
        this.drawingView = view_arg1;
        this.errorView = view_arg2;
        this.ivBack = view_arg3;
        this.ivCapture = view_arg4;
        this.ivFlash = view_arg5;
        this.layoutControls = view_arg6;
        this.layoutGallery = view_arg7;
        this.layoutType = view_arg8;
        this.pictureWindow = view_arg9;
        this.progressBar = view_arg10;
    }


    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vallenix.doc.R.layout.fragment_camera, root, attachToRoot);
    }
}

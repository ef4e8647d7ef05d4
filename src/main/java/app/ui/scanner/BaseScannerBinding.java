package app.ui.scanner;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the scanner screen's views. The 0 passed to the superclass means no observable fields are
 * tracked.
 */
public abstract class BaseScannerBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final PreviewView cameraPreview;
    public final AppCompatImageView backButton;
    public final AppCompatImageView flashButton;
    public final View topView;

    public BaseScannerBinding(
        Object dataBindingComponent, View root_,
        PreviewView view_arg0, AppCompatImageView view_arg1, AppCompatImageView view_arg2, View view_arg3) {

        super(dataBindingComponent, root_, 0);

        this.cameraPreview = view_arg0;
        this.backButton = view_arg1;
        this.flashButton = view_arg2;
        this.topView = view_arg3;
    }

    public static BaseScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseScannerBinding>inflateInternal(inflater, com.beltavik.qr_scanner.R.layout.activity_qr_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

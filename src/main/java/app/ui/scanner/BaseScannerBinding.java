/*
 * Holds the camera preview, back and flash buttons and a top view of a scanner screen as final
 * fields, set once by the constructor. The two inflate overloads build it from
 * activity_qr_scanner; the short one uses no parent. No observable fields are reserved.
 */
package app.ui.scanner;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
        PreviewView cameraPreview, AppCompatImageView backButton, AppCompatImageView flashButton, View topView) {

        // Passes 0 observable fields to ViewDataBinding.
        super(dataBindingComponent, root_, 0);

        this.cameraPreview = cameraPreview;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.topView = topView;
    }

    public static BaseScannerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static BaseScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate helpers here, this one passes DataBindingUtil's default binding
        // component.
        return ViewDataBinding.<BaseScannerBinding>inflateInternal(inflater, com.beltavik.qr_scanner.R.layout.activity_qr_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

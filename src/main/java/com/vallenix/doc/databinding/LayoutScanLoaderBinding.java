package com.vallenix.doc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The scan line that sweeps over the picture while it uploads; only its root is used.
 */
public final class LayoutScanLoaderBinding implements ViewBinding {
    private final View rootView;

    private LayoutScanLoaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutScanLoaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutScanLoaderBinding(rootView);
    }
}

/*
 * View binding for the camera-permission prompt. bind locates the prompt's ConstraintLayout and
 * the give_permission text view inside it. If either one is absent, it fails at once with that
 * view's resource name. The same root view is stored twice, as the private rootView returned by
 * getRoot and as the public clPermissionCameraRoot.
 */
package com.vallenix.doc.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.doc.R;

/**
 * The camera-permission prompt inside the camera screen: its root and the button that asks again
 * or opens the app settings.
 */
public final class PermissionLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clPermissionCameraRoot;

    public final AppCompatTextView givePermission;

    private PermissionLayoutBinding(ConstraintLayout rootView, ConstraintLayout clPermissionCameraRoot,
                                    AppCompatTextView givePermission) {
        this.rootView = rootView;
        this.clPermissionCameraRoot = clPermissionCameraRoot;
        this.givePermission = givePermission;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes the prompt's root or any view holding it (the camera screen's root).
     */
    public static PermissionLayoutBinding bind(View rootView) {
        // When the given view is the prompt root itself it is cast directly; otherwise its
        // descendants are searched, so a null root means the prompt is not in that tree.
        ConstraintLayout root = rootView.getId() == R.id.clPermissionCameraRoot
                ? (ConstraintLayout) rootView
                : (ConstraintLayout) rootView.findViewById(R.id.clPermissionCameraRoot);
        // The button is searched only under the found root, and skipped when the root is null.
        AppCompatTextView givePermission = root == null ? null : (AppCompatTextView) root.findViewById(R.id.give_permission);
        if (root == null || givePermission == null) {
            // The root is checked first, so the message names the view actually missing;
            // getResourceName gives the full "package:id/name" form.
            String missingId = rootView.getResources().getResourceName(root == null ? R.id.clPermissionCameraRoot : R.id.give_permission);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same view is passed for both root parameters.
        return new PermissionLayoutBinding(root, root, givePermission);
    }
}

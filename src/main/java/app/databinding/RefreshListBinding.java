/*
 * Declares the abstract binding for the attendance list screen. It holds a ConstraintLayout root,
 * an error view, an included page-title toolbar, a progress indicator, a list, a swipe-refresh
 * container and two text views. Two getters return rootLayout and itemPageTitle under other names.
 * inflate builds fragment_parent_attendance with this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltavik.commonutils.widgets.ErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class RefreshListBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    /**
     * itemPageTitle is the binding of an included layout, not a view.
     */
    public final ToolbarBinding itemPageTitle;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView tvAttendance;
    public final AppCompatTextView tvTitle;

    public RefreshListBinding(
            Object localFieldController,
            View rootView,
            ConstraintLayout rootLayout,
            ErrorView errorView,
            ToolbarBinding itemPageTitle,
            CircularProgressIndicator progressIndicator,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            AppCompatTextView tvAttendance,
            AppCompatTextView tvTitle
    ) {
        // Reserves one local field slot, the same count as the single included binding,
        // itemPageTitle.
        super(localFieldController, rootView, 1);
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.itemPageTitle = itemPageTitle;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvAttendance = tvAttendance;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as the public rootLayout field.
     */
    public ConstraintLayout getClParentAttendance() {
        return rootLayout;
    }

    public ToolbarBinding getIncPageTitle() {
        return itemPageTitle;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding wraps the newly inflated tree, which is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, app.resources5.LayoutIds.fragment_parent_attendance, root, attachToRoot, null);
    }
}

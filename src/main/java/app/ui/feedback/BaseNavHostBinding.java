/*
 * Base for a screen binding with no exposed views or variables; inflate builds it from
 * activity_create_doubt with no parent.
 */
package app.ui.feedback;

import android.view.View;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNavHostBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseNavHostBinding(
        Object dataBindingComponent, View root_) {

        // No observable fields are reserved.
        super(dataBindingComponent, root_, 0);
    }


    public static BaseNavHostBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources2.R.layout.activity_create_doubt, null, false);
    }
}

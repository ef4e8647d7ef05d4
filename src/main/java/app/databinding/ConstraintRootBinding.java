/*
 * Abstract binding for a layout that exposes no views or variables and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public ConstraintRootBinding(Object localFieldController, View rootView) {
        super(localFieldController, rootView, 0);
    }
}

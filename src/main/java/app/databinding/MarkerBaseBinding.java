/*
 * Holds the marker's top ConstraintLayout for a subclass, whose constructor takes the root view,
 * the layout and the binding component in that order, with the component last rather than first.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MarkerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout markerLayout;

    public MarkerBaseBinding(View _root, ConstraintLayout markerLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.markerLayout = markerLayout;
    }

}

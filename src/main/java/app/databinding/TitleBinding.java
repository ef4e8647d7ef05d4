/*
 * Declares a single title text view plus a text variable, and leaves writing that variable and the
 * view to a subclass's setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBinding extends ViewDataBinding {

    public final MaterialTextView titleView;

    public String text;

    public static final int INCLUDE_INDEX = 0;

    public TitleBinding(Object _bindingComponent, View _root, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public abstract void setText(String text);


}

/*
 * Shows one string in the MaterialTextView inherited from TitleBinding, inside a ConstraintLayout
 * root. setText stores the string, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings copies the flags, clears them and writes the text when either bit
 * is set. The static inflate builds it from the item_issues layout.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public final class PerformanceTextBinding extends TitleBinding  {

    public PerformanceTextBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed; slot 0 is the layout root and slot 1 the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PerformanceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes the text even if setText was never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a concurrent setText sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = text;
        // Either setText (0x1) or invalidateAll (0x2) rewrites the title; with no bit set, the
        // view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setText(java.lang.String Text) {
        // The field is stored before the flag is set, so the pass that sees bit 0x1 reads the new
        // string.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.text is accepted; a non-String value fails its cast, and any other id returns
        // false.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // One issue option of the report sheet (item_issues).
    public static PerformanceTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component to inflateInternal.
        return ViewDataBinding.<PerformanceTextBinding>inflateInternal(inflater, R.layout.item_issues, root, attachToRoot, null);
    }
}

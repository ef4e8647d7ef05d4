/*
 * Binds a question navigation card with a question text and yes, previous and next image buttons,
 * and passes all four to BaseQuestionNavBinding. The public constructor maps five slots by id, and
 * the private one casts them into the parent's fields. invalidateAll marks the binding dirty. With
 * no variables, executeBindings just clears the flag.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

import com.google.android.material.card.MaterialCardView;

public final class QuestionNavBinding extends BaseQuestionNavBinding  {

    /**
     * Maps the four ids to slots 1 to 4; slot 0 is the root MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.bt_yes, 2);
        sViewsWithIds.put(R.id.iv_pre_que, 3);
        sViewsWithIds.put(R.id.iv_next_que, 4);
    }

    public QuestionNavBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private QuestionNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: yes slot 2, next slot 4, previous slot 3,
        // question text slot 1.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[1]
                );
        ((MaterialCardView) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions exist, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

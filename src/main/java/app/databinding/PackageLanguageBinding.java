/*
 * Binds the package-and-language sheet: eight views are located by id into a nine-slot array, and
 * four of them go to the ListBindingBase parent. Nothing is bound from variables. invalidateAll
 * marks the single flag and executeBindings clears it, so hasPendingBindings tracks only whether a
 * rebind has been requested since the last bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.R;

public final class PackageLanguageBinding extends ListBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These slot numbers must match the casts in the private constructor: 3 for divider, 8 for
        // ll_languages, 5 for rv_package and 2 for tv_save.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_save, 2);
        VIEW_IDS.put(R.id.divider, 3);
        VIEW_IDS.put(R.id.tv_select_package, 4);
        VIEW_IDS.put(R.id.rv_package, 5);
        VIEW_IDS.put(R.id.tv_select_language, 6);
        VIEW_IDS.put(R.id.hsv_languages, 7);
        VIEW_IDS.put(R.id.ll_languages, 8);
    }

    public PackageLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private PackageLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title, both section labels and hsv_languages are mapped but not handed on, so
        // callers can find them only by id on the root.
        super(bindingComponent, root, (View) bindings[3], (LinearLayout) bindings[8],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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

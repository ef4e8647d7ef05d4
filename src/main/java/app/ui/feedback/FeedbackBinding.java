/*
 * Binds the feedback screen: a ConstraintLayout root with a web view, a barrier and an error view
 * found by id. It also holds four included layouts (toolbar, ask-expert, are-you-happy and
 * rate-experience sheets) that get their own bindings. The static block registers the includes in
 * slots 1 to 4 and the ids in slots 5 to 7, and the constructor's mapBindings fills all eight.
 * invalidateAll, hasPendingBindings and executeBindings handle this binding's own flag and then
 * forward to the four children.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

import com.beltavik.commonutils.widgets.ErrorView;

public final class FeedbackBinding extends BaseFeedbackBinding  {

        /**
         * Sized for the 8 slots; it is filled in the static block further down, which runs before
         * any instance can be built.
         */
        public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        public static final SparseIntArray sViewsWithIds;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Both tables are passed, so included layouts produce child bindings in slots 1 to 4 and
        // plain views fill slots 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the error view, slots 2, 4, 3 and 1 are the included sheets and toolbar, and
        // slot 5 is the web view.
        super(bindingComponent, root,
                (ErrorView) bindings[7]
                , (BaseAskExpertBinding) bindings[2]
                , (BaseRateExperienceBinding) bindings[4]
                , (BaseQuestionNavBinding) bindings[3]
                , (ToolbarBinding) bindings[1]
                , (WebView) bindings[5]
                );
        // view without a field, only its type is checked
        Barrier barrier = (Barrier) bindings[6];
        // included bindings point back to this one
        if(this.askExpertSheet != null) {
                setContainedBinding(this.askExpertSheet);
        }
        if(this.rateExperienceSheet != null) {
                setContainedBinding(this.rateExperienceSheet);
        }
        if(this.areYouHappySheet != null) {
                setContainedBinding(this.areYouHappySheet);
        }
        if(this.toolbarLayout != null) {
                setContainedBinding(this.toolbarLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Sets this binding's bit and invalidates each child in turn.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears only this binding's flag; each executeBindingsOn call then runs the child's own
        // pending pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(askExpertSheet);
        executeBindingsOn(areYouHappySheet);
        executeBindingsOn(rateExperienceSheet);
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
        // Reports pending work if this binding or any included one is dirty, stopping at the first
        // that is.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (askExpertSheet.hasPendingBindings()) {
            return true;
        }
        if (areYouHappySheet.hasPendingBindings()) {
            return true;
        }
        if (rateExperienceSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 marks this binding dirty; every child is then invalidated too, so the next
            // pass refreshes the whole screen.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();

        askExpertSheet.invalidateAll();

        areYouHappySheet.invalidateAll();

        rateExperienceSheet.invalidateAll();

        requestRebind();
    }
    static {
        // The names, slot indices 1 to 4 and layout ids are listed in the same order, and the
        // leading 0 is the slot of the view that contains the includes.
        String[] layoutNames = new String[]{"layout_toolbar", "bottomsheet_ask_expert", "bottomsheet_are_you_happy", "bottomsheet_rate_experience"};
        includedLayouts.setIncludes(0
            , layoutNames
            , new int[] { 1, 2, 3, 4 }
            , new int[] { R.layout.layout_toolbar, R.layout.bottomsheet_ask_expert, R.layout.bottomsheet_are_you_happy, R.layout.bottomsheet_rate_experience }
        );
        // Plain views by id take the slots after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.error_view, 7);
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

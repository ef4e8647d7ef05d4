/*
 * Styles one tab card from a TestPerformanceTabModel and the selected TestPerformanceExamType, and
 * shows the tab's name in the text view. setTabModel and setExamType, called directly or through
 * setVariable, store their value, set dirty bit 0x1 or 0x2, notify the property and request a
 * rebind; invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the lock.
 * It then picks the color white, elevation _2sdp and card color blue_00b0f5 when the tab's type is
 * the selected one, and color_a1aeb7, dimen_0_dp and white otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources5.R;

import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType;
import com.beltavik.datalib.models.testPerformance.TestPerformanceTabModel;

public final class PerformanceCardBinding extends TabItemBinding  {

    public PerformanceCardBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the array holds only the two bound views: slot 0 the card and
        // slot 1 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PerformanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[0]
                , (TextView) bindings[1]
                );
        this.cardView.setTag(null);
        this.textView.setTag(null);

        // Links this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Sets bit 0x4, which passes both the 0x7 and the 0x5 checks, so the first pass styles the
        // card and writes its text.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so a setter that runs after this point sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works on one consistent pair.
        TestPerformanceTabModel tabModelType = tabModel;
        TestPerformanceExamType typeGetType = null;
        java.lang.String tabModelTypeName = null;
        TestPerformanceExamType selectedExamType = examType;
        float cardElevation = 0;
        int textColor = 0;
        boolean viewTextEqualsTabModelTypeType = false;
        int cardBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only for a model change (0x1) or a full invalidation (0x4); on
                // an examType-only change it stays null, but it is not applied either.
                if ((dirtyFlags & 0x5L) != 0 && tabModelType != null) {
                    // read tabModelType.getName()
                    tabModelTypeName = tabModelType.getName();
                }

                // The type is read on any dirty bit, because the selected state depends on both
                // the model and the exam type.
                if (tabModelType != null) {
                    // read tabModelType.getType()
                    typeGetType = tabModelType.getType();
                }

            // Compares by reference; with a null model the type is null, so a null exam type
            // counts as selected. Example: model null and examType null gives true, so the card
            // gets blue_00b0f5 and _2sdp.
            viewTextEqualsTabModelTypeType = (typeGetType) == (selectedExamType);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewTextEqualsTabModelTypeType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read tabModelType.getType() == selectedExamType ? @color/white : @color/color_a1aeb7
                textColor = getColorFromResource(this.textView, viewTextEqualsTabModelTypeType ? R.color.white : R.color.color_a1aeb7);
                // read tabModelType.getType() == selectedExamType ? @dimen/_2sdp : @dimen/dimen_0_dp
                cardElevation = this.cardView.getResources().getDimension(viewTextEqualsTabModelTypeType ? R.dimen._2sdp : R.dimen.dimen_0_dp);
                // read tabModelType.getType() == selectedExamType ? @color/blue_00b0f5 : @color/white
                cardBackgroundColor = getColorFromResource(this.cardView, viewTextEqualsTabModelTypeType ? R.color.blue_00b0f5 : R.color.white);
        }

        // Colors and elevation are reapplied whenever any of the three input bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setCardElevation(cardElevation);
            this.textView.setTextColor(textColor);
        }
        // Example: setExamType alone leaves 0x2, and 0x2 & 0x5 is 0, so the text keeps its old
        // value while the colors update.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, tabModelTypeName);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setTabModel(TestPerformanceTabModel TabModel) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also sees the
        // new model.
        this.tabModel = TabModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.tabModel);
        super.requestRebind();
    }
    @Override
    public final void setExamType(TestPerformanceExamType ExamType) {
        this.examType = ExamType;
        synchronized(this) {
            // Bit 0x2 affects only the styling, never the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examType);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id; a value of the wrong type fails its cast, and an unknown id
        // returns false with nothing changed.
        boolean variableSet = true;
        if (BR.tabModel == variableId) {
            setTabModel((TestPerformanceTabModel) variable);
        }
        else if (BR.examType == variableId) {
            setExamType((TestPerformanceExamType) variable);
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
}

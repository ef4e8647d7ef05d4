/*
 * Binds an AttendanceModel into the attendance progress views. setAttendance stores the model,
 * sets a dirty bit and schedules a pass. executeBindings then takes and clears the bits under the
 * lock and copies the total, the attendance count and the title into the indicator and the title
 * text. The constructor calls invalidateAll, so the first pass runs even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.attendance.AttendanceModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources5.ViewIds;

public final class AttendanceProgressBindingImpl extends AttendanceProgressBinding {

    public static final SparseIntArray viewIds;

    /**
     * Bit 1 marks a new attendance model and bit 2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // tv_attendance carries no binding tag, so mapBindings finds it by id and places it in
        // slot 3, which becomes attendanceLabel.
        viewIds.put(ViewIds.tv_attendance, 3);
    }

    public AttendanceProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private AttendanceProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (CircularProgressIndicator) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These views were located by binding tag, so the tags are cleared here. attendanceLabel
        // was found by id and is left alone.
        progressIndicator.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AttendanceModel attendance;
        int max;
        String title;
        int progress;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        attendance = this.attendance;

        // Mask 3 covers both bits. Right after construction dirtyFlags is 2, so with no model yet
        // the views get max 0, progress 0 and a null title.
        if ((dirtyFlags & 3L) != 0L && attendance != null) {
            max = attendance.getAttendanceTotal();
            progress = attendance.getAttendance();
            title = attendance.getTitle();
        } else {
            max = 0;
            progress = 0;
            title = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Max goes in before progress because ProgressBar clamps progress to the current max.
            // With an old max of 5, setting a progress of 8 first would store 5.
            progressIndicator.setMax(max);
            progressIndicator.setProgress(progress);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setAttendance(AttendanceModel attendance) {
        this.attendance = attendance;
        synchronized (this) {
            // OR keeps an earlier invalidation bit. A bit set after executeBindings took its
            // snapshot stays for the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.attendance);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.attendance. Any other id is refused with false and changes
        // nothing.
        if (BR.attendance == variableId) {
            setAttendance((AttendanceModel) variable);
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

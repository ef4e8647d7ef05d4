/*
 * Gives a calendar cell two text views and a nullable date string. The concrete subclass supplies
 * setDate, and getDate only reads back mDate as that subclass left it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.beltavik.commonutils.R;

/**
 * Base binding for one calendar cell: the day number, bound from the date variable, and the
 * "today" label under it.
 */
public abstract class ItemCalendarCellBinding extends ViewDataBinding {

    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvToday;

    /**
     * Stays null until setDate or other code in the package assigns it, so getDate returns null
     * for a cell that was never given a date.
     */
    @Nullable
    protected String mDate;

    protected ItemCalendarCellBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView tvDate, AppCompatTextView tvToday) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvToday = tvToday;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    /**
     * This is the only inflate here. It uses the commonutils item_calendar_cell layout and passes
     * null as the binding component instead of DataBindingUtil's default.
     */
    public static ItemCalendarCellBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_cell, root, attachToRoot, null);
    }
}

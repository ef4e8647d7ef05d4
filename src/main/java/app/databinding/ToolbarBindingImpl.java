/*
 * Fills the toolbar binding from a four-slot array: the CardView root is in slot 0, and the title,
 * back and filter views, found by id, are in slots 1 to 3. A parent binding that holds it as a
 * ToolbarBinding, as ContactsBindingImpl does, calls its invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import app.resources5.ViewIds;

public final class ToolbarBindingImpl extends ToolbarBinding  {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		// The slot numbers run opposite to the constructor's arguments: tvTitle is slot 1 but is
		// passed last.
		viewIdToIndex.put(ViewIds.tvTitle, 1);
		viewIdToIndex.put(ViewIds.iv_back, 2);
		viewIdToIndex.put(ViewIds.attendance_filter, 3);
	}

	public long dirtyFlags = -1L;

	public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
	}

	private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2],
				(MaterialTextView)bindings[1]);

		((CardView)bindings[0]).setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Only clears the flag; a parent's pending check reads it through hasPendingBindings.
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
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

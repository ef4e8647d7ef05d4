/*
 * Maps a video controls layout into a nine-slot array: the ConstraintLayout root is in slot 0 and
 * eight views found by id in slots 1 to 8. Only the root is stored in the binding; the seek bar
 * and seven text views are cast into locals, so callers must find them on the root themselves. No
 * data is bound, so the flag methods only record and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.resources5.ViewIds;

public final class VideoControlsBindingImpl extends VideoControlsBinding  {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(ViewIds.tv_audio_2, 1);
		viewIdToIndex.put(ViewIds.tv_pip, 2);
		viewIdToIndex.put(ViewIds.tv_current_time, 3);
		viewIdToIndex.put(ViewIds.tv_total_time, 4);
		viewIdToIndex.put(ViewIds.seek_bar, 5);
		viewIdToIndex.put(ViewIds.tv_back, 6);
		viewIdToIndex.put(ViewIds.tv_forward, 7);
		viewIdToIndex.put(ViewIds.tv_action, 8);
	}

	public long dirtyFlags = -1L;

	public VideoControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Nine slots cover the root plus the eight ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
	}

	private VideoControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[0] is the root view itself, so the root field and the root view are the same
		// object.
		super(bindingComponent, root, (ConstraintLayout)bindings[0]);
		// Views mapped by id but not kept as fields
		SeekBar seekBar = (SeekBar)bindings[5];
		// The casts still run, so a view of the wrong type at any of these ids makes construction
		// throw ClassCastException.
		AppCompatTextView actionText = (AppCompatTextView)bindings[8];
		AppCompatTextView audioText = (AppCompatTextView)bindings[1];
		AppCompatTextView backText = (AppCompatTextView)bindings[6];
		AppCompatTextView currentTimeText = (AppCompatTextView)bindings[3];
		AppCompatTextView forwardText = (AppCompatTextView)bindings[7];
		AppCompatTextView pipText = (AppCompatTextView)bindings[2];
		AppCompatTextView totalTimeText = (AppCompatTextView)bindings[4];

		((ConstraintLayout)bindings[0]).setTag(null);
		setRootTag(root);
		// Starts the binding dirty so the next frame runs a pass.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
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

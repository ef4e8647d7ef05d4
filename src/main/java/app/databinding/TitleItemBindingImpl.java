/*
 * Fills the title binding from a three-slot array: the CardView root is in slot 0, a done icon in
 * slot 1 and the title text in slot 2. Only the title is stored, and the icon is cast into a
 * local. With no variables, the flag methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.resources5.ViewIds;

public final class TitleItemBindingImpl extends TitleItemBinding  {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(ViewIds.iv_done, 1);
		viewIdToIndex.put(ViewIds.tv_title, 2);
	}

	public long dirtyFlags = -1L;

	public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots cover the root plus the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
	}

	private TitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only slot 2 is passed on, so the icon in slot 1 cannot be reached through this binding.
		super(bindingComponent, root, (AppCompatTextView)bindings[2]);
		// View mapped by id but not kept as a field
		AppCompatImageView doneIcon = (AppCompatImageView)bindings[1];

		((CardView)bindings[0]).setTag(null);
		setRootTag(root);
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

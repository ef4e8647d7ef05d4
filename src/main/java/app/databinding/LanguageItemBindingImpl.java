/*
 * Builds the language row binding from a three-slot array: the LinearLayout root sits in slot 0
 * and the two text views, found by id, in slots 1 and 2. Nothing is bound from data, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import app.resources5.ViewIds;

public final class LanguageItemBindingImpl extends LanguageItemBinding  {

	/**
	 * Shared by all instances and filled once, when the class loads.
	 */
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(ViewIds.tv_language_icon, 1);
		viewIdToIndex.put(ViewIds.tv_language_name, 2);
	}

	public long dirtyFlags = -1L;

	public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
	}

	private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);

		((LinearLayout)bindings[0]).setTag(null);
		// The root's plain tag held the marker mapBindings used and was just cleared. setRootTag
		// then attaches this binding to the root so it can be found from the view.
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
		// Returns false for any id because the row declares no variables, so setting one has no
		// effect.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}

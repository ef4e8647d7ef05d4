/*
 * Wires the contacts layout: a static table maps one include and three view ids to slots in a
 * five-entry array that mapBindings fills, and the constructor hands those slots to the base
 * fields. The toolbar is a nested binding, so invalidation, the pending check and execution each
 * pass through to it after handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.commonutils.widgets.ErrorView;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class ContactsBindingImpl extends ContactsBinding  {

	/**
	 * The 5 is the total slot count and matches the size passed to mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
	public static final SparseIntArray viewIdToIndex;

	static {
		// Declares that the view in slot 0 contains the item_page_title include, whose binding
		// lands in slot 1.
		String[] includeNames1 = {"item_page_title"};includedLayouts.setIncludes(0, includeNames1, new int[]{1}, new int[]{LayoutIds.item_page_title});
		viewIdToIndex = new SparseIntArray();
		// Slots 2 to 4 are found by view id. Slot 0 is the root and slot 1 the include, so these
		// numbers must not reuse either.
		viewIdToIndex.put(ViewIds.tv_no_data, 2);
		viewIdToIndex.put(ViewIds.rv_contacts, 3);
		viewIdToIndex.put(ViewIds.error_view, 4);
	}

	public long dirtyFlags = -1L;

	public ContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
	}

	private ContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ErrorView)bindings[4], (ToolbarBinding)bindings[1],
				(RecyclerView)bindings[3], (AppCompatTextView)bindings[2]);

		if(toolbarLayout != null) {
			// Registers the toolbar as a contained binding, so its rebinds run under this binding
			// instead of on their own.
			setContainedBinding(toolbarLayout);
		}
		((ConstraintLayout)bindings[0]).setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Clears this binding's flag, then runs any pending work of the nested toolbar in the same
		// pass.
		synchronized(this) {
			dirtyFlags = 0;
		}executeBindingsOn(toolbarLayout);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}}
		// Also reports the toolbar's pending work, so a caller waiting on this binding waits on
		// the included one too.
		if(toolbarLayout.hasPendingBindings()) { return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Uses the value 2 here, but executeBindings never reads the bits and only clears
			// them, so any nonzero value just means dirty. The toolbar is invalidated right after
			// this, before the rebind request.
			dirtyFlags = 2L;
		}toolbarLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}

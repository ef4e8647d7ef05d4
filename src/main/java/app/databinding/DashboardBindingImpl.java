/*
 * Fills the dashboard binding from a three-slot array: slot 0 is the ConstraintLayout root, and
 * slots 1 and 2 come from view ids. Only the bottom navigation view is stored; the fragment
 * container is cast but kept in a local. With no variables, the flag methods just track whether a
 * rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.resources5.ViewIds;

public final class DashboardBindingImpl extends DashboardBinding  {

	/**
	 * Maps view ids to slot numbers in the array that mapBindings returns; slot 0 is reserved for
	 * the root.
	 */
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(ViewIds.nav_view, 1);
		viewIdToIndex.put(ViewIds.fragment_container_dashboard, 2);
	}

	public long dirtyFlags = -1L;

	public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The 3 covers the root plus the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
	}

	private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (BottomNavigationView)bindings[1]);
		// View mapped by id but not kept as a field
		FragmentContainerView fragmentContainer = (FragmentContainerView)bindings[2];

		((ConstraintLayout)bindings[0]).setTag(null);
		// Attaches this binding to the root view, so a lookup of the binding for that view finds
		// it.
		setRootTag(root);
		// Marks the binding dirty so the next frame runs executeBindings once.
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

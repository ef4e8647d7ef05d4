/*
 * Concrete binding for a layout whose root is the ComposeView itself. The constructor maps that
 * one view, clears its tag and marks the binding dirty. The flag methods only record and clear a
 * pending rebind, since there are no variables or expressions to apply.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public final class ComposeHostBindingImpl extends ComposeHostBinding  {

	public long dirtyFlags = -1L;

	public ComposeHostBindingImpl(DataBindingComponent bindingComponent, View root) {
		// With a count of 1 and no include or id tables, mapBindings returns just the root at
		// index 0, so the layout root must be a ComposeView or this cast throws.
		super(bindingComponent, root, (ComposeView)mapBindings(bindingComponent, root, 1, null, null)[0]);

		composeView.setTag(null);
		setRootTag(root);
		// The field initializer leaves dirtyFlags at -1. invalidateAll sets it to 1 and schedules
		// a pass, and executeBindings later clears it to 0.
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

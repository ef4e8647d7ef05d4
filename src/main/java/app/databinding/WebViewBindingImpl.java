/*
 * Builds the web view binding from a one-slot array whose only entry is the layout root, which
 * must be a WebView or the cast throws. The flag methods track a single dirty bit, since nothing
 * is bound.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

public final class WebViewBindingImpl extends WebViewBinding  {

	public long dirtyFlags = -1L;

	public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, (WebView)mapBindings(bindingComponent, root, 1, null, null)[0]);

		// Clears the marker tag on the WebView, which is also the root view.
		webView.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind; that pass only clears the flag again.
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

package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import app.bindingresources.TagIds;

public final class WebViewBindingImpl extends WebViewBinding  {

	public long dirtyFlags = -1L;

	public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
		// One slot and no id map, so the WebView is the layout root itself, at slot 0.
		super(bindingComponent, root, (WebView)mapBindings(bindingComponent, root, 1, null, null)[0]);

		webView.setTag(null);
		// Keyed tag, separate from the plain tag cleared above on the same view.
		root.setTag(TagIds.dataBinding, this);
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
}

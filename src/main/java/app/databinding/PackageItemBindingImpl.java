/*
 * Binds a package model to its row. Setting the model or invalidating sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and writes
 * the model's title into the title text. Bit 1 means the model changed and bit 2 means everything
 * is dirty, and both lead to the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.beltavik.datalib.models.cynoRen.CynorenPackageModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources5.ViewIds;

public final class PackageItemBindingImpl extends PackageItemBinding  {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		// Only the tick icon is found by id. The title text reaches slot 1 through its binding
		// tag, and the root takes slot 0.
		viewIdToIndex.put(ViewIds.iv_tick, 2);
	}

	public long dirtyFlags = -1L;

	public PackageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
	}

	private PackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1],
				(ConstraintLayout)bindings[0], bindingComponent);

		((ConstraintLayout)bindings[0]).setTag(null);
		// The title text carried a binding tag so that mapBindings could find it; the tag is
		// cleared once the view is mapped.
		titleText.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized(this) {
			// Copying and clearing under the lock means a model set after this point raises a
			// fresh bit and gets its own rebind instead of being lost.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		CynorenPackageModel pkg = packageModel;

		String titleTextString = null;
		// The mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
		// text is set, to null while no model is given. After setPackageModel the flags are 1, 1 &
		// 3 = 1, and the model's title is used.
		if((flags & 3) != 0 && pkg != null) {
			titleTextString = pkg.getTitle();
		}

		if((flags & 3) != 0) {
			TextViewBindingAdapter.setText(titleText, titleTextString);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setPackageModel(CynorenPackageModel pkg) {
		packageModel = pkg;
		synchronized(this) {
			// The OR keeps a pending invalidate bit (2) if one is set, so the flags can be 3
			// before the next pass.
			dirtyFlags |= 1L;
		}
		// Notifies callbacks on this binding before the view changes; the text updates only when
		// the scheduled executeBindings runs.
		notifyPropertyChanged(BR.packageModel);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// A value of another type throws ClassCastException in the cast. Null is accepted and sets
		// the title to null on the next pass.
		if (BR.packageModel == variableId) {
			setPackageModel((CynorenPackageModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}

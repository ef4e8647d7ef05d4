/*
 * Fills the payment status binding from a seven-slot array: the CardView root sits in slot 0 and
 * six views found by id in slots 1 to 6. The binding has no variables, so the flag methods only
 * record and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.resources5.ViewIds;

public final class PaymentStatusBindingImpl extends PaymentStatusBinding  {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		// Slot numbers differ from the constructor's order. Message is slot 6 and order id is slot
		// 5, yet they are passed fourth and fifth, and the status text from slot 4 goes last.
		viewIdToIndex.put(ViewIds.iv_close, 1);
		viewIdToIndex.put(ViewIds.iv_status, 2);
		viewIdToIndex.put(ViewIds.tv_amount, 3);
		viewIdToIndex.put(ViewIds.tv_payment_status, 4);
		viewIdToIndex.put(ViewIds.tv_order_id, 5);
		viewIdToIndex.put(ViewIds.tv_message, 6);
	}

	public long dirtyFlags = -1L;

	public PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven slots cover the root plus the six ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
	}

	private PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2],
				(AppCompatTextView)bindings[3], (AppCompatTextView)bindings[6],
				(AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4]);

		((CardView)bindings[0]).setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and asks for a rebind; with nothing to bind, that pass only clears
		// the flag.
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

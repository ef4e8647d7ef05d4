/*
 * Maps the test result card into its binding. The CardView root takes slot 0, and sixteen views
 * found by id take slots 1 to 16 of a seventeen-slot array. Thirteen slots go to the superclass
 * constructor, while the rank row layout and the three rank title texts are cast but held only in
 * locals. No data is bound, so the flag methods record and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.beltavik.myaakashapp.utils.customProgressBar.CustomProgressBar;
import app.resources5.ViewIds;

public final class TestResultBindingImpl extends TestResultBinding  {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		// Each slot number must be unique and below 17, the size given to mapBindings.
		viewIdToIndex.put(ViewIds.tv_test_name, 1);
		viewIdToIndex.put(ViewIds.tv_latest_test_name, 2);
		viewIdToIndex.put(ViewIds.tv_test_date, 3);
		viewIdToIndex.put(ViewIds.comparative_progress_view, 4);
		viewIdToIndex.put(ViewIds.rank_layout, 5);
		viewIdToIndex.put(ViewIds.air_container, 6);
		viewIdToIndex.put(ViewIds.tv_all_india_rank_title, 7);
		viewIdToIndex.put(ViewIds.tv_all_india_rank, 8);
		viewIdToIndex.put(ViewIds.separator1, 9);
		viewIdToIndex.put(ViewIds.state_rank_container, 10);
		viewIdToIndex.put(ViewIds.tv_all_state_rank_title, 11);
		viewIdToIndex.put(ViewIds.tv_state_rank, 12);
		viewIdToIndex.put(ViewIds.separator2, 13);
		viewIdToIndex.put(ViewIds.center_rank_container, 14);
		viewIdToIndex.put(ViewIds.tv_center_rank_title, 15);
		viewIdToIndex.put(ViewIds.tv_center_rank, 16);
	}

	public long dirtyFlags = -1L;

	public TestResultBindingImpl(DataBindingComponent bindingComponent, View root) {
		// If an id is added to the table, this count must grow with it, or the array has no room
		// for the new slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdToIndex));
	}

	private TestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the superclass constructor, not slot order; for example, slot
		// 6 is passed first and slot 1 last. Several arguments share the type AppCompatTextView or
		// ConstraintLayout, so a swap still compiles.
		super(bindingComponent, root, (ConstraintLayout)bindings[6], (CardView)bindings[0],
				(ConstraintLayout)bindings[14], (CustomProgressBar)bindings[4], (View)bindings[9],
				(View)bindings[13], (ConstraintLayout)bindings[10], (AppCompatTextView)bindings[8],
				(AppCompatTextView)bindings[16], (AppCompatTextView)bindings[2],
				(AppCompatTextView)bindings[12], (AppCompatTextView)bindings[3],
				(AppCompatTextView)bindings[1]);
		// Views mapped by id but not kept as fields
		LinearLayoutCompat rankLayout = (LinearLayoutCompat)bindings[5];
		AppCompatTextView allIndiaRankTitleText = (AppCompatTextView)bindings[7];
		AppCompatTextView stateRankTitleText = (AppCompatTextView)bindings[11];
		AppCompatTextView centerRankTitleText = (AppCompatTextView)bindings[15];

		// Clears the marker tag that mapBindings used to find the root.
		cardView.setTag(null);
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

/*
 * Draws exam-type tabs and keeps the current choice in selectedExamType, which starts at
 * OVERALL_PERFORMANCE. Each bind gives the binding the tab model and the current type. The block
 * passed to a1_2.a with cardView reports a newly picked tab through onSelectTab, records its type
 * and redraws every row, so each binding can compare its own type with the new selection.
 */
package com.beltavik.myaakashapp.dashboard.adapter

import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.datalib.models.testPerformance.TestPerformanceTabModel
import app.databinding.TabItemBinding as TestPerformanceTabItemBinding
import com.drarorex.core.base.models.AppData
import recyclerview.BindingRecyclerAdapter

class TestPerformanceTabAdapter(
    val onSelectTab: (TestPerformanceTabModel) -> Unit
) :
    BindingRecyclerAdapter<TestPerformanceTabModel, TestPerformanceTabItemBinding>(
        TestPerformanceTabItemBinding::inflate,
        object : DiffUtil.ItemCallback<TestPerformanceTabModel>() {
            override fun areContentsTheSame(oldItem: TestPerformanceTabModel, newItem: TestPerformanceTabModel): Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: TestPerformanceTabModel, newItem: TestPerformanceTabModel): Boolean {
                // Tabs are identified by type, so each type should appear only once, which matches
                // how the selection is stored.
                return oldItem.type == newItem.type
            }
        },
    ) {

    // This is public and mutable, and assigning it from outside does not redraw anything, so bound
    // rows keep the old type until they are rebound.
    var selectedExamType = TestPerformanceExamType.OVERALL_PERFORMANCE

    override fun TestPerformanceTabItemBinding.bind(data: TestPerformanceTabModel) {
        setTabModel(data)
        setExamType(selectedExamType)
        a1_2.a(cardView) {
            // Only react when a different tab is picked
            if (selectedExamType != data.type) {
                onSelectTab.invoke(data)
                selectedExamType = data.type
                // A full refresh is needed because the tab models themselves do not change, so
                // diffing would find nothing to rebind even though both the old and the new tab
                // must redraw.
                notifyDataSetChanged()
            }
        }
    }
}

/*
 * Pushes each emitted subject list into the adapter of the sheet's list.
 */
package createdoubt

import androidx.lifecycle.Observer
import com.vallenix.doc.models.SubjectModel
import com.vallenix.doc.ui.createDoubt.adapter.SelectSubjectAdapter
import com.vallenix.doc.ui.createDoubt.fragments.SelectSubjectBottomSheet

/** Shows the loaded subjects in the sheet's list. */
class SubjectObserver(private val sheet: SelectSubjectBottomSheet) : Observer<List<SubjectModel>> {
    /**
     * If the sheet has no binding, or its adapter is not a SelectSubjectAdapter, the list is
     * dropped.
     */
    override fun onChanged(value: List<SubjectModel>) {
        (sheet.getBinding()?.subjectList?.adapter as? SelectSubjectAdapter)?.submitList(value)
    }
}

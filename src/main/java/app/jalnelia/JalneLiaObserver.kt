/*
 * Observer that renders a JalneLia contact list. It toggles the empty-state text and sets the
 * adapter's showLevel flag from the list size, then submits the list to the adapter.
 */
package app.jalnelia

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ContactsBinding
import com.beltavik.datalib.models.branchcontact.JalneLia
import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity

class JalneLiaObserver(
    private val binding: ContactsBinding,
    private val activity: BranchContactActivity,
) : Observer<Any?> {

    override fun onChanged(d: Any?) {
        // Any value other than JalneLia throws here, and a null listOfContacts skips every
        // update.
        val dataContacts = d as JalneLia
        dataContacts.listOfContacts?.let {
            // An empty list shows the no-data text and leaves showLevel as it was.
            if (it.isEmpty()) {
                if (binding.noDataText.visibility != View.VISIBLE)
                    binding.noDataText.visibility =
                        View.VISIBLE
            } else {
                if (binding.noDataText.visibility != View.GONE)
                    binding.noDataText.visibility =
                        View.GONE
                // Example: two contacts set showLevel to true, and one contact sets it to false.
                if (it.size > 1) {
                    activity.branchContactAdapter.value.showLevel =
                        true
                } else {
                    activity.branchContactAdapter.value.showLevel =
                        false
                }
            }
            // This runs for empty and non-empty lists alike, so the adapter also receives an empty
            // list.
            activity.branchContactAdapter.value.submitList(it)
        }
    }
}

/*
 * Screen that lists branch contacts from the shared DashboardViewModel and lets the user dial a
 * number or write an email. setupBinding prepares the toolbar and list, tracks a tap event, wires
 * the back and retry actions, and starts the first fetch. bindViewModel connects the view model's
 * response, message and loader data to observers that update the views. Every fetch goes through
 * the companion fetchJalneLia, which raises contactLoader before calling the view model so that
 * the loader observer can show progress.
 */
package com.beltavik.myaakashapp.brachcontacts.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.a1_2
import app.jalnelia.JalneLiaObserver
import app.jalnelia.ErrorMessageObserver
import app.jalnelia.HiltViewModelActivity
import app.jalnelia.LoaderVisibilityObserver
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.brachcontacts.adapters.JalneLiaAdapter
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.ContactsBinding as ActivityJalneLiaBinding
import com.drarorex.core.extensions.empty
import events.AnalyticsEvents
import messages.MessageHelper
import app.resources4.AnalyticsTracker

class BranchContactActivity : HiltViewModelActivity<ActivityJalneLiaBinding, DashboardViewModel>(
    ActivityJalneLiaBinding::inflate,
    DashboardViewModel::class
) {

    companion object {
        /**
         * Shared by the first load and by retry, so every request starts with the loader flag
         * already set.
         */
        fun fetchJalneLia(dashboardViewModel: DashboardViewModel) {
            dashboardViewModel.contactLoader.value = true
            dashboardViewModel.fetchJalneLia()
        }
    }

    /**
     * Lazy, so the adapter is built on first access in setupBinding; its click callbacks are bound
     * method references.
     */
    val branchContactAdapter: Lazy<JalneLiaAdapter> = lazy {
        JalneLiaAdapter(
            onPhoneClicked = ::onPhoneClicked,
            onEmailClicked = ::onEmailClicked
        )
    }

    private fun onPhoneClicked(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    private fun onEmailClicked(emailId: String) {
        // Subject and body are left empty
        val emptyText = String.empty()
        // A chooser lets the user pick a mail app; any exception raised while building or starting
        // it is shown as a message instead of escaping.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$emailId"))
            intent.putExtra(Intent.EXTRA_SUBJECT, emptyText)
            intent.putExtra(Intent.EXTRA_TEXT, emptyText)
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        } catch (e: Exception) {
            MessageHelper.show(this, 1, "Cannot perform this action.")
        }
    }

    override fun bindViewModel(dataBinding: ActivityJalneLiaBinding, viewModel: DashboardViewModel) {
        // The observers are tied to this activity's lifecycle and stop receiving updates once it
        // is destroyed.
        viewModel.jalneLiaResponseLazy.observe(this, JalneLiaObserver(dataBinding, this))
        viewModel.contactMessageView.observe(this, ErrorMessageObserver( dataBinding))
        viewModel.contactLoaderLazy.observe(this, LoaderVisibilityObserver(this))
    }

    override fun setupBinding(dataBinding: ActivityJalneLiaBinding, viewModel: DashboardViewModel) {
        dataBinding.apply {
            toolbarLayout.apply {
                // The back icon is forced visible, and its click handler below finishes the
                // activity.
                if (backIcon.visibility != View.VISIBLE) {
                    backIcon.visibility = View.VISIBLE
                }
                titleText.text = getString(R.string.branch_contact)
            }
            contactsList.adapter = branchContactAdapter.value
        }
        AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("tap_branchcontact"))
        a1_2.a(dataBinding.toolbarLayout.backIcon) {
            finish()
        }
        // Retry hides the error view first, then refetches through the same path that raises the
        // loader.
        dataBinding.errorView.onRetry {
            if (dataBinding.errorView.visibility != View.GONE) {
                dataBinding.errorView.visibility = View.GONE
            }
            fetchJalneLia(viewModelInstance)
        }
        // The initial fetch runs after the adapter is attached, so the list exists when results
        // arrive.
        fetchJalneLia(viewModel)
    }

}

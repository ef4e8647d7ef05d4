/*
 * Shows the student's doubt list through DoubtList and decides which tab it shows. On first
 * creation the tab comes from the launch intent. Later, results from the doubt page and from the
 * create page pick the tab again through showTab, which either refetches the current tab or hands
 * a new tab to the view model. The current tab goes out to the doubt page as INTENT_OPEN_FROM and
 * comes back in its result.
 */
package com.vallenix.doc.ui.landingPage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import base.BaseActivity
import com.vallenix.doc.models.DoubtModel
import com.vallenix.doc.ui.createDoubt.activity.CreateDoubtActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.vallenix.doc.ui.landingPage.compose.DoubtList
import com.vallenix.doc.ui.landingPage.compose.component.DoubtListType
import com.vallenix.doc.ui.landingPage.viewmodel.LandingPageViewModel

/**
 * The student's doubts by tab. A "tab" extra (as the doc_tab deep link passes it) picks the first
 * tab; coming back from a doubt's page shows the tab that page reports.
 */
class LandingPageActivity : BaseActivity<LandingPageViewModel>(LandingPageViewModel::class) {

    /**
     * Registered as a field so the launcher exists before the activity starts, as the result API
     * requires. The result's INTENT_OPEN_FROM names the tab to show.
     */
    private val doubtDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.data?.getStringExtra("INTENT_OPEN_FROM")) {
                "PENDING_TAB" -> showTab(DoubtListType.PENDING, reload = true)
                "RESOLVED_TAB" -> showTab(DoubtListType.RESOLVED, reload = true)
                // The doubt may have been read meanwhile, so the list is fetched again.
                else -> getViewModel().fetchDoubts()
            }
        }

    private val createDoubtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A new doubt waits for an expert, so it shows under the pending tab.
            if (result.resultCode == RESULT_OK) showTab(DoubtListType.PENDING, reload = true)
        }

    @Composable
    override fun Content() {
        DoubtList(
            viewModel = getViewModel(),
            navigateToCreateDoubt = { openCreateDoubt() },
            navigateToDoubtDetails = { openDoubtDetails(it) },
            updateDoubt = { id, resolved -> getViewModel().updateDoubt(id, resolved) },
            onBackPress = { finish() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a recreated activity does not select and fetch again.
        if (savedInstanceState == null) {
            val tab = intent.getStringExtra("tab")
            // The tab is matched against the enum names ignoring case, so "pending" gives PENDING.
            // A missing or unknown tab falls back to RESOLVED.
            val type = DoubtListType.entries.firstOrNull { it.name.equals(tab, ignoreCase = true) }
            showTab(type ?: DoubtListType.RESOLVED, reload = true)
        }
    }

    private fun showTab(type: DoubtListType, reload: Boolean) {
        val vm = getViewModel()
        // If this tab is already shown, a reload fetches page 1 again. Otherwise
        // onDoubtListTypeSelected switches the tab, clears the list and fetches. It does nothing
        // when that tab is already shown with doubts.
        if (vm.doubtListType.value == type && reload) {
            vm.fetchDoubts()
        } else {
            vm.onDoubtListTypeSelected(type)
        }
    }

    private fun openCreateDoubt() {
        createDoubtLauncher.launch(CreateDoubtActivity.intent(this, null))
    }

    private fun openDoubtDetails(doubt: DoubtModel) {
        val intent = Intent(this, DoubtDetailsActivity::class.java).apply {
            putExtra("INTENT_DOUBT_ID", doubt.id)
            putExtra("INTENT_SUBJECT", doubt.name)
            // Sends the current tab so the doubt page can name it back in its result.
            putExtra(
                "INTENT_OPEN_FROM",
                if (getViewModel().doubtListType.value == DoubtListType.PENDING) "PENDING_TAB" else "RESOLVED_TAB"
            )
        }
        doubtDetailsLauncher.launch(intent)
    }

}

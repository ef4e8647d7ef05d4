/*
 * Builds back stacks for deep links. Each open method starts from a dashboard entry, pushes the
 * target screens on top with TaskStackBuilder and launches the whole stack at once. Most of them
 * then clear and finish this activity. createDashboardBuilder chooses the parent or student
 * dashboard from the cached user profile, so the user LiveData must already hold a value or the
 * student dashboard is used. Fee payment always roots at the parent dashboard, whatever the
 * profile.
 */
package app.splash

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import com.beltavik.myaakashapp.splashscreen.viewmodel.SplashViewModel
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import com.drarorex.core.base.activity.BaseViewModelActivity
import androidx.core.app.TaskStackBuilder

/**
 * Subclasses supply only the binding inflater. The view model type is fixed to SplashViewModel, so
 * every deep-link route reads the same user data.
 */
abstract class DeepLinkActivity<VB : ViewDataBinding>(inflater: (LayoutInflater) -> VB) :
    BaseViewModelActivity<VB, SplashViewModel>(inflater, SplashViewModel::class) {

    /**
     * The dashboard receives the bundle plus a redirection marker. When details are wanted and the
     * bundle has a non-empty id, a ticket details screen is stacked above it.
     */
    fun openServiceRequest(
        bundle: Bundle,
        shouldOpenDetails: Boolean
    ) {
        // This writes into the caller's bundle, which createDashboardBuilder then copies into the
        // dashboard intent.
        bundle.putString("DEEP_LINK_REDIRECTION", "service_request")
        val builder = createDashboardBuilder(bundle)
        if (shouldOpenDetails) {
            // If shouldOpenDetails is true but the id is null or empty, only the dashboard is
            // launched.
            if (!bundle.getString("id").isNullOrEmpty()) {
                val holeIntent = Intent(this, ServiceRequestActivity::class.java).apply {
                    val ticketExtras = Bundle()
                    ticketExtras.putString("startDestination", "ticketDetails")
                    ticketExtras.putString("ticketId", bundle.getString("id"))
                    ticketExtras.putBoolean("fromFeedback", false)
                    putExtras(ticketExtras)
                    println("openDetails - builder $extras")
                }
                builder.addNextIntent(holeIntent)
            }
        }
        builder.startActivities()
    }

    /**
     * Stacks the dashboard, then Tests with the requested tab, then optionally Test Details. Back
     * navigation walks down through the same order.
     */
    fun openTests(bundle: Bundle, shouldOpenDetails: Boolean) {
        // Passing null gives a plain dashboard with no redirection extras.
        val builder = createDashboardBuilder(null)

        // Push Tests on top of the dashboard
        val intent = Intent(this, TestsActivity::class.java)
        intent.putExtras(
            Bundle().apply {
                // Only the tab key is forwarded. A missing tab is stored as a null string.
                putString("tab", bundle.getString("tab"))
            }
        )
        builder.addNextIntent(intent)

        // Optionally push Test Details on top of Tests
        if (shouldOpenDetails) {
            builder.addNextIntent(
                Intent(this, TestDetailsActivity::class.java).apply {
                    // The id and code come straight from the deep-link bundle and are null when
                    // absent.
                    putExtra("TEST_ID", bundle.getString("id"))
                    putExtra("TEST_SHORT_CODE", bundle.getString("code"))
                }
            )
        }
        builder.startActivities()
        // This runs after startActivities, so the new stack has already been requested when this
        // activity closes.
        finishWithRedirect()
    }

    /**
     * Compares against the lowercase enum name, for example "parent" for ProfileType.PARENT. A
     * null user or a null profileType gives false.
     */
    fun isParentProfile(): Boolean {
        val userData: LoginUserLocalData? = viewModelInstance.userDetailsLive.value
        return userData?.profileType ==
                ProfileType.PARENT.name.lowercase()
    }

    /**
     * Emptying the data and extras of the stored intent means that later reads of this activity's
     * intent find no deep-link payload to act on.
     */
    fun finishWithRedirect() {
        intent.data = null
        intent.replaceExtras(Bundle())
        finish()
    }

    /**
     * Both branches do the same work with a different dashboard class. First the dashboard's
     * declared parent chain is added, then the dashboard itself with an optional copy of the
     * bundle. The caller appends further screens and starts the stack.
     */
    fun createDashboardBuilder(bundle: Bundle?): TaskStackBuilder {
        val builder = TaskStackBuilder.create(this)
        val isParent = isParentProfile()

        when (isParent) {
            true -> {
                // addParentStack adds the parent activities declared for the component, so
                // pressing back from the dashboard follows that declared chain.
                builder.addParentStack(
                    ComponentName(
                        this@DeepLinkActivity,
                        ParentDashboardActivity::class.java,
                    )
                )
                val dashboardIntent = Intent(this@DeepLinkActivity, ParentDashboardActivity::class.java)
                bundle?.let {
                    dashboardIntent.putExtras(bundle)
                }
                builder.addNextIntent(dashboardIntent)
            }

            false -> {
                builder.addParentStack(
                    ComponentName(
                        this@DeepLinkActivity,
                        DashboardActivity::class.java,
                    )
                )
                val dashboardIntent = Intent(this@DeepLinkActivity, DashboardActivity::class.java)
                bundle?.let {
                    dashboardIntent.putExtras(it)
                }
                builder.addNextIntent(dashboardIntent)
            }
        }
        return builder
    }

    /**
     * Ignores isParentProfile and always roots at the parent dashboard, then pushes the fee
     * payment screen. The flag extra is added only when true, so passing false leaves the key
     * absent rather than false.
     */
    fun openFeePayment(isSwitchToParentProfile: Boolean) {
        val navBundle =
            Bundle().apply {
                putString(
                    "DEEP_LINK_REDIRECTION",
                    "fee_payment",
                )
            }
        val builder = TaskStackBuilder.create(this)
        builder.addParentStack(
            ComponentName(
                this,
                ParentDashboardActivity::class.java,
            ),
        )
        val dashboardIntent = Intent(this, ParentDashboardActivity::class.java)
        dashboardIntent.putExtras(navBundle)
        builder.addNextIntent(dashboardIntent)
        val intent =
            Intent(this, FeePaymentActivity::class.java).apply {
                if (isSwitchToParentProfile) {
                    putExtra("isSwitchToParentProfile", true)
                }
            }
        builder.addNextIntent(intent)
        builder.startActivities()
        finishWithRedirect()
    }
}

/*
 * Routes the stored deep-link extras to a screen once the feature config arrives. The destination
 * string is checked once for each enabled feature: test schedule handles "test" and
 * "test_details", JEE challenger handles "challenger", and doubts-on-chat handles the "doc_"
 * destinations. A destination whose feature is disabled, or that no block names, launches nothing
 * and leaves the activity open. Each routed case launches through DeepLinkActivity helpers and
 * finishes the activity with finishWithRedirect.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.vallenix.doc.ui.createDoubt.activity.CreateDoubtActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import java.lang.ref.WeakReference

class DeepLinkRedirectObserver(
    private val extras: Bundle,
    private val activity: DeepLinkActivity<ViewDataBinding>,
) : Observer<FeatureConfigInfo> {
    override fun onChanged(featureConfig: FeatureConfigInfo) {
        // A null features object or a null flag counts as disabled because of the == true
        // comparison.
        if (featureConfig.features?.testSchedule?.isEnabled == true) {
            // "test_details" stacks Test Details above Tests, while "test" stops at Tests. Both
            // pass the full extras so that tab, id and code can be read.
            when (extras.getString("destination")) {
                "test_details" ->
                    activity.openTests(extras, true)
                "test" ->
                    activity.openTests(extras, false)
            }
        }

        if (featureConfig.features?.jeeChallenger?.isEnabled == true) {
            when (extras.getString("destination")) {
                "challenger" -> {
                    val navBundle =
                        Bundle().apply {
                            putString(
                                "DEEP_LINK_REDIRECTION",
                                "challenger",
                            )
                        }
                    // Challenger does not build a task stack. It reuses the dashboard launcher
                    // with only a redirection marker and passes the activity through a
                    // WeakReference.
                    DashboardActivity.IntentLauncher.launchWithBundle(
                        WeakReference(activity),
                        navBundle,
                    )
                    activity.finishWithRedirect()
                }
            }
        }

        if (featureConfig.features?.doubtsOnChat?.isEnabled == true) {
            when (extras.getString("destination")) {
                "doc_details" -> {
                    val taskBuilder = activity.createDashboardBuilder(null)
                    taskBuilder.addNextIntent(Intent(activity, LandingPageActivity::class.java))
                    // With no id, or with an empty one, the stack ends at the landing page.
                    if (extras.containsKey("id")) {
                        val id = extras.getString("id")
                        if (!id.isNullOrEmpty()) {
                            val intent = Intent(activity, DoubtDetailsActivity::class.java)
                            val bundle =
                                Bundle().apply {
                                    // The subject is copied as it is and may be null.
                                    putString("INTENT_DOUBT_ID", extras.getString("id"))
                                    putString("INTENT_SUBJECT", extras.getString("subject"))
                                }
                            intent.putExtras(bundle)
                            taskBuilder.addNextIntent(intent)
                        }
                    }
                    taskBuilder.startActivities()
                    activity.finishWithRedirect()
                }

                "doc_create" -> {
                    // The stack is dashboard, then landing page, then create doubt, so pressing
                    // back from create returns to the landing page.
                    val taskBuilder = activity.createDashboardBuilder(null)
                    taskBuilder.addNextIntent(Intent(activity, LandingPageActivity::class.java))
                    taskBuilder.addNextIntent(Intent(activity, CreateDoubtActivity::class.java))
                    taskBuilder.startActivities()
                    activity.finishWithRedirect()
                }
                "doc_tab" -> {
                    val taskBuilder = activity.createDashboardBuilder(null)
                    val intent = Intent(activity, LandingPageActivity::class.java)
                    val bundle =
                        Bundle().apply {
                            // Only the landing page receives the tab. The dashboard gets no extras
                            // on this path.
                            putString("tab", extras.getString("tab"))
                        }
                    intent.putExtras(bundle)
                    taskBuilder.addNextIntent(intent)
                    taskBuilder.startActivities()
                    activity.finishWithRedirect()
                }

                else -> {}
            }
        }
    }
}

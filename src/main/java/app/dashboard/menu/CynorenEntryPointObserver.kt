/*
 * Reacts to each CynorenEntryPoint the dashboard emits by reading tokens, a feature flag, package
 * and user details from the activity's view model. Depending on the screen, it adds extras,
 * records an analytics event or sets an analytics user attribute. Every emission ends in a launch,
 * including null or an unlisted entry point, which carry only the shared extras. Just before each
 * launch, CynorenActivity's static bridgingCallbacks is set to PlayerLauncher.
 */
package app.dashboard.menu

import android.os.Bundle
import android.content.Intent
import androidx.lifecycle.Observer
import app.resources4.track
import events.AnalyticsEvents
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.vallenix.analytics.AceAnalytics
import com.vallenix.challenger_library.CynorenActivity
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import app.calendar.PlayerLauncher
import com.google.gson.Gson
import java.lang.ref.WeakReference

/**
 * Builds the extras every entry point shares, adds the extras for the emitted entry point, then
 * starts CynorenActivity through the activity's profileResultLauncher.
 */
internal class CynorenEntryPointObserver(private val activity: DashboardActivity) :
    Observer<CynorenEntryPoint?> {
    /**
     * Runs once per emission; when t is null, the else branch adds nothing and the activity still
     * starts.
     */
    override fun onChanged(t: CynorenEntryPoint?) {
        val vm = activity.viewModel

        val bundle = Bundle().apply {
            putString("baseUrl", "https://session-service.example/prod/")
            // The view model is read through a Lazy and then a LiveData; if the token has not been
            // emitted yet, putString stores a null value under the key.
            putString("accessToken", vm.authTokenLazy.value.value)
            putString("refreshToken", vm.refreshTokenLazy.value.value)
            putString("clientId", "YOUR_CYNOREN_CLIENT_ID")
            putString("env", "prod")
            // Comparing with true maps both a null and a false flag to false.
            putBoolean("isAudiprepEnabled", vm.isAudiprepEnabled.value == true)
        }
        when (t) {
            CynorenEntryPoint.HomeScreen -> {
                (AnalyticsEvents.AnalyticsEvent("tap_cynoren_all_subjects")
                    .apply {
                        // toString on a nullable value gives the text "null", so a missing package
                        // or id is sent as package_id "null", not omitted.
                        properties = mapOf(
                            "package_id" to vm.cynorenPackageLiveData.value?.id.toString()
                        )
                    }).track()
            }

            is CynorenEntryPoint.ChapterScreen -> {
                bundle.putString("selectedSubject", Gson().toJson(t.model))
                // The courseId key is absent, not defaulted, when the subject model has no id.
                t.model.id?.let { bundle.putInt("courseId", it.toInt()) }
                (AnalyticsEvents.AnalyticsEvent("tap_cynoren_subject")
                    .apply {
                        properties = mapOf(
                            "package_id" to vm.cynorenPackageLiveData.value?.id.toString(),
                            "subject_id" to t.model.subject_id.toString(),
                        )
                    }).track()
            }

            is CynorenEntryPoint.ChapterScreenForOlympiad -> {
                bundle.apply {
                    putString("selectedSubject", Gson().toJson(t.model))
                    // Only the first stage supplies courseId here and the package_class attribute
                    // below; a null stages list skips both.
                    t.model.stages?.get(0)?.id?.let { putInt("courseId", it.toInt()) }
                }
                // The safe calls skip the attribute when the analytics instance or its user is not
                // available.
                AceAnalytics.instance?.user?.setAttribute(
                    "package_class",
                    t.model.stages?.get(0)?.stage
                )
            }

            is CynorenEntryPoint.EbookScreen -> {
                bundle.apply {
                    putString("selectedEbook", Gson().toJson(t.model))
                }
            }

            is CynorenEntryPoint.ScheduledClassesScreen -> {
                bundle.apply {
                    // The filter is passed in its string form, so the receiving screen must parse
                    // that text.
                    putString("scheduledClassType", t.initialFilter.toString())
                    putBoolean("isHideLoadingDescription", true)
                }
            }

            CynorenEntryPoint.NotesScreen -> {
                bundle.apply {
                    // Notes asks for the diagnostic scorecard and Doubts for the mock one; both
                    // hide the loading description and may pass a null persona.
                    putString("scorecardType", "diagnostic")
                    putBoolean("isHideLoadingDescription", true)
                    putString("userPersona", vm.userDetailsLiveData.value?.persona)
                }
            }

            CynorenEntryPoint.DoubtsScreen -> {
                bundle.apply {
                    putString("scorecardType", "mock")
                    putString("userPersona", vm.userDetailsLiveData.value?.persona)
                    putBoolean("isHideLoadingDescription", true)
                }
            }

            CynorenEntryPoint.SearchScreen -> {
                bundle.apply {
                    putBoolean("isViewMyResources", true)
                }
                (AnalyticsEvents.AnalyticsEvent("tap_home_resources_library"))
                    .track()
            }

            else -> {

            }
        }
        // Because activity is held by a field of this observer, reference.get() below cannot
        // return null at this point.
        val reference = WeakReference(activity)
        val launcher = activity.profileResultLauncher
        // The cynoRen screen reports back through these callbacks
        CynorenActivity.bridgingCallbacks = PlayerLauncher
        val intent = Intent(reference.get(), CynorenActivity::class.java)
        intent.putExtras(bundle)
        // The result is delivered to whatever callback the activity registered with
        // profileResultLauncher.
        launcher.launch(intent)
    }
}

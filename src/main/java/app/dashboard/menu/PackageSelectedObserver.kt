/*
 * After a package selection signal, requests the package list from the view model. It then copies
 * the current package's id, title and class into the analytics user attributes and records a
 * cynoren_package_selected event. The emitted Boolean is not read.
 */
package app.dashboard.menu

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.vallenix.analytics.AceAnalytics
import app.resources4.track
import events.AnalyticsEvents

internal class PackageSelectedObserver(private val viewModel: DashboardViewModel) :
    Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        // The attributes and the event below read cynorenPackageLiveData as it holds now.
        viewModel.getCynorenPackageList()
        // Attributes are set only when a package is present; a null id or title becomes an empty
        // string, and package_class is skipped when userClass is null.
        viewModel.cynorenPackageLiveData.value?.let { model ->
            val packageId = model.id?.toString().orEmpty()
            val packageName = model.title.orEmpty()
            val packageClass = model.userClass?.toString()
            AceAnalytics.instance?.user?.apply {
                setAttribute("package_id", packageId)
                setAttribute("package", packageName)
                packageClass?.let {
                    setAttribute("package_class", it)
                }
            }
        }
        (AnalyticsEvents.AnalyticsEvent("cynoren_package_selected")
            .apply {
                // Unlike the attributes above, these properties call toString on nullable values,
                // so a missing package yields the text "null" for both package_id and language.
                properties = mutableMapOf<String, String>().apply {
                    put(
                        "package_id", viewModel.cynorenPackageLiveData.value?.id.toString()
                    )
                    put(
                        "language",
                        viewModel.cynorenPackageLiveData.value?.selectedLanguage.toString()
                    )
                }
            }).track()
    }
}

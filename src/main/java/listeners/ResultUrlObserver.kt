package listeners

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.testSection.ResultURL
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity
import java.lang.ref.WeakReference

/**
 * Opens the test platform on the result URL fetched for a home test card, read-only (not allowed
 * to take the test), as the tests tab does. A URL-less answer opens nothing.
 */
class ResultUrlObserver(
    private val fragment: HomeFragment,
    private val viewModel: DashboardViewModel
) : Observer<ResultURL?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: ResultURL?) {
        val url = value?.resultUrl ?: return
        TestPlatformActivity.Launcher.start(
            WeakReference<Context?>(fragment.activity),
            url,
            false,
            fragment.testResultResultApi as ActivityResultLauncher<Intent?>
        )
    }
}

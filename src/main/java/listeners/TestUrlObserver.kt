package listeners

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.testSection.TestURL
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity
import java.lang.ref.WeakReference

/**
 * Opens the test platform on the exam URL fetched for a home test card (as the tests tab does);
 * its result comes back to the home tab's test launcher. A URL-less answer opens nothing.
 */
class TestUrlObserver(
    private val fragment: HomeFragment,
    private val viewModel: DashboardViewModel
) : Observer<TestURL?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: TestURL?) {
        val url = value?.examUrl ?: return
        TestPlatformActivity.Launcher.start(
            WeakReference<Context?>(fragment.activity),
            url,
            true,
            fragment.testResultResultApi as ActivityResultLauncher<Intent?>
        )
    }
}

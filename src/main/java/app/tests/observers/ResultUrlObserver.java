/*
 * Reacts to a new ResultURL by starting TestPlatformActivity through its Launcher, using a weak
 * reference to the fragment's activity, the result URL, the flag false and the fragment's
 * testPlatformLauncher. A null value, or a ResultURL whose result URL is null, does nothing.
 */
package app.tests.observers;

import androidx.lifecycle.Observer;

import com.beltavik.datalib.models.testSection.ResultURL;
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestFragment;
import com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel;
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity;

import java.lang.ref.WeakReference;

public final class ResultUrlObserver implements Observer {

    public final TestFragment fragment;
    public final TestsViewModel viewModel;

    public ResultUrlObserver(
            TestFragment fragment,
            TestsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        ResultURL url = (ResultURL) value;
        if (url != null) {
            String it = url.getResultUrl();
            if (it != null) {
                TestPlatformActivity.Launcher.INSTANCE.start(
                        new WeakReference<>(fragment.getActivity()),
                        it,
                        false,
                        fragment.testPlatformLauncher
                );
                // Resetting resultUrl to null after the launch replaces the consumed URL with a
                // value that this method ignores.
                viewModel.resultUrl.setValue(null);
            }
        }
    }
}

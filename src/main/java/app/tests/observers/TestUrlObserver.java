/*
 * Reacts to a new TestURL by starting TestPlatformActivity with the exam URL and the flag true.
 * The launch goes through the same Launcher, with a weak reference to the fragment's activity and
 * the fragment's testPlatformLauncher. A null value, or a missing exam URL, is skipped.
 */
package app.tests.observers;

import androidx.lifecycle.Observer;

import com.beltavik.datalib.models.testSection.TestURL;
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestFragment;
import com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel;
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity;

import java.lang.ref.WeakReference;

public final class TestUrlObserver implements Observer {

    public final TestFragment fragment;
    public final TestsViewModel viewModel;

    public TestUrlObserver(
            TestFragment fragment,
            TestsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        TestURL url = (TestURL) value;
        if (url != null) {
            String it = url.getExamUrl();
            if (it != null) {
                TestPlatformActivity.Launcher.INSTANCE.start(
                        new WeakReference<>(fragment.getActivity()),
                        it,
                        true,
                        fragment.testPlatformLauncher
                );
                // Only after a launch is testUrl cleared to null, so a consumed exam URL is not
                // left as the held value.
                viewModel.testUrl.setValue(null);
            }
        }
    }
}

package app.ui.createDoubt.helpers

import android.view.View
import androidx.lifecycle.Observer
import app.ui.feedback.FragmentCameraBinding

// A failed subject fetch shows the error view, whose retry fetches again.
class ErrorObserver(private val binding: FragmentCameraBinding) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value == null) return
        binding.errorView.setErrorMessage(value)
        if (binding.errorView.visibility != View.VISIBLE) {
            binding.errorView.visibility = View.VISIBLE
        }
    }
}

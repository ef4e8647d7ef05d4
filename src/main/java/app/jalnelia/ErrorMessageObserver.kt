/*
 * Observer that casts each received value to a String and shows it as the contacts screen's error
 * message.
 */
package app.jalnelia

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ContactsBinding

class ErrorMessageObserver(private val binding: ContactsBinding) : Observer<Any?> {
    override fun onChanged(d: Any?) {
        // A null or non-String value throws here.
        val errorMessage = d as String
        binding.errorView.setErrorMessage(errorMessage)
        // Visibility is written only when it differs.
        if (binding.errorView.visibility != View.VISIBLE) {
            binding.errorView.visibility = View.VISIBLE
        }
    }
}

/*
 * Shows a titleless, cancelable feedback-submitted dialog that closes on its close button, on back
 * press, or by itself two seconds after showing.
 */
package com.vallenix.doc.utils

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.vallenix.doc.R.layout as FeedbackLayoutRes
import app.ui.feedback.BaseAreYouHappyBinding

fun showFeedbackDialog(context: Context) {
    val dialog = Dialog(context)
    // Must come before setContentView, because window features cannot be requested once content is
    // added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)

    val binding: BaseAreYouHappyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            FeedbackLayoutRes.dialog_feedback_submitted,
            null,
            false
        )

    dialog.setContentView(binding.root)

    // Set click listener for the close button
    binding.closeButton.setOnClickListener {
        dialog.dismiss()
    }

    // Show the dialog
    dialog.show()

    // Automatically close the dialog after 2 seconds
    Handler(Looper.getMainLooper()).postDelayed({
        dialog.dismiss()
    }, 2000)
}

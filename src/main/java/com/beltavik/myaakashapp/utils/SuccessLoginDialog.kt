/*
 * Shows a one-line success message for a login or a profile switch, naming the parent or the
 * student, in a wrap-content dialog. About 1600 ms after the views are set up, it closes itself.
 * It does so only if it is still showing, its activity is not finishing, and either its parent
 * fragment is added or autoClose is true.
 */
package com.beltavik.myaakashapp.utils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.beltavik.myaakashapp.R
import app.databinding.TitleItemBinding as DialogSuccessfulLoginBinding
import com.drarorex.core.base.fragment.dialogs.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuccessLoginDialog(
    private val isParent: Boolean = false,
    private val isProfileSwitch: Boolean = false,
    private val autoClose: Boolean = false
) : BaseDialogFragment<DialogSuccessfulLoginBinding>(
    { inflater, container, attach ->
        DialogSuccessfulLoginBinding.inflate(inflater, container, attach)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
){
    override fun DialogSuccessfulLoginBinding.setupViews(view: View, savedInstanceState: Bundle?) {
        // isProfileSwitch picks the string template, and isParent picks the word inserted into it.
        // For example, isParent=true with isProfileSwitch=false formats login_success with the
        // parent string.
        val message = if (isParent)
            context?.getString(
                if (!isProfileSwitch) R.string.login_success
                else R.string.profile_switch_success,
                context?.getString(R.string.parent)
            )
        else
            context?.getString(
                if (!isProfileSwitch) R.string.login_success
                else R.string.profile_switch_success,
                context?.getString(R.string.student)
            )

        binding?.titleText?.text = message
        binding?.root?.let { dialog?.setContentView(it) }

        // This scope is not tied to the fragment's lifecycle, so the checks below are all that
        // stop close() from running late. Note that a null activity passes the isFinishing check.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            delay(1600)
            if (dialog != null && dialog?.isShowing == true && activity?.isFinishing != true &&
                (parentFragment?.isAdded == true || autoClose)
            ) close()
        }
    }
}

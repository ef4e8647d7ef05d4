/*
 * Binds branch contacts into list rows and reports taps on their phone and email views. Each bind
 * sets the BranchContact on the row, shows or hides the level label according to showLevel, and
 * gives the phone and email views blocks that log an analytics event by row position before
 * passing the contact's value to the constructor callbacks. The diff callback compares items by
 * equality and contents by title.
 */
package com.beltavik.myaakashapp.brachcontacts.adapters

import android.view.View
import androidx.compose.ui.platform.a1_2
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.branchcontact.BranchContact
import com.vallenix.analytics.AceAnalytics
import com.drarorex.core.base.models.AppData
import app.databinding.BranchContactBinding as ItemBranchContactBinding
import events.AnalyticsEvents
import events.AnalyticsEvents.AnalyticsEvent
import com.drarorex.core.extensions.empty
import recyclerview.BindingRecyclerAdapter
import app.resources5.StringResourceIds

/**
 * This is the adapter that shows branch contacts recycler view
 */
class JalneLiaAdapter(
    private val onPhoneClicked: (phoneno: String) -> Unit,
    private val onEmailClicked: (email: String) -> Unit,
) : BindingRecyclerAdapter<AppData, ViewDataBinding>(
    inflate = {inflater, container, attach ->
        ItemBranchContactBinding.inflate(inflater, container, attach)
    },
    diff = diffCallback
) {
    // This is read during each bind rather than observed, so changing it only affects rows bound
    // after the change.
    var showLevel: Boolean = false

    override fun ViewDataBinding.bindWithPosition(data: AppData, position: Int) {
        val binding = this
        // Both casts throw if the binding or the item has another type, so the adapter must hold
        // only BranchContact items.
        binding as ItemBranchContactBinding
        data as BranchContact
        binding.setBranchContact(data)
        binding.apply {
            if (showLevel) {
                if (levelView.visibility != View.VISIBLE) {
                    levelView.visibility = View.VISIBLE
                }

                levelView.text = root.context.getString(StringResourceIds.level, data.level)
            } else {
                // Keeps the space of the level label when hidden
                if (levelView.visibility != View.INVISIBLE) {
                    levelView.visibility = View.INVISIBLE
                }
            }

            // The block logs the tap with the position captured at bind time, then passes the
            // phone number; null becomes String.empty(), so the callback always gets a String.
            a1_2.a(phoneView) {
                logContactTap(position, "contact")
                onPhoneClicked(data.phoneNo ?: String.empty())
            }

            a1_2.a(emailView) {
                logContactTap(position, "email")
                onEmailClicked(data.email ?: String.empty())
            }
        }
    }

    // The event name's suffix is position plus one, so an email tap at position 1 gives
    // tap_branchcontact_email_l2. Positions above 2, or a type other than "email" or "contact",
    // give null, and nothing is tracked.
    private fun logContactTap(position: Int, type: String) {
        val event = when {
            type == "email" && position == 0 -> AnalyticsEvents(
                AnalyticsEvent("tap_branchcontact_email_l1")
            )
            type == "email" && position == 1 -> AnalyticsEvents(
                AnalyticsEvent("tap_branchcontact_email_l2")
            )
            type == "email" && position == 2 -> AnalyticsEvents(
                AnalyticsEvent("tap_branchcontact_email_l3")
            )
            type == "contact" && position == 0 -> AnalyticsEvents(
                AnalyticsEvent("tap_branchcontact_phoneno_l1")
            )
            type == "contact" && position == 1 -> AnalyticsEvents(
                AnalyticsEvent("tap_branchcontact_phoneno_l2")
            )
            type == "contact" && position == 2 -> AnalyticsEvents(
                AnalyticsEvent("tap_branchcontact_phoneno_l3")
            )
            else -> null
        }

        event?.let { e -> AceAnalytics.Tracker.track(e) }
    }

    companion object {
        private val diffCallback = object: DiffUtil.ItemCallback<AppData>() {
            override fun areItemsTheSame(oldItem: AppData, newItem: AppData) =
                oldItem == newItem
            // Casts both items, so it throws for items that are not BranchContact. Rows with equal
            // titles count as unchanged and are not rebound, even if their phone, email or level
            // differ.
            override fun areContentsTheSame(oldItem: AppData, newItem: AppData) =
                (newItem as BranchContact).title == (oldItem as BranchContact).title
        }
    }
}

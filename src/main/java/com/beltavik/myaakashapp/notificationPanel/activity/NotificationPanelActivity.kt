/*
 * Hosts the notification panel screen as a Compose activity. The base class supplies the view
 * model, observeModel binds its loading state to a loader observer, and Content renders
 * NotificationPanel with a back callback and a click callback. A tap on a notification is tracked
 * first, then opens its attachment in either the PDF viewer or a web view. Launcher starts this
 * screen from another activity.
 */
package com.beltavik.myaakashapp.notificationPanel.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import events.AnalyticsEvent
import base.BaseComposeActivity
import app.notification.NotificationLoaderObserver
import com.beltavik.commonutils.pdfView.PdfViewActivity
import com.beltavik.commonutils.utils.WebViewActivity
import com.beltavik.datalib.models.notificationPanel.Notification
import com.beltavik.myaakashapp.notificationPanel.compose.NotificationPanel
import com.beltavik.myaakashapp.notificationPanel.viewmodel.NotificationPanelViewModel
import com.vallenix.analytics.AceAnalytics
import java.lang.ref.WeakReference

class NotificationPanelActivity : BaseComposeActivity<NotificationPanelViewModel>(NotificationPanelViewModel::class) {


  override fun observeModel(vm: NotificationPanelViewModel) {
    // The observer is bound to this activity's lifecycle, so loading updates stop when it is
    // destroyed.
    vm.isLoadingLiveData.observe(this, NotificationLoaderObserver(this))
  }

  @Composable
  override fun Content() {
    Surface(
      modifier = Modifier.fillMaxSize(),
      color = MaterialTheme.colors.background
    ) {
      NotificationPanel(
        viewModel = model,
        onBackPressed = ::onToolbarBackPressed,
        onNotificationClick = ::onNotificationItemClick
      )

    }
  }

  private fun onToolbarBackPressed() {
    // Skips calling finish again when the activity is already closing.
    if (!isFinishing) {
      finish()
    }
  }

  private fun onNotificationItemClick(notification: Notification) {
    val eventBuilder = AnalyticsEvent.Builder("tap_notification")
    // Null fields are sent as empty strings, so all three params are always present.
    eventBuilder.params = mutableMapOf(
      "notification_id" to (notification.id ?: ""),
      "notification_title" to (notification.body ?: ""),
      "notification_url" to (notification.attachment?.url ?: "")
    )
    AceAnalytics.Tracker.track(AnalyticsEvent(eventBuilder))
    notification.attachment?.let { attachment ->
      attachment.type?.let { type ->
        if (type.isNotBlank() && attachment.url?.isNotBlank() == true) {
          // The match is exact and case-sensitive, so "PDF" or any other type goes to the web
          // view.
          if (attachment.type == "pdf") {
            // Opens the attachment in the in-app PDF viewer
            val weakReference = WeakReference<Activity>(this@NotificationPanelActivity)
            val intent = Intent(weakReference.get(), PdfViewActivity::class.java)
            // Relies on the earlier non-blank URL check.
            intent.putExtra("pdfUrl", attachment.url!!)
            intent.putExtra("headerTitle", "")
            weakReference.get()?.startActivity(intent)
          } else {
            WebViewActivity.startActivity(
              WeakReference(this@NotificationPanelActivity),
              attachment.url!!,
              ""
            )
          }
        }
      }
    }
  }

  object Launcher {
    /* Starts the Activity */
    fun start(weakReference: WeakReference<Activity>) {
      val intent = Intent(weakReference.get(), NotificationPanelActivity::class.java)
      // If an instance is already in the task, the activities above it are removed.
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      weakReference.get()?.startActivity(intent)
    }

  }
}

/*
 * Shows one timetable class that arrives in the launch intent, rendering it through the
 * ClassDetails composable and wiring its buttons to the browser, a map view, the video player, the
 * notes screen and an issue-report dialog. readIntent copies the intent extras into fields and
 * seeds the view model's class-details LiveData, which Content and observeViewModel then read.
 * ActivityLauncher builds that intent, so its extra keys must match the ones readIntent reads. On
 * back, the class id and date can be handed to the caller as the activity result.
 */
package com.beltavik.myaakashapp.classDetails.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.calendar.PlayerLauncher
import base.BaseComposeActivity
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.classDetails.compose.ClassDetails
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import com.beltavik.myaakashapp.feedback.viewmodels.ReportIssueViewModel
import com.beltavik.video_player.activity.CynorenVideoPlayerActivity
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.VideoInfo
import com.vallenix.challenger_library.CynorenActivity
import com.google.gson.Gson
import com.drarorex.core.extensions.empty
import app.dashboard.listeners.DoubtMaintenanceNavigator as VideoPlayerCallbacks
import extensions.openInBrowser
import toast.showToast
import java.lang.ref.WeakReference

class ClassDetailsActivity :
    BaseComposeActivity<ReportIssueViewModel>(ReportIssueViewModel::class) {

    /**
     * When true, onBackPressed returns RESULT_OK with the event id and date extras; otherwise the
     * caller gets RESULT_CANCELED with no data.
     */
    var resultOk: Boolean = false

    var isLectureContentEnabled: Boolean = false
    /**
     * Null when the intent carried no usable AppConfig; recordings then show an error toast and
     * notes do nothing.
     */
    var appConfig: AppConfig? = null

    @Composable
    override fun Content() {
        // Both states start as null until their LiveData emits, so ClassDetails must render with
        // null details and null lecture content.
        val classDetails = getViewModel().getClassDetails().observeAsState(null)
        val lectureContent = getViewModel().lectureContentLiveData.observeAsState(null)

        ClassDetails(
            details = classDetails.value,
            lectureContentResponse = lectureContent.value,
            joinClass = {
                getViewModel().logReportIssueEvent("tap_timetable_join", null)
                openInBrowser(it)
            },
            classDirection = { lat, long ->
                val geoUri = "http://maps.google.com/maps?q=loc:$lat,$long"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                this.startActivity(intent)
            },
            openRecording = { title, lectureId, url ->
                if (appConfig != null && url.isNotBlank()) {
                    // This runs only with a non-null appConfig and a non-blank url, which is
                    // what the !! below relies on.
                    CynorenVideoPlayerActivity.start(
                        this,
                        appConfig!!,
                        VideoInfo(
                            videoUrl = url,
                            title = title,
                            lectureId = lectureId
                        ),
                        VideoPlayerCallbacks()
                    )
                } else {
                    // Reached when appConfig is null or the recording url is blank, for example a
                    // url of "   ", which fails isNotBlank.
                    this.showToast(getString(R.string.something_went_wrong), ToastType.ERROR, Toast.LENGTH_LONG)
                }

            },
            openNotes = { selectedLecture ->
                appConfig?.also { config ->
                    val bundle = Bundle().apply {
                        // The notes screen gets the session tokens from appConfig, fixed service
                        // settings, and the chosen lecture serialized to JSON by Gson.
                        putString("baseUrl", "https://session-service.example/prod/")
                        putString("accessToken", config.accessToken)
                        putString("refreshToken", config.refreshToken)
                        putString("clientId", "YOUR_CLIENT_ID")
                        putString("env", "prod")
                        putBoolean("isAdRecordedLectures", true)
                        putString("selectedNotesLecture", Gson().toJson(selectedLecture))
                    }
                    // The intent and startActivity both go through this weak reference, so the
                    // safe call skips the launch if the reference has been cleared.
                    val act = WeakReference(this)
                    // The notes screen reads its callbacks from a static slot set before launch
                    CynorenActivity.bridgingCallbacks = PlayerLauncher
                    val intent = Intent(act.get(), CynorenActivity::class.java)
                    intent.putExtras(bundle)
                    act.get()?.startActivity(intent)
                }
            },
            moveBack = {
                onBackPressed()
            },
            reportIssue = {
                getViewModel().logReportIssueEvent("tap_timetable_reporterror", null)
                val prefilledText = getViewModel().getClassDetails().value?.run {
                    // The description fills the string resource with subject, date and start and
                    // end times; with no loaded details, orEmpty yields an empty description.
                    getString(
                        R.string.default_descriptions_marked_absent, subject, eventDate,
                        startTimeDisplay, endTimeDisplay
                    )
                }.orEmpty()
                val eventId = getViewModel().getClassDetails().value?.id?.toLong() ?: 0L
                val reportIssueFragment = ReportIssueFragment()
                reportIssueFragment.arguments = Bundle().apply {
                    // eventId falls back to 0 when the class details or their id are null.
                    putLong("eventId", eventId)
                    putString("eventType", "lecture")
                    putString("defaultDescription", prefilledText)
                }
                reportIssueFragment.show(supportFragmentManager, String.empty())

            }
        )
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, because a result set
     * after finishing would not reach the caller. event_id is left out when id is null, while
     * event_date is put even when it is null.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.apply {
            this@ClassDetailsActivity.getViewModel().getClassDetails().value?.id?.let {
                putLong("event_id", it.toLong())
            }
            putString(
                "event_date",
                this@ClassDetailsActivity.getViewModel()
                    .getClassDetails().value?.eventDate
            )
        }
        intent.putExtras(bundle)
        if (resultOk) setResult(RESULT_OK, intent)
        else setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Each LiveData uses this activity as lifecycle owner, so its observer stops receiving updates
     * once the activity is destroyed.
     */
    override fun observeViewModel(model: ReportIssueViewModel) {
        model.submitStatusLiveData.observe(this, SubmitStatusObserver(this))
        model.loadingLiveData.observe(this, LoadingObserver(this))
        model.getClassDetails().observe(this, ClassDetailsObserver(this, model))
    }

    override fun readIntent() {
        intent?.let {
            // The extra is required: the !! and the cast throw if "classDetails" is missing or is
            // not a DayClassEventModel; ActivityLauncher always supplies it.
            val classDetails = it.getParcelableExtra<Parcelable>("classDetails")!! as DayClassEventModel
            isLectureContentEnabled =
                it.getBooleanExtra("isLectureContentEnabled", false)
            // The safe cast leaves appConfig null if the extra is missing or is of another type.
            appConfig = it.getSerializableExtra("appConfig") as? AppConfig
            // Seeds the LiveData that Content, reportIssue, onBackPressed and ClassDetailsObserver
            // all read.
            getViewModel().getClassDetailsMutable().value = classDetails
            getViewModel()
                .logReportIssueEvent("tap_timetable_classdetails", classDetails)
        }

    }

    /**
     * readIntent reads classDetails with getParcelableExtra and appConfig with
     * getSerializableExtra, so the keys here must stay identical and those types must keep
     * matching those reads.
     */
    object ActivityLauncher {
        fun launch(
            weakReference: WeakReference<Activity>,
            isLectureContentEnabled: Boolean,
            appConfig: AppConfig,
            classDetails: DayClassEventModel
        ) {
            val intent = Intent(weakReference.get(), ClassDetailsActivity::class.java)
            intent.putExtra("classDetails", classDetails)
            intent.putExtra("isLectureContentEnabled", isLectureContentEnabled)
            intent.putExtra("appConfig", appConfig)
            // If the calling activity has been collected, get() returns null and nothing is
            // started.
            weakReference.get()?.startActivity(intent)
        }
    }
}

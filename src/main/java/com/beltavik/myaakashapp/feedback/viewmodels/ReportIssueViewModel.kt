/*
 * Backs an issue-reporting flow for a class: it loads the issue options, submits a report, fetches
 * lecture content and logs analytics events. Each public call launches on lazyScope and hands its
 * injected use case to a suspend overload, which writes the result into LiveData. Both fetch
 * failures share one error stream. Callers store the class through getClassDetailsMutable; logging
 * and submitting read it, and a successful submit writes back a copy marked IN_PROGRESS.
 */
package com.beltavik.myaakashapp.feedback.viewmodels

import events.AnalyticsEvents
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.calendarClasses.LectureContentRequest
import com.beltavik.datalib.models.calendarClasses.LectureContentResponse
import com.beltavik.datalib.models.calendarClasses.ReportIssueStatus
import com.beltavik.datalib.models.dashboard.IssueList
import com.beltavik.datalib.models.dashboard.IssueOption
import com.beltavik.datalib.models.dashboard.SubmitIssueRequestModel
import kotlinx.coroutines.launch
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.viewModel.BaseViewModel
import usecase.AppDataProcessor
import usecase.SuspendUseCase
import app.resources4.AnalyticsTracker
import app.usecase.wiring.DashboardDetailsUseCase
import app.usecase.wiring.LectureContentUseCase
import app.usecase.wiring.SubmitIssueUseCase

class ReportIssueViewModel(
    private val fetchIssuesUseCase: DashboardDetailsUseCase,
    private val submitIssuesUseCase: SubmitIssueUseCase,
    private val getLectureContentUseCase: LectureContentUseCase
) : BaseViewModel() {

    private val issues = MutableLiveData<List<IssueOption>>()
    val issuesLiveData get() = issues

    private val errorMessage = MutableLiveData<String>()
    val errorMessageLiveData get() = errorMessage

    private val submitStatus = MutableLiveData<Boolean>()
    val submitStatusLiveData get() = submitStatus

    /**
     * Both lazies resolve to the same instance, so getClassDetails gives a read-only view of the
     * object that getClassDetailsMutable writes.
     */
    private val classDetailsMutable = lazy { MutableLiveData<DayClassEventModel?>() }
    private val classDetailsLiveData = lazy { getClassDetailsMutable() }

    private val loading = MutableLiveData<Boolean>()
    val loadingLiveData get() = loading

    private val lectureContent = MutableLiveData<LectureContentResponse?>()
    val lectureContentLiveData get() = lectureContent

    /**
     * An explicit model wins over the stored one. With neither, no event is tracked. Null fields
     * are left out of the map, so a class with subject "Physics" and no faculty name sends only
     * the Subject attribute.
     */
    fun logReportIssueEvent(eventName: String, classDetailModel: DayClassEventModel? = null) {
        val properties = mutableMapOf<String, String>()
        val classDetails = classDetailModel ?: getClassDetailsMutable().value
        classDetails?.let {
            it.subject?.let { subject -> properties["Subject"] = subject }
            it.facultyName?.let { facultyName -> properties["Faculty Name"] = facultyName }
            it.startTimeDisplay?.let { startTimeDisplay -> properties["Class Start Time"] = startTimeDisplay }
            it.endTimeDisplay?.let { endTimeDisplay -> properties["Class End Time"] = endTimeDisplay }
            AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent(eventName).apply { attributes = properties })
        }
    }

    fun getClassDetails(): LiveData<DayClassEventModel?> {
        return classDetailsLiveData.value
    }

    fun getClassDetailsMutable(): MutableLiveData<DayClassEventModel?> {
        return classDetailsMutable.value
    }

    /** What the report sheet calls: both run on lazyScope, the main thread, as the results are set there. */
    fun fetchIssueLists() {
        lazyScope.value.launch { fetchIssueLists(fetchIssuesUseCase) }
    }

    fun submitIssues(eventType: String, eventId: Long, subcategoryId: String, description: String?) {
        lazyScope.value.launch {
            submitIssues(submitIssuesUseCase, SubmitIssueRequestModel(eventType, eventId, subcategoryId, description))
        }
    }

    /** What the class details screen calls for the class's lecture recording and notes. */
    fun getLectureContent(lectureIds: List<Long>) {
        // Set before launching and cleared in both result branches. A null result from the use
        // case runs neither branch, so loading stays true.
        loading.value = true
        lazyScope.value.launch { getLectureContent(getLectureContentUseCase, LectureContentRequest(lectureIds)) }
    }

    /**
     * The use case is a parameter, so a different one can be passed in than the injected one. A
     * null result leaves both issues and the error message unchanged.
     */
    suspend fun fetchIssueLists(useCase: SuspendUseCase<Either<IssueList, Failure>>) {
        useCase.process()?.either(
            { issues.setValue(it.issues) },
            { errorMessage.setValue(it.message) },
        )
    }

    suspend fun getLectureContent(useCase: AppDataProcessor<AppData, Either<LectureContentResponse?, Failure>>, appData: AppData) {
        useCase.process(appData)?.either(
            {
                loading.setValue(false)
                lectureContent.setValue(it)
            },
            {
                loading.setValue(false)
                // Falls back to this fixed text when the failure carries no message.
                errorMessage.setValue(it.message ?: "Something went wrong!\nPlease try after sometime")
            }
        )
    }

    suspend fun submitIssues(
        useCase: AppDataProcessor<AppData, Either<Any?, Failure>>,
        appData: AppData,
    ) {
        // Only a non-null result whose isSuccess is true counts. A null result is reported as
        // false, the same as a failure.
        if (useCase.process(appData)?.isSuccess() == true) {
            submitStatus.setValue(true)
            // Observers of getClassDetails see this update because it goes to the same shared
            // instance.
            val op = getClassDetailsMutable().value
            // The copy changes only the report status. With no stored class, op2 is null and null
            // is written back.
            val op2 = op?.copy(reportIssueStatus = ReportIssueStatus.IN_PROGRESS)
            getClassDetailsMutable().setValue(op2) //Todo: Local update class details for reported status
        } else {
            submitStatus.setValue(false)
        }
    }
}

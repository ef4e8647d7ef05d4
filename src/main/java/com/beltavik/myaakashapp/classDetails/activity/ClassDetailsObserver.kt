package com.beltavik.myaakashapp.classDetails.activity

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.myaakashapp.feedback.viewmodels.ReportIssueViewModel

/**
 * Once the class is known, its lecture recording and notes are asked for, where the lecture
 * content feature is on and the class has a lecture; each lecture is asked for once.
 */
class ClassDetailsObserver(
    private val activity: ClassDetailsActivity,
    private val model: ReportIssueViewModel
) : Observer<DayClassEventModel?> {
    private var requestedLectureId: Long? = null

    override fun onChanged(value: DayClassEventModel?) {
        val lectureId = value?.lectureClassId ?: return
        if (!activity.isLectureContentEnabled || lectureId == requestedLectureId) return
        requestedLectureId = lectureId
        model.getLectureContent(listOf(lectureId))
    }
}

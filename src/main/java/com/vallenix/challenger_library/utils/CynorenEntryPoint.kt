/*
 * Lists the screens from which the Cynoren flow can be entered, as a sealed set so that a when
 * over it can be exhaustive. Singleton objects stand for screens that need no data. The other
 * variants carry the model or filter that their screen opens with.
 */
package com.vallenix.challenger_library.utils

import com.beltavik.datalib.models.cynoRen.AssetDetails
import com.beltavik.datalib.models.cynoRen.CynorenCourseModel
import com.beltavik.datalib.models.cynoRen.CynorenSubjectModel
import com.beltavik.datalib.models.cynoRen.ResumeLearningSubject

sealed interface CynorenEntryPoint {
    object HomeScreen : CynorenEntryPoint
    object SearchScreen: CynorenEntryPoint

    data class ChapterScreen(
        val model: CynorenCourseModel,
    ) : CynorenEntryPoint

    data class EbookScreen(
        val model: EbookDataModel,
    ): CynorenEntryPoint {
        data class EbookDataModel(
            val packageId: Int,
            val assetId: Int,
            val chapter_id: Int,
            val course_id: Int,
            val subjectId: Int,
            val selectedSubject: ResumeLearningSubject,
            val topic: AssetDetails
        )
    }

    data class ChapterScreenForOlympiad(
        val model: CynorenSubjectModel,
    ) : CynorenEntryPoint

    /**
     * Unlike the data-class variants, this is a plain class, so two instances are equal only when
     * they are the same object. It starts on Live unless another filter is given.
     */
    class ScheduledClassesScreen(
        val initialFilter: ScheduledClassesFilter = ScheduledClassesFilter.Live
    ) : CynorenEntryPoint {
        enum class ScheduledClassesFilter {
            Live,
            Upcoming,
            Past
        }
    }

    object NotesScreen: CynorenEntryPoint
    object DoubtsScreen: CynorenEntryPoint
}

/*
 * Applies a successful package-list response to the dashboard view model and builds the subject
 * list for the first package flagged as selected. For olympiad packages, the flat course list is
 * regrouped into one subject per subject_id, and each subject's stages are sorted. For other
 * packages, the course list is passed through as is.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel
import com.beltavik.datalib.models.cynoRen.CynorenStageModel
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.CynorenSubjectModel
import app.util.SequenceComparator

internal class CynorenPackageListSuccess(private val viewModel: DashboardViewModel) :
    (CynorenPackageResponseModel) -> Unit {

    override fun invoke(response: CynorenPackageResponseModel) {
        // Always update the packages list
        viewModel.cynorenPackages.value = response.packageList

        // Only render subjects if a selected package is found
        val selected = response.packageList?.firstOrNull { it?.isSelected == true }
        if (selected != null) {
            viewModel.selectedCynorenPackage.value = selected
            // The match is a case-sensitive substring check, so an examType of "Olympiad" takes
            // the default branch.
            val isOlympiadExam = selected.examType?.contains("olympiad") == true
            if (isOlympiadExam) {
                // The map keeps insertion order, so courses for subjects 7, 3, 7 yield subject 7
                // and then subject 3.
                val subjectsMap = linkedMapOf<Int, CynorenSubjectModel>()
                selected.courseList?.forEach { course ->
                    if (course == null) return@forEach
                    // Courses without a subject id are dropped rather than grouped.
                    val subjectId = course.subject_id ?: return@forEach
                    // The first course of a subject supplies its name and icon; later courses only
                    // add stages and chapters.
                    val subjectModel = subjectsMap.getOrPut(subjectId) {
                        CynorenSubjectModel(
                            subject_id = subjectId,
                            subject_name = course.subject_name,
                            icon = course.icon,
                            total_chapters = 0,
                            stages = mutableListOf(),
                        )
                    }
                    (subjectModel.stages as MutableList<CynorenStageModel?>?)?.add(
                        CynorenStageModel(
                            id = course.id,
                            stage = course.stage,
                            sequence = course.sequence,
                        ),
                    )
                    // Chapter counts are summed from 0 across a subject's courses, so counts of 4
                    // and 6 give 10; a null count adds nothing.
                    course.total_chapters?.let { subjectModel.total_chapters += it.toInt() }
                }
                // Stages are sorted in place with SequenceComparator; lists with zero or one stage
                // are left as built.
                val processedSubjects = subjectsMap.values.map { subjectModel ->
                    subjectModel.apply {
                        stages?.let { stageList ->
                            if (stageList.size > 1) {
                                (stageList as MutableList<CynorenStageModel?>).sortWith(SequenceComparator<CynorenStageModel?>())
                            }
                        }
                    }
                }
                // Both branches fall back to "en" when the package has no selected language.
                viewModel.cynorenSubjects.value = 
                    CynorenSubjectList.OlympiadSubjects(
                        processedSubjects,
                        language = selected.selectedLanguage
                            ?: "EN".lowercase()
                    )
                
            } else {
                viewModel.cynorenSubjects.value = 
                    CynorenSubjectList.DefaultSubjects(
                        list = selected.courseList,
                        language = selected.selectedLanguage ?: "EN".lowercase(),
                    )
                
            }
            // Returning here means the selection prompt is never raised when a package is
            // selected.
            return
        }

        if (!response.packageList.isNullOrEmpty()) {
            // If packages exist but none selected, trigger selection prompt and do not update subjects here
            viewModel.promptCynorenPackageSelection.value = true
        }
    }
}

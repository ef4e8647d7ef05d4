/*
 * Groups nullable subject data by exam category; only generic may be left out, and it then
 * defaults to null.
 */
package com.beltavik.datalib.models.testPerformance

data class SubjectPerformanceLocal(
    val fort: ExamAllSubjectData?,
    val term: ExamAllSubjectData?,
    val aiats: ExamAllSubjectData?,
    val fts: ExamAllSubjectData?,
    val generic: ExamAllSubjectData? = null
)

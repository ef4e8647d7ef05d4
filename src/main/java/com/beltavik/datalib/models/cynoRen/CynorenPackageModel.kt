package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * A package as listed by the backend. Callers treat a null isSelected as not selected, and an
 * examType containing "olympiad" switches the subjects to the staged layout.
 */
data class CynorenPackageModel(
    @f_2(name = "id") val id: Int?,
    @f_2(name = "name") val title: String?,
    @f_2(name = "exam_type") val examType: String?,
    @f_2(name = "languages") val languages: List<String>?,
    @f_2(name = "courses") val courseList: List<CynorenCourseModel>?,
    @f_2(name = "is_selected") val isSelected: Boolean?,
    @f_2(name = "selected_language") val selectedLanguage: String?,
    @f_2(name = "user_class") val userClass: String?
) : AppData, NetworkData

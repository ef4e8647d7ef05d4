package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A package as listed by the backend. Callers treat a null isSelected as not selected, and an
 * examType containing "olympiad" switches the subjects to the staged layout.
 */
data class CynorenPackageModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val title: String?,
    @Json(name = "exam_type") val examType: String?,
    @Json(name = "languages") val languages: List<String>?,
    @Json(name = "courses") val courseList: List<CynorenCourseModel>?,
    @Json(name = "is_selected") val isSelected: Boolean?,
    @Json(name = "selected_language") val selectedLanguage: String?,
    @Json(name = "user_class") val userClass: String?
) : AppData, NetworkData

package com.beltavik.datalib.models.testSection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One subject of a test's syllabus. allChapters is a var because the details screen sets it once
 * the subject's syllabus list reports all chapters.
 */
@Parcelize
data class Syllabus(
    val subject: String?,
    var allChapters: Boolean?
) : Parcelable

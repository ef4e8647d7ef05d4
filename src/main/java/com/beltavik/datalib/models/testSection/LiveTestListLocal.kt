/*
 * Bundles two lists of TestLocalData with three card flags and an optional BannerDetails, and any
 * of these fields may be null.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData

data class LiveTestListLocal(
    val liveTestList: List<TestLocalData>?,
    val upcomingPassedTestList: List<TestLocalData>?,
    val showDiagnosticTestCard: Boolean?,
    val showMockTestCard: Boolean?,
    val updatedMockHealthCard: Boolean?,
    val bannerDetails: BannerDetails?
) : AppData

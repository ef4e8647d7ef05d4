/*
 * Moshi maps the test-list response onto this type: live tests, a combined upcoming-and-passed
 * list, three health-card flags and optional banner details.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class TestsListResponse(
    @Json(name = "live_tests")
    val liveList: List<Test?>?,
    @Json(name = "upcoming_passed_tests")
    val upcomingPassedList: List<Test?>?,
    @Json(name = "show_diagnostic_healthcard")
    val showDiagnosticTestCard: Boolean?,
    @Json(name = "show_mock_healthcard")
    val showMockTestCard: Boolean?,
    @Json(name = "updated_mock_healthcard")
    val updatedMockHealthCard: Boolean?,
    @Json(name = "banner_details")
    val bannerDetails: BannerDetails?
) : AppData, NetworkData

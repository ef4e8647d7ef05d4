package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * Every field may be null, as may each list entry; a null Boolean flag carries neither true nor
 * false, so callers need a default.
 */
data class TestsListResponse(
    @JsonName(name = "live_tests")
    val liveList: List<Test?>?,
    @JsonName(name = "upcoming_passed_tests")
    val upcomingPassedList: List<Test?>?,
    @JsonName(name = "show_diagnostic_healthcard")
    val showDiagnosticTestCard: Boolean?,
    @JsonName(name = "show_mock_healthcard")
    val showMockTestCard: Boolean?,
    @JsonName(name = "updated_mock_healthcard")
    val updatedMockHealthCard: Boolean?,
    @JsonName(name = "banner_details")
    val bannerDetails: BannerDetails?
) : AppData, NetworkData

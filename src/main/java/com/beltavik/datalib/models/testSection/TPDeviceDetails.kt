package com.beltavik.datalib.models.testSection

/**
 * The device details the test platform page asks for (TP_PAGE_RENDERED); sent back to it as JSON
 * with REQUEST_SEND_NATIVE_DETAILS. screen is "tablet" or "phone".
 */
data class TPDeviceDetails(
    val os: String,
    val version: String,
    val model: String,
    val manufacturer: String,
    val appVersionName: String,
    val appVersionCode: String,
    val screen: String
)

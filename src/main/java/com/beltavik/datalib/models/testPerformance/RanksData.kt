/*
 * Moshi maps the JSON keys center, air and state into three nullable ranks.
 */
package com.beltavik.datalib.models.testPerformance

import com.squareup.moshi.Json

data class RanksData(@Json(name = "center") val center:Long?,@Json(name = "air") val air :Long?,@Json(name = "state") val state:Long?)

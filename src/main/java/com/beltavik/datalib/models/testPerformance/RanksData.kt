package com.beltavik.datalib.models.testPerformance

import com.squareup.moshi.Json as f_2

/**
 * All three ranks are nullable, so any one may be absent.
 */
data class RanksData(@f_2(name = "center") val center:Long?,@f_2(name = "air") val air :Long?,@f_2(name = "state") val state:Long?)

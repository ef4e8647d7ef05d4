package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

/**
 * Callers look only at the envelope's success flag and message, so no body field is read.
 */
class SubmitNpsSurveyResponseModel : NetworkData, AppData

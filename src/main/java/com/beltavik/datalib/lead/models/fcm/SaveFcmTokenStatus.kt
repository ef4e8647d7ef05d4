/*
 * Wraps one flag, saveToken, that reports a save result as AppData.
 */
package com.beltavik.datalib.lead.models.fcm

import com.drarorex.core.base.models.AppData

class SaveFcmTokenStatus (val saveToken: Boolean) : AppData

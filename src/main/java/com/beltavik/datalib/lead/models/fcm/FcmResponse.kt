/*
 * Response type with no fields, marked as both AppData and NetworkData.
 */
package com.beltavik.datalib.lead.models.fcm

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

class FcmResponse: AppData, NetworkData

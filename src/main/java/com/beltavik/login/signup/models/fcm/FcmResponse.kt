/*
 * An FCM response type with no fields, only the AppData and NetworkData markers.
 */
package com.beltavik.login.signup.models.fcm

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

class FcmResponse : AppData, NetworkData

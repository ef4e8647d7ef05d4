/*
 * Wraps one boolean, saveToken, as AppData for the FCM token-saving flow.
 */
package com.beltavik.login.signup.models.fcm

import com.drarorex.core.base.models.AppData

class SaveFcmTokenStatus(val saveToken: Boolean): AppData

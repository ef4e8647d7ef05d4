/*
 * Declares the local cache's reads and writes as suspending calls, so callers run them from a
 * coroutine. Every setting except the profile type comes as a pair: a getter whose Either carries
 * a CachedValue of the setting's type, and a setter named set or save whose Either carries a
 * Boolean. In both, the Failure sits in the second type slot. The profile type can be saved but
 * has no getter here.
 */
package repository

import cache.CachedValue
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Reads and writes of the local cache. Every call returns a Failure instead of throwing; reads hand
 * back a CachedValue that follows later changes.
 */
interface AppCacheRepository {
    suspend fun getIsPersonaSelectionTooltipDismissed(): Either<CachedValue<Boolean>, Failure>
    suspend fun setIsPersonaSelectionTooltipDismissed(value: Boolean): Either<Boolean, Failure>
    /**
     * Keyed by packageName, unlike every other read here, which takes no argument.
     */
    suspend fun getPackageSelection(packageName: String): Either<CachedValue<Boolean>, Failure>
    suspend fun savePackageSelection(packageName: String, value: Boolean ): Either<Boolean, Failure>
    suspend fun getAppFeatureInfo(): Either<CachedValue<FeaturesConfigLocal>, Failure>
    suspend fun saveAppFeatureInfo(local: FeaturesConfigLocal): Either<Boolean, Failure>
    suspend fun getLoginState(): Either<CachedValue<Boolean>, Failure>
    suspend fun saveLoginState(value: Boolean): Either<Boolean, Failure>
    suspend fun getUserDetails(): Either<CachedValue<LoginUserLocalData>, Failure>
    suspend fun saveUserDetails(data: LoginUserLocalData): Either<Boolean, Failure>
    /**
     * The auth token and the refresh token are separate entries, each with its own getter and
     * setter.
     */
    suspend fun getUserAuthToken(): Either<CachedValue<String>, Failure>
    suspend fun saveUserAuthToken(token: String): Either<Boolean, Failure>
    suspend fun saveUserProfileType(profileType: String): Either<Boolean, Failure>
    suspend fun getNotificationReminderAppData(): Either<CachedValue<NotificationReminderAppData>, Failure>
    suspend fun setNotificationReminderAppData(data: NotificationReminderAppData ): Either<Boolean, Failure>
    suspend fun getNotificationPermissionAsked(): Either<CachedValue<Boolean>, Failure>
    suspend fun setNotificationPermissionAsked(value: Boolean): Either<Boolean, Failure>
    suspend fun setSwitchProfileTooltipShown(value: Boolean): Either<Boolean, Failure>
    suspend fun getSwitchProfileTooltipShown(): Either<CachedValue<Boolean>, Failure>
    suspend fun getUserRefreshToken(): Either<CachedValue<String>, Failure>
    suspend fun saveUserRefreshToken(token: String): Either<Boolean, Failure>
}

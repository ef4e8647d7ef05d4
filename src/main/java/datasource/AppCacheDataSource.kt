/*
 * Lets one interface stand for two cache implementations by giving every public member a default
 * body that throws UnsupportedOperationException. An implementation overrides only its own group,
 * and calling anything else fails at the call with a message naming the implementing class. The
 * Flow getters also throw when called, so the failure happens before any Flow exists, not later
 * when it would be collected.
 */
package datasource

import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.protoN.LeadUserDataStore
import kotlinx.coroutines.flow.Flow

/**
 * The local cache as the repository sees it. AppCacheDataSourceImpl backs the app-level members
 * (features, login flag, tooltips, reminders) and UserCacheDataSourceImpl the user-level ones
 * (tokens, user details, package flags); each is built over its own stores only, so a member of
 * the other group throws when called on it.
 */
interface AppCacheDataSource {

    // App-level stores
    suspend fun saveUserToken(token: String): Boolean = unsupported()
    /**
     * clearCache and clearAppData are plain functions, unlike clearUserCache in the user group,
     * which suspends, so these two can be called outside a coroutine.
     */
    fun clearCache(): Unit = unsupported()
    /**
     * Takes a token argument and its Flow may emit null. getAuthToken, below, takes nothing and
     * its Flow is typed non-null.
     */
    fun getUserToken(token: String): Flow<String?> = unsupported()
    suspend fun updateUserSession(token: String, value: Boolean): Unit = unsupported()
    fun clearAppData(): Unit = unsupported()
    suspend fun setLoginUserData(data: LoginUserLocalData): Boolean = unsupported()
    suspend fun deleteUserToken(token: String): Boolean = unsupported()
    suspend fun removeUserSession(token: String): Boolean = unsupported()
    /**
     * Similar members in the two groups differ in nullability. getLoginUserData emits
     * LoginUserLocalData? while getUserDetails emits a non-null value, and getAppFeaturesInfo is
     * non-null while getFeaturesConfig is nullable. Use the member from the group the instance
     * backs.
     */
    fun getLoginUserData(): Flow<LoginUserLocalData?> = unsupported()
    fun getAppFeaturesInfo(): Flow<FeaturesConfigLocal> = unsupported()
    suspend fun setAppFeaturesInfo(featuresConfig: FeaturesConfigLocal): Boolean = unsupported()
    fun getIsLoggedIn(): Flow<Boolean> = unsupported()
    fun getIsPersonaSelectionTooltipDismissed(): Flow<Boolean> = unsupported()
    suspend fun setIsLoggedIn(value: Boolean): Boolean = unsupported()
    fun getSwitchProfileTooltipShown(): Flow<Boolean> = unsupported()
    fun getNotificationPermissionAsked(): Flow<Boolean> = unsupported()
    fun getNotificationReminderAppData(): Flow<NotificationReminderAppData> = unsupported()
    suspend fun setIsPersonaSelectionTooltipDismissed(): Boolean = unsupported()
    suspend fun setNotificationReminderAppData(reminderAppData: NotificationReminderAppData): Boolean = unsupported()
    suspend fun setNotificationPermissionAsked(value: Boolean): Boolean = unsupported()
    suspend fun setSwitchProfileTooltipShown(value: Boolean): Boolean = unsupported()

    // User-level stores
    suspend fun setAuthToken(authToken: String): Boolean = unsupported()
    fun getAuthToken(): Flow<String> = unsupported()
    suspend fun setRefreshToken(refreshToken: String): Boolean = unsupported()
    fun getRefreshToken(): Flow<String> = unsupported()
    suspend fun setFeaturesConfig(featuresConfig: FeaturesConfigLocal): Boolean = unsupported()
    suspend fun setPackageSelected(packageName: String, isSelected: Boolean): Boolean = unsupported()
    fun getIsPackageSelected(packageName: String): Flow<Boolean> = unsupported()
    fun getUserDetails(): Flow<LoginUserLocalData> = unsupported()
    fun getFeaturesConfig(): Flow<FeaturesConfigLocal?> = unsupported()
    suspend fun setUserDetails(data: LoginUserLocalData): Boolean = unsupported()
    suspend fun setUserProfileType(profileType: String): Boolean = unsupported()
    suspend fun clearUserCache(): Unit = unsupported()
    suspend fun setFlagOne(flag: Boolean): Boolean = unsupported()
    /**
     * The three flags emit Boolean?, so a collector has to handle null as well as true and false.
     */
    fun getFlagOne(): Flow<Boolean?> = unsupported()
    suspend fun setFlagTwo(flag: Boolean): Boolean = unsupported()
    fun getFlagTwo(): Flow<Boolean?> = unsupported()
    fun getNotificationReminderData(): Flow<NotificationReminderAppData?> = unsupported()
    suspend fun setNotificationReminderData(notificationReminderAppData: NotificationReminderAppData): Boolean = unsupported()
    fun getLeadUserData(): Flow<LeadUserDataStore?> = unsupported()
    suspend fun setFlagThree(flag: Boolean): Boolean = unsupported()
    fun getFlagThree(): Flow<Boolean?> = unsupported()

    /**
     * The Nothing return type lets this one body serve Boolean, Unit and Flow members alike.
     * javaClass is the runtime class of the implementing object, so the message reads, for
     * example, "Not backed by UserCacheDataSourceImpl".
     */
    private fun unsupported(): Nothing =
        throw UnsupportedOperationException("Not backed by ${javaClass.simpleName}")
}

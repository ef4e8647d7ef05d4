/*
 * Persists app-level flags, feature toggles and notification reminder counters in Proto DataStore
 * stores and exposes them as flows. Reads map the AppDataStore data flow to single values. Writes
 * go through DataStore.updateData, which runs each read-modify-write on its store one at a time.
 * Feature toggles and reminder data are written to their own stores first, and the snapshot each
 * of those writes returns is copied into AppDataStore inside the outer update, so the inner write
 * finishes before the outer one. Each write method that calls updateData returns true once it
 * completes, and a failed write surfaces as an exception rather than false.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.models.featureConfig.FeatureDetailsLocal
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.protoN.AppDataStore
import com.beltavik.datalib.protoN.AppFeaturesStore
import com.beltavik.datalib.protoN.FeatureDetailsStore
import com.beltavik.datalib.protoN.NotificationReminderDataStore
import com.drarorex.core.extensions.empty
import androidx.datastore.core.DataStore
import com.beltavik.datalib.models.user.LoginUserLocalData
import datasource.AppCacheDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * AppDataStore is the only store the getters read. The features, details and reminder stores are
 * written during AppDataStore updates, and their results are embedded as sub-messages of
 * AppDataStore.
 */
class AppCacheDataSourceImpl(
    private val appDataStore: DataStore<AppDataStore>,
    private val appFeaturesStore: DataStore<AppFeaturesStore>,
    private val featureDetailsStore: DataStore<FeatureDetailsStore>,
    private val notificationReminderDataStore: DataStore<NotificationReminderDataStore>
) : AppCacheDataSource {

    // Each feature entry is first written to the feature details store, and the stored result is attached to the app features builder.
    private suspend fun updateAppFeatures(
        appFeatures: AppFeaturesStore,
        appFeaturesConfig: FeaturesConfigLocal
    ): AppFeaturesStore {

        return appFeatures.toBuilder().apply {
            // Each updateData call is a separate transaction on the one details store, so the
            // eight calls overwrite it in turn and it ends up holding the oldCynoren values. Every
            // setter still gets the snapshot its own call returned. For example, if doubtsOnChat
            // is id "a" and enabled true, setDoubtOnChat receives a/true even after later calls
            // replace the stored record.
            setDoubtOnChat(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.doubtsOnChat)
            })
            setAskAnExpert(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.askAnExpert)
            })
            setNetPromoterScore(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.netPromoterScore)
            })
            setJeeChallenger(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.jeeChallenger)
            })
            setNeetChallenger(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.neetChallenger)
            })
            setTestSchedule(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.testSchedule)
            })
            setSchoolPlus(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.schoolPlus)
            })
            // This repeats updateFeatureDetails inline, so a null oldCynoren is also stored as an
            // empty id and disabled.
            setOldCynoren(featureDetailsStore.updateData {
                it.toBuilder().apply {
                    setId(appFeaturesConfig.oldCynoren?.id ?: String.empty())
                    setEnabled(appFeaturesConfig.oldCynoren?.isEnabled ?: false)
                }.build()
            })
        }.build()
    }

    /**
     * Starts from the stored record through toBuilder, so any fields other than id and enabled
     * keep their stored values. A null featureDetails, or a null field inside it, falls back to
     * String.empty() and false.
     */
    private suspend fun updateFeatureDetails(
        feature: FeatureDetailsStore,
        featureDetails: FeatureDetailsLocal?
    ): FeatureDetailsStore {
        return feature.toBuilder().apply {
            setId(featureDetails?.id ?: String.empty())
            setEnabled(featureDetails?.isEnabled ?: false)
        }.build()
    }

    /**
     * Protobuf messages are immutable, so this and the helpers below build a new message with one
     * field changed and leave all other fields as stored.
     */
    private suspend fun setIsLoggedInStore(store: AppDataStore, isLoggedIn: Boolean): AppDataStore {
        return store.toBuilder().apply {
            setIsLoggedIn(isLoggedIn)
        }.build()
    }

    /**
     * Has no flag parameter, so it can only set the dismissed state to true.
     */
    private suspend fun dismissPersonaSelectionTooltipStore(store: AppDataStore): AppDataStore {
        return store.toBuilder().apply {
            setIsPersonaSelectionTooltipDismissed(true)
        }.build()
    }

    private suspend fun setNotificationPermissionAskedStore(store: AppDataStore, asked: Boolean): AppDataStore {
        return store.toBuilder().apply {
            setNotificationPermissionAsked(asked)
        }.build()
    }

    private suspend fun setNotificationReminderStore(
        store: NotificationReminderDataStore,
        notificationReminderData: NotificationReminderAppData
    ): NotificationReminderDataStore {
        // Only non-null inputs overwrite stored fields. With appLaunchCount 3 and
        // lastPopupShownTimestamp null, the launch count becomes 3 and the previous timestamp is
        // kept.
        return store.toBuilder().apply {
            notificationReminderData.appLaunchCount?.let {
                setAppLaunchCount(it.toInt())
            }
            notificationReminderData.lastPopupShownTimestamp?.let {
                setLastPopupShownTimestamp(it.toLong())
            }
        }.build()
    }

    private suspend fun setSwitchProfileTooltipShownStore(store: AppDataStore, switchProfileTooltipShown: Boolean): AppDataStore {
        return store.toBuilder().apply {
            setSwitchProfileTooltipShown(switchProfileTooltipShown)
        }.build()
    }



    override suspend fun saveUserToken(token: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun clearCache() {
        TODO("Not yet implemented")
    }

    override fun getUserToken(token: String): Flow<String?> {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserSession(token: String, value: Boolean) {
        TODO("Not yet implemented")
    }

    override fun clearAppData() {
        TODO("Not yet implemented")
    }

    override suspend fun setLoginUserData(data: LoginUserLocalData): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun deleteUserToken(token: String): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun removeUserSession(token: String): Boolean {
        TODO("Not yet implemented")
    }

    override fun getLoginUserData(): Flow<LoginUserLocalData?> {
        TODO("Not yet implemented")
    }

    override fun getAppFeaturesInfo(): Flow<FeaturesConfigLocal> {
        // Only the flow reference is taken here. The flow builder is cold, so the store is read
        // only when the returned flow is collected, and each collector gets its own subscription.
        val data = appDataStore.data
        // Maps each stored AppDataStore to its feature configuration
        return flow {
            data.collect(AppFeaturesInfoCollector(this))
        }
    }

    override suspend fun setAppFeaturesInfo(featuresConfig: FeaturesConfigLocal): Boolean {
        // The inner appFeaturesStore write runs inside this transform, and its returned snapshot
        // becomes the AppFeatures field of the new AppDataStore. If either write throws, the
        // exception propagates and true is never returned.
        appDataStore.updateData { appData ->
            val newAppData = appData.toBuilder().apply {
                setAppFeatures(appFeaturesStore.updateData { appFeaturesStore ->
                    updateAppFeatures(appFeaturesStore, featuresConfig)
                })
            }
            newAppData.build()
        }
        return true
    }

    override fun getIsLoggedIn(): Flow<Boolean> {
        // The mapping runs on every new AppDataStore emission, including changes to unrelated
        // fields, so the same boolean can be emitted several times in a row.
        return appDataStore.data.map { it.isLoggedIn }
    }

    override fun getIsPersonaSelectionTooltipDismissed(): Flow<Boolean> {
        return appDataStore.data.map { it.isPersonaSelectionTooltipDismissed }
    }

    override suspend fun setIsLoggedIn(value: Boolean): Boolean {
        appDataStore.updateData {
            it.toBuilder().setIsLoggedIn(value).build()
        }
        return true
    }

    override fun getSwitchProfileTooltipShown(): Flow<Boolean> {
        return appDataStore.data.map { it.switchProfileTooltipShown }
    }

    override fun getNotificationPermissionAsked(): Flow<Boolean> {
        return appDataStore.data.map { it.notificationPermissionAsked }
    }

    override fun getNotificationReminderAppData(): Flow<NotificationReminderAppData> {
        // Hands the raw AppDataStore flow to NotificationReminderAppDataFlow, which does the
        // conversion to NotificationReminderAppData.
        return NotificationReminderAppDataFlow(appDataStore.data)
    }

    override suspend fun setIsPersonaSelectionTooltipDismissed(): Boolean {
        // Like dismissPersonaSelectionTooltipStore, this only ever writes true; nothing in this
        // class sets the flag back to false.
        appDataStore.updateData {
            it.toBuilder().setIsPersonaSelectionTooltipDismissed(true).build()
        }
        return true
    }

    override suspend fun setNotificationReminderAppData(reminderAppData: NotificationReminderAppData): Boolean {
        // Same nesting as setAppFeaturesInfo: the reminder store is updated first, then its
        // returned snapshot is set as NotificationReminderData. The partial-update rules of
        // setNotificationReminderStore therefore apply to both stores.
        appDataStore.updateData { appDataStore ->
            val updatedData = appDataStore.toBuilder().apply {
                setNotificationReminderData(
                    notificationReminderDataStore.updateData {
                        setNotificationReminderStore(it, reminderAppData)
                    }
                )
            }.build()
            // The labelled return exits only the updateData lambda and supplies the new
            // AppDataStore value; it does not return from the function.
            return@updateData updatedData
        }
        return true
    }

    override suspend fun setNotificationPermissionAsked(value: Boolean): Boolean {
        // A single field is changed in one transaction, so concurrent writers to other
        // AppDataStore fields are not lost.
        appDataStore.updateData {
            it.toBuilder().setNotificationPermissionAsked(value).build()
        }
        return true
    }

    override suspend fun setSwitchProfileTooltipShown(value: Boolean): Boolean {
        // Writing the same value again still runs a full updateData transaction, and the method
        // returns true either way.
        appDataStore.updateData {
            it.toBuilder().setSwitchProfileTooltipShown(value).build()
        }
        return true
    }

}

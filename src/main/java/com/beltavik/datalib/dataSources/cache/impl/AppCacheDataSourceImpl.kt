package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.models.featureConfig.FeatureDetailsLocal
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.protoN.AppDataStore
import com.beltavik.datalib.protoN.AppFeaturesStore
import com.beltavik.datalib.protoN.FeatureDetailsStore
import com.beltavik.datalib.protoN.NotificationReminderDataStore
import com.drarorex.core.extensions.empty

class AppCacheDataSourceImpl : AppCacheDataSource {

    // Each feature entry is first written to the feature details store, and the stored result is attached to the app features builder.
    private suspend fun updateAppFeatures(
        appFeatures: AppFeaturesStore,
        appFeaturesConfig: FeaturesConfigLocal
    ): AppFeaturesStore {

        return appFeatures.toBuilder().apply {
            // These writes run one after another, in this order. Each updateData starts from
            // whatever the previous write left and replaces only id and enabled, so any other
            // fields carry over from one feature to the next.
            setSmartRevisions(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.smartRevisions)
            })
            setSnov(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.snov)
            })
            setDevelopment(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.development)
            })
            setChatSession(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.chatSession)
            })
            setRealtimeTeacher(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.realtimeTeacher)
            })
            setRevision(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.revision)
            })
            setQuestionSolver(featureDetailsStore.updateData {
                updateFeatureDetails(it, appFeaturesConfig.questionSolver)
            })
            // This repeats updateFeatureDetails inline, so a null oldCynoren is also stored as an
            // empty id and disabled.
            setOldCynoren(featureDetailsStore.updateData {
                it.toBuilder().apply {
                    setId(appFeaturesConfig.oldCynoren?.id ?: String.empty())
                    setEnabled(appFeaturesConfig.oldCynoren?.enabled ?: false)
                }.build()
            })
        }.build()
    }

    private suspend fun updateFeatureDetails(
        feature: FeatureDetailsStore,
        featureDetails: FeatureDetailsLocal?
    ): FeatureDetailsStore {
        return feature.toBuilder().apply {
            // A null feature config is stored as an empty id and disabled. It does not keep the
            // earlier value.
            setId(featureDetails?.id ?: String.empty())
            setEnabled(featureDetails?.enabled ?: false)
        }.build()
    }

    /**
     * The builder returns a modified copy, and the store passed in is left unchanged.
     */
    private suspend fun setIsLoggedInStore(store: AppDataStore, isLoggedIn: Boolean): AppDataStore {
        return store.toBuilder().apply {
            setIsLoggedIn(isLoggedIn)
        }.build()
    }

    private suspend fun dismissPersonaSelectionTooltipStore(store: AppDataStore): AppDataStore {
        return store.toBuilder().apply {
            markPersonaSelectionTooltipDismissed()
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
        return store.toBuilder().apply {
            // A null field leaves the stored value as it is, so a caller can update one counter
            // without resetting the other.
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

}

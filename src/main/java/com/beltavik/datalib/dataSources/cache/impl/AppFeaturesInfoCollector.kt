/*
 * Turns each stored AppDataStore value from an upstream flow into a FeaturesConfigLocal and
 * forwards it to a wrapped downstream collector. Eight features are copied as id and enabled
 * pairs.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.models.featureConfig.FeatureDetailsLocal
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is not checked at compile time, but emit casts every value to AppDataStore, so any other value
 * type throws ClassCastException.
 */
class AppFeaturesInfoCollector<T>(
    private val collector: FlowCollector<FeaturesConfigLocal>
) : FlowCollector<T> {

    /**
     * Each upstream value gives exactly one downstream emission, and this call suspends until the
     * wrapped collector returns.
     */
    override suspend fun emit(value: T) = with(value as AppDataStore) {
        // The arguments are positional, so their order, from doubtOnChat through oldCynoren,
        // decides which constructor parameter each feature fills.
        collector.emit(
            FeaturesConfigLocal(
                FeatureDetailsLocal(
                    value.appFeatures.doubtOnChat.id,
                    value.appFeatures.doubtOnChat.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.askAnExpert.id,
                    value.appFeatures.askAnExpert.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.netPromoterScore.id,
                    value.appFeatures.netPromoterScore.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.jeeChallenger.id,
                    value.appFeatures.jeeChallenger.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.neetChallenger.id,
                    value.appFeatures.neetChallenger.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.testSchedule.id,
                    value.appFeatures.testSchedule.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.schoolPlus.id,
                    value.appFeatures.schoolPlus.enabled
                ),
                FeatureDetailsLocal(
                    value.appFeatures.oldCynoren.id,
                    value.appFeatures.oldCynoren.enabled
                )
            )
        )
    }

}

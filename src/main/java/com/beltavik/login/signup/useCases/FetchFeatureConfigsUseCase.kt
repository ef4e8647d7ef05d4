/*
 * Fetches the remote feature configuration, saves a local copy of eight feature flags and returns
 * the response unchanged. process reaches the service through the repository's data source and
 * turns each remote feature into a FeatureDetailsLocal. It packs the eight into a
 * FeaturesConfigLocal and passes that to SaveAppFeaturesInfoUseCase. Saving happens only when the
 * response carries data, and the same response is returned whether or not anything was saved.
 */
package com.beltavik.login.signup.useCases

import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.datalib.models.featureConfig.FeatureDetailsLocal
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.useCases.cache.SaveAppFeaturesInfoUseCase
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.base.RemoteResponse
import app.service.ServiceWrapper as LoginDataSourceImpl
import features.FeatureConfigsMapper as FeatureConfigMapper
import repository.LoginRepository
import usecase.SuspendUseCase

class FetchFeatureConfigsUseCase(
    repo: LoginRepoImpl,
    private val featureConfigMapper: FeatureConfigMapper,
    private val saveAppFeaturesInfoUseCase: SaveAppFeaturesInfoUseCase
) : SuspendUseCase<RemoteResponse<FeatureConfigInfo>>() {
    /**
     * Held as the LoginRepository interface, so process casts it back to LoginRepoImpl to reach
     * its data source.
     */
    private val repo: LoginRepository = repo

    override suspend fun process(): RemoteResponse<FeatureConfigInfo> {
        // Requires repo to be a LoginRepoImpl whose dataSource is a LoginDataSourceImpl, since
        // either cast throws otherwise.
        val result = ((repo as LoginRepoImpl).dataSource as LoginDataSourceImpl).service.getFeatureConfig()
        result.data?.let {
            // Every feature starts disabled and takes its remote values when present
            val doubtsOnChatLocal = FeatureDetailsLocal(null, false)
            val askAnExpertLocal = FeatureDetailsLocal(null, false)
            val netPromoterScoreLocal = FeatureDetailsLocal(null, false)
            val jeeChallengerLocal = FeatureDetailsLocal(null, false)
            val neetChallengerLocal = FeatureDetailsLocal(null, false)
            val testScheduleLocal = FeatureDetailsLocal(null, false)
            val schoolPlusLocal = FeatureDetailsLocal(null, false)
            val cynoRenOldLocal = FeatureDetailsLocal(null, false)
            // With no features block, all eight entries stay (null, false) and are saved that way,
            // and any feature missing from the block likewise stays disabled. For example, if only
            // askAnExpert arrives with isEnabled true, the saved config has that one enabled and
            // the other seven disabled.
            it.features?.let { features ->
                features.doubtsOnChat?.let { details ->
                    doubtsOnChatLocal.id = details.id
                    doubtsOnChatLocal.isEnabled = details.isEnabled
                }
                features.askAnExpert?.let { details ->
                    askAnExpertLocal.id = details.id
                    askAnExpertLocal.isEnabled = details.isEnabled
                }
                features.netPromoterScore?.let { details ->
                    netPromoterScoreLocal.id = details.id
                    netPromoterScoreLocal.isEnabled = details.isEnabled
                }
                features.jeeChallenger?.let { details ->
                    jeeChallengerLocal.id = details.id
                    jeeChallengerLocal.isEnabled = details.isEnabled
                }
                features.neetChallenger?.let { details ->
                    neetChallengerLocal.id = details.id
                    neetChallengerLocal.isEnabled = details.isEnabled
                }
                features.testSchedule?.let { details ->
                    testScheduleLocal.id = details.id
                    testScheduleLocal.isEnabled = details.isEnabled
                }
                features.schoolPlus?.let { details ->
                    schoolPlusLocal.id = details.id
                    schoolPlusLocal.isEnabled = details.isEnabled
                }
                features.cynoRenOld?.let { details ->
                    cynoRenOldLocal.id = details.id
                    cynoRenOldLocal.isEnabled = details.isEnabled
                }
            }
            // The arguments are positional, so their order must match the FeaturesConfigLocal
            // constructor.
            val featuresConfigLocal = FeaturesConfigLocal(
                doubtsOnChatLocal,
                askAnExpertLocal,
                netPromoterScoreLocal,
                jeeChallengerLocal,
                neetChallengerLocal,
                testScheduleLocal,
                schoolPlusLocal,
                cynoRenOldLocal
            )
            saveAppFeaturesInfoUseCase.process(featuresConfigLocal)
        }
        // Returned as received, including when data was null and nothing was saved.
        return result
    }

}

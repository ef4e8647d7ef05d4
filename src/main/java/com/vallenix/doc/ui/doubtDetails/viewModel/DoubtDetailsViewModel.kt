package com.vallenix.doc.ui.doubtDetails.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.useCases.cache.FetchAppFeaturesInfoUseCase
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase
import com.beltavik.datalib.useCases.cache.SaveAuthTokenUserCase
import com.beltavik.datalib.useCases.cache.SaveLoginStateUseCase
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.viewModel.BaseViewModel
import com.drarorex.dataLib.models.cache.LoginState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.AppDataProcessor
import usecase.SuspendUseCase

class DoubtDetailsViewModel(
    private val authTokenUserCase: FetchAuthTokenUseCase,
    private val refreshTokenUseCase: FetchRefreshTokenUseCase,
    private val loginStateUseCase: SaveLoginStateUseCase,
    private val saveAuthTokenUseCase: SaveAuthTokenUserCase,
    private val fetchAppFeaturesInfoUseCase: FetchAppFeaturesInfoUseCase
) : BaseViewModel() {

    val authToken = MutableLiveData<String>()
    private val authTokenLazy = lazy { authToken }
    val refreshToken = MutableLiveData<String>()
    private val refreshTokenLazy = lazy { refreshToken }
    val logoutSuccess = MutableLiveData<Boolean>()
    private val logoutSuccessLazy = lazy { logoutSuccess }
    val logOutError = MutableLiveData<String>()
    private val logOutErrorLazy = lazy { logOutError }
    val doubtId = MutableLiveData<String>()
    private val doubtIdLazy = lazy { doubtId }

    val askAnExpertEnabled = MutableLiveData<Boolean>()
    /**
     * This is the same instance as askAnExpertEnabled, not a copy.
     */
    val askAnExpertEnabledView = askAnExpertEnabled

    /** Fetch and set auth token usecase **/
    private fun fetchAuthToken(useCase: SuspendUseCase<*>) {
        scope.launch {
            val data = useCase.process() as Flow<String>?
            viewModelScope.launch{ authToken.setValue(data?.first()) }
        }
    }

    /** Fetch app configuration **/

    private fun getAppFeaturesInfo(useCase: SuspendUseCase<*>) {
        scope.launch {
            val appFeaturesLocal = useCase.process() as Flow<FeaturesConfigLocal?>?
            viewModelScope.launch{
                // first() suspends until the config flow emits once and ignores any later
                // emission.
                val feature = appFeaturesLocal?.first()
                feature?.let { featureInfo ->
                    featureInfo.askAnExpert?.let {
                        // A null enabled flag counts as disabled.
                        askAnExpertEnabled.setValue(it.isEnabled == true)
                        // The auth token is requested only when the config has an askAnExpert
                        // entry.
                        fetchAuthToken(authTokenUserCase)
                    }
                }
            }
        }
    }

    /** Fetch the token flow from [useCase] **/

    /** The screen's entry: the refresh token is the one read first. */
    fun getAuthentication() = getAuthentication(refreshTokenUseCase)

    fun getAuthentication(useCase: SuspendUseCase<*>) {
        // Order matters here. The refresh token is set first, then the feature config is read, and
        // only that step requests the auth token.
        scope.launch {
            // If the use case yields no flow, the refresh token is set to null and the feature
            // config is still fetched.
            val authenticationFlow = useCase.process() as Flow<String?>?
            viewModelScope.launch {
                /** Receive user application token flow **/
                val user = authenticationFlow?.first()
                /** set user application token **/
                refreshToken.setValue(user)
                /** Fetch and set application configurations **/
                getAppFeaturesInfo(fetchAppFeaturesInfoUseCase)
            }
        }
    }

    /**
     * Logs the user out through [appDataProcessor] with [appData].
     * On success the saved login state is cleared via [removeUserLoginState].
     * */

    fun logoutUser(appDataProcessor: AppDataProcessor<AppData, Any?>, appData: AppData) {
        scope.launch {
            // A null result falls into the error branch along with false.
            when (appDataProcessor.process(appData) as Boolean?) {
                true -> {
                    // Clearing the saved login state runs only after the server logout succeeds.
                    removeUserLoginState(loginStateUseCase, LoginState(false))
                }
                else -> logOutError.setValue("Oops! Could not connect to server.")
            }
        }
    }

    /**
     * Saves [data] as login state through [useCase] and reports the outcome.
     * **/
    private fun removeUserLoginState(
        useCase: AppDataProcessor<LoginState, Any?>,
        data: LoginState
    ) {
        // A false or null result is shown with the same message as a failed server logout.
        scope.launch {
            /** Notify logoutSuccess user-flow status **/
            when (useCase.process(data) as Boolean?) {
                //notify UI
                true -> logoutSuccess.setValue(true)
                else -> logOutError.setValue("Oops! Could not connect to server.")
            }
        }
    }

    fun setDoubtId(id: String) = doubtId.setValue(id)

    /**
     * The page's LOGOUT event: the saved login state is cleared, and [logoutSuccess] then closes
     * the page.
     */
    fun logoutUser(appData: AppData) = removeUserLoginState(loginStateUseCase, LoginState(false))
}

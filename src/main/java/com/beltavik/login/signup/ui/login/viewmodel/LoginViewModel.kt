/*
 * Drives the login, SSO verification and forgotten-password flows, publishing each flow's state
 * through LiveData that screens observe. login sends the credentials and saves the returned
 * refresh and access tokens. Once the access token is saved, it fetches the user profile and
 * either hands the profile to the verification screen or caches it and marks the user logged in.
 * sendOtp generates or verifies mobile OTPs for both flows and moves currentStepSso or
 * currentStepForgotPassword forward; updatePassword then either caches the profile held in
 * loginResponse or flags the reset as done. Requests run in coroutines launched on the base
 * class's scope, with showLoader raised before a request and cleared as its result is handled.
 */
package com.beltavik.login.signup.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import usecase.AppDataProcessor
import com.vallenix.analytics.AceAnalytics
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.user.CourseLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.SaveAuthTokenUserCase
import com.beltavik.datalib.useCases.cache.SaveLoginStateUseCase
import com.beltavik.datalib.useCases.cache.SaveRefreshTokenUseCase
import com.beltavik.datalib.useCases.cache.SaveUserDetailsUseCase
import com.beltavik.login.signup.models.login.LoginRequest
import com.beltavik.login.signup.models.login.LoginResponse
import com.beltavik.login.signup.models.login.MobileOtpVerifyResponse
import com.beltavik.login.signup.models.login.OtpVerifyRequest
import com.beltavik.login.signup.models.login.UpdatePasswordRequest
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.beltavik.login.signup.useCases.FetchFeatureConfigsUseCase
import com.beltavik.login.signup.utils.MobileOtpVerifyType
import com.beltavik.login.signup.utils.MobileOtpVerifyType.FORGOT_PASSWORD
import com.beltavik.login.signup.utils.MobileOtpVerifyType.SSO_VERIFICATION
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps.EMAIL
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps.MOBILE
import com.beltavik.login.signup.utils.VerificationResetPasswordsSteps.PASSWORD
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.viewModel.BaseViewModel
import com.drarorex.core.extensions.empty
import com.drarorex.dataLib.models.cache.LoginState
import events.AnalyticsEvent
import kotlinx.coroutines.launch
import login.process.LoginProcess
import login.process.LoginRequestProcess
import login.process.OtpVerifyAltProcess
import login.process.OtpVerifyProcess
import login.process.UpdatePasswordProcess
import app.resources4.AnalyticsTracker
import java.util.Locale

/**
 * Gets the request processors and cache-saving use cases from its constructor; each public flow
 * method builds a request, runs one of them in a coroutine and turns the outcome into LiveData
 * values or an error message.
 */
class LoginViewModel(
    private val loginUseCase: LoginRequestProcess,
    private val saveAuthTokenUserCase: SaveAuthTokenUserCase,
    private val saveRefreshTokenUseCase: SaveRefreshTokenUseCase,
    private val getUserDetailsUseCase: LoginProcess,
    private val sendVerifyMobileUseCase: OtpVerifyAltProcess,
    private val sendVerifyEmailOtpUseCase: OtpVerifyProcess,
    private val updatePasswordUseCase: UpdatePasswordProcess,
    private val saveLoginStateUseCase: SaveLoginStateUseCase,
    private val saveUserDetailsUseCase: SaveUserDetailsUseCase,
    fetchFeatureConfigsUseCase: FetchFeatureConfigsUseCase,
) : BaseViewModel() {

    /**
     * Each mutable holder below is paired with an underscore-prefixed read-only LiveData that
     * lazily returns the very same instance, so the two names always show the same value.
     * loginResponse receives the profile when the user still needs verification, and
     * updatePassword reads it back in the SSO branch.
     */
    val loginResponse = MutableLiveData<UserDetailsModel>()
    val _loginResponse: LiveData<UserDetailsModel> by lazy { loginResponse }
    /**
     * Current step of the SSO verification screen; login and the SSO branches write it only
     * through setCurrentStep.
     */
    val currentStepSso = MutableLiveData<VerificationResetPasswordsSteps>()
    val _currentStepSSOVerification: LiveData<VerificationResetPasswordsSteps> by lazy { currentStepSso }
    val isOtpSent = MutableLiveData<Boolean>()
    val _isOtpSent: LiveData<Boolean> by lazy { isOtpSent }
    val isMobileVerified = MutableLiveData<Boolean>()
    val _isMobileVerified: LiveData<Boolean> by lazy { isMobileVerified }
    val isEmailVerified = MutableLiveData<Boolean>()
    val _isEmailVerified: LiveData<Boolean> by lazy { isEmailVerified }
    val psid = MutableLiveData<String>()
    val _psid: LiveData<String> by lazy { psid }
    val ssoMobile = MutableLiveData<String>()
    val _ssoMobile: LiveData<String> by lazy { ssoMobile }
    val ssoEmail = MutableLiveData<String>()
    val _ssoEmail: LiveData<String> by lazy { ssoEmail }
    val isUserLoggedIn = MutableLiveData<Boolean>()
    val _isUserLoggedIn: LiveData<Boolean> by lazy { isUserLoggedIn }
    /**
     * Keeps the password passed to login; it has no read-only counterpart.
     */
    val password = MutableLiveData<String>()
    val showLoader = MutableLiveData<Boolean>()
    val _showLoader: LiveData<Boolean> by lazy { showLoader }
    val isForgotOtpSent = MutableLiveData<Boolean>()
    val _isForgotOtpSent: LiveData<Boolean> by lazy { isForgotOtpSent }
    val isForgotMobileVerified = MutableLiveData<Boolean>()
    val _isForgotMobileVerified: LiveData<Boolean> by lazy { isForgotMobileVerified }
    val isResetPassword = MutableLiveData<Boolean>()
    val _isResetPassword: LiveData<Boolean> by lazy { isResetPassword }
    /**
     * Current step of the forgotten-password screen; code here writes it directly rather than
     * through setCurrentStep.
     */
    val currentStepForgotPassword = MutableLiveData<VerificationResetPasswordsSteps>()
    val _currentStepForgotPassword: LiveData<VerificationResetPasswordsSteps> by lazy { currentStepForgotPassword }
    val userDetails = MutableLiveData<LoginUserLocalData>()
    val _userDetails: LiveData<LoginUserLocalData> by lazy { userDetails }
    /**
     * Holds the latest error text for the screens. It is either a server message, the message of a
     * Failure or one of the fixed strings set in this class.
     */
    val error = MutableLiveData<String?>()
    val _error: LiveData<String?> by lazy { error }

    /**
     * Clears the saved auth token by saving an empty one in a coroutine that is not awaited. The
     * forgot-password step and flags below are reset synchronously, so they are already back to
     * MOBILE and false before that save finishes.
     */
    fun resetState() {
        scope.launch {
            saveAuthTokenUserCase.process(LoginUserLocalData(authToken = String.empty()))
        }
        currentStepForgotPassword.value = MOBILE
        isForgotOtpSent.value = false
        isForgotMobileVerified.value = false
        isResetPassword.value = false
    }

    /**
     * Signs the user in as a parent or student. The chain is: login request, then token saves,
     * then a profile fetch, then a routing decision. Each later step starts only from inside the
     * success branch of the step before it.
     */
    fun login(
        psidMobile: String,
        password: String,
        isParent: Boolean,
    ) {
        // Uses Locale.ROOT so the lowercased name does not depend on the device locale; for
        // example, isParent true gives "parent" for both the request and the analytics property.
        val profileType = (
            if (isParent)
                ProfileType.PARENT.name
            else
                ProfileType.STUDENT.name
            ).lowercase(Locale.ROOT)

        val eventBuilder = AnalyticsEvent.Builder("tap_login_login")
        eventBuilder.properties = mutableMapOf<String, Any>("profile" to profileType)
        AceAnalytics.Tracker.track(AnalyticsEvent(eventBuilder))

        val loginRequest = LoginRequest(
            psid_or_mobile = psidMobile,
            password = password,
            profile = profileType,
        )
        // Stored before the request is sent, so it is kept even when login fails.
        this.password.value = password
        showLoader.value = true
        scope.launch {
            // either runs the first lambda for a server response and the second for a Failure; a
            // response with isSuccess false or null is handled as a server error in the else
            // branch.
            loginUseCase.process(loginRequest)?.either(
                { response ->
                    if (response.isSuccess == true) {
                        (response.data as? LoginResponse)?.let { data ->
                            val accessToken = data.accessToken
                            val refreshToken = data.refreshToken

                            // The refresh-token save runs in its own coroutine and is never
                            // awaited; only the access-token save below gates the profile fetch.
                            scope.launch {
                                saveRefreshTokenUseCase.process(LoginUserLocalData(refreshToken = refreshToken))
                            }

                            scope.launch {
                                val saved = saveAuthTokenUserCase.process(LoginUserLocalData(authToken = accessToken))
                                // A false or null result from the save stops the flow here with a
                                // fixed connection message instead of fetching the profile.
                                if (saved == true) {
                                    // fetch full user profile using the new access token
                                    scope.launch {
                                        getUserDetailsUseCase.process()?.either(
                                            { userResponse ->
                                                if (userResponse.isSuccess == true) {
                                                    (userResponse.data as? UserDetailsModel)?.let { user ->
                                                        var shouldGoToVerification = false
                                                        // Null contact fields become empty strings, so the
                                                        // SSO screen always sees non-null values.
                                                        ssoMobile.value = user.phone ?: String.empty()
                                                        ssoEmail.value = user.email ?: String.empty()
                                                        psid.value = user.psid ?: String.empty()

                                                        if (user.isPhoneVerified == true) {
                                                            isMobileVerified.value = true
                                                            setCurrentStep(EMAIL)
                                                            shouldGoToVerification = true
                                                        }
                                                        user.emailVerificationStatus?.let { status ->
                                                            if (status != "unverified") {
                                                                isEmailVerified.value = true
                                                                if (user.isPhoneVerified == true) {
                                                                    setCurrentStep(PASSWORD)
                                                                }
                                                            } else {
                                                                shouldGoToVerification = false
                                                            }
                                                        }
                                                        // The routing decision works out as follows. Phone
                                                        // unverified gives false, so loginResponse gets the
                                                        // user and the verification screen shows. Phone
                                                        // verified with email status "unverified" ends at
                                                        // the EMAIL step with the flag reset to false, so
                                                        // loginResponse is set as well. Phone verified with
                                                        // any other status, or with a null status, keeps the
                                                        // flag true, so the user is cached and marked logged
                                                        // in instead; with a non-null, non-"unverified"
                                                        // status the step also moves on to PASSWORD.
                                                        if (shouldGoToVerification.not()) {
                                                            loginResponse.value = user
                                                        } else {
                                                            cacheUserDetails(user)
                                                        }
                                                    }
                                                } else {
                                                    userResponse.message?.let { error.value = it }
                                                }
                                            },
                                            { err -> error.value = err.message },
                                        )
                                        // Cleared once the profile result has been handled,
                                        // whether it succeeded or failed.
                                        showLoader.value = false
                                    }
                                } else {
                                    showLoader.value = false
                                    error.value = "Oops! Could not connect to server."
                                }
                            }
                        }
                    } else {
                        showLoader.value = false
                        response.message?.let { error.value = it }
                    }
                },
                { err ->
                    showLoader.value = false
                    error.value = err.message
                },
            )
        }
    }

    /**
     * Generates or verifies a mobile OTP. action selects between "generate" and "verify", and type
     * selects the SSO or forgotten-password flow. A verify call uses otp; a generate call ignores
     * it.
     */
    fun sendOtp(
        mobile: String,
        otp: String,
        action: String,
        type: MobileOtpVerifyType,
    ) {
        // If the mobile is already verified in the SSO flow, "Next" goes straight to the email
        // step and no request is sent.
        if (_isMobileVerified.value == true && type == SSO_VERIFICATION) {
            setCurrentStep(EMAIL)
            return
        }

        // Likewise, once the mobile is verified for a forgotten password, "Next" (after going back)
        // returns to the new-password step without a second OTP.
        if (_isForgotMobileVerified.value == true && type == FORGOT_PASSWORD) {
            currentStepForgotPassword.value = PASSWORD
            return
        }

        if (type == SSO_VERIFICATION && action == "verify") {
            AnalyticsTracker.track(AnalyticsEvent.Builder("tap_login_ssoscreen_verify"))
        }

        // access tells the server which flow the OTP belongs to: "user" for SSO and "reset_pass"
        // for a forgotten password. The otp field is filled only when verifying, so a generate
        // request carries just the action and phone.
        val otpRequestBody = OtpVerifyRequest(action = action, phone = mobile)
        if (type == SSO_VERIFICATION) {
            otpRequestBody.access = "user"
        }

        if (type == FORGOT_PASSWORD) {
            otpRequestBody.access = "reset_pass"
        }

        if (action == "verify") {
            otpRequestBody.otp = otp
        }
        showLoader.value = true
        scope.launch {
            val result = sendVerifyMobileUseCase.process(otpRequestBody)
            // Cleared before the result is inspected, so the loader stops whichever branch
            // follows.
            showLoader.value = false
            result?.either(
                { response ->
                    if (response.isSuccess == true) {
                        (response.data as? MobileOtpVerifyResponse)?.let { data ->
                            when (type) {
                                // In SSO, "verify" marks the mobile verified and moves to EMAIL,
                                // while "generate" only sets isOtpSent. Any other action string
                                // changes nothing.
                                SSO_VERIFICATION -> {
                                    if (action == "verify") {
                                        isMobileVerified.value = true
                                        setCurrentStep(EMAIL)
                                    }
                                    if (action == "generate") {
                                        isOtpSent.value = true
                                    }
                                }

                                FORGOT_PASSWORD -> {
                                    if (action == "verify") {
                                        // persist the returned access token
                                        scope.launch {
                                            // The forgotten-password flow moves to the PASSWORD
                                            // step only after this token save returns true, so a
                                            // failed save leaves the user on the mobile step with
                                            // an error.
                                            val token = data.accessToken
                                            val saved = saveAuthTokenUserCase.process(
                                                LoginUserLocalData(
                                                    authToken = token,
                                                ),
                                            )
                                            if (saved == true) {
                                                isForgotMobileVerified.value = true
                                                currentStepForgotPassword.value = PASSWORD
                                            } else {
                                                error.value = "Oops! Could not connect to server."
                                            }
                                        }
                                    }
                                    if (action == "generate") {
                                        isForgotOtpSent.value = true
                                    }
                                }
                            }
                        }
                    } else {
                        response.message?.let { error.value = it }
                    }
                },
                { err -> error.value = err.message },
            )
        }
    }

    /**
     * Sets only the SSO step; the forgotten-password step is written directly at its call sites.
     */
    fun setCurrentStep(step: VerificationResetPasswordsSteps) {
        currentStepSso.value = step
    }

    /**
     * Publishes isLoggedIn after the save call returns, without checking what the save reported.
     */
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        scope.launch {
            saveLoginStateUseCase.process(LoginState(isLoggedIn))
            isUserLoggedIn.value = isLoggedIn
        }
    }

    /**
     * Sets a new password after an SSO verification or a forgotten-password OTP, choosing what
     * happens on success by type.
     */
    fun updatePassword(
        newPassword: String,
        confirmPassword: String,
        type: MobileOtpVerifyType,
    ) {
        // Compared before any request is sent; for example, "abc1" against "abc2" only sets this
        // message and returns with the loader untouched.
        if (newPassword != confirmPassword) {
            error.value = "Passwords don’t match"
            return
        }
        if (type == FORGOT_PASSWORD) {
            AnalyticsTracker.track(AnalyticsEvent.Builder("tap_login_forgotpasswordscreen_resetpassword"))
        }
        // The request carries only the new password.
        val updatePasswordRequestBody = UpdatePasswordRequest(new_password = newPassword)
        showLoader.value = true
        scope.launch {
            val result = updatePasswordUseCase.process(updatePasswordRequestBody)
            showLoader.value = false
            result?.either(
                { response ->
                    if (response.isSuccess == true) {
                        (response.data as? LoginResponse)?.let {
                            // In SSO, the profile that login left in loginResponse is cached,
                            // which also marks the user logged in; if loginResponse is null
                            // nothing is cached. In the forgotten-password flow, isResetPassword
                            // is set so the screen can finish the reset.
                            when (type) {
                                SSO_VERIFICATION -> {
                                    loginResponse.value?.let {
                                        cacheUserDetails(it)
                                    }
                                }
                                FORGOT_PASSWORD -> {
                                    isResetPassword.value = true
                                }
                            }
                        }
                    } else {
                        response.message?.let { error.value = it }
                    }
                },
                { err -> error.value = err.message },
            )
        }
    }

    /**
     * Copies the remote profile into the local model and saves it. Null course entries are
     * skipped, null text fields become empty strings and a null batch list becomes an empty one.
     */
    private fun cacheUserDetails(userDetailModel: UserDetailsModel) {
        val studentCourses = ArrayList<CourseLocalData>()
        userDetailModel.courses?.filterNotNull()?.forEach { course ->
            val batches = course.batches ?: emptyList()
            val courseLocalData = CourseLocalData(
                name = course.name ?: String.empty(),
                branch = course.branch ?: String.empty(),
                campusCode = course.campusCode ?: String.empty(),
                stream = course.stream ?: String.empty(),
                term = course.term ?: String.empty(),
                batches = batches,
                type = course.type ?: String.empty(),
            )
            studentCourses.add(courseLocalData)
        }
        val personaListLocal = ArrayList<com.beltavik.datalib.models.user.PersonaItemLocalData>()
        // Keeps a persona only if both persona and label are non-blank; for example, [("a","A"),
        // ("b", null), null] yields just one local item.
        userDetailModel.personaList?.forEach { p ->
            val pers = p?.persona
            val lbl = p?.label
            if (!pers.isNullOrBlank() && !lbl.isNullOrBlank()) {
                personaListLocal.add(com.beltavik.datalib.models.user.PersonaItemLocalData(persona = pers, label = lbl))
            }
        }
        val loginUserDetailsLocal = LoginUserLocalData(
            firstName = userDetailModel.firstName ?: String.empty(),
            lastName = userDetailModel.lastName ?: String.empty(),
            email = userDetailModel.email ?: String.empty(),
            mobile = userDetailModel.phone ?: String.empty(),
            userId = userDetailModel.userId ?: String.empty(),
            psid = userDetailModel.psid ?: String.empty(),
            studentClass = userDetailModel.studentClass ?: String.empty(),
            courses = studentCourses,
            profileType = userDetailModel.profileType ?: String.empty(),
            persona = userDetailModel.persona,
            personaList = personaListLocal,
        )
        // userDetails is published and logged-in state saved only when the save returns true;
        // otherwise only the fixed error is set.
        scope.launch {
            val saved = saveUserDetailsUseCase.process(loginUserDetailsLocal)
            if (saved == true) {
                userDetails.value = loginUserDetailsLocal
                setUserLoggedIn(true)
            } else {
                error.value = "Oops! Could not connect to server."
            }
        }
    }

    /**
     * Runs any processor that returns a response or Failure and treats a LoginResponse payload as
     * proof of email verification, moving the SSO step to PASSWORD. The caller raises showLoader;
     * this method clears it once the result arrives.
     */
    private fun sendEmailVerificationLink(
        sendVerifyEmailUseCase: AppDataProcessor<AppData, Either<RemoteResponse<*>, Failure>?>,
        baseAPIRequest: AppData,
    ) {
        scope.launch {
            val result = sendVerifyEmailUseCase.process(baseAPIRequest)
            showLoader.value = false
            result?.either(
                { response ->
                    if (response.isSuccess == true) {
                        (response.data as? LoginResponse)?.let {
                            isEmailVerified.value = true
                            setCurrentStep(PASSWORD)
                        }
                    } else {
                        response.message?.let { error.value = it }
                    }
                },
                { err -> error.value = err.message },
            )
        }
    }

    /**
     * Launches the remote delete and the cache delete as two independent coroutines, so they have
     * no set order and both results are ignored.
     */
    private fun resetUserData(
        deleteUserDataUseCase: AppDataProcessor<AppData, Any?>,
        baseAPIRequest: AppData,
        deleteCachedDataUseCase: AppDataProcessor<AppData, Any?>,
        cachedDataRequest: AppData,
    ) {
        scope.launch {
            deleteUserDataUseCase.process(baseAPIRequest)
        }
        scope.launch {
            deleteCachedDataUseCase.process(cachedDataRequest)
        }
    }

    /**
     * A Lazy wrapper around the same userDetails instance.
     */
    val userDetailsLazy: Lazy<LiveData<LoginUserLocalData>> = lazy { userDetails }

    // The login screen's reset (is_reset) overwrites the saved user and token with blank ones.
    val userDetailsStore: SaveUserDetailsUseCase get() = saveUserDetailsUseCase
    /**
     * Returns the same instance as the constructor's saveAuthTokenUserCase under a different
     * spelling.
     */
    val saveAuthTokenUseCase: SaveAuthTokenUserCase get() = saveAuthTokenUserCase

    // What the SSO verification screen reads and calls.
    val ssoMobileLazy: LiveData<String> get() = _ssoMobile
    val ssoEmailLazy: LiveData<String> get() = _ssoEmail
    val psidLazy: LiveData<String> get() = _psid
    /**
     * These return the read-only views, so the SSO screen can observe but not set these values.
     */
    val isMobileVerifiedLazy: LiveData<Boolean> get() = _isMobileVerified
    val isEmailVerifiedLazy: LiveData<Boolean> get() = _isEmailVerified
    val isOtpSentLazy: LiveData<Boolean> get() = _isOtpSent

    /**
     * Lets the SSO screen replace the contact values that login filled in from the profile.
     */
    fun updateSsoMobile(mobile: String) {
        ssoMobile.value = mobile
    }

    fun updateSsoEmail(email: String) {
        ssoEmail.value = email
    }

    /**
     * Passes its arguments to sendOtp unchanged, so the skip rules for already-verified mobiles
     * apply here too.
     */
    fun handleMobileOtp(mobile: String, otp: String, action: String, type: MobileOtpVerifyType) =
        sendOtp(mobile, otp, action, type)

    /**
     * Raises the loader, then hands the email OTP processor, cast to the generic processor type,
     * and the unchanged request to the private overload, which clears the loader when the result
     * arrives.
     */
    fun sendEmailVerificationLink(request: AppData) {
        showLoader.value = true
        sendEmailVerificationLink(
            sendVerifyEmailOtpUseCase as AppDataProcessor<AppData, Either<RemoteResponse<*>, Failure>?>,
            request,
        )
    }
}

/*
 * Declares the login and account calls as suspending functions: sign-in, OTP and password steps,
 * push-token registration, profile switching, persona and user details, and the app-version check
 * that SplashUseCase runs. Most answers come inside RemoteResponse. fetchAppVersions,
 * switchProfile and putUserPersona give their model directly, so callers reach the model in two
 * ways.
 */
package repository

import com.beltavik.datalib.models.appUpdate.AppVersionData
import com.beltavik.datalib.models.user.UserPersonaRequest
import com.beltavik.login.signup.models.fcm.FcmRequestModel
import com.beltavik.login.signup.models.fcm.FcmResponse
import com.beltavik.login.signup.models.login.LoginRequest
import com.beltavik.login.signup.models.login.LoginResponse
import com.beltavik.login.signup.models.login.MobileOtpVerifyResponse
import com.beltavik.login.signup.models.login.OtpVerifyRequest
import com.beltavik.login.signup.models.login.SwitchProfileRequest
import com.beltavik.login.signup.models.login.SwitchProfileResponse
import com.beltavik.login.signup.models.login.UpdatePasswordRequest
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * The session service's calls, each wrapped in an Either.
 */
interface LoginRepository {
    suspend fun login(loginRequest: LoginRequest): Either<RemoteResponse<LoginResponse>, Failure>
    suspend fun fetchAppVersions(): Either<AppVersionData, Failure>
    /**
     * registerFCM and unRegisterFCM take the same FcmRequestModel and answer with the same
     * response type.
     */
    suspend fun registerFCM(fcmRequestModel: FcmRequestModel): Either<RemoteResponse<FcmResponse>, Failure>
    suspend fun unRegisterFCM(fcmRequestModel: FcmRequestModel): Either<RemoteResponse<FcmResponse>, Failure>
    /**
     * sendOtpVerify and sendVerifyEmailOtp share OtpVerifyRequest but return different types: a
     * MobileOtpVerifyResponse here, a LoginResponse for the email call.
     */
    suspend fun sendOtpVerify(request: OtpVerifyRequest): Either<RemoteResponse<MobileOtpVerifyResponse>, Failure>
    suspend fun updatePassword(request: UpdatePasswordRequest): Either<RemoteResponse<LoginResponse>, Failure>
    suspend fun sendVerifyEmailOtp(request: OtpVerifyRequest): Either<RemoteResponse<LoginResponse>, Failure>
    suspend fun switchProfile(request: SwitchProfileRequest): Either<SwitchProfileResponse, Failure>
    /**
     * Takes no argument. putUserPersona answers with the same UserDetailsModel, though not wrapped
     * in RemoteResponse.
     */
    suspend fun getUserDetails(): Either<RemoteResponse<UserDetailsModel>, Failure>
    suspend fun putUserPersona(userMetaData: UserPersonaRequest): Either<UserDetailsModel, Failure>
}

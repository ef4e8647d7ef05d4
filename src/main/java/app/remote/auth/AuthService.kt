/*
 * Declares the Retrofit endpoints for sign-in, OTP verification, password and session changes,
 * push-token registration, and app and feature configuration. Each call is a suspend function
 * whose response is wrapped in RemoteResponse. Paths are relative to the base URL of the Retrofit
 * instance that creates this interface.
 */
package app.remote.auth

import com.beltavik.datalib.models.appUpdate.AppVersionData
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthService {

    @POST("api/v1/user/email/otp")
    suspend fun verifyEmailOtp(@Body input: OtpVerifyRequest): RemoteResponse<LoginResponse>

    @POST("api/v1/user/phone/otp")
    suspend fun verifyPhoneOtp(@Body input: OtpVerifyRequest): RemoteResponse<MobileOtpVerifyResponse>

    @POST("api/v1/user/session")
    suspend fun login(@Body input: LoginRequest): RemoteResponse<LoginResponse>

    @PUT("api/v1/user/password")
    suspend fun updatePassword(@Body input: UpdatePasswordRequest): RemoteResponse<LoginResponse>

    /**
     * Both push-notification paths end with a slash, which Retrofit keeps in the request URL.
     */
    @POST("api/v1/push-notification/register-fcm/")
    suspend fun registerFcm(@Body params: FcmRequestModel?): RemoteResponse<FcmResponse>

    /**
     * Unlike the other calls, this one takes the access token as an argument and sends it in the
     * access-token header.
     */
    @POST("api/v1/push-notification/unregister-fcm/")
    suspend fun unregisterFcm(
        @Body params: FcmRequestModel?,
        @Header("access-token") authToken: String
    ): RemoteResponse<FcmResponse>

    /**
     * Persona and profile switches both use PUT on the current session resource. This one returns
     * updated user details, while switchProfile returns the switch result.
     */
    @PUT("api/v1/user/session/persona")
    suspend fun updatePersona(@Body input: UserPersonaRequest): RemoteResponse<UserDetailsModel>

    @GET("api/v1/config")
    suspend fun getAppConfig(): RemoteResponse<AppVersionData>

    @GET("api/v1/config/features")
    suspend fun getFeatureConfig(): RemoteResponse<FeatureConfigInfo>

    @PUT("api/v1/user/session/profile")
    suspend fun switchProfile(@Body input: SwitchProfileRequest): RemoteResponse<SwitchProfileResponse>

    /**
     * This is the only v2 endpoint here, and its response type allows a null user details payload.
     */
    @GET("api/v2/user")
    suspend fun getUserDetails(): RemoteResponse<UserDetailsModel?>
}

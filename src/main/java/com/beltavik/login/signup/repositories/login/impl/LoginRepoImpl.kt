/*
 * Wraps the login, OTP, password, FCM, profile and persona calls of a network service behind the
 * LoginRepository contract, returning each result as an Either of a value or a Failure. Every
 * method reaches the service through the stored data source and runs its call inside try/catch,
 * mapping thrown exceptions to Failure variants in one shared order and rethrowing coroutine
 * cancellation. Most methods pass the raw RemoteResponse back as Success without looking inside
 * it. fetchAppVersions, switchProfile and putUserPersona unwrap it instead: an error body goes to
 * RemoteErrorFactory, missing data becomes Failure.Default(), and otherwise the data is returned
 * as Success.
 */
package com.beltavik.login.signup.repositories.login.impl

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
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import datasource.LoginDataSource
import app.service.ServiceWrapper as LoginDataSourceImpl
import app.core.format.RemoteErrorFactory
import repository.LoginRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The constructor takes the concrete service wrapper, imported under the LoginDataSourceImpl
 * alias, rather than the LoginDataSource interface, which is what lets every method cast back to
 * it and reach its service.
 */
class LoginRepoImpl(dataSource: LoginDataSourceImpl) : LoginRepository {
    /**
     * Stored under the interface type but only ever assigned the constructor's wrapper; because it
     * is a val, each (dataSource as LoginDataSourceImpl) cast below always succeeds.
     */
    val dataSource: LoginDataSource = dataSource

    /**
     * Returns the whole RemoteResponse as Success without examining its contents, so callers must
     * inspect it themselves; only thrown exceptions become Either.Error.
     */
    override suspend fun login(loginRequest: LoginRequest): Either<RemoteResponse<LoginResponse>, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.login(loginRequest)
            Either.Success(response)
        } catch (e: Exception) {
            // Branches are tested top to bottom: CancellationException is rethrown first so a
            // cancelled coroutine stops instead of being reported as Failure.Default; a timeout
            // and an unresolvable host get their own failures, a Gson or Moshi parse error becomes
            // Failure.JsonException, and anything else is kept inside Failure.Default(e).
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Unlike login, this unwraps the response: an error body takes precedence over data, and a
     * response with neither yields a failure without any exception being thrown.
     */
    override suspend fun fetchAppVersions(): Either<AppVersionData, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.getAppConfig()
            // Anything thrown while building the remote error below is caught by the same catch
            // block and mapped like a network failure.
            val error = response.error
            if (error != null) {
                // The factory's return value, built from the server's status code and message, is
                // returned directly as the method's result; for example, a response carrying both
                // an error and data still takes this branch and its data is ignored.
                RemoteErrorFactory.createRemoteError(
                    code = error.statusCode,
                    errorMessage = error.message
                )
            } else {
                val data = response.data
                // With a null error and null data, the result is Failure.Default() with no
                // exception attached, since nothing was thrown.
                if (data != null) {
                    Either.Success(data)
                } else
                    Either.Error(Failure.Default())
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Registers the FCM token and, like login, returns the raw RemoteResponse under the same
     * exception mapping.
     */
    override suspend fun registerFCM(fcmRequestModel: FcmRequestModel): Either<RemoteResponse<FcmResponse>, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.registerFcm(fcmRequestModel)
            Either.Success(response)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Sends the request body plus its authToken as a separate argument; a null authToken is passed
     * through orEmpty() as an empty string instead of failing here.
     */
    override suspend fun unRegisterFCM(fcmRequestModel: FcmRequestModel): Either<RemoteResponse<FcmResponse>, Failure> {
        return try {
            val response =
                (dataSource as LoginDataSourceImpl).service.unregisterFcm(fcmRequestModel, fcmRequestModel.authToken.orEmpty())
            Either.Success(response)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Phone OTP verification returns the raw response, so whatever outcome the server reports in
     * the body still arrives as Success; only thrown exceptions become Either.Error.
     */
    override suspend fun sendOtpVerify(request: OtpVerifyRequest): Either<RemoteResponse<MobileOtpVerifyResponse>, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.verifyPhoneOtp(request)
            Either.Success(response)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * The response is typed with LoginResponse, the same payload as login, and is passed through
     * without inspection.
     */
    override suspend fun updatePassword(request: UpdatePasswordRequest): Either<RemoteResponse<LoginResponse>, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.updatePassword(request)
            Either.Success(response)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Uses the same OtpVerifyRequest as sendOtpVerify but a different service call, and its
     * payload is typed LoginResponse instead of MobileOtpVerifyResponse.
     */
    override suspend fun sendVerifyEmailOtp(request: OtpVerifyRequest): Either<RemoteResponse<LoginResponse>, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.verifyEmailOtp(request)
            Either.Success(response)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Follows the unwrapping pattern of fetchAppVersions, so Success carries the bare
     * SwitchProfileResponse rather than a RemoteResponse.
     */
    override suspend fun switchProfile(request: SwitchProfileRequest): Either<SwitchProfileResponse, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.switchProfile(request)
            val error = response.error
            if (error != null) {
                RemoteErrorFactory.createRemoteError(
                    code = error.statusCode,
                    errorMessage = error.message
                )
            } else {
                val data = response.data
                if (data != null) {
                    Either.Success(data)
                } else
                    Either.Error(Failure.Default())
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    override suspend fun getUserDetails(): Either<RemoteResponse<UserDetailsModel>, Failure> {
        return try {
            // Because type arguments are erased at runtime, the generic cast below is not checked
            // and cannot throw inside this try.
            val response = (dataSource as LoginDataSourceImpl).service.getUserDetails()
            // The service types the data as nullable; RemoteResponse.data is nullable either way.
            Either.Success(response as RemoteResponse<UserDetailsModel>)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Sends the persona request and unwraps the reply like switchProfile: a server error goes to
     * the factory's result, missing data becomes Failure.Default(), and otherwise Success holds
     * the returned UserDetailsModel.
     */
    override suspend fun putUserPersona(userMetaData: UserPersonaRequest): Either<UserDetailsModel, Failure> {
        return try {
            val response = (dataSource as LoginDataSourceImpl).service.updatePersona(userMetaData)
            val error = response.error
            if (error != null) {
                RemoteErrorFactory.createRemoteError(
                    code = error.statusCode,
                    errorMessage = error.message
                )
            } else {
                val data = response.data
                if (data != null) {
                    Either.Success(data)
                } else
                    Either.Error(Failure.Default())
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonParseException, is JsonDataException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }
}

/*
 * Adapts two cache data sources to the repository interface and turns each read or write into an
 * Either result instead of a thrown exception. App-wide flags go to appCacheDataSource: login
 * state, feature config, tooltip flags and notification reminder or permission data. Per-user data
 * goes to userCacheDataSource: user details, auth and refresh tokens, profile type and package
 * selections. Every getter wraps the returned CachedValue in Success and reports only IOException,
 * while every setter reports any exception as Failure.Default. The class holds no state beyond the
 * two sources, and no call order is required.
 */
package com.beltavik.datalib.repositories.cache.impl

import repository.AppCacheRepository
import com.beltavik.datalib.dataSources.cache.impl.AppCacheDataSourceImpl
import com.beltavik.datalib.dataSources.cache.impl.UserCacheDataSourceImpl
import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import datasource.AppCacheDataSource
import java.io.IOException
import cache.CachedValue
import logging.ErrorReporter

/**
 * [AppCacheRepository] Implementation Class
 * [val appCacheDataSource] : [AppCacheDataSource]
 * */

class AppCacheRepoImpl(
    appCache: AppCacheDataSourceImpl,
    userCache: UserCacheDataSourceImpl
) : AppCacheRepository {

    @JvmField
    val appCacheDataSource: AppCacheDataSource = appCache
    /**
     * Because both sources share one interface, the compiler does not decide which source a method
     * uses; the call in each method body does, so moving a value between sources means editing
     * that method.
     */
    @JvmField
    val userCacheDataSource: AppCacheDataSource = userCache

    /**
     * Getter error rule used by every read in this class: an IOException is reported and becomes
     * Failure.Default carrying the exception, while any other exception becomes
     * Failure.InvalidResult and is not reported.
     */
    override suspend fun getIsPersonaSelectionTooltipDismissed(): Either<CachedValue<Boolean>, Failure> {
        return try {
            Either.Success(appCacheDataSource.getIsPersonaSelectionTooltipDismissed())
        } catch (e: Exception) {
            // The type check comes after the catch, so one handler covers both outcomes. A parsing
            // or cast error from the source therefore reaches callers only as InvalidResult,
            // without the exception.
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    // The data source marks the tooltip as dismissed; the passed value is not forwarded.
    override suspend fun setIsPersonaSelectionTooltipDismissed(value: Boolean): Either<Boolean, Failure> {
        // Success carries whatever Boolean the data source returns from the write, not the value
        // the caller passed.
        return try {
            Either.Success(appCacheDataSource.setIsPersonaSelectionTooltipDismissed())
        } catch (e: Exception) {
            // Setter error rule used by every write in this class: any exception is reported and
            // wrapped in Failure.Default, so writes never produce InvalidResult.
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * Reads from the user source, keyed by packageName, so each package name has its own flag.
     */
    override suspend fun getPackageSelection(packageName: String): Either<CachedValue<Boolean>, Failure> {
        return try {
            Either.Success(userCacheDataSource.getIsPackageSelected(packageName))
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    override suspend fun savePackageSelection(
        packageName: String,
        value: Boolean
    ): Either<Boolean, Failure> {
        return try {
            // Unlike the persona tooltip setter, this one forwards both the key and the value to
            // the source.
            Either.Success(userCacheDataSource.setPackageSelected(packageName, value))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * The data-source method name differs from the repository method name (getAppFeaturesInfo
     * versus getAppFeatureInfo); search for both when tracing callers.
     */
    override suspend fun getAppFeatureInfo(): Either<CachedValue<FeaturesConfigLocal>, Failure> {
        return try {
            Either.Success(appCacheDataSource.getAppFeaturesInfo())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    override suspend fun saveAppFeatureInfo(local: FeaturesConfigLocal): Either<Boolean, Failure> {
        return try {
            Either.Success(appCacheDataSource.setAppFeaturesInfo(local))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * Login state lives in the app source, while the tokens live in the user source.
     */
    override suspend fun getLoginState(): Either<CachedValue<Boolean>, Failure> {
        return try {
            Either.Success(appCacheDataSource.getIsLoggedIn())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * Only the app-source flag is written here. Saving false does not clear the tokens in the user
     * source; that needs separate calls to the token setters.
     */
    override suspend fun saveLoginState(value: Boolean): Either<Boolean, Failure> {
        return try {
            Either.Success(appCacheDataSource.setIsLoggedIn(value))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * The user details come back wrapped in CachedValue exactly as the user source returns them.
     */
    override suspend fun getUserDetails(): Either<CachedValue<LoginUserLocalData>, Failure> {
        return try {
            Either.Success(userCacheDataSource.getUserDetails())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * The whole LoginUserLocalData object is handed to the user source in one call.
     */
    override suspend fun saveUserDetails(data: LoginUserLocalData): Either<Boolean, Failure> {
        return try {
            Either.Success(userCacheDataSource.setUserDetails(data))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * The auth token is read separately from the refresh token, and each has its own failure
     * result.
     */
    override suspend fun getUserAuthToken(): Either<CachedValue<String>, Failure> {
        return try {
            Either.Success(userCacheDataSource.getAuthToken())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * Writes only the auth token. Saving a new auth token leaves the stored refresh token
     * unchanged.
     */
    override suspend fun saveUserAuthToken(token: String): Either<Boolean, Failure> {
        return try {
            Either.Success(userCacheDataSource.setAuthToken(token))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * This class has no matching read for the profile type, so the value can only be read back
     * through the user source directly.
     */
    override suspend fun saveUserProfileType(profileType: String): Either<Boolean, Failure> {
        return try {
            Either.Success(userCacheDataSource.setUserProfileType(profileType))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * Reminder data is read from the app source, not the user source.
     */
    override suspend fun getNotificationReminderAppData(): Either<CachedValue<NotificationReminderAppData>, Failure> {
        return try {
            Either.Success(appCacheDataSource.getNotificationReminderAppData())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * Success carries the source's Boolean result for the write.
     */
    override suspend fun setNotificationReminderAppData(
        data: NotificationReminderAppData
    ): Either<Boolean, Failure> {
        return try {
            Either.Success(appCacheDataSource.setNotificationReminderAppData(data))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * Reads whether the notification permission prompt is recorded as asked.
     */
    override suspend fun getNotificationPermissionAsked(): Either<CachedValue<Boolean>, Failure> {
        return try {
            Either.Success(appCacheDataSource.getNotificationPermissionAsked())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * Here the caller's value is forwarded, so the flag can be set back to false.
     */
    override suspend fun setNotificationPermissionAsked(value: Boolean): Either<Boolean, Failure> {
        return try {
            Either.Success(appCacheDataSource.setNotificationPermissionAsked(value))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * The caller's value is forwarded to the source as given.
     */
    override suspend fun setSwitchProfileTooltipShown(value: Boolean): Either<Boolean, Failure> {
        return try {
            Either.Success(appCacheDataSource.setSwitchProfileTooltipShown(value))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }

    /**
     * Reads the flag written by setSwitchProfileTooltipShown from the same app source.
     */
    override suspend fun getSwitchProfileTooltipShown(): Either<CachedValue<Boolean>, Failure> {
        return try {
            Either.Success(appCacheDataSource.getSwitchProfileTooltipShown())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * Reads from the user source, separately from the auth token.
     */
    override suspend fun getUserRefreshToken(): Either<CachedValue<String>, Failure> {
        return try {
            Either.Success(userCacheDataSource.getRefreshToken())
        } catch (e: Exception) {
            if (e is IOException) {
                ErrorReporter.report(e)
                Either.Error(Failure.Default(e))
            } else {
                Either.Error(Failure.InvalidResult)
            }
        }
    }

    /**
     * Writes only the refresh token. The auth token must be saved with its own call, and a failure
     * in one write does not roll back the other.
     */
    override suspend fun saveUserRefreshToken(token: String): Either<Boolean, Failure> {
        return try {
            Either.Success(userCacheDataSource.setRefreshToken(token))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Either.Error(Failure.Default(e))
        }
    }
}

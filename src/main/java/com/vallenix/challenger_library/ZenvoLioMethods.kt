/*
 * Exposes native actions to React Native as @ReactMethod calls on a bridge module named
 * ZenvoLioMethods. Most calls act through the optional activity: they show error or success
 * toasts, set the activity result, or cast its application to ApplicationBase to open system
 * maintenance or log out. Other calls turn a JS map into analytics properties, save auth tokens
 * through the cache repository, and set package attributes on the analytics user. Each call that
 * needs the activity, application, analytics instance or user does nothing when that object is
 * null or of another type.
 */
package com.vallenix.challenger_library

import android.widget.Toast
import android.app.Activity
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.vallenix.analytics.AceAnalytics
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.bridge.ReadableType
import com.drarorex.core.extensions.empty
import repository.AppCacheRepository
import base.ApplicationBase
import toast.showToast
import app.resources4.AnalyticsTracker
import events.AnalyticsEvents
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ZenvoLioMethods(
    val reactContext: ReactApplicationContext,
    val activity: Activity?,
    val appCacheRepo: AppCacheRepository,
): ReactContextBaseJavaModule() {

    override fun getName(): String = "ZenvoLioMethods"

    @ReactMethod
    fun launchSystemMaintenanceActivity(){
        (activity?.application as? ApplicationBase)?.openSystemMaintenance()
    }

    @ReactMethod
    fun showErrorMsg(msg: String) {
        activity?.showToast(msg, ToastType.ERROR, Toast.LENGTH_LONG)
    }

    @ReactMethod
    fun showSuccessMsg(msg: String) {
        activity?.showToast(msg, ToastType.SUCCESS, Toast.LENGTH_LONG)
    }

    @ReactMethod
    fun logoutUser() {
        (activity?.application as? ApplicationBase)?.logout(WeakReference(activity))
    }

    @ReactMethod
    fun packageChanged() {
        // Sets RESULT_OK on the activity, which a caller that started it for a result receives
        // once it finishes.
        activity?.setResult(Activity.RESULT_OK)
    }

    @ReactMethod
    fun analyticsEvent(eventName: String, params: ReadableMap) {
        val data = hashMapOf<String, Any?>()

        val iterator: ReadableMapKeySetIterator = params.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            // Null, map and array values fall to the else branch and are left out of the
            // properties.
            when (params.getType(key)) {
                ReadableType.Boolean -> data[key] = params.getBoolean(key)
                // Every JS number is read as a Double, so 3 from JS is stored as 3.0.
                ReadableType.Number -> data[key] = params.getDouble(key)
                ReadableType.String -> params.getString(key)?.let { data[key] = it }
                else -> Unit // Do nothing
            }
        }

        AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent(eventName).apply { properties = data })
    }

    @ReactMethod
    fun updateToken(accessToken: String?, refreshToken: String?) {
        // Blocks the calling thread until the block finishes. Each token is saved only when
        // non-null, and appCacheRepo must be an AppCacheRepoImpl or the cast throws
        // ClassCastException.
        runBlocking(EmptyCoroutineContext) {
            accessToken?.let {
                (appCacheRepo as AppCacheRepoImpl).saveUserAuthToken(it)
            }
            refreshToken?.let {
                (appCacheRepo as AppCacheRepoImpl).saveUserRefreshToken(it)
            }
        }
    }

    @ReactMethod
    fun updatePackageAttribute(
        packageId: String?,
        packageClass: String?,
        packageName: String?
    ) {

        // A null id or name is stored as String.empty(), while a null packageClass leaves
        // package_class unset.
        val packageId = packageId ?: String.empty()
        val packageName = packageName ?: String.empty()

       val user =  AceAnalytics.instance?.user
        user?.setAttribute("package_id", packageId)
        user?.setAttribute("package", packageName)

        packageClass?.let {
            user?.setAttribute("package_class", packageClass)
        }
    }
}

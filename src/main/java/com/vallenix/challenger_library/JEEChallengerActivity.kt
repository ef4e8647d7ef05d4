/*
 * Follows the same flow as CynorenActivity for the challenger bundle: a loading GIF, a React
 * instance loading challenger.android.bundle from assets with the jeechallenger module, and a swap
 * to the React root after two seconds. It adds only the generated packages, the Reanimated package
 * and ZenvoLioPackage, and it passes the saved state to the base class.
 */
package com.vallenix.challenger_library

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.swmansion.reanimated.ReanimatedPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactInstanceManagerBuilder
import reacthost.PackageList
import com.facebook.react.ReactRootView
import zenvolio.ReactBindingHostActivity
import zenvolio.ZenvoLioPackage
import repository.AppCacheRepository
import com.vallenix.challenger_library.databinding.ActivityJeeChallengerBinding
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.bridge.DefaultJSExceptionHandler

class JEEChallengerActivity : ReactBindingHostActivity<ActivityJeeChallengerBinding>(
    bindingFactory = ActivityJeeChallengerBinding::inflate
), DefaultHardwareBackBtnHandler {
    private var reactInstanceManager: ReactInstanceManager? = null
    var reactDelegate: ReactRootView? = null
    private var loaderJob: Job? = null
    /**
     * Must be set before onCreate, which passes it to ZenvoLioPackage; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appCacheRepo: AppCacheRepository

    /**
     * React's fallback when JS leaves a back press unhandled: performs the platform back action,
     * then destroys the host and unmounts the app.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
        reactInstanceManager?.onHostDestroy(this)
        reactDelegate?.unmountReactApplication()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gifView = findViewById<ImageView>(R.id.chl_loader_gif)
        Glide.with(this).asGif().load(R.drawable.work_hard).into(gifView as ImageView)

        reactDelegate = ReactRootView(this)
        val packages = PackageList(application).packages
        packages.add(ZenvoLioPackage(this, appCacheRepo))

        // The override reads reactInstanceManager at call time, so Reanimated gets a value only
        // after the builder below assigns it; before that the !! throws.
        val mReactNativeHost = object : ReanimatedPackage() {
            override fun getReactInstanceManager(context: ReactApplicationContext): ReactInstanceManager =
                reactInstanceManager!!
        }
        packages.add(mReactNativeHost)

        reactInstanceManager = ReactInstanceManagerBuilder().apply {
            setApplication(application)
            setCurrentActivity(this@JEEChallengerActivity)
            setJSBundleFile("assets://" + "challenger.android.bundle")
            setBundleAssetName(null)
            setJSMainModulePath("index")
            addPackages(packages)
            setUseDeveloperSupport(false)
            setInitialLifecycleState(LifecycleState.RESUMED)
            setJSBundleFile("assets://challenger.android.bundle")
            setBundleAssetName(null)
            setJSExceptionHandler(DefaultJSExceptionHandler())
        }.build()
        // The intent extras become the initial props of the jeechallenger module; null extras
        // start it without props.
        val bundle = intent.extras
        reactDelegate!!.startReactApplication(
            reactInstanceManager, "jeechallenger", bundle
        )
        // A fresh Job for each launch is kept in loaderJob, so onDestroy can cancel the 2000 ms
        // wait before it replaces the GIF layout.
        loaderJob = CoroutineScope(Dispatchers.Main + Job()).launch {
            delay(2000)
            setContentView(
                reactDelegate
            )
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike CynorenActivity, cancellation happens after super.onDestroy, but still before the
        // React host is destroyed.
        loaderJob?.cancel()
        reactInstanceManager?.onHostDestroy(this)
        reactDelegate?.unmountReactApplication()
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.onHostPause(this)
    }

    override fun onResume() {
        super.onResume()
        // This activity is also the back handler that React calls through
        // invokeDefaultOnBackPressed.
        reactInstanceManager?.onHostResume(this, this)
    }

    override fun onBackPressed() {
        reactInstanceManager?.onBackPressed()
    }
}

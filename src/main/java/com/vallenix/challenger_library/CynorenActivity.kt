/*
 * Shows a looping loading GIF and builds a React Native instance that runs the cynoren bundle from
 * assets. After two seconds it swaps the layout for the React root view. The instance gets the
 * generated package list plus packages fed by the companion's shared config and the injected cache
 * repository. Lifecycle and back-press events go to the instance manager, and destruction tears
 * down the instance and the mounted app.
 */
package com.vallenix.challenger_library

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.network.NetworkingModule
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
import zenvolio.BridgingCallbacks
import zenvolio.OkHttpClientBuilder
import zenvolio.ReactBindingActivity
import zenvolio.ZenvoLioPackage
import repository.AppCacheRepository
import com.vallenix.challenger_library.databinding.ActivityJeeChallengerBinding
import config.SharedConfig
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import fragments.FragmentPackage
import configbridge.ConfigPackage
import com.facebook.react.bridge.DefaultJSExceptionHandler

/**
 * Hosts the cynoRen React root from the cynoren bundle asset, with a loading GIF until the React
 * view takes over.
 */
class CynorenActivity : ReactBindingActivity<ActivityJeeChallengerBinding>(
    bindingFactory = ActivityJeeChallengerBinding::inflate
), DefaultHardwareBackBtnHandler {
    /**
     * Static, so values set before launch are shared by every instance of this activity and stay
     * until overwritten.
     */
    companion object {
        var sharedConfig: SharedConfig? = null

        // Set by the screen that starts this one, for the native screens JS asks for.
        var bridgingCallbacks: BridgingCallbacks? = null
    }

    private var reactInstanceManager: ReactInstanceManager? = null
    /**
     * Parent of the delayed view swap, so cancelling it in onDestroy stops the swap from running
     * on a destroyed activity.
     */
    private val loaderJob = Job()
    var reactDelegate: ReactRootView? = null
    /**
     * Must be assigned before onCreate, which reads it when building the packages; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var appCacheRepo: AppCacheRepository

    /**
     * React calls this when JS leaves a back press unhandled: it runs the platform back behaviour,
     * then tears down the React host and app.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
        reactInstanceManager?.onHostDestroy(this)
        reactDelegate?.unmountReactApplication()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null, so the base class restores no saved state after recreation.
        super.onCreate(null)
        val gifView = findViewById<ImageView>(R.id.chl_loader_gif)
        Glide.with(this).asGif().load(R.drawable.work_hard).into(gifView as ImageView)
        // The description is hidden only when the extra is present and true; a null binding or
        // view leaves it unchanged.
        if (intent.hasExtra("isHideLoadingDescription")) {
            val bundle = intent.extras
            if (bundle != null) {
                val boolean = bundle.getBoolean("isHideLoadingDescription", false)
                if (boolean) {
                    // Hide the loading description text
                    binding?.let {
                        it.loadingDescription?.let { description ->
                            if (description.visibility != View.INVISIBLE) description.visibility =
                                View.INVISIBLE
                        }
                    }
                }
            }
        }
        reactDelegate = ReactRootView(this)
        val packages = PackageList(application).packages
        packages.add(ZenvoLioPackage(this, appCacheRepo))
        packages.add(FragmentPackage(supportFragmentManager, sharedConfig))
        packages.add(ConfigPackage(sharedConfig))

        // The override reads reactInstanceManager when called, not when created, so it works only
        // after the builder below assigns it; an earlier call throws on the !!.
        val mReactNativeHost = object : ReanimatedPackage() {
            override fun getReactInstanceManager(context: ReactApplicationContext): ReactInstanceManager =
                reactInstanceManager!!
        }
        packages.add(mReactNativeHost)

        // Set on the networking module before the instance is built, so the instance's networking
        // uses this client builder.
        NetworkingModule.setCustomClientBuilder(
            OkHttpClientBuilder(
                context = this
            )
        )
        reactInstanceManager = ReactInstanceManagerBuilder().apply {
            setApplication(application)
            setCurrentActivity(this@CynorenActivity)
            setJSBundleFile("assets://" + "cynoren.android.bundle")
            setBundleAssetName(null)
            setJSMainModulePath("index")
            addPackages(packages)
            setUseDeveloperSupport(false)
            setInitialLifecycleState(LifecycleState.RESUMED)
            setJSBundleFile("assets://cynoren.android.bundle")
            setBundleAssetName(null)
            setJSExceptionHandler(DefaultJSExceptionHandler())
        }.build()
        // Starts the cynoRen module with the intent extras as initial props while the GIF layout
        // is still on screen.
        reactDelegate!!.startReactApplication(
            reactInstanceManager, "cynoRen", intent.extras
        )
        // After 2000 ms on the main thread, the React root replaces the whole layout, GIF
        // included.
        CoroutineScope(Dispatchers.Main + loaderJob).launch {
            delay(2000)
            setContentView(reactDelegate)

        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onDestroy() {
        // Cancelled first so a pending swap cannot call setContentView during destruction.
        loaderJob.cancel()
        super.onDestroy()
        reactInstanceManager?.onHostDestroy(this)
        reactDelegate?.unmountReactApplication()
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager?.onHostPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Passing this as the back handler lets React call invokeDefaultOnBackPressed.
        reactInstanceManager?.onHostResume(this, this)
    }

    override fun onBackPressed() {
        // Does not call super: React either consumes the press or falls back to
        // invokeDefaultOnBackPressed.
        reactInstanceManager?.onBackPressed()
    }

}

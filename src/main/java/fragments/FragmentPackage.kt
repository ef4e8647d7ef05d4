package fragments

import android.view.View
import androidx.fragment.app.FragmentManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.vallenix.challenger_library.CynorenActivity
import com.vallenix.challenger_library.audioPlayer.AudioPlayerModule
import config.SharedConfig

/**
 * The native screens the cynoRen React screen opens: its audio module starts the player through
 * the callbacks that the screen's starter set on [CynorenActivity.bridgingCallbacks]. The screens
 * in this app embed no native fragments, so the package adds no views.
 */
class FragmentPackage(
    private val fragmentManager: FragmentManager,
    private val sharedConfig: SharedConfig?,
) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(AudioPlayerModule(reactContext, CynorenActivity.bridgingCallbacks))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> =
        emptyList()
}

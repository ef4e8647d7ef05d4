package fragments

import android.view.View
import androidx.fragment.app.FragmentManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import config.SharedConfig

/**
 * Native fragments for the React screen, shown through the host's fragment manager. The screens
 * in this app embed none, so the package adds no modules or views.
 */
class FragmentPackage(
    private val fragmentManager: FragmentManager,
    private val sharedConfig: SharedConfig?,
) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> =
        emptyList()
}

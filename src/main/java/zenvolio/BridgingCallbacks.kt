package zenvolio

import android.content.Context
import android.os.Bundle

/**
 * What a native module asks of the app that hosts the React screen: start a native screen with
 * [bundle]; [onFinish] runs once that screen has finished.
 */
interface BridgingCallbacks {
    fun start(context: Context, bundle: Bundle, onFinish: () -> Unit)
}

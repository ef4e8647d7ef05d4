package base

import audioplayer.AudioPlayer
import audioplayer.AudioService
import app.viewmodel.factory.NeetFtsOverallComparator
import com.beltavik.audiobook.AudioPlayerService
import com.beltavik.audiobook.domain.model.AudioInfo
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The audio service's Hilt base (what a Hilt_ service base does): the service component comes from
 * the application's graph, and the service's helper is injected from it before onCreate runs on.
 * Also gives the service its player, scope and notification refresh under the names it uses.
 */
abstract class AppInjector : AudioService(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as NeetFtsOverallComparator
            (this as AudioPlayerService).serviceHelper = component.singletonComponent.audioPlayerHelperProvider.get()
        }
    }

    var audioPlayer: AudioPlayer?
        get() = player
        set(value) {
            player = value
        }

    /** The audio the service was bound with, handed back to the player screen from the notification. */
    var audioInfo: AudioInfo? = null

    val coroutineScope: CoroutineScope
        get() = scope

    /** Reposts the foreground notification with the current state. */
    fun updateNotification() {
        if (foreground) notificationManager.notify(3456, createNotification())
    }
}

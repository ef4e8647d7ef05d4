package zenvolio

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import base.BaseBindingActivity
import com.vallenix.challenger_library.JEEChallengerActivity
import com.vallenix.challenger_library.JEEChallengerActivity_GeneratedInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of JEEChallengerActivity: its loading layout's binding, and its fields filled from the application's
 * graph once the context is available (the cast throws for any other subclass).
 */
abstract class ReactBindingHostActivity<VB : ViewDataBinding>(
    bindingFactory: (LayoutInflater) -> VB,
) : BaseBindingActivity<VB>(bindingFactory), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as JEEChallengerActivity_GeneratedInjector).injectJEEChallengerActivity(this as JEEChallengerActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}

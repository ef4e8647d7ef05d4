package zenvolio

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import base.BaseBindingActivity
import com.vallenix.challenger_library.CynorenActivity
import com.vallenix.challenger_library.CynorenActivity_GeneratedInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of CynorenActivity: its loading layout's binding, and its fields filled from the application's
 * graph once the context is available (the cast throws for any other subclass).
 */
abstract class ReactBindingActivity<VB : ViewDataBinding>(
    bindingFactory: (LayoutInflater) -> VB,
) : BaseBindingActivity<VB>(bindingFactory), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as CynorenActivity_GeneratedInjector).injectCynorenActivity(this as CynorenActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}

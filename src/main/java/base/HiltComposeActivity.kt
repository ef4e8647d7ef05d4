package base

import androidx.lifecycle.ViewModelProvider
import com.beltavik.commonutils.base.BaseComposeActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * The Hilt part of a compose activity (what Hilt_* activity bases do): the activity's component
 * comes from the application's graph, and its view models from that component's factory.
 */
abstract class HiltComposeActivity<VM : BaseViewModel>(viewModelClass: KClass<VM>) :
    BaseComposeActivity<VM>(viewModelClass), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

package base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.drarorex.core.base.viewModel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * Compose activity with a view model from the application's graph: the screen is [Content], then
 * [observeViewModel] and [readIntentExtras] run once in onCreate.
 */
abstract class BaseActivity<VM : BaseViewModel>(viewModelClass: KClass<VM>) :
    AppCompatActivity(), GeneratedComponentManager<Any> {

    private val viewModelDelegate = ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val componentManager by lazy { ActivityComponentManager(this) }

    fun getViewModel(): VM = viewModelDelegate.value

    @Composable
    abstract fun Content()

    open fun observeViewModel(vm: VM) {}

    // Reads the launch intent; runs after the observers, so what it sets on the view model shows.
    open fun readIntentExtras() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
        observeViewModel(getViewModel())
        readIntentExtras()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

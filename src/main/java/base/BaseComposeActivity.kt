package base

import androidx.compose.runtime.Composable
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * Compose activity whose screen is [Content]; [observeModel] and [observeViewModel] run once the view
 * model is attached, then the intent is read ([readIntent], [readIntentExtras]) when it is ready.
 */
abstract class BaseComposeActivity<VM : BaseViewModel>(viewModelClass: KClass<VM>) :
    HiltComposeActivity<VM>(viewModelClass) {

    val model: VM get() = viewModel

    // Another JVM name: the inherited property viewModel already takes getViewModel().
    @JvmName("viewModelValue")
    fun getViewModel(): VM = viewModel

    @Composable
    abstract fun Content()

    @Composable
    final override fun content() = Content()

    open fun observeModel(vm: VM) {}

    open fun observeViewModel(vm: VM) {}

    open fun readIntent() {}

    open fun readIntentExtras() {}

    override fun onViewModelAttached(vm: VM) {
        observeModel(vm)
        observeViewModel(vm)
    }

    // Observers are in place first, so what the intent loads reaches them.
    override fun onViewModelReady(vm: VM) {
        readIntent()
        readIntentExtras()
    }
}

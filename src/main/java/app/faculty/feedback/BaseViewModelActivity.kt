package app.faculty.feedback

import androidx.compose.runtime.Composable
import base.HiltComposeActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * Compose activity with a view model from the application's graph: the screen is [Content], and
 * [observeViewModel] runs once the view model is attached, before it is reported ready.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel>(viewModelClass: KClass<VM>) :
    HiltComposeActivity<VM>(viewModelClass) {

    @Composable
    abstract fun Content()

    @Composable
    final override fun content() = Content()

    open fun observeViewModel(vm: VM) {}

    override fun onViewModelAttached(vm: VM) = observeViewModel(vm)
}

package ui

import androidx.compose.runtime.Composable
import base.HiltComposeActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * Compose activity whose screen is [Content]; the view model hooks are the base's.
 */
abstract class BaseViewModelComposeActivity<VM : BaseViewModel>(viewModelClass: KClass<VM>) :
    HiltComposeActivity<VM>(viewModelClass) {

    @Composable
    abstract fun Content()

    @Composable
    final override fun content() = Content()
}

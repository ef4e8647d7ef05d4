package base

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.drarorex.core.base.activity.BaseViewModelActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * Binding activity with a view model from the application's graph (the Hilt part, as the Hilt_*
 * bases do it): [setupView] runs once the layout is set, then [observeViewModel].
 */
abstract class BindingViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : BaseViewModelActivity<VB, VM>(inflater, viewModelClass), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    open fun setupView(binder: VB, viewModel: VM) {}

    open fun observeViewModel(binder: VB, viewModel: VM) {}

    override fun setupBinding(binding: VB, viewModel: VM) = setupView(binding, viewModel)

    override fun bindViewModel(binding: VB, viewModel: VM) = observeViewModel(binding, viewModel)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/*
 * Connects the core BaseViewModelActivity to Hilt in two ways: it acts as the activity's generated
 * component manager, and it routes view-model creation through Hilt's activity factory. The base
 * class's setup callbacks are forwarded to four optional extension hooks, and each hook receives
 * the binding as its receiver.
 */
package dashboard

import android.os.Bundle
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
 * Binding activity of the dashboards with the Hilt part (as HiltComposeActivity): the view model
 * comes from the application's graph. Its steps run in onCreate in this order: beforeBinding,
 * initView, bindObservers, afterBinding.
 */
abstract class BaseDashboardActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : BaseViewModelActivity<VB, VM>(inflater, viewModelClass), GeneratedComponentManager<Any> {

    /**
     * Created on first use, which is the first generatedComponent() call.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the superclass factory, so view models that Hilt provides are built from its graph and
     * others still come from the wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: VM
        get() = viewModelInstance

    override fun setupBinding(binding: VB, viewModel: VM) {
        binding.beforeBinding()
    }

    override fun VB.setupViews(savedInstanceState: Bundle?) {
        initView(viewModel)
    }

    /**
     * With a null binding the observers are skipped, and bindObservers does not run.
     */
    override fun observeViewModel(viewModel: VM) {
        binding?.bindObservers(viewModel)
    }

    override fun bindViewModel(binding: VB, viewModel: VM) {
        binding.afterBinding()
    }

    open fun VB.beforeBinding() {}

    open fun VB.afterBinding() {}

    open fun VB.bindObservers(vm: VM) {}

    open fun VB.initView(vm: VM) {}
}

/*
 * Adapts the core binding activity so view models and field injection come from the application's
 * dependency graph. A context-available listener registered in the constructor injects at most
 * once, and only for the fee payment web view activity. It builds the component manager lazily on
 * that first request. The base's setup, bind and attach steps are forwarded to open hooks with
 * empty defaults, so a subclass overrides only the ones it needs.
 */
package feepayment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import com.drarorex.core.base.activity.BaseViewModelActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * Binding activity with a view model from the application's graph (the Hilt part, as the Hilt_*
 * bases do it). Once the layout is set: [setupView], then [onBindingReady], [observeData] and
 * [fetchInitialData]; after onCreate's binding steps, [observeViewModel].
 */
abstract class BaseBindingActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : BaseViewModelActivity<VB, VM>(inflater, viewModelClass), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Keeps injection to one call per activity instance.
     */
    private var injected = false

    /**
     * Registered in the constructor so it is in place when onCreate dispatches context
     * availability, which fills the fields before any subclass code that follows super.onCreate.
     */
    init {
        // As Hilt's generated base does; of the activities on this base, only
        // FeePaymentWebViewActivity has injected fields.
        addOnContextAvailableListener {
            // For any other subclass the listener does nothing.
            if (!injected && this is FeePaymentWebViewActivity) {
                injected = true
                (generatedComponent() as FeePaymentWebViewActivity_GeneratedInjector)
                    .injectFeePaymentWebViewActivity(this)
            }
        }
    }

    fun currentViewModel(): VM = viewModelInstance

    fun getViewModel(): BaseViewModel = viewModelInstance

    override fun onBindingAttached(binding: VB, savedInstanceState: Bundle?) {
        // The base's attach step runs before the three hooks see the binding.
        super.onBindingAttached(binding, savedInstanceState)
        onBindingReady(binding, savedInstanceState)
        observeData(binding, currentViewModel())
        fetchInitialData(currentViewModel())
    }

    open fun setupView(binder: VB, viewModel: VM) {}

    open fun observeViewModel(binder: VB, viewModel: VM) {}

    open fun onBindingReady(binding: VB, savedInstanceState: Bundle?) {}

    open fun observeData(binding: VB, viewModel: VM) {}

    open fun fetchInitialData(viewModel: VM) {}

    override fun setupBinding(binding: VB, viewModel: VM) = setupView(binding, viewModel)

    override fun bindViewModel(binding: VB, viewModel: VM) = observeViewModel(binding, viewModel)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models known to the graph are created from it; any other falls back to the default
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

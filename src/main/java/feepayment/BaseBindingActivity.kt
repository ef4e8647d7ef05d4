package feepayment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * Payment web screen: binding and view model from the application's graph, injected once the
 * context is available; then [onBindingReady], [observeData] and [fetchInitialData] run in that
 * order.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : base.BaseBindingActivity<VB>(inflater), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    private val viewModelDelegate = ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    init {
        // As Hilt's generated base does: the only activity on this base with injected fields is
        // FeePaymentWebViewActivity, so the cast throws for any other subclass.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as FeePaymentWebViewActivity_GeneratedInjector)
                    .injectFeePaymentWebViewActivity(this as FeePaymentWebViewActivity)
            }
        }
    }

    fun currentViewModel(): VM = viewModelDelegate.value

    fun getViewModel(): BaseViewModel = currentViewModel()

    override fun onBindingAttached(binding: VB, savedInstanceState: Bundle?) {
        onBindingReady(binding, savedInstanceState)
        observeData(binding, currentViewModel())
        fetchInitialData(currentViewModel())
    }

    open fun onBindingReady(binding: VB, savedInstanceState: Bundle?) {}

    open fun observeData(binding: VB, viewModel: VM) {}

    open fun fetchInitialData(viewModel: VM) {}

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

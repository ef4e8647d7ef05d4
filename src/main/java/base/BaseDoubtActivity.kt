package base

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.drarorex.core.base.viewModel.BaseViewModel
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * Doubt screens: binding and view model from the application's graph, injected once the context is
 * available; then [fetchAuthentication], [initViews] and [observeLiveData] run in that order.
 */
abstract class BaseDoubtActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : BaseBindingActivity<VB>(inflater), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    private val viewModelDelegate = ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    val viewModel: VM
        get() = viewModelDelegate.value

    init {
        // As Hilt's generated base does: the only doubt activity with injected fields is
        // DoubtDetailsActivity, so the cast throws for any other subclass.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as DoubtDetailsActivity_GeneratedInjector)
                    .injectDoubtDetailsActivity(this as DoubtDetailsActivity)
            }
        }
    }

    override fun onBindingAttached(binding: VB, savedInstanceState: android.os.Bundle?) {
        fetchAuthentication(viewModel)
        initViews(binding, viewModel)
        observeLiveData(binding, viewModel)
    }

    open fun fetchAuthentication(viewModel: VM) {}

    open fun initViews(binding: VB, viewModel: VM) {}

    open fun observeLiveData(binding: VB, viewModel: VM) {}

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

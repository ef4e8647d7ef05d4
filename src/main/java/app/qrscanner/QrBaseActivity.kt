/*
 * A subclass passes its binding's inflate function and its view model class. onCreate inflates the
 * layout, sets it as content and hands the binding to setupViews and then to observeViewModel. The
 * view model is created on its first read through the Hilt-aware factory, which here is the call
 * to setupViews.
 */
package app.qrscanner

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.drarorex.core.base.viewModel.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.reflect.KClass

/**
 * The scanner's screen base: binding and view model (from the activity's component, as the Hilt_*
 * bases get theirs), views set up and observed once in onCreate, onBindingReady on every resume.
 */
abstract class QrBaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    private val inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>
) : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Built on first request rather than while the activity is being constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the standard factory so that view models Hilt knows come from this activity's
     * component and the rest from the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The lambdas are evaluated only when viewModel is first read, so the store and extras come
     * from the created activity.
     */
    private val viewModelDelegate = ViewModelLazy(viewModelClass, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    val viewModel: VM get() = viewModelDelegate.value

    var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflater(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Lets LiveData used in the layout's expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // Views are set up before observing starts, so the first observed value finds them ready.
        binding.setupViews(viewModel)
        binding.observeViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        binding?.onBindingReady()
    }

    override fun onDestroy() {
        // Drops the reference to the views; a later onResume would then skip onBindingReady.
        binding = null
        super.onDestroy()
    }

    abstract fun VB.setupViews(vm: VM)

    abstract fun VB.observeViewModel(vm: VM)

    open fun VB.onBindingReady() {}
}

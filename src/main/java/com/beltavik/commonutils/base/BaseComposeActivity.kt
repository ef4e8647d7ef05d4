/*
 * Base activity for Compose screens tied to one view model of type VM. onCreate sets the
 * subclass's composable content, then fetches the view model and passes it to onViewModelAttached
 * and onViewModelReady, in that order.
 */
package com.beltavik.commonutils.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

abstract class BaseComposeActivity<VM : BaseViewModel>(
    viewModelClass: KClass<VM>
) : AppCompatActivity() {

    @Composable
    abstract fun content()

    /**
     * Created on first access from this activity's store and default factory, so it outlives
     * configuration changes; onCreate makes that first access.
     */
    val viewModel: VM by ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { content() }
        onContentSet()

        onViewModelAttached(viewModel)

        // Gets the same instance as onViewModelAttached; both hooks do nothing unless overridden.
        onViewModelReady(viewModel)
    }

    /** Called after `setContent { ... }` completes */
    open fun onContentSet() {}

    /** Called right after viewModel is retrieved */
    open fun onViewModelAttached(vm: VM) {}

    open fun onViewModelReady(vm: VM) {}
}

package com.drarorex.core.base.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.AppDataProcessor
import usecase.SuspendUseCase

/**
 * Common parent of the app's view models, so the base activities and fragments can bound their
 * view model type to it.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * The scope the view models launch their use cases in; cancelled with the view model.
     */
    val lazyScope: Lazy<CoroutineScope> = lazy { viewModelScope }

    /** [lazyScope] under the names some view models use. */
    val coroutineScope: Lazy<CoroutineScope>
        get() = lazyScope

    val scope: CoroutineScope
        get() = lazyScope.value

    /** [lazyScope] under the name other view models use. */
    val scopeLazy: Lazy<CoroutineScope>
        get() = lazyScope

    /**
     * For work kept off the main thread; it shares viewModelScope's job, so it is cancelled with
     * the view model. LiveData written from here must be posted.
     */
    val backgroundScope: Lazy<CoroutineScope> = lazy {
        CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    /** [backgroundScope] under the name the survey screen uses for its requests. */
    val dataFetchScope: CoroutineScope
        get() = backgroundScope.value

    /** The loaders live in the view models that show one; these are the hooks that drive them. */
    open fun showLoading() {}

    open fun hideLoading() {}

    /**
     * Runs [useCase] on [lazyScope], whose main dispatcher lets [onSuccess] set LiveData, and hands
     * [onSuccess] the success value alone. A failure hides the loader and goes to [onFailure].
     */
    fun <T> fetchDataUnWrapped(
        useCase: AppDataProcessor<AppData, Either<T, Failure>>,
        data: AppData,
        onFailure: (Failure) -> Unit = {},
        onSuccess: (T) -> Unit,
    ): Job = lazyScope.value.launch {
        useCase.process(data).either(onSuccess) {
            hideLoading()
            onFailure(it)
        }
    }

    @JvmName("fetchDataUnWrappedNoInput")
    fun <T> fetchDataUnWrapped(
        useCase: SuspendUseCase<Either<T, Failure>>,
        onFailure: (Failure) -> Unit = {},
        onSuccess: (T) -> Unit,
    ): Job = lazyScope.value.launch {
        useCase.process().either(onSuccess) {
            hideLoading()
            onFailure(it)
        }
    }

    /** For the cached values: [onSuccess] gets the value stored now. */
    @JvmName("fetchCachedValueUnWrapped")
    fun <T> fetchDataUnWrapped(useCase: SuspendUseCase<Flow<T>>, onSuccess: (T) -> Unit): Job =
        lazyScope.value.launch { onSuccess(useCase.process().first()) }
}

package com.beltavik.qr_scanner.ui.viewmodel

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import kotlinx.coroutines.launch
import usecase.AppDataProcessor
import app.usecase.wiring.QrScanVideoUseCase
import com.drarorex.core.base.viewModel.BaseViewModel

class QrScannerViewModel(
    private val fetchVideoUrlUseCase: QrScanVideoUseCase,
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Same instance as isLoading, so observing either sees the same values.
     */
    val _loader by lazy { isLoading }

    val qrCodeVideoUrl = MutableLiveData<String>()

    val _qrCodeVideoUrl by lazy { qrCodeVideoUrl }

    val errorMessage = MutableLiveData<String>()

    val error = errorMessage

    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var cameraProviderLiveData : MutableLiveData<ProcessCameraProvider>

    /** Whether the camera provider lookup has been started (cameraProviderLiveData assigned). */
    val hasCameraProvider: Boolean
        get() = ::cameraProviderLiveData.isInitialized

    /** Fetches the video of a scanned code; its link or error arrives in the live data above. */
    fun fetchVideoUrl(data: AppData) {
        isLoading.value = true
        viewModelScope.launch { processQrScanResult(fetchVideoUrlUseCase as AppDataProcessor<AppData, Either<Any, Any>>, data) }
    }

}

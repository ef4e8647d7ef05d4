package com.beltavik.qr_scanner.ui.viewmodel

import androidx.camera.lifecycle.ProcessCameraProvider as e_2
import androidx.lifecycle.MutableLiveData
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
    lateinit var cameraProviderLiveData : MutableLiveData<e_2>

}

package com.beltavik.qr_scanner.databinding

/** The scanner layout's binding, under the name the scanner screen imports. */
typealias ActivityQrScannerBinding = app.ui.scanner.BaseScannerBinding

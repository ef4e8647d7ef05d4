package com.beltavik.myaakashapp.databinding

/** The QR-to-video screen's root-only layout binds as the shared root-only binding (see the app's mapper). */
typealias ActivityQrScanVideoPlayerBinding = app.databinding.ConstraintRootBinding

/*
 * Callback object that closes the camera screen through the fragment when invoked.
 */
package com.vallenix.doc.ui.createDoubt.fragments

class SubjectBottomSheetClose(private val fragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSubjectBottomSheetClose()
    }
}

// Stand-in for android-pdf-viewer (com.github.barteksc, not served here), not the library: only
// the members the app calls.
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable?)
}

// Stand-in for android-pdf-viewer (com.github.barteksc, not served here), not the library: only
// the members the app calls.
package com.github.barteksc.pdfviewer.source

import java.io.InputStream

/** A document read from a stream. */
class InputStreamSource(val inputStream: InputStream)

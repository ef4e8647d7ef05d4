// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc; the library is not served here):
// not the library. The screen that drives it stays out of the build, so only the view itself is
// here, for the layout that holds it.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)

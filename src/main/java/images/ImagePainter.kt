package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * A painter that loads the image at [url] (nothing while it is null) and repaints when it arrives.
 */
@Composable
fun rememberImagePainter(url: String?): Painter = rememberAsyncImagePainter(url)

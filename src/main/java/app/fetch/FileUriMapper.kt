package app.fetch

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import java.io.File

class FileUriMapper : Mapper<Uri, File> {
    override fun map(data: Uri, context: Options) = data.takeIf {
        val words = it.pathSegments

        val isAndroidAsset = it.scheme == ContentResolver.SCHEME_FILE && words.firstOrNull() == "android_asset"
        // A null scheme lets bare paths such as /sdcard/a.jpg through.
        val isSupportedScheme = it.scheme == null || it.scheme == ContentResolver.SCHEME_FILE
        val containsSlash = it.path.orEmpty().startsWith('/')

        !isAndroidAsset && isSupportedScheme && containsSlash && words.firstOrNull() != null
    }?.path?.let { File(it) }
}

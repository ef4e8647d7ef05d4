/*
 * Coil mapper that turns scheme-less or file-scheme URIs with an absolute path into File objects,
 * leaving file URIs under android_asset unmapped.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import java.io.File

class FileUriMapper : Mapper<Uri, File> {
    override fun map(data: Uri, context: Options) = data.takeIf {
        val pathSegments = it.pathSegments

        val isAndroidAsset = it.scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
        val isSupportedScheme = it.scheme == null || it.scheme == ContentResolver.SCHEME_FILE
        val isAbsolutePath = it.path.orEmpty().startsWith('/')

        !isAndroidAsset && isSupportedScheme && isAbsolutePath && pathSegments.firstOrNull() != null
    }?.path?.let { File(it) }
}

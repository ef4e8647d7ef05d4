/*
 * Coil mapper that rewrites android.resource URIs naming a resource by type and name into the
 * numeric id form. Only URIs with that scheme, a non-blank authority and exactly two path segments
 * are mapped. Any other URI yields null.
 */
package app.fetch

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.map.Mapper
import coil.request.Options

class AndroidResourceUriMapper : Mapper<Uri, Uri> {
    override fun map(data: Uri, c: Options) = data.takeIf {
        val words = it.pathSegments
        val authority = it.authority

        ContentResolver.SCHEME_ANDROID_RESOURCE == it.scheme && !authority.isNullOrBlank() && 2 == words.size
    }?.run {
        val packageName = data.authority.orEmpty()
        val resources = c.context.packageManager.getResourcesForApplication(packageName)
        // getIdentifier takes name, type and package, so segment 1 is the name and segment 0 the
        // type.
        val resId = resources.getIdentifier(pathSegments[1], pathSegments[0], packageName)
        if (resId == Resources.ID_NULL) {
            // error throws IllegalStateException, so an unknown name fails the request instead of
            // returning null.
            error("Invalid android.resource URI: " + data.toString())
        }

        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + '/' + resId)
    }
}

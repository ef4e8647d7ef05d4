/*
 * Coil mapper that turns an Int into an android.resource URI in the app's own package, but only
 * when the Int resolves to a resource; otherwise it returns null.
 */
package app.fetch

import android.content.res.Resources
import android.net.Uri
import coil.map.Mapper
import coil.request.Options

class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(data: Int, c: Options): Uri? {
        val context = c.context
        val isValidResId = try {
            // getResourceEntryName throws NotFoundException for unknown ids, and catching it maps
            // such Ints to null.
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
        return if (isValidResId) Uri.parse("android.resource://" + context.packageName + "/" + data) else null
    }
}

/*
 * Coil mapper that parses every String into a Uri and never returns null.
 */
package app.fetch

import android.net.Uri
import coil.map.Mapper
import coil.request.Options

class StringUriMapper : Mapper<String, Uri> {
    override fun map(data: String, c: Options): Uri = Uri.parse(data)
}

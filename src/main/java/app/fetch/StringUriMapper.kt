package app.fetch

import android.net.Uri
import coil.map.Mapper
import coil.request.Options as MapperContext

class StringUriMapper : Mapper<String, Uri> {
    /**
     * Never returns null, because every string becomes a Uri, even a malformed one.
     */
    override fun map(data: String, c: MapperContext): Uri = Uri.parse(data)
}

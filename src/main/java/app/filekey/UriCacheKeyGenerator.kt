/*
 * Builds image cache keys from URIs, appending uiMode's night bits to android.resource URIs so
 * light and dark variants get separate keys.
 */
package app.filekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class UriCacheKeyGenerator : CacheKeyer<Uri> {
    override fun getKey(data: Uri, options: Options): String {
        if (data.getScheme() == ContentResolver.SCHEME_ANDROID_RESOURCE)
            return data.toString() + "-" + (options.context.getResources().getConfiguration().uiMode and 0x30)//reading the night mode
        return data.toString()
    }
}

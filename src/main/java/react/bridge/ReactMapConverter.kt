/*
 * Copies the top-level booleans, numbers and strings of a React Native map into an Android Bundle
 * under the same keys. Null strings and every other value type, such as arrays, nested maps and
 * nulls, are skipped.
 */
package react.bridge

import android.os.Bundle
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

object ReactMapConverter {
    @JvmStatic
    fun toBundle(readableMap: ReadableMap): Bundle {
        val iterator = readableMap.keySetIterator()
        val bundle = Bundle()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            when (readableMap.getType(key)) {
                ReadableType.Boolean -> bundle.putBoolean(key, readableMap.getBoolean(key))
                // Numbers are stored as Int, so any fractional part is not kept.
                ReadableType.Number -> bundle.putInt(key, readableMap.getInt(key))
                // A null string makes continue skip the key instead of storing null.
                ReadableType.String -> bundle.putString(key, readableMap.getString(key) ?: continue)
                else -> continue
            }

        }
        return bundle
    }
}

// Stand-in for React Native (com.facebook.react:react-android, not served here; a JavaScript
// engine host cannot run on the Robolectric host), not the library: only the members the app calls.
package com.facebook.react.bridge

/** A [ReadableMap] over plain values: JS numbers are doubles, as the bridge delivers them. */
class JavaOnlyMap(private val values: Map<String, Any?>) : ReadableMap {
    override fun keySetIterator(): ReadableMapKeySetIterator = object : ReadableMapKeySetIterator {
        private val keys = values.keys.iterator()
        override fun hasNextKey() = keys.hasNext()
        override fun nextKey() = keys.next()
    }

    override fun getType(name: String): ReadableType = when (values[name]) {
        null -> ReadableType.Null
        is Boolean -> ReadableType.Boolean
        is Number -> ReadableType.Number
        is String -> ReadableType.String
        is Map<*, *> -> ReadableType.Map
        else -> ReadableType.Array
    }

    override fun getBoolean(name: String) = values[name] as Boolean

    override fun getDouble(name: String) = (values[name] as Number).toDouble()

    override fun getInt(name: String) = (values[name] as Number).toInt()

    override fun getString(name: String) = values[name] as String?

    companion object {
        @JvmStatic
        fun of(vararg pairs: Pair<String, Any?>) = JavaOnlyMap(linkedMapOf(*pairs))
    }
}

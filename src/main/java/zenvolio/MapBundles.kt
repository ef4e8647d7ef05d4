package zenvolio

import com.facebook.react.bridge.ReadableMap
import react.bridge.ReactMapConverter

/** The map's booleans, numbers and strings as a Bundle (see [ReactMapConverter.toBundle]). */
fun ReadableMap.toBundle() = ReactMapConverter.toBundle(this)

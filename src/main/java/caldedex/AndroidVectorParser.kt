/*
 * Wraps an XML parser and builds up a bitmask of the changing-configuration flags of every
 * TypedArray read through it. Each getter reads its value first and then ORs that array's
 * changingConfigurations into changingConfigs, so the mask only grows.
 */
package caldedex

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils

internal class AndroidVectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser
    var changingConfigs = 0

    fun getNamedFloat(typedArray: TypedArray, name: String, id: Int, defValue: Float): Float {
        // TypedArrayUtils returns defValue when the parser lacks the named attribute, but the
        // array's flags are merged either way.
        return TypedArrayUtils.getNamedFloat(typedArray, xmlParser, name, id, defValue).also {
            addConfigurations(typedArray.changingConfigurations)
        }
    }

    fun getNamedString(typedArray: TypedArray, id: Int): String? {
        return typedArray.getString(id).also {
            addConfigurations(typedArray.changingConfigurations)
        }
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$changingConfigs)"
    }

    fun addConfigurations(newConfig: Int) {
        changingConfigs = changingConfigs or newConfig
    }

    /**
     * Equality and hashing include the mutable mask, so both change after any read that adds new
     * flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return changingConfigs == other.changingConfigs
    }

    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + changingConfigs
    }
}

/*
 * Navigation argument type for FacultyModel. Bundles hold it as a Parcelable, while string values,
 * such as those parsed from a route, are read as Gson JSON.
 */
package app.faculty

import android.os.Bundle
import androidx.navigation.NavType
import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.google.gson.Gson

class FacultyModelArgType : NavType<FacultyModel>(isNullableAllowed = true) {
    /**
     * Returns null when the key is absent, which isNullableAllowed permits.
     */
    override fun get(bundle : Bundle, key : String) : FacultyModel? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value : String) : FacultyModel {
        return Gson().fromJson(value, FacultyModel::class.java)
    }

    override fun put(bundle : Bundle, key : String, value : FacultyModel) {
        bundle.putParcelable(key, value)
    }
}

package com.beltavik.datalib.models.featureConfig

import android.os.Parcel
import android.os.Parcelable
import com.drarorex.core.base.models.LocalData

/**
 * Both fields are vars because the fetch use case starts every feature as (null, false) and copies
 * the remote values in only when the server sends that feature.
 */
data class FeatureDetailsLocal(
    var id: String?,
    var isEnabled: Boolean?
) : LocalData, Parcelable {

    /**
     * FeaturesConfigLocal writes this straight into its own parcel, so createFromParcel must read
     * back exactly these two values in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue keeps null apart from false.
        parcel.writeValue(isEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureDetailsLocal> {
        override fun createFromParcel(parcel: Parcel): FeatureDetailsLocal {
            return FeatureDetailsLocal(
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<FeatureDetailsLocal?> {
            return arrayOfNulls(size)
        }
    }
}

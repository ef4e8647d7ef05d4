/*
 * Holds one subject's id, name, color and icon, and passes it between Android components as a
 * Parcel; writeToParcel and the nested Creator must keep the same field order.
 */
package com.vallenix.doc.models

import android.os.Parcel
import android.os.Parcelable
import com.drarorex.core.base.models.AppData

data class SubjectModel(
    val id: String,
    val name: String,
    val color: String,
    val icon: Int
) : AppData,
    Parcelable {

    /**
     * Writes the three strings and then the icon, the exact order createFromParcel reads them
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubjectModel> {
        override fun createFromParcel(parcel: Parcel): SubjectModel {
            return SubjectModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubjectModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectModel> = Creator()
    }
}

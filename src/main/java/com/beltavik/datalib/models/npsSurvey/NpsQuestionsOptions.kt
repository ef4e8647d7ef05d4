/*
 * Makes a survey option parcelable. writeToParcel writes the id, then the text, then the selection
 * flag as an int, and Creator reads them back in that same order.
 */
package com.beltavik.datalib.models.npsSurvey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NpsQuestionsOptions(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
    var isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NpsQuestionsOptions> {
        /**
         * The reads must follow the write order, because swapping them would exchange id and text.
         */
        override fun createFromParcel(parcel: Parcel): NpsQuestionsOptions {
            return NpsQuestionsOptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NpsQuestionsOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpsQuestionsOptions> = Creator()
    }
}

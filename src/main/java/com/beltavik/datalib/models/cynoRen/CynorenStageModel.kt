/*
 * Makes a stage (id, name, sequence) Parcelable by hand, writing each nullable Int as a presence
 * flag and then its value, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.beltavik.datalib.models.cynoRen

import android.os.Parcel
import android.os.Parcelable

data class CynorenStageModel(
    val id: Int? = null,
    val stage: String? = null,
    val sequence: Int? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CynorenStageModel> {
        override fun createFromParcel(parcel: Parcel): CynorenStageModel {
            // Named arguments are evaluated in the order written, so the reads follow the write
            // order: id=5 arrives as 1 then 5 and gives 5, while null arrives as a lone 0.
            return CynorenStageModel(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                stage = parcel.readString(),
                sequence = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CynorenStageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        parcel.writeString(this.stage)
        if (this.sequence == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.sequence)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

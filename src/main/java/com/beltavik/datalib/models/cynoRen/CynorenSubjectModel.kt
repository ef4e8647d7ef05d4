/*
 * Makes a subject, with its chapter count and nested stage list, Parcelable by hand. writeToParcel
 * writes the fields in a fixed order and createFromParcel reads them back in that same order,
 * handing each stage to CynorenStageModel. Nullable values get a leading 0 or 1 flag, while
 * total_chapters is non-null and is written bare.
 */
package com.beltavik.datalib.models.cynoRen

import android.os.Parcel
import android.os.Parcelable

data class CynorenSubjectModel(
    val subject_id: Int? = null,
    val subject_name: String? = null,
    val icon: String? = null,
    var total_chapters: Int = 0,
    var stages: List<CynorenStageModel?>? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CynorenSubjectModel> {
        override fun createFromParcel(parcel: Parcel): CynorenSubjectModel {
            return CynorenSubjectModel(
                subject_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                subject_name = parcel.readString(),
                icon = parcel.readString(),
                total_chapters = parcel.readInt(),
                stages = if (parcel.readInt() == 0) null else {
                    // The list is rebuilt from a size prefix, and the until bound reads that size
                    // only once before the loop. Each element has its own flag, so a null stage
                    // survives: [s, null] comes back as two entries.
                    ArrayList<CynorenStageModel?>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(
                                if (parcel.readInt() == 0) null else CynorenStageModel.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CynorenSubjectModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (this.subject_id == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(this.subject_id!!)
            }
            parcel.writeString(this.subject_name)
            parcel.writeString(this.icon)
            parcel.writeInt(this.total_chapters)
            // Layout is 0 for a null list, or else 1, then the size, then 0 for each null element
            // or 1 followed by the stage's fields; an empty list writes 1 then 0.
            if (this.stages == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(this.stages!!.size)
                this.stages!!.forEach {
                    if (it == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        // The stage's fields are written inline with no length prefix, and
                        // CynorenStageModel.createFromParcel reads exactly those back.
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Parcelable pair of an optional topic id and a title; writeToParcel and ParcelableCreator must
 * use the same order: null flag, id if present, then title.
 */
package com.beltavik.audiobook.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TopicDetails(val id: Int?, val title: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicDetails> = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<TopicDetails> {
        // A leading 0 marks a null id; otherwise a 1 precedes the id value
        override fun createFromParcel(parcel: Parcel): TopicDetails =
            TopicDetails(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<TopicDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying to a local lets the smart cast to Int hold for writeInt.
        val topicId = id
        if (topicId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topicId)
        }
        out.writeString(title)
    }
}

/*
 * Holds the details of eight optional features and carries them across Android Parcel boundaries.
 * Each feature may be null, so writeToParcel first writes an int presence flag (0 for absent, 1
 * for present) and then calls that feature's own writeToParcel. CREATOR.createFromParcel reads the
 * flags back in the same order as the constructor parameters. The write order and the read order
 * must stay identical. Adding, removing or reordering a property means changing both methods
 * together, or every later field is read from the wrong bytes.
 */
package com.beltavik.datalib.models.featureConfig

import android.os.Parcel
import android.os.Parcelable
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.LocalData

data class FeaturesConfigLocal(
    val doubtsOnChat: FeatureDetailsLocal?,
    val askAnExpert: FeatureDetailsLocal?,
    val netPromoterScore: FeatureDetailsLocal?,
    val jeeChallenger: FeatureDetailsLocal?,
    val neetChallenger: FeatureDetailsLocal?,
    val testSchedule: FeatureDetailsLocal?,
    val schoolPlus: FeatureDetailsLocal?,
    val oldCynoren: FeatureDetailsLocal?
) : AppData, LocalData, Parcelable {

    /**
     * Worked example: if doubtsOnChat is null and askAnExpert is set, this writes 0, then 1
     * followed by askAnExpert's own fields, then the flags for the remaining six features. A
     * config with every feature null is just eight zero ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(doubtsOnChat==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            doubtsOnChat.writeToParcel(parcel,flags)
        }

        if(askAnExpert==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            askAnExpert.writeToParcel(parcel,flags)
        }

        if(netPromoterScore==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            netPromoterScore.writeToParcel(parcel,flags)
        }

        if(jeeChallenger==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            jeeChallenger.writeToParcel(parcel,flags)
        }

        if(neetChallenger==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            neetChallenger.writeToParcel(parcel,flags)
        }

        if(testSchedule==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            testSchedule.writeToParcel(parcel,flags)
        }

        if(schoolPlus==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            schoolPlus.writeToParcel(parcel,flags)
        }

        if(oldCynoren==null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            oldCynoren.writeToParcel(parcel,flags)
        }

    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturesConfigLocal> {
        override fun createFromParcel(parcel: Parcel): FeaturesConfigLocal {
            // Kotlin evaluates the arguments left to right, so each readInt flag is consumed just
            // before the nested payload it guards. Any nonzero flag counts as present.
            return FeaturesConfigLocal(
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeatureDetailsLocal.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<FeaturesConfigLocal?> {
            return arrayOfNulls(size)
        }
    }
}

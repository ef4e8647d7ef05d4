/*
 * Holds a signed-in user's session and profile values (token, ids, contact details, profile link
 * and code-org credentials) and carries them across Android parcels by hand. writeToParcel
 * flattens the fields in constructor order, and the nested Creator, exposed as CREATOR, rebuilds
 * an instance by reading them back in that same order. Every string defaults to "" and isLoggedIn
 * to true, so a no-argument instance counts as logged in.
 */
package com.beltavik.login.signup.models

import android.os.Parcel
import android.os.Parcelable
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.LocalData
import com.drarorex.core.extensions.empty

/**
 * Constructor order matters because createFromParcel passes its reads positionally, so reordering
 * or adding a property here must be mirrored in both writeToParcel and createFromParcel.
 */
data class UserDetailsLocalData(
    val authToken: String? = String.empty().let { "" },
    val userId: String? = String.empty().let { "" },
    val isLoggedIn: Boolean = true,
    val useName: String? = String.empty().let { "" },
    val timeZone: String? = String.empty().let { "" },
    val studentId: String? = String.empty().let { "" },
    val countryCode: String? = String.empty().let { "" },
    val userEmail: String? = String.empty().let { "" },
    val dialCode: String? = String.empty().let { "" },
    val mobile: String? = String.empty().let { "" },
    val additionalEmail: String? = String.empty().let { "" },
    val additionalDialCode: String? = String.empty().let { "" },
    val additionalContactNo: String? = String.empty().let { "" },
    val profileUrl: String? = String.empty().let { "" },
    val codeOrgUserName: String? = String.empty().let { "" },
    val codeOrgPassword: String? = String.empty().let { "" }
) : AppData, LocalData, Parcelable
{
    // Writes exactly one value per property in declaration order; a null string is written as null
    // and read back as null.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authToken)
        out.writeString(userId)
        // The boolean is stored as an Int, true as 1 and false as 0; createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (isLoggedIn) 1 else 0)
        out.writeString(useName)
        out.writeString(timeZone)
        out.writeString(studentId)
        out.writeString(countryCode)
        out.writeString(userEmail)
        out.writeString(dialCode)
        out.writeString(mobile)
        out.writeString(additionalEmail)
        out.writeString(additionalDialCode)
        out.writeString(additionalContactNo)
        out.writeString(profileUrl)
        out.writeString(codeOrgUserName)
        out.writeString(codeOrgPassword)
    }

    // 0 means no special objects such as file descriptors are flattened.
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserDetailsLocalData(authToken=$authToken, userId=$userId, isLoggedIn=$isLoggedIn, useName=$useName, timeZone=$timeZone, studentId=$studentId, countryCode=$countryCode, userEmail=$userEmail, dialCode=$dialCode, mobile=$mobile, additionalEmail=$additionalEmail, additionalDialCode=$additionalDialCode, additionalContactNo=$additionalContactNo, profileUrl=$profileUrl, codeOrgUserName=$codeOrgUserName, codeOrgPassword=$codeOrgPassword)"
    }

    class Creator : Parcelable.Creator<UserDetailsLocalData> {
        /**
         * The third read is the Int for isLoggedIn and all others are strings, matching the write
         * sequence one for one.
         */
        override fun createFromParcel(parcel: Parcel): UserDetailsLocalData {
            return UserDetailsLocalData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<UserDetailsLocalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's parcel reader
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailsLocalData> = Creator()
    }

}

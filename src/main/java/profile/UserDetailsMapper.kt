/*
 * Copies a login user-details model into profile data and reformats only the birth date.
 */
package profile

import com.beltavik.datalib.models.profile.ProfileData
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.drarorex.core.extensions.empty
import mapper.Mapper
import java.text.SimpleDateFormat

class UserDetailsMapper : Mapper<UserDetailsModel, ProfileData> {
    /**
     * Delegates to the companion function, which can also be called without an instance.
     */
    override fun map(input: UserDetailsModel): ProfileData = toProfileData(input)

    companion object {
        fun toProfileData(input: UserDetailsModel): ProfileData {
            val psid = input.psid
            val phone = input.phone
            val email = input.email
            val firstName = input.firstName
            val lastName = input.lastName
            // For example, "2005-03-09" becomes "09/03/2005". A null dob stays null, and an
            // unparseable one becomes an empty string.
            val dob = input.dob?.let {
                try {
                    // The parser is lenient by default, so an out-of-range month rolls over
                    // instead of failing.
                    val date = SimpleDateFormat("yyyy-MM-dd").parse(it)
                    SimpleDateFormat("dd/MM/yyyy").format(date)
                } catch (e: Exception) {
                    String.empty()
                }
            }
            return ProfileData(
                psid,
                phone,
                email,
                firstName,
                lastName,
                dob,
                input.courses,
                input.profileType
            )
        }
    }
}

/*
 * Maps a branch contact response to a JalneLia with one BranchContact per contact, in order,
 * copying phone, email and level and passing the description through toDisplayText.
 */
package app.sorting

import com.beltavik.datalib.models.branchcontact.BranchContact
import com.beltavik.datalib.models.branchcontact.JalneLia
import com.beltavik.datalib.models.branchcontact.JalneLiaResponseData
import com.drarorex.core.extensions.toDisplayText

import mapper.Mapper

class BranchContactMapper : Mapper<JalneLiaResponseData, JalneLia> {

    override fun map(data: JalneLiaResponseData): JalneLia {

        // A null contacts list yields an empty listOfContacts; the index from mapIndexed is not
        // used.
        val data = data.contacts.orEmpty().mapIndexed { index, contactResponseData ->

            BranchContact(
                title = contactResponseData.description?.toDisplayText(),
                phoneNo = contactResponseData.phone,
                email =contactResponseData.email,
                level = contactResponseData.level
            )
        }

        return JalneLia(
            listOfContacts = data
        )
    }
}

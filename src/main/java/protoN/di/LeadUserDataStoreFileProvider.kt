/*
 * Supplies the fixed file for the LeadUserDataStore, passed as DataStore's produceFile function.
 */
package protoN.di

import android.content.Context
import java.io.File

internal class LeadUserDataStoreFileProvider(private val context: Context) : Function0<File> {
    override fun invoke(): File {
        return File(context.filesDir, "datastore/pro_lead_user_data_store.pb")
    }
}

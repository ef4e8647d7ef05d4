/*
 * Supplies the fixed file for the UserDataStore, passed as DataStore's produceFile function.
 */
package protoN.di

import android.content.Context
import java.io.File

internal class UserDataStoreFileProvider(private val context: Context) : Function0<File> {
    override fun invoke(): File {
        return File(context.filesDir, "datastore/pro_user_data_store.pb")
    }
}

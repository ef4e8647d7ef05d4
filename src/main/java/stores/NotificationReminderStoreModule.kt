package stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.beltavik.datalib.protoN.NotificationReminderDataStore
import protoN.NotificationReminderDataStoreSerializer

/**
 * The app's one NotificationReminderDataStore; the delegate keeps a single DataStore per process for the file.
 */
object NotificationReminderStoreModule {
    val Context.notificationReminderStore: DataStore<NotificationReminderDataStore> by dataStore(
        fileName = "notification_reminder_data_store.pb",
        serializer = NotificationReminderDataStoreSerializer
    )
}

package stores

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.beltavik.datalib.protoN.CourseDataStore
import protoN.CourseDataStoreSerializer

/**
 * The app's one CourseDataStore; the delegate keeps a single DataStore per process for the file.
 */
object CourseDataStoreModule {
    val Context.courseDataStore: DataStore<CourseDataStore> by dataStore(
        fileName = "course_data_store.pb",
        serializer = CourseDataStoreSerializer
    )
}

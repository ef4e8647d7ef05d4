package dependencies

import com.beltavik.datalib.di.SourceApp

/**
 * What the data library needs from the app that hosts it: where the backend is, which app it
 * serves and the client id sent with each request. The app's singleton component provides it.
 */
interface ExternalDependencies {

    fun getBaseUrl(): String

    fun getSourceApp(): SourceApp

    fun clientId(): String
}

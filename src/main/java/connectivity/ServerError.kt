package connectivity

import android.content.Context
import network.isNetworkAvailable

/**
 * Tells a failed call's cause apart for its error text: with a working connection the server is at
 * fault, without one the network is.
 */
fun isServerError(context: Context): Boolean = isNetworkAvailable(context)

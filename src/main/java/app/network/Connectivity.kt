package app.network

import android.content.Context
import network.isNetworkAvailable

/** Whether the device has a network that reaches the internet right now. */
fun Context.isOnline(): Boolean = isNetworkAvailable(this)

/*
 * Feeds internet availability into the producer's channel. It first sends the state of the
 * currently active network, then leaves updates to a NetworkStateCallback registered for networks
 * with the internet capability. The callback stays registered until the channel is closed or the
 * collecting coroutine is cancelled.
 */
package app.callalert

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import app.network.NetworkStateCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.internetStatusProducer(context: Context) {
    val connectivityManager =
        context.getSystemService("connectivity") as ConnectivityManager
    // No active network, or no capabilities for it, counts as false.
    val initialStatus =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    trySend(initialStatus)
    val tag = "internetCheck"
    Log.d(tag, if (initialStatus) "Initial Internet Available" else "Initial Internet Unavailable")
    val callback = NetworkStateCallback(this, 2)
    connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
        callback
    )
    // awaitClose suspends here for as long as the channel is open, so unregistering happens only
    // when collection ends.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}

package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends true when a network with internet becomes available and false when it is lost.
 */
class NetworkStateCallback(val producer: ProducerScope<Boolean>, val kind: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Log.d("internetCheck", "Internet Available")
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        Log.d("internetCheck", "Internet Lost")
        producer.trySend(false)
    }

    override fun onUnavailable() {
        Log.d("internetCheck", "Internet Unavailable")
        producer.trySend(false)
    }
}

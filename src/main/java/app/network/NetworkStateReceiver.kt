/*
 * Classifies the active network on each connectivity broadcast as "Wifi", "MobileData" or a
 * fallback label, stores that label in networkStatus and passes it to the handler.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkStateReceiver(
    val handler: NetworkStatusHandler
): BroadcastReceiver() {

    /**
     * Last label reported to the handler; it stays empty until the first broadcast arrives.
     */
    var networkStatus = ""

    override fun onReceive(context: Context, intent: Intent) {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // Network types other than Wi-Fi and mobile yield null
        val status = if (activeNetwork != null) {
                when (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    true -> {
                        if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                            "Wifi"
                    } else
                        if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE){
                            "MobileData"
                    } else {
                            null
                        }
                    }
                    false -> {null}
                }
            } else "No Network"

        // A missing network keeps "No Network", while a null from the branches above becomes empty
        // here and is replaced with "No Internet Connection".
        networkStatus = status ?: ""
        if (networkStatus.isEmpty()) networkStatus = "No Internet Connection"
        // The handler is called on every broadcast, even when the label has not changed.
        handler.onNetworkChanged(networkStatus)

    }
}

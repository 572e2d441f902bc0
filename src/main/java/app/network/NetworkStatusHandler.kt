/*
 * A callback contract that receives one nullable network type string per connectivity change.
 */
package app.network

/**
 * Receives the status that NetworkStateReceiver reads on each connectivity broadcast.
 */
interface NetworkStatusHandler {
    fun onNetworkChanged(type: String?)
}

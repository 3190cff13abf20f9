/*
 * Holds the base address, as a shared constant, that the app's network requests start from.
 */
package com.norvofen.noja360.network

class NetworkConstants {
    companion object {
        val baseUrl: String = "https://backend.example/api/"
    }
}

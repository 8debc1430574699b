/*
 * Finds the public IP by asking two services in turn over OkHttp and signs request parameters with
 * an MD5 digest plus a timestamp. It also reads the device's site-local address and the current
 * network kind, and stores longs in a private preferences file. The IP lookup is asynchronous and
 * answers through a callback on an OkHttp thread, while every other method returns directly.
 */
package com.torvarex.report

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Enumeration

object Kit {
    /**
     * ipCall may run on an OkHttp background thread, not on the caller's. It gets the trimmed body
     * of the first service that answers with success, or null after the second one fails. Both
     * attempts share one client.
     */
    fun getPublicIPAddress(ipCall: (ip: String?) -> Unit) {
        val client = OkHttpClient()

        // First attempt: AWS CheckIP
        fetchIP(client, ipCall, "https://checkip.amazonaws.com") {
            // Second attempt: IPInfo if first attempt fails
            fetchIP(client, ipCall, "https://ipinfo.io/ip") {
                // If this also fails, invoke ipCall with null
                ipCall(null)
            }
        }
    }

    /**
     * Sends one asynchronous GET to url. A network error runs fallback, or reports null when there
     * is none. A non-2xx status closes the response and runs fallback. A success passes the
     * trimmed body to ipCall, whatever its content.
     */
    private fun fetchIP(
        client: OkHttpClient,
        ipCall: (ip: String?) -> Unit,
        url: String,
        fallback: (() -> Unit)? = null
    ) {
        val request = Request.Builder()
            .url(url)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // When fallback exists, invoke returns Unit, which is not null, so ipCall(null)
                // runs only when no fallback was given.
                fallback?.invoke() ?: ipCall(null)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val ip = response.body?.string()?.trim()
                    if (ip != null) {
                        ipCall(ip)
                    } else {
                        fallback?.invoke()
                    }
                } else {
                    response.close()
                    fallback?.invoke()
                }
            }

        })
    }



    /**
     * The signed string is the current millis, then each key followed by its value in the map's
     * iteration order, then the secret. Example: time 1000 and params {a=1, b=2} give
     * md5("1000a1b2" + secret) + ";1000". A different iteration order gives a different digest.
     */
    fun getAuthorizationCode(secret: String, params: MutableMap<String, String> ): String {
        val time = System.currentTimeMillis()
        var value = "$time"
        for (item in params) {
            value += item.key + item.value
        }
        // The secret is appended only after this log, so the logged value holds the time and
        // parameters but not the secret.
        if (ReportKit.debug && ReportKit.logParams) {
            Log.d("ReportKit", "getAuthorizationCode $value")
        }
        value += secret
        return md5(value) + ";" + time
    }

    /**
     * Kotlin's toByteArray encodes as UTF-8. %02x keeps leading zeros and renders a negative byte
     * unsigned, for example -1 as "ff", so the result is always 32 lowercase hex characters.
     */
    private fun md5(input: String): String {
        return MessageDigest.getInstance("MD5").digest(
            input.toByteArray()
        ).joinToString("") { "%02x".format(it) }
    }

    /**
     * 获取移动设备本地IP
     */
    fun getMobileIPAddress(): String {
        // Returns the first non-loopback site-local address in enumeration order, such as
        // 192.168.x.x for IPv4. With several interfaces, the one the system lists first wins, and
        // public addresses are skipped.
        try {
            val interfaces: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement() as NetworkInterface
                val addresses: Enumeration<*> = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val inetAddress: InetAddress = addresses.nextElement() as InetAddress
                    if (!inetAddress.isLoopbackAddress && inetAddress.isSiteLocalAddress) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returned both when no site-local address exists and when enumeration throws, so callers
        // never get null.
        return "00:00:00:00"
    }

    /**
     * These labels are what getNetworkType returns, alongside "-1" for kinds it does not
     * recognise.
     */
    private const val NET_ETHERNET:String ="以太网"
    private const val NET_WIFI:String = "Wifi"
    private const val NET_5G:String = "5G"
    private const val NET_4G:String = "4G"
    private const val NET_3G:String = "3G"
    private const val NET_2G:String = "2G"
    private const val NET_NON:String = "无网"

    //获取联网方式
    public fun getNetworkType(context: Context): String {
        val networkType:String
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // A missing connectivity service, no active network, and an active but unconnected network
        // all give NET_NON.
        if (manager !is ConnectivityManager) {
            return NET_NON
        } else {
            val networkInfo = manager.activeNetworkInfo
            if (networkInfo == null) {
                return NET_NON
            } else {
                if (networkInfo.isConnected) {
                    val type = networkInfo.type
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        networkType = NET_WIFI
                    } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                        networkType = NET_ETHERNET
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile returns straight from this when instead of setting networkType.
                        // For example, NETWORK_TYPE_LTE gives "4G", NETWORK_TYPE_HSPAP gives "3G",
                        // and an unlisted subtype gives "-1".
                        return when (networkInfo.subtype) {
                            NETWORK_TYPE_1xRTT, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_IDEN, NETWORK_TYPE_GPRS -> NET_2G
                            NETWORK_TYPE_NR -> NET_5G
                            NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_HSPAP, NETWORK_TYPE_HSUPA, NETWORK_TYPE_UMTS ->
                                NET_3G
                            NETWORK_TYPE_LTE -> NET_4G
                            // Unknown mobile subtype
                            else -> "-1"
                        }
                    } else {
                        // Unknown connection type
                        networkType = "-1"
                    }
                } else {
                    networkType = NET_NON
                }

                return networkType
            }
        }
    }

    /**
     * saveLong, getLong and removeValue share the "ReportKit" file. apply() writes to disk
     * asynchronously but updates memory at once, so an immediate getLong sees the new value.
     */
    public fun saveLong(context: Context, key: String?, value: Long) {
        context.getSharedPreferences("ReportKit", Context.MODE_PRIVATE)
            .edit()
            .putLong(key, value)
            .apply()
    }

    public fun getLong(context: Context, key: String?, defaultValue: Long): Long {
        return context.getSharedPreferences("ReportKit", Context.MODE_PRIVATE)
            .getLong(key, defaultValue)
    }

    public fun removeValue(context: Context, key: String?) {
        context.getSharedPreferences("ReportKit", Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }
}

/*
 * Prints text on a USB receipt printer found by the vendor and product IDs in AppInfoUtils. If
 * permission is already held, print opens the connection and prints at once; otherwise it requests
 * permission, and usbReceiver opens the connection and prints once the grant arrives. Singleton
 * fields (connection, bulk-out endpoint, manager, application context and lastText) carry the job
 * across that asynchronous step, so a second print before the grant replaces the text that will be
 * printed. Failures are shown to the user as popups, and release closes the connection and clears
 * the fields.
 */
package com.dalrotia.client.ui.module_pos.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.Build
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import com.dalrotia.client.util.AppInfoUtils
import java.nio.charset.Charset

object UsbPrinter {
    private const val ACTION_USB_PERMISSION = "com.yourpackage.USB_PERMISSION_RP58A"
    /**
     * Stays open between prints; openConnection closes it before opening the device again.
     */
    private var connection: UsbDeviceConnection? = null
    private var epOut: UsbEndpoint? = null
    private var usbManager: UsbManager? = null
    /**
     * The application context is kept so the permission callback can print without the caller's
     * context.
     */
    private var contextRef: Context? = null

    /**
     * 对外打印接口：打印文本
     */
    fun print(context: Context,text: String) {
        // Stored before any check so the permission callback can print it later.
        lastText = text
        contextRef = context.applicationContext
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?

        val device = findPrinter()
        if (device == null) {
            showToastPopup(context,"未找到打印机")
            return
        }
        // With permission already held, the whole job runs synchronously on the calling thread.
        if (usbManager?.hasPermission(device) == true) {
            openConnection(device)
            printNow(context,text)
        } else {
            // 显式 Intent：只有本应用能收到；可变是为了让系统填入 EXTRA_DEVICE / EXTRA_PERMISSION_GRANTED
            val permissionIntent = PendingIntent.getBroadcast(
                context, 0,
                Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // 授权结果由 usbReceiver 接收后再打印，收到后它自行注销
            val filter = IntentFilter(ACTION_USB_PERMISSION)
            // From Android 13, receivers registered at runtime need an export flag; not exported
            // keeps the broadcast inside this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(usbReceiver, filter)
            }
            usbManager?.requestPermission(device, permissionIntent)
        }
    }

    private var lastText: String = ""

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_USB_PERMISSION) {
                // EXTRA_DEVICE is the device the permission was requested for; openConnection
                // returns early if it is null.
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                if (granted) {
                    openConnection(device)
                    contextRef?.let { printNow(it, lastText) }
                } else {
                    showToastPopup(context,"打印机没有USB权限")
                }
                // Unregisters after the first matching broadcast, whether granted or not, so each
                // request registers the receiver again in print.
                context.unregisterReceiver(this)
            }
        }
    }


    private fun findPrinter(): UsbDevice? {
        // Takes the first attached device whose vendor and product IDs both match; the result is
        // null when none matches or usbManager is null.
        return usbManager?.deviceList?.values?.firstOrNull {
            it.vendorId == AppInfoUtils.posPrintVid && it.productId == AppInfoUtils.posPrintPid
        }
    }

    private fun openConnection(device: UsbDevice?) {
        if (device == null) return
        connection?.close()
        connection = usbManager?.openDevice(device)
        // Uses interface 0 and the first bulk OUT endpoint on it; if none is found, epOut keeps
        // its previous value.
        val usbInterface = device.getInterface(0)
        // Passing force = true detaches any kernel driver bound to the interface before claiming
        // it.
        connection?.claimInterface(usbInterface, true)
        for (i in 0 until usbInterface.endpointCount) {
            val ep = usbInterface.getEndpoint(i)
            if (ep.type == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.direction == UsbConstants.USB_DIR_OUT) {
                epOut = ep
                break
            }
        }
    }

    /**
     * 逐行发送文本到打印机
     */
    private fun printNow(context: Context,text: String) {
        // Needs both a connection and an endpoint set by openConnection.
        if (connection == null || epOut == null) {
            showToastPopup(context,"打印机未连接或无输出端点")
            return
        }
        try {
            val charset = Charset.forName("")
            sendBytes(byteArrayOf(), context)
            sendBytes(byteArrayOf(), context)
            // Each line goes out as its own transfer. A leading [CENTER], [BOLD] or [NORMAL] tag
            // triggers a separate write and is cut off by its length (8, 6 or 8), so "[BOLD]Total"
            // prints "Total".
            text.split("\n").forEach { line ->
                val bytes = when {
                    line.startsWith("[CENTER]") -> {
                        sendBytes(byteArrayOf(), context)
                        line.substring(8).toByteArray(charset)
                    }
                    line.startsWith("[BOLD]") -> {
                        sendBytes(byteArrayOf(), context)
                        line.substring(6).toByteArray(charset)
                    }
                    line.startsWith("[NORMAL]") -> {
                        sendBytes(byteArrayOf(), context)
                        line.substring(8).toByteArray(charset)
                    }
                    else -> line.toByteArray(charset)
                }
                // A newline is added to every line, including the last one.
                sendBytes(bytes + "\n".toByteArray(charset), context)
            }
            // 末尾两个空行
            sendBytes("\n\n".toByteArray(charset), context)
            sendBytes(byteArrayOf(), context)
            sendBytes(byteArrayOf(), context)
        } catch (e: Exception) {
            showToastPopup(context,"")
        }
    }

    private fun sendBytes(bytes: ByteArray, context: Context) {
        try {
            // A blocking bulk write with a 1000 ms timeout; a thrown exception shows the failure
            // popup.
            connection?.bulkTransfer(epOut, bytes, bytes.size, 1000)
        } catch (e: Exception) {
            showToastPopup(context,"发送数据失败")
        }
    }

    fun release(context: Context) {
        try {
            // Unregistering throws if the receiver is not registered, for example after it
            // unregistered itself; the exception is swallowed.
            context.unregisterReceiver(usbReceiver)
        } catch (e: Exception) {}
        connection?.close()
        usbManager = null
        connection = null
        epOut = null
        contextRef = null
    }

    private fun showToastPopup(context: Context,message: String){
        // The popup cannot be closed by touching outside it or pressing back.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                LandscapeToastPopup(context, message)
            )
            .show()
    }
}

/*
 * Resolves the device id: a usable OAID result is stored as is, otherwise the Android ID from
 * ReportKit.application is used instead. Either value goes into ReportKit.oaid and the map's
 * device_id entry before the map is handed on.
 */
package com.torvarex.report

import android.text.TextUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import java.util.TreeMap

/**
 * map is filled in place, and every outcome below passes it to onParams exactly once.
 */
internal class OaidGetter(
    private val map: TreeMap<String, String>,
    private val onParams: (
        params: Map<String, String>
    ) -> Unit
) : IGetter {
    override fun onOAIDGetComplete(result: String?) {
        // An empty result and the all-zero ID string both take the Android ID path, the same as an
        // error.
        if (TextUtils.isEmpty(result) || result == "00000000-0000-0000-0000-000000000000") {
            ReportKit.oaid = DeviceIdentifier.getAndroidID(ReportKit.application)
            map["device_id"] = ReportKit.oaid.toString()
            onParams.invoke(map)
        } else {
            ReportKit.oaid = result
            map["device_id"] = ReportKit.oaid.toString()
            onParams.invoke(map)
        }
    }

    override fun onOAIDGetError(error: java.lang.Exception?) {
        ReportKit.oaid = DeviceIdentifier.getAndroidID(ReportKit.application)
        map["device_id"] = ReportKit.oaid.toString()
        onParams.invoke(map)
    }

}

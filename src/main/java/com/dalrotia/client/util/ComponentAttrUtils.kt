package com.dalrotia.client.util

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import org.json.JSONObject

/**
 * Reads a widget's componentAttr JSON onto the widget: "radian" becomes its corner radius.
 * Missing or unreadable JSON changes nothing.
 */
object ComponentAttrUtils {

    fun parseComponentAttrJson(widgetData: BaseWidgetData) {
        val json = widgetData.componentAttr
        if (json.isNullOrEmpty()) return
        try {
            val attr = JSONObject(json)
            if (attr.has("radian")) widgetData.radian = attr.optInt("radian")
        } catch (e: Exception) {
        }
    }
}

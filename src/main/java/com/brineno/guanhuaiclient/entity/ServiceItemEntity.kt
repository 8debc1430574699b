/*
 * Holds one service entry's name, icon, link and optional type, and opens the matching
 * destination. jump decides by exact name: two names launch a WeChat mini program, two go through
 * ARouter after withLogin, and any other name opens the web page route. jumpByType decides by
 * jumpType and jumpUrl instead.
 */
package com.brineno.guanhuaiclient.entity

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrotia.client.ext.withLogin

/**
 * 服务里面的item实体
 * @param name item名
 * @param icon item小图标连接
 * @param jumpUrl 该item跳转链接
 */
@Deprecated("")
data class ServiceItemEntity(
        val name: String,
        val icon: String,
        val jumpUrl: String,
        val jumpType: String? = null
) {
    // 跳转
    fun jump(context: Context) {
        // Branches are tested from top to bottom, and the first exact, case-sensitive name match
        // wins.
        when {
            TextUtils.equals("预约挂号", name) -> {
                // Asks for the release build of the mini program named by userName, sent through
                // an API object created for the app id with signature checking turned on.
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID_1" // 填小程序原始id
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                api.sendReq(req)
            }
            TextUtils.equals("遗失刊登", name) -> {
                ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity").withLogin().navigation()
            }
            TextUtils.equals("投稿", name) -> {
                ARouter.getInstance().build("/MODULE_SERVICE/DistributeNewsActivity")
                        .withLogin().navigation()
            }
            TextUtils.equals("智慧医疗", name) -> { // 跳智慧医疗
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID_2" // 填小程序原始id
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                api.sendReq(req)
            }

            else -> {
                // Every name that matches no branch lands here: the web route gets name as its
                // title and jumpUrl as its url, without going through withLogin.
                ARouter.getInstance().build("/MODULE_SERVICE/ServiceWebActivity")
                        .withString("title", name)
                        .withString("url", jumpUrl)
                        .navigation()
            }
        }
    }

    // 通过jumpType判断是否是遗失刊登之类的跳转
    fun jumpByType(context: Context) {
        when {
            // Only jumpType "U2" leads anywhere, so a null or any other type does nothing.
            jumpType == "U2" -> {
                if (jumpUrl.startsWith("http", true)) {
                    ARouter.getInstance().build("/MODULE_SERVICE/ServiceWebActivity")
                        .withString("title", name)
                        .withString("url", jumpUrl)
                        .navigation()
                } else if (jumpUrl == "yishikandeng") {
                    ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity")
                        .withLogin().navigation()
                }
            }
        }
    }
}

/*
 * Turns an incoming deep-link URI or a push payload into one navigation step. The URI host and
 * query, or the push type and host, choose an ARouter route or a news detail jump, and numeric ids
 * from the data travel along as extras. Most branches finish the calling activity once navigation
 * is requested and return true, so the caller knows the entry was consumed. False means nothing
 * was opened, either because a required input or login was absent or because an exception was
 * swallowed.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.PushEntity
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.widgets.DataObjectId

/**
 * <h1>用于获取splash入口跳转的通用跳转</h1>
 */
class SplashIntentUtils {

    /**
     * Picks the target by URI host: circle, activity and vote have their own routes, and any other
     * host, null included, goes to a news detail page. Query pairs are split on & and then on =, a
     * later pair with the same key overwrites an earlier one, unknown keys are ignored and absent
     * keys keep the default "0". A URI without a query returns false for every host. For example,
     * a host of vote with query id=12&activityId=3 opens the vote detail with id 12 and activityId
     * 3.
     */
    fun gotoActivity(activity: Activity, uri: Uri): Boolean {
        try {
            val host = uri.host
            val param = uri.query
            when (host) {
                //政务互动跳转
                "circle" -> {
                    var id = "0"
                    var type = "0"
                    if (param != null) {
                        // Each pair is split again for every key it is compared with. A pair such
                        // as "id=" yields an empty value, which makes the later toInt or toLong
                        // throw, so the whole call ends in the catch and returns false.
                        val list = param.split("&")
                        for (i in list.indices) {
                            if (list[i].contains("=")) {
                                if (list[i].split("=")[0] == "id") {
                                    id = list[i].split("=")[1]
                                }
                                if (list[i].split("=")[0] == "type") {
                                    type = list[i].split("=")[1]
                                }
                            }
                        }
                        // type and id are converted only here, so a non-numeric value throws
                        // before navigation and finish, and the activity stays open.
                        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
                            .withInt("type", type.toInt())
                            .withLong("id", id.toLong())
                            .navigation()
                        activity.finish()
                        return true
                    } else {
                        return false
                    }
                }

                // 活动跳转
                "activity" -> {
                    var activityType = "0"
                    var activityId = "0"
                    var appId = "0"
                    if (param != null) {
                        val list = param.split("&")
                        for (i in list.indices) {
                            if (list[i].contains("=")) {
                                if (list[i].split("=")[0] == "type") {
                                    activityType = list[i].split("=")[1]
                                }
                                if (list[i].split("=")[0] == "activityId") {
                                    activityId = list[i].split("=")[1]
                                }
                                if (list[i].split("=")[0] == "appId") {
                                    appId = list[i].split("=")[1]
                                }
                            }
                        }
                        // Only activity types 5, 6 and 7 are handled; any other type, including
                        // the default "0" when the type key is missing, returns false without
                        // finishing the activity.
                        when (activityType) {
                            //PK赛
                            "7",
                            //专栏
                            "6" -> {
                                // activity_url is a format pattern filled with the numeric
                                // activityId. For a logged-in user the token is appended after an
                                // &, as an empty value if getToken returns null. The share URL is
                                // formatted from the same id and never carries the token.
                                var linkUrl = String.format(
                                    PhoneApplication.activity_url, activityId.toInt()
                                )
                                if (LoginUtils.isLogin()) {
                                    linkUrl = "$linkUrl&token=${LoginUtils.getToken() ?: ""}"
                                }
                                val shareUrl = String.format(
                                    PhoneApplication.activity_share_url,
                                    activityId.toInt()
                                )
                                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("needBack", "false")
                                    .withString("shareUrl", shareUrl)
                                    .withString("origin", "h5")
                                    .withString("linkUrl", linkUrl)
                                    .navigation()
                                // finish comes after navigation is requested, so the splash screen
                                // leaves the back stack once the target has been launched.
                                activity.finish()
                                return true
                            }

                            //原创图集
                            "5" -> {
                                //图集活动详情
                                ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                                    .withString("origin", "h5")
                                    .withInt("activityId", activityId.toInt())
                                    .navigation()
                                activity.finish()
                                return true
                            }

                            else -> return false
                        }
                    } else {
                        return false
                    }
                }

                // 投票跳转
                "vote" -> {
                    var voteId = "0"
                    var activityId = "0"
                    if (param != null) {
                        val list = param.split("&")
                        for (i in list.indices) {
                            if (list[i].contains("=")) {
                                if (list[i].split("=")[0] == "id") {
                                    voteId = list[i].split("=")[1]
                                }
                                if (list[i].split("=")[0] == "activityId") {
                                    activityId = list[i].split("=")[1]
                                }
                            }
                        }
                        // Both ids are parsed as Int; a missing key sends 0.
                        ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                            .withInt("activityId", activityId.toInt())
                            .withString("origin", "h5")
                            .withInt("id", voteId.toInt())
                            .navigation()
                        activity.finish()
                        return true
                    } else {
                        return false
                    }
                }

                else -> {
                    // For any other host, dataObjId becomes the first argument of
                    // jumpToDetailsPageH5, followed by id and modelType, all parsed as Int. A
                    // query of dataObjId=4&id=88&modelType=1 calls jumpToDetailsPageH5(4, 88, 1).
                    var channelId = "0"
                    var id = "0"
                    var modelType = "0"
                    if (param != null) {
                        val list = param.split("&")
                        for (i in list.indices) {
                            if (list[i].contains("=")) {
                                if (list[i].split("=")[0] == "id") {
                                    id = list[i].split("=")[1]
                                }
                                if (list[i].split("=")[0] == "dataObjId") {
                                    channelId = list[i].split("=")[1]
                                }
                                if (list[i].split("=")[0] == "modelType") {
                                    modelType = list[i].split("=")[1]
                                }
                            }
                        }
                        NewsDetailsPageUtil.getInstance()
                            .jumpToDetailsPageH5(channelId.toInt(), id.toInt(), modelType.toInt())
                        activity.finish()
                        return true
                    } else {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Reached only after an exception, because every branch of the when returns earlier.
        return false
    }


    /**
     * Routes a push payload. Type 2 or host activity goes to the activity pages keyed by
     * activityType. Otherwise vote, ppc, live, shop and article cases are tested in that order,
     * and whatever is left opens a news detail page. As a result, false comes only from a failed
     * login check or a caught exception.
     */
    fun gotoActivityFromPush(activity: Activity, pushEntity: PushEntity): Boolean {
        try {
            // This test comes first, so type 2 wins over any host, and host activity wins over
            // every type check below.
            if (pushEntity.type == 2 || pushEntity.host == "activity") {
                // activityType 5 opens the album vote page. 6, 7, 8, 9 and every other value open
                // the same web page built from pushEntity.id.
                when (pushEntity.activityType) {

                    //PK赛
                    7,
                    //专栏
                    6,
                    //其他
                    8, 9 -> {
                        // Same link and token rule as the activity branch of gotoActivity, with
                        // the id taken from the payload instead of the query.
                        var linkUrl =
                            String.format(PhoneApplication.activity_url, pushEntity.id)
                        if (LoginUtils.isLogin()) {
                            linkUrl = "$linkUrl&token=${LoginUtils.getToken() ?: ""}"
                        }
                        val shareUrl =
                            String.format(PhoneApplication.activity_share_url, pushEntity.id)
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("needBack", "false")
                            .withString("shareUrl", shareUrl)
                            .withString("origin", "h5")
                            .withString("linkUrl", linkUrl)
                            .navigation()
                        activity.finish()
                        return true
                    }

                    //原创图集
                    5 -> {
                        //图集活动主页
                        ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                            .withString("origin", "h5")
                            .withInt("activityId", pushEntity.id ?: 0)
                            .navigation()
                        activity.finish()
                        return true
                    }

                    else -> {
                        var linkUrl =
                            String.format(PhoneApplication.activity_url, pushEntity.id)
                        if (LoginUtils.isLogin()) {
                            linkUrl = "$linkUrl&token=${LoginUtils.getToken() ?: ""}"
                        }
                        val shareUrl =
                            String.format(PhoneApplication.activity_share_url, pushEntity.id)
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("needBack", "false")
                            .withString("shareUrl", shareUrl)
                            .withString("origin", "h5")
                            .withString("linkUrl", linkUrl)
                            .navigation()
                        activity.finish()
                        return true
                    }
                }
            } else {
                // A null id is sent as 0.
                if (pushEntity.host == "vote") {
                    ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                        .withInt("activityId", pushEntity.id ?: 0)
                        .withString("origin", "h5")
                        .withInt("id", pushEntity.id ?: 0)
                        .navigation()
                    activity.finish()
                    return true
                } else if (pushEntity.host == "ppc") {
                    // The ppc route is posted to the main looper with a 500 ms delay and with
                    // withLogin applied. The calling activity is not finished here, and true is
                    // returned before the delayed navigation runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        ARouter.getInstance().build("/MODULE_PROVINCE/ProvinceMainActivity")
                            .withBoolean("fromOaPush", true)
                            .withLogin()
                            .navigation()
                    }, 500L)
                    return true
                }
                // Checked after vote and ppc, so those hosts win even when type is 4. The live id
                // is sent as a string, "0" when missing.
                if (pushEntity.type == 4 || pushEntity.host == "LiveBroadcast") {
                    ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                        .withString("liveId", (pushEntity.id ?: 0).toString())
                        .withString("origin", "h5")
                        .navigation()
                    activity.finish()
                    return true

                } else if (pushEntity.type == 5) {
                    // Shop types 5, 6 and 7 require a login. Without one the method returns false
                    // and leaves the calling activity unfinished.
                    if (!LoginUtils.isLogin()) {
                        return false
                    }
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMyShopActivity")
                        .navigation()
                    activity.finish()
                    return true

                } else if (pushEntity.type == 6) {
                    if (!LoginUtils.isLogin()) {
                        return false
                    }
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMyShopActivity")
                        .navigation()
                    activity.finish()
                    return true

                } else if (pushEntity.type == 7) {
                    if (!LoginUtils.isLogin()) {
                        return false
                    }
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopUserRechargeRecordActivity")
                        .navigation()
                    activity.finish()
                    return true
                } else if (pushEntity.type == 1 || pushEntity.host == "article") {
                    // For topic items the content id contId is opened instead of id; topic means
                    // dataObjId equals DataObjectId.TYPE_TOPIC.value.
                    if (pushEntity.dataObjId == DataObjectId.TYPE_TOPIC.value) {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                            pushEntity.dataObjId, pushEntity.contId,
                            pushEntity.modelType
                        )
                    } else {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                            pushEntity.dataObjId, pushEntity.id,
                            pushEntity.modelType
                        )
                    }
                    activity.finish()
                    return true

                } else {
                    // Fallback for every other payload, using the same topic rule, so an
                    // unrecognised push still opens a detail page and returns true.
                    if (pushEntity.dataObjId == DataObjectId.TYPE_TOPIC.value) {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                            pushEntity.dataObjId, pushEntity.contId,
                            pushEntity.modelType
                        )
                    } else {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                            pushEntity.dataObjId, pushEntity.id,
                            pushEntity.modelType
                        )
                    }
                    activity.finish()
                    return true
                }
            }
        } catch (e: Exception) {

        }
        // Reached only after an exception was caught above.
        return false
    }

}

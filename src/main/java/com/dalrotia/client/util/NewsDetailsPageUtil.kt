/*
 * Opens the detail, review and topic screens for a content item through ARouter route paths,
 * passing ids as string extras. Each public method chooses a route from dataObjId (article and
 * picture set share a screen, video, audio, topic, album). For video and audio it also chooses a
 * screen from the app theme's detailStyle. Topic items are passed on to gotoTopicDetail, which
 * chooses a screen from modelType. The class keeps no state, so any instance, including the shared
 * lazy one, routes the same way.
 */
package com.dalrotia.client.util

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.widgets.DataObjectId

/**
 * Every method here builds a fresh ARouter postcard per call and starts navigation right away, so
 * nothing has to be set up or called first.
 */
class NewsDetailsPageUtil {


    /**
     * Opens the review screen for an article, picture set, video or audio item. Navigating with
     * the activity and request code REVIEW_SUCCESS_REQUEST starts the screen for a result, so the
     * result comes back to that activity's onActivityResult under that code.
     */
    fun jumpToDetailsPageReview(
        activity: Activity,
        statusFlag: String,
        dataObjId: Int?,
        contId: Int?
    ) {
        // This when has no else branch, so a dataObjId that matches none of the four types,
        // including null, opens nothing. Topics and albums have no review screen.
        when {
            // Articles and picture sets share a single review route, and the receiving screen
            // tells them apart by the dataObjId extra.
            dataObjId == DataObjectId.TYPE_ARTICLE.value || dataObjId == DataObjectId.TYPE_PIC_SET.value -> {
                ARouter.getInstance().build("/MODULE_NEWS/CommonNewsReviewActivity")
                    .withString("contId", contId.toString())
                    .withString("dataObjId", dataObjId.toString())
                    .withString("dataObjId", dataObjId.toString())
                    .withString("statusFlag", statusFlag)
                    .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
            }
            dataObjId == DataObjectId.TYPE_VIDEO.value -> {
                // Video and audio review screens take the same three extras as the article one,
                // and the same request code, so one onActivityResult check covers all three.
                ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoReviewActivity")
                    .withString("contId", contId.toString())
                    .withString("dataObjId", dataObjId.toString())
                    .withString("statusFlag", statusFlag)
                    .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
            }
            dataObjId == DataObjectId.TYPE_AUDIO.value -> {
                ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioReviewActivity")
                    .withString("contId", contId.toString())
                    .withString("dataObjId", dataObjId.toString())
                    .withString("statusFlag", statusFlag)
                    .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
            }
        }
    }


    /**
     * 跳转详情页：contentId 不为 0 时使用 contentId，否则使用 contId
     * modelType 仅用于专题：1 普通专题，2 单栏专题，3 时间线专题
     */
    fun jumpToDetailsPageByContentId(dataObjId: Int?, contentId: Int?, contId: Int?, modelType : Int?, channelId: Int? = 0, columnId: Int? = 0) {
        // Branches are tested in order and the first match wins. Unlike the review method, this
        // one also handles topics and albums. Each screen here is started with navigation() and no
        // request code, so no result comes back to the caller.
        when {
            dataObjId == DataObjectId.TYPE_ARTICLE.value || dataObjId == DataObjectId.TYPE_PIC_SET.value -> {
                // Only a contentId of exactly 0 falls back to contId. A null contentId compares
                // unequal to 0, so it takes the else branch like any non-zero value.
                if (contentId == 0){
                    ARouter.getInstance().build("/MODULE_NEWS/CommonNewsDetailsActivity")
                        .withString("contId", contId.toString())
                        .withString("dataObjId", dataObjId.toString())
                        .withString("channelId", channelId.toString())
                        .withString("columnId", columnId.toString())
                        .navigation()
                }else{
                    ARouter.getInstance().build("/MODULE_NEWS/CommonNewsDetailsActivity")
                        .withString("contId", contentId.toString())
                        .withString("dataObjId", dataObjId.toString())
                        .withString("channelId", channelId.toString())
                        .withString("columnId", columnId.toString())
                        .navigation()
                }
            }
            dataObjId == DataObjectId.TYPE_VIDEO.value -> {
                if (contentId == 0){
                    // getAppTheme() may return null. The safe call then yields null, which is not
                    // 2, so a missing theme opens the standard video screen.
                    val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                    if (isStyle2){
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }
                }else{
                    val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                    if (isStyle2){
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                            .withString("contId", contentId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                            .withString("contId", contentId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }
                }
            }
            dataObjId == DataObjectId.TYPE_AUDIO.value -> {
                // For an Int? this test is true exactly when contentId != 0. The choice therefore
                // matches the article and video branches, only written with the contentId case
                // first and the contId fallback in the else.
                if (contentId == null || contentId != 0){
                    val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                    if (isStyle2){
                        ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                            .withString("contId", contentId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                            .withString("contId", contentId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }
                }else{
                    val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                    if (isStyle2){
                        ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }
                }
            }
            // A topic is opened only when contId is non-null. Note that contId is used here even
            // when contentId is set. modelType then picks the topic screen inside gotoTopicDetail.
            dataObjId == DataObjectId.TYPE_TOPIC.value -> {
                if (contId != null) {
                    gotoTopicDetail(modelType, contId.toString())
                }
            }
            // An album ignores contId and contentId and opens the list screen with channelId
            // alone. With the default channelId the extra is the string "0".
            dataObjId == DataObjectId.TYPE_ALBUM.value -> {
                ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                    .withString("channelId", channelId.toString())
                    .navigation()
            }
        }
    }




    /**
     * 跳转详情页
     * channelId：栏目id
     * columnId：专区栏目id
     */
    fun jumpToDetailsPage(dataObjId: Int?, contId: Int?, modelType : Int? = 0, channelId: Int? = 0, columnId: Int? = 0) {
        // This routes like jumpToDetailsPageByContentId but always uses contId. modelType defaults to 0,
        // which gotoTopicDetail treats like type 1.
        when {
            dataObjId == DataObjectId.TYPE_ARTICLE.value || dataObjId == DataObjectId.TYPE_PIC_SET.value -> {
                ARouter.getInstance().build("/MODULE_NEWS/CommonNewsDetailsActivity")
                    .withString("contId", contId.toString())
                    .withString("dataObjId", dataObjId.toString())
                    .withString("channelId", channelId.toString())
                    .withString("columnId", columnId.toString())
                    .navigation()
            }
            dataObjId == DataObjectId.TYPE_VIDEO.value -> {
                    // The theme is read on every call and not cached, so a change to detailStyle
                    // affects the next navigation.
                    val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                    if (isStyle2){
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }

            }
            // Audio uses the same theme test as video. detailStyle 2 opens the Style2 audio
            // screen, and any other value or a missing theme opens the standard one.
            dataObjId == DataObjectId.TYPE_AUDIO.value -> {
                    val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                    if (isStyle2){
                        ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                            .withString("contId", contId.toString())
                            .withString("dataObjId", dataObjId.toString())
                            .withString("channelId", channelId.toString())
                            .withString("columnId", columnId.toString())
                            .navigation()
                    }

            }
            dataObjId == DataObjectId.TYPE_TOPIC.value -> {
                if (contId != null) {
                    gotoTopicDetail(modelType, contId.toString())
                }
            }
            dataObjId == DataObjectId.TYPE_ALBUM.value -> {
                ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                    .withString("channelId", channelId.toString())
                    .navigation()
            }
        }
    }

    /**
     * 带 h5 标记跳转详情页
     * channelId：栏目id
     * columnId：专区栏目id
     */
    fun jumpToDetailsPageH5(dataObjId: Int?, contId: Int?, modelType : Int? = 0, channelId: Int? = 0, columnId: Int? = 0) {
        // The routes and extras match jumpToDetailsPage, plus an "h5" extra set to "true" on each
        // route. The other methods put no "h5" extra on their non-topic routes, so those screens
        // find it absent rather than "false".
        when {
            dataObjId == DataObjectId.TYPE_ARTICLE.value || dataObjId == DataObjectId.TYPE_PIC_SET.value -> {
                ARouter.getInstance().build("/MODULE_NEWS/CommonNewsDetailsActivity")
                    .withString("contId", contId.toString())
                    .withString("dataObjId", dataObjId.toString())
                    .withString("h5", "true")
                    .withString("channelId", channelId.toString())
                    .withString("columnId", columnId.toString())
                    .navigation()
            }
            dataObjId == DataObjectId.TYPE_VIDEO.value -> {
                val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                if (isStyle2){
                    ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                        .withString("contId", contId.toString())
                        .withString("dataObjId", dataObjId.toString())
                        .withString("h5", "true")
                        .withString("channelId", channelId.toString())
                        .withString("columnId", columnId.toString())
                        .navigation()
                }else{
                    ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                        .withString("contId", contId.toString())
                        .withString("dataObjId", dataObjId.toString())
                        .withString("h5", "true")
                        .withString("channelId", channelId.toString())
                        .withString("columnId", columnId.toString())
                        .navigation()
                }

            }
            dataObjId == DataObjectId.TYPE_AUDIO.value -> {
                val isStyle2 = AppInfoUtils.getAppTheme()?.detailStyle == 2
                if (isStyle2){
                    ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                        .withString("contId", contId.toString())
                        .withString("dataObjId", dataObjId.toString())
                        .withString("h5", "true")
                        .withString("channelId", channelId.toString())
                        .withString("columnId", columnId.toString())
                        .navigation()
                }else{
                    ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                        .withString("contId", contId.toString())
                        .withString("dataObjId", dataObjId.toString())
                        .withString("h5", "true")
                        .withString("channelId", channelId.toString())
                        .withString("columnId", columnId.toString())
                        .navigation()
                }

            }
            dataObjId == DataObjectId.TYPE_TOPIC.value -> {
                if (contId != null) {
                    // Passing true makes the topic screen receive "h5" = "true", where
                    // jumpToDetailsPage's topic route sends "false".
                    gotoTopicDetail(modelType, contId.toString(), true)
                }
            }
            dataObjId == DataObjectId.TYPE_ALBUM.value -> {
                // Even the album list screen gets the h5 flag here, next to channelId.
                ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                    .withString("channelId", channelId.toString())
                    .withString("h5", "true")
                    .navigation()
            }
        }
    }


    companion object {
        /**
         * The instance is created on first access. SYNCHRONIZED mode makes concurrent first
         * accesses share one object instead of each building its own.
         */
        val instance: NewsDetailsPageUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NewsDetailsPageUtil()
        }

        /** The same [instance], for the callers that ask for it by this name. */
        @JvmName("obtainInstance")
        fun getInstance(): NewsDetailsPageUtil = instance
    }


    /**
     * Picks the topic screen from modelType and passes the topic id as subjectId. Every branch
     * sends an "h5" extra and an int "modelType" of 1, 2 or 3, whatever value came in.
     */
    fun gotoTopicDetail(
        modelType: Int?, subjectId: String, h5: Boolean = false
    ) {
        // The flag is turned into a string because the topic screens receive "h5" as a string
        // extra, like the other screens here.
        val isH5 = if (h5) {
            "true"
        } else {
            "false"
        }
        when (modelType) {
            // Only type 1 and the fallback add TOPIC_TYPE = 1. The single-column and timeline
            // screens get subjectId, h5 and modelType alone.
            1 -> {
                ARouter.getInstance().build("/MODULE_NEWS/NewsTopicDetailsActivity")
                    .withInt("TOPIC_TYPE", 1)
                    .withString("subjectId", subjectId)
                    .withString("h5", isH5)
                    .withInt("modelType", 1)
                    .navigation()
            }
            2 -> {
                ARouter.getInstance().build("/MODULE_NEWS/NewsTopicSingleColumnDetailsActivity")
                    .withString("subjectId", subjectId)
                    .withString("h5", isH5)
                    .withInt("modelType", 2)
                    .navigation()
            }
            3 -> {
                ARouter.getInstance().build("/MODULE_NEWS/NewsTopicTimeLineDetailsActivity")
                    .withString("subjectId", subjectId)
                    .withString("h5", isH5)
                    .withInt("modelType", 3)
                    .navigation()
            }
            else -> {
                // Any other modelType, including null and the default 0, opens the type-1 screen
                // and reports modelType 1. For example, jumpToDetailsPage(topic, 5) with no
                // modelType arrives here and sends subjectId "5" with modelType 1.
                ARouter.getInstance().build("/MODULE_NEWS/NewsTopicDetailsActivity")
                    .withInt("TOPIC_TYPE", 1)
                    .withString("subjectId", subjectId)
                    .withString("h5", isH5)
                    .withInt("modelType", 1)
                    .navigation()
            }
        }
    }
}

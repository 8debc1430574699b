/*
 * Builds one social-circle post card inside a widget. The constructor reads an optional corner
 * radius from the community attribute JSON, picks one of six item layouts by the post's itemType,
 * inflates it into the binding's list and binds it through convert. convert hands each layout
 * variant to a type-specific binder, and each binder first calls the shared header, text and
 * footer binder getViewImgTypeNone before adding a single image, two images, a grid or a video
 * player. The post entity is kept for the widget's lifetime and its like count is changed in
 * place. Taps go to ARouter paths or to the optional OnClickListener.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortaza.logger.Logger
import com.draggable.library.extension.ImageViewerHelper
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutSocialCircleDynamicItemBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.widgets.adapter.EqualWidthImageAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.OnSubjectClickListener
import com.dalrotia.client.widget.OnTagClickListener
import com.dalrotia.client.widget.RoundCornerImageView
import com.dalrotia.client.widget.TagTextView
import com.dalrotia.client.widget.VideoFrameLayout

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OneNewsSocialCircleDynamicWidget : BaseWidget<LayoutSocialCircleDynamicItemBinding>,
    PlayerListener {
    private val data: TopicItemEntity

    /**
     * Callbacks supplied by the host. Only like is given a callback here: its Boolean is the new
     * liked state, which the widget then applies to the count and icon. The other calls use the
     * default no-op callback.
     */
    interface OnClickListener {
        fun expand(callback: () -> Unit = {})
        fun follow(callback: (followed: Boolean) -> Unit = {})
        fun like(callback: (beLiked: Boolean) -> Unit = {})
        fun comment(callback: () -> Unit = {})
        fun playPause(callback: () -> Unit = {})
        fun close(callback: () -> Unit = {})
        fun voiceDuration(callback: () -> Unit = {})

    }

    /**
     * Corner radius used by the image views and the video panel. It stays 0 unless the community
     * attribute JSON has a "radian" key. It is set in the constructor before convert runs, so
     * every binder sees the final value.
     */
    private var radian: Int = 0
    /**
     * Every use goes through a safe call, so with a null listener the expand, like, comment, play,
     * close and voice taps do nothing.
     */
    private val clickListener: OnClickListener?
    private val mContext: Context
    private val widgetData: BaseWidgetData?

    constructor(
        context: Context,
        widgetData: BaseWidgetData? = null,
        data: TopicItemEntity,
        clickListener: OnClickListener? = null
    ) : super(
        context
    ) {
        mContext = context
        this.widgetData = widgetData
        this.data = data
        this.clickListener = clickListener

        // JSONObject throws if attrJson is not valid JSON, and getInt throws if the value is not
        // numeric; either exception leaves the constructor. For example, {"radian": 8} gives
        // rounded corners of 8.
        if (AppInfoUtils.communityAttr != null && !AppInfoUtils.communityAttr?.attrJson.isNullOrEmpty()) {
            val jsonObject = JSONObject(AppInfoUtils.communityAttr?.attrJson)
            if (jsonObject.has("radian")) {
                radian = jsonObject.getInt("radian")
            }
        }
        val type = data.itemType
        val recyclerView = binding.rvList
        // An unknown itemType falls back to the no-picture layout. convert's when has no else
        // branch, so in that case only the card click and the bottom bar are bound.
        val layoutType: Int = when (type) {
            IMG_TYPE_NONE -> R.layout.item_one_news_social_dynamic_no_pic
            IMG_TYPE_ONE -> R.layout.item_one_news_social_dynamic_one_pic
            IMG_TYPE_TWO -> R.layout.item_one_news_social_dynamic_two_pics
            IMG_TYPE_MORE -> R.layout.item_one_news_social_dynamic_pics
            IMG_TYPE_NONE_SUB_TEXT -> R.layout.item_one_news_social_dynamic_no_pic_more_text
            IMG_TYPE_VIDEO -> R.layout.item_one_news_social_dynamic_video
            else -> R.layout.item_one_news_social_dynamic_no_pic
        }
        // Clears earlier children so the list holds exactly one item layout.
        recyclerView.removeAllViews()
        // Inflated into the list itself; the returned view is the list
        val view = LayoutInflater.from(recyclerView.context).inflate(layoutType, recyclerView)
        // Wrapping the inflated view in a BaseViewHolder lets the binders look up child views by
        // id with getView and getViewOrNull.
        convert(BaseViewHolder(view),data)

    }

    fun convert(holder: BaseViewHolder, item: TopicItemEntity) {
        when (item.itemType) {
            IMG_TYPE_NONE -> getViewImgTypeNone(holder)
            IMG_TYPE_ONE -> getViewImgTypeOne(holder)
            IMG_TYPE_TWO -> getViewImgTypeTwo(holder)
            IMG_TYPE_MORE -> getViewImgTypeMore(holder)
            IMG_TYPE_NONE_SUB_TEXT -> getViewImgTypeNoneSubText(holder)
            IMG_TYPE_VIDEO -> getViewVideoType(holder)
        }
        holder.itemView.setOnClickListener {
            // Type 1 posts open by contentId and all others by reportId. For example, type 1 with
            // contentId 42 opens detail id 42.
            val id = if (item.type == 1) {
                item.contentId
            } else {
                item.reportId
            }
            ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
                .withInt("type", item.type)
                .withLong("id", id)
                .navigation()
        }
        // Looked up with getViewOrNull because a layout may lack the bar. The bar is hidden when
        // the post is shown on a detail page.
        holder.getViewOrNull<LinearLayout>(R.id.layout_bottom_op)?.run {
            visibility =
                if (!data.isDetail) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shared binder for every layout: avatar, name, title with tags, content, time, address, data
     * tag, audio controls, and the like and comment footer. Views fetched with getView must exist
     * in every layout; the optional ones use getViewOrNull.
     */
    private fun getViewImgTypeNone(holder: BaseViewHolder) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        GlideEngine.getInstance()
            .loadUserIconPhoto(mContext, data?.userHead, ivAvatar)
        ivAvatar.setOnClickListener {
            Logger.i(TAG, data.toJson())
            // A null userId, or -1, means there is no user page, so the avatar opens the circle
            // page for circleId instead.
            if (data?.userId != null && data?.userId != -1L) {
                // 跳转用户主页
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                    .withString("userId", "${data?.userId}")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/OneNewsCircleMainActivity")
                    .withString("circleId", data?.circleId)
                    .navigation()
            }
        }
        holder.getView<TextView>(R.id.tv_name).text = data?.userName

        holder.getViewOrNull<TextView>(R.id.tv_expand)?.let { tv ->
            tv.setOnClickListener { clickListener?.expand() }
        }

        val tvDynamicTitle = holder.getView<TagTextView>(R.id.tv_dynamic_title)
        // 设置话题并去掉标题中相关话题内容
        data?.title?.let {
            // Strips the topic marker from the title because the topic is passed separately. For
            // example, topicName "Run" and title "#Run# morning" give " morning". Null tags become
            // an empty string, which splits into a single empty tag.
            var title = it
            if (title.contains("#" + data?.topicName + "#")) {
                title = title.replace("#" + data?.topicName + "#", "")
            }
            tvDynamicTitle.setContentAndTags(title, (data?.tags ?: "").split(','),
                data?.topicName)
        }
        tvDynamicTitle.setTagClickListener(object :
            OnTagClickListener {
            override fun onTagClick(tagIndex: Int) {
                // The tag index picks the item at the same position in the comma-separated
                // circleId. For example, "7, 9" with index 1 gives "9". An index out of range
                // passes a null circleId.
                val circleId = data?.circleId?.split(',')
                    ?.map { s -> s.trim() }
                    ?.getOrNull(tagIndex)
                //跳转相关话题,每个出去空格
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/OneNewsCircleMainActivity")
                    .withString("circleId", circleId)
                    .navigation()
            }
        })

        tvDynamicTitle.setSubjectClickListener(object :
            OnSubjectClickListener {
            override fun onSubjectClick() {
                // A post with a topicId opens its topic page. Otherwise the theme square opens,
                // with themeId defaulting to 0.
                if (!data?.topicId.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/OneNewsTopicMainActivity")
                        .withString("topicId", data?.topicId)
                        .navigation()
                } else {
                    //跳转主题广场
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/InteractionThemeSquareActivity")
                        .withInt("themeId", data?.themeId ?: 0)
                        .navigation()
                }
            }
        })

        val view = holder.getView<FontTextView>(R.id.tv_dynamic_content)
        if (data?.reportContent.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = data?.reportContent ?: ""
        }


        val tvTime = holder.getView<FontTextView>(R.id.tv_time)
        if (data?.createTime.isNullOrEmpty()) {
            tvTime.visibility = View.GONE
        } else {
            // The stored time string is parsed to a timestamp and formatted again. Any exception
            // thrown by TimeUtils shows the raw string instead.
            try {
                data?.createTime?.also {
                    tvTime.text = TimeUtils.getInstance()
                        .timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(it))
                }
            } catch (e: Exception) {
                tvTime.text = data?.createTime ?: ""
            }
        }

        val socialLine = holder.getView<FontTextView>(R.id.social_line)
        if (data?.addressName.isNullOrEmpty()) {
            socialLine.visibility = View.GONE
        } else {
            socialLine.text = data?.addressName
        }

        val videoTag = holder.getView<FontTextView>(R.id.video_tag)
        // The tag is hidden when it is empty or equals either of the two fixed strings.
        if (data?.dataTags.isNullOrEmpty() || data?.dataTags == "无需添加自主声明" || data?.dataTags == "内容无需标注") {
            videoTag.visibility = View.GONE
        } else {
            videoTag.text = data?.dataTags ?: ""
        }

        holder.getViewOrNull<ImageView>(R.id.iv_play_pause)?.let { imageView ->
            imageView.setOnClickListener {
                clickListener?.playPause()
            }
        }

        // When the layout has a duration view, voiceDuration is called once during binding; no
        // click handler is attached to that view.
        holder.getViewOrNull<TextView>(R.id.tv_voice_duration)?.let { textView ->
            clickListener?.voiceDuration()
        }

        holder.getViewOrNull<ImageView>(R.id.iv_close)?.let { imageView ->
            imageView.setOnClickListener {
                clickListener?.close()
            }
        }

        val tvLike = holder.getView<TextView>(R.id.tv_like)
        tvLike.text = "点赞 ${data?.likeNum}"
        // The initial icon comes from isLike. A null isLike counts as not liked.
        changeLikeStatus(holder, data?.isLike == true)
        tvLike.setOnClickListener {
            // A tap while logged out opens the login screen and leaves the count unchanged.
            if (LoginUtils.isLogin) {
                // The listener reports the new state. The count moves by +1 or -1 and is then
                // clamped at 0. For example, likeNum 0 followed by an unlike gives -1, which is
                // reset to 0 before the text is rebuilt.
                clickListener?.like { like: Boolean ->
                    data?.also {
                        it.likeNum =
                            it.likeNum + (if (like) 1 else -1)
                    }
                    changeLikeStatus(holder, like)
                    if ((data?.likeNum ?: 0) <= 0) {
                        data?.likeNum = 0
                    }
                    tvLike.text = "点赞 ${data?.likeNum}"
                }

            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
            }
        }

        val tvComment = holder.getView<TextView>(R.id.tv_comment)
        tvComment.text = "评论 ${data?.commentNum}"
        tvComment.setOnClickListener {
            clickListener?.comment()
        }
    }

    /**
     * Replaces only the left compound drawable of the like text; the other sides are cleared.
     */
    private fun changeLikeStatus(holder: BaseViewHolder, islike: Boolean) {
        val drawable = if (islike) {
            resources.getDrawable(R.drawable.ic_like_input_red)
        } else {
            resources.getDrawable(R.drawable.ic_like_input_gray)
        }
        holder.getView<TextView>(R.id.tv_like).setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * The image is first loaded as a bitmap to learn its orientation. Wider than tall goes to
     * iv_pic; otherwise, including square, it goes to iv_pic_v, and the other view is hidden. For
     * example, 800x600 uses iv_pic and 600x600 uses iv_pic_v.
     */
    private fun getViewImgTypeOne(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.img_default_long)
            .load(data?.contentImg)
            .into(object : CustomTarget<Bitmap>() {
                // The bitmap is handed straight to the image view and not kept here, so there is
                // nothing to release.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A single-item list, so either view opens the viewer at index 0.
                    val imageList = listOf(data?.contentImg)
                    if (resource.width > resource.height) {
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).visibility = VISIBLE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).setRadius(radian)
                        GlideEngine.getInstance()
                            .loadPhoto(context, resource, holder.getView<ImageView>(R.id.iv_pic))
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).visibility = GONE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).setOnClickListener {
                            ImageViewerHelper.showImages(context, imageList, 0, false)
                        }
                    } else {
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).visibility = VISIBLE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).setRadius(radian)
                        GlideEngine.getInstance()
                            .loadPhoto(context, resource, holder.getView<ImageView>(R.id.iv_pic_v))
                        holder.getView<RoundCornerImageView>(R.id.iv_pic).visibility = GONE
                        holder.getView<RoundCornerImageView>(R.id.iv_pic_v).setOnClickListener {
                            ImageViewerHelper.showImages(context, imageList, 0, false)
                        }
                    }

                }
            })
    }

    private fun getViewImgTypeTwo(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        val img = data?.displayImageList()
        // With fewer than two images only the shared parts are bound. Beyond two, only the first
        // two images are shown.
        if (img == null || img.size < 2) {
            return
        }
        val imageList = listOf(img[0], img[1])
        holder.getView<RoundCornerImageView>(R.id.iv_pic_1).setRadius(radian)
        holder.getView<RoundCornerImageView>(R.id.iv_pic_2).setRadius(radian)
        GlideEngine.getInstance()
            .loadRoundedPhoto(
                context,
                img[0],
                holder.getView<ImageView>(R.id.iv_pic_1),
                radian
            )
        GlideEngine.getInstance()
            .loadRoundedPhoto(
                context,
                img[1],
                holder.getView<ImageView>(R.id.iv_pic_2),
                radian
            )
        // Each image opens the viewer at its own index in the two-item list.
        holder.getView<ImageView>(R.id.iv_pic_1).setOnClickListener {
            ImageViewerHelper.showImages(context, imageList, 0, false)
        }
        holder.getView<ImageView>(R.id.iv_pic_2).setOnClickListener {
            ImageViewerHelper.showImages(context, imageList, 1, false)
        }
    }

    private fun getViewImgTypeMore(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        holder.getView<RecyclerView>(R.id.rv_list_nine_pic).run {
            // Nested scrolling is off so the grid does not scroll by itself inside the card's
            // list.
            isNestedScrollingEnabled = false
            val imageAdapter =
                EqualWidthImageAdapter((SizeUtils.px2dp(paddingStart.toFloat()) + 15), 3, 5)
            imageAdapter.setList(data?.displayImageList())
            adapter = imageAdapter
        }
    }

    private fun getViewImgTypeNoneSubText(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
    }

    /**
     * The video variant binds the shared parts first, then rounds the panel and configures the
     * player.
     */
    private fun getViewVideoType(holder: BaseViewHolder) {
        getViewImgTypeNone(holder)
        holder.getView<VideoFrameLayout>(R.id.ll_audio_panel).run {
            setRadius(radian)
        }
        holder.getView<VideoPlayer>(R.id.video_player).run {
            // The cover image is passed when present, otherwise the video URL. The widget itself
            // is registered as the PlayerListener.
            data?.let { item ->
                if (item.contentImg.isNullOrEmpty()) {
                    IPlayerConfig.initDefaultConfigVideo(this, item.contentVideo, this@OneNewsSocialCircleDynamicWidget)
                } else {
                    IPlayerConfig.initDefaultConfigVideo(this, item.contentImg, this@OneNewsSocialCircleDynamicWidget)
                }
            }
            setDataSource(data?.contentVideo)
            // The player height is fixed at 200dp whatever the video's size.
            layoutParams.height = SizeUtils.dp2px(200f)
        }
    }

    override fun needDividingLine(): Boolean {
        return true
    }

    /**
     * Intentionally empty: all content comes from the entity given to the constructor.
     */
    override fun setData(data: WidgetData) {
    }


    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * While the player is preparing or playing, a CloseAudio event is posted on the default
     * EventBus. Other states post nothing.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_PREPARE
            || state == PlayerState.STATE_ON_PLAY
        ) {
            EventBus.getDefault().post(CloseAudio())
        }
    }

    /**
     * itemType values that the constructor maps to layouts and convert maps to binders.
     */
    companion object {
        const val IMG_TYPE_NONE: Int = 0

        const val IMG_TYPE_ONE: Int = 1

        const val IMG_TYPE_TWO: Int = 2

        const val IMG_TYPE_MORE: Int = 3

        const val IMG_TYPE_NONE_SUB_TEXT: Int = 4

        const val IMG_TYPE_VIDEO: Int = 5

        /**
         * Log tag used when the avatar is tapped.
         */
        private const val TAG = "OneNewsSocialCircleDynamicWidget"
    }
}

/*
 * Shows the detail page for one posted item, either a circle topic (type 1) or a report (type 2),
 * chosen by the intent extras read in initVariable. loadData, which runs again on every onRestart,
 * asks the presenter for the item and wires up the comment list and the comment box. The presenter
 * answers through getCircle, getReportDetails or getCircleEmpty, and the first two rebuild the
 * content widget from scratch. A comment is sent by posting a SendCommentEvent on the default
 * EventBus, whose success callback clears and hides the input. For topics, getCircle also builds
 * the share popup, whose image is the first image URL or a cached video thumbnail.
 */
package com.dalrotia.client.ui.module_interaction

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionDynamicDetailsBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.OneNewsSocialCircleDynamicWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

class InteractionDynamicDetailsActivity : BaseActivity<InteractionDynamicDetailsPresenter, ActivityInteractionDynamicDetailsBinding>(), InteractionDynamicDetailsView {
    /**
     * 1 selects the topic flow and 2 the report flow; any other value makes loadData do nothing.
     */
    private var type = 0
    /**
     * Stays 0 when the intent has no "id" extra; it is used as the topic id, report id and share
     * id.
     */
    var id: Long = 0
    /**
     * Read only in the report branch of loadData, where it replaces id as the target of the posted
     * comment.
     */
    var replyId: String?=null
    /**
     * Stays null until getCircle runs, so the more button does nothing before the topic loads or
     * on a report page.
     */
    private var sharePopup: CommonSharePop?=null
    override fun initVariable() {
        type = intent.getIntExtra("type", 0)
        id = intent.getLongExtra("id", 0L)
    }

    override fun initView() {
        binding.apply {
            ImmersionBar.with(this@InteractionDynamicDetailsActivity).apply {
                // Lets the layout adjust for the soft keyboard so the comment box is not covered
                // while typing.
                keyboardEnable(true)
            }.init()
            circleEmpty.root.isVisible=false
            if (type==2){
                // Reports never create a share popup, so the more button is hidden for them.
                titleBar.llMore.isVisible=false
            }
            titleBar.llMore.clickNoRepeat {
                sharePopup?.show()
            }
        }

    }
    override fun onRestart() {
        super.onRestart()
        // Reloads on return to the page, for example after the login screen opened by checkLogin;
        // each reload replaces the content widget and the editor listener.
        loadData()
    }
    override fun loadData() {
        when(type){
            1->{
                mPresenter?.getCircle(id.toString())
                // The callback receives the name of the comment being replied to and shows it in
                // the input hint.
                binding.commentLayout.loadCommentsCallback(id.toString(), DataObjectId.TYPE_COMMUNITY.value.toString()){
                    binding.etComment.hint="回复$it"
                }

                binding.etComment.setOnEditorActionListener { _, actionId, _ ->
                    checkLogin { isLogin ->
                        if (isLogin) {
                            // Only the keyboard's send action posts a comment; other actions still
                            // pass through the login check.
                            when(actionId){
                                EditorInfo.IME_ACTION_SEND->{
                                    // onSuccess is the hook that resets the input once the event's
                                    // receiver reports success; the comment targets the topic id.
                                    EventBus.getDefault().post(SendCommentEvent(
                                        binding.etComment.text.toString(),
                                        id.toString(),
                                        DataObjectId.TYPE_COMMUNITY.value.toString(),
                                        "",
                                        object:
                                            CommonCommentLayout.CommentSuccessListener {
                                        override fun onSuccess() {
                                            KeyboardUtils.hideSoftInput(binding.etComment)
                                            binding.etComment.setText("")
                                            toastMessage("请耐心等待审核...")
                                        }
                                    }
                                    ))
                                }
                            }
                        }
                    }
                    // Returning true only for send consumes that action so the keyboard's default
                    // handling is skipped; other actions fall through.
                    actionId == EditorInfo.IME_ACTION_SEND
                }
            }
            2->{
                mPresenter?.getReportDetails(id.toString())
                // Report comments are loaded without the reply-hint callback used for topics.
                binding.commentLayout.loadComments(id.toString(), DataObjectId.TYPE_REPORT.value.toString())
                binding.etComment.setOnEditorActionListener { _, actionId, _ ->
                    checkLogin { isLogin ->
                        if (isLogin) {
                            when(actionId){
                                EditorInfo.IME_ACTION_SEND->{
                                    // Unlike the topic branch, the comment target here is replyId
                                    // rather than id.
                                    EventBus.getDefault().post(SendCommentEvent(
                                        binding.etComment.text.toString(),
                                        replyId.toString(),
                                        DataObjectId.TYPE_REPORT.value.toString(),
                                        "",
                                        object:
                                            CommonCommentLayout.CommentSuccessListener {
                                        override fun onSuccess() {
                                            KeyboardUtils.hideSoftInput(binding.etComment)
                                            binding.etComment.setText("")
                                            toastMessage("请耐心等待审核...")
                                        }
                                    }
                                    ))
                                }
                            }
                        }
                    }
                    actionId == EditorInfo.IME_ACTION_SEND
                }
            }
        }
    }

    /**
     * Runs the callback synchronously; when logged out it opens the code-login screen and passes
     * false, so the caller skips sending.
     */
    private fun checkLogin(success: (Boolean) -> Unit){
        if(!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
        }else{
            success.invoke(true)
        }
    }

    override fun getReportDetails(report: ReportEntity) {
        // Maps the report into the shared TopicItemEntity with type 2; like and follow arrive as
        // ints where 1 means true.
        val topicItem= TopicItemEntity(isDetail = true, type = 2).apply {
            itemType = report.itemType
            reportId=report.reportId.toLong()
            topicName=report.themeName
            userId=(report.reportUser.toLong())
            userHead=(report.userHead)
            userName=(report.createBy?:"")
            contentImg=(report.reportPhotoUrls)
            contentVideo=(report.reportVideoUrls)
            title=(report.reportTitle)
            reportContent=(report.reportContent)
            likeNum=(report.likeSum)
            commentNum=(report.commentSum)
            isLike=(report.isLike==1)
            isFollow=(report.isFollow==1)
            dataTags=(report.dataTags)
        }
        // Clearing first keeps exactly one widget even when onRestart loads the data again.
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            OneNewsSocialCircleDynamicWidget(
                this,
                null,
                topicItem,
                ReportDetailsOnClickListener(
                    topicItem,
                    this,
                    report
                )
            )
        )
    }

    override fun getCircle(topic: TopicEntity?) {
        // A null topic leaves the page unchanged; the empty state is shown only through
        // getCircleEmpty.
        if (topic==null)return
        val topicItem= TopicItemEntity(isDetail = true, type = 1).apply {
            itemType=topic.itemType
            contentId=(topic.contentId.toLong())
            topicName=(topic.topicName)
            circleId=(topic.circleId)
            userId=(topic.userId)
            userHead=(topic.headImg)
            userName=(topic.nickName)
            contentImg=(topic.contentImg)
            contentVideo=(topic.contentVideo)
            title=(topic.contentText)
            tags=(topic.circleName)
            likeNum=(topic.likeSum)
            commentNum=(topic.commentSum)
            isLike=(topic.isLike)
            isFollow=(topic.isFollow)
            // The full topic is kept alongside the copied fields for the widget.
            originalData=topic
            topicId=topic.topicId
            createTime=topic.createTime
            address=topic.address
            addressId=topic.addressId
            addressName=topic.addressName
            dataTags=topic.dataTags
        }
        // The share link formats PhoneApplication.circleUrl with the activity's id, and the
        // subtitle is the creation time and nickname separated by spaces and a tab.
        sharePopup= XPopup.Builder(this)
            .asCustom(
                CommonSharePop(
                    this,
                    String.format(PhoneApplication.circleUrl, id),
                    topic.contentText,
                    getPrimaryMediaUrl(topic.contentImg, topic.contentVideo),
                    "${topic.createTime}  \t ${topic.nickName}",
                    id.toString(),
                    DataObjectId.TYPE_COMMUNITY.value.toString(),
                    blackUserId = topic.userId.toString(),
                    isShowBlack = true
                ))as CommonSharePop
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            OneNewsSocialCircleDynamicWidget(
                this,
                null,
                topicItem,
                GetCircleOnClickListener(
                    topicItem,
                    this,
                    topic
                )
            )
        )
    }

    /**
     * Hides the scrolling content and the comment bar so only the empty layout stays on screen.
     */
    override fun getCircleEmpty() {
        binding.circleEmpty.root.isVisible=true
        binding.scrollView.isVisible=false
        binding.clComment.isVisible=false
    }

    /**
     * Repeats the reset done in the comment onSuccess callback: hide the keyboard, clear the text
     * and show the review notice.
     */
    fun circleAddComment(data: Any) {
        KeyboardUtils.hideSoftInput(binding.etComment)
        binding.etComment.setText("")
        toastMessage("请耐心等待审核...")
    }

    override fun circleAddFollow(data: CircleEntity) {

    }

    /**
     * Returns 0 when userId is -1 and 1 for any other userId.
     */
    fun getType(topic: TopicEntity):Int{
        return if (topic.userId==-1L){
            0
        } else{
            1
        }
    }

    override fun circleChangeLike(data: Any) {

    }

    override fun circleUnFollow(data: Any) {

    }

    /**
     * Same reset as circleAddComment, used for report comments.
     */
    fun reportAddComment(data: Any) {
        KeyboardUtils.hideSoftInput(binding.etComment)
        binding.etComment.setText("")
        toastMessage("请耐心等待审核...")
    }

    override fun reportAddFollow(data: Any) {

    }

    override fun reportAddLike(data: Any) {

    }

    override fun reportUnFollow(data: Any) {

    }

    override fun reportUnLike(data: Any) {

    }

    /**
     * When userId is -1 the circleId is returned as a Long; otherwise the userId itself is
     * returned.
     */
    fun getId(topic: TopicEntity):Long {
        return if (topic.userId==-1L){
            topic.circleId.toLong()
        } else{
            topic.userId
        }
    }


    /**
     * 优先获取主要媒体内容的URL（图片或视频封面）
     */
    private fun getPrimaryMediaUrl(imageUrls: String?, videoUrl: String?): String {
        // For imageUrls "a.jpg,b.jpg" this returns "a.jpg". With blank images and a video it
        // returns a local thumbnail path, and with both blank it returns "".
        return when {
            // 优先取第一张图片
            !imageUrls.isNullOrBlank() -> {
                imageUrls.split(",").firstOrNull() ?: ""
            }
            // 其次取视频封面
            !videoUrl.isNullOrBlank() -> {
                // The thumbnail is decoded and written synchronously on the calling thread while
                // getCircle builds the share popup.
                getVideoThumbnail(videoUrl.trim())
            }
            else -> ""
        }
    }

    /**
     * 获取视频封面（本地路径）
     */
    private fun getVideoThumbnail(videoPath: String): String {
        // 创建视频缩略图
        val thumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(
            videoPath,
            MediaStore.Video.Thumbnails.MINI_KIND
        )

        // A video that cannot be decoded yields "", so the share popup simply has no image.
        return if (thumbnail != null) {
            // 保存缩略图到缓存目录
            saveBitmapToCache(thumbnail, "thumb_${System.currentTimeMillis()}.jpg")
        } else {
            ""
        }
    }

    /**
     * 将Bitmap保存到缓存目录并返回文件路径
     */
    private fun saveBitmapToCache(bitmap: Bitmap, fileName: String): String {
        return try {
            // The local val shadows Activity.cacheDir, but the right side still reads the
            // activity's cache directory because the local is not declared yet.
            val cacheDir = File(cacheDir, "thumbnails")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // Timestamped names mean each call writes a new file; nothing in this class deletes
            // older thumbnails.
            val file = File(cacheDir, fileName)
            // use closes the stream even when compress throws; 85 is the JPEG quality.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)
            }

            // The bitmap must not be drawn after this point, since only the saved file path is
            // returned.
            bitmap.recycle()
            file.absolutePath
        } catch (e: Exception) {
            // Any failure to create or write the file returns "", and sharing continues without an
            // image.
            e.printStackTrace()
            ""
        }
    }
}

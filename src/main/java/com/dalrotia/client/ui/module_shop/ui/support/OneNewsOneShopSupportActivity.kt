/*
 * Runs a customer-support chat screen that shows the conversation in a reversed RecyclerView and
 * lets the user send text, photos or videos. loadData asks the presenter for a session, stores its
 * key in mSessionKey, then requests the first page of records. That page comes back through
 * getRecordSuccess or getRecordError. Those callbacks rebuild messageList from MessageEntity
 * values via getMessageSupport and hand the whole list to the adapter, while sends and uploads
 * append only the single message the server returns. Upward scrolling pages in older records,
 * guarded by isLoadingMore and hasMoreData, and the album and camera buttons go through permission
 * dialogs before any picker opens.
 */
package com.dalrotia.client.ui.module_shop.ui.support

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.draggable.library.extension.ImageViewerHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brineno.guanhuaiclient.entity.MessageContent
import com.brineno.guanhuaiclient.entity.MessageEntity
import com.brineno.guanhuaiclient.entity.MessageSupport
import com.brineno.guanhuaiclient.entity.User
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopSupportBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.hasReadImagePermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.listener.OnMessageInteractionListener
import com.dalrotia.client.ui.module_shop.util.KeyboardVisibilityUtils
import com.dalrotia.client.ui.module_shop.util.MessageAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.CameraUtils
import com.dalrotia.client.util.LoginUtils
import java.io.File
import java.util.concurrent.TimeUnit

class OneNewsOneShopSupportActivity :
    BaseActivity<OneNewsOneShopSupportPresenter, ActivityOneShopSupportBinding>(),
    OneNewsOneShopSupportView, OnMessageInteractionListener {
    /**
     * Assigned in initView; every later list change, whether a full rebuild or one appended
     * message, goes through it.
     */
    private lateinit var adapter: MessageAdapter
    /**
     * Bound to the main looper so the delayed load-more task runs on the UI thread, where the
     * paging flags and the adapter are touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending load-more task so each new qualifying scroll event can cancel it before
     * posting a fresh one; set back to null once a load-more page arrives.
     */
    private var loadMoreRunnable: Runnable? = null

    // 消息列表
    private val messageList = mutableListOf<MessageSupport>()

    /**
     * Holds no key until createSession succeeds in loadData; the refresh button, paging and both
     * send paths all read it from here.
     */
    private var mSessionKey = ""

    // 标记是否正在加载更多
    private var isLoadingMore = false

    // 标记是否还有更多数据可加载
    private var hasMoreData = true

    companion object {
        private const val VIEW_TYPE_TEXT_SENT = 1
        private const val VIEW_TYPE_IMAGE_SENT = 2
        private const val VIEW_TYPE_VIDEO_SENT = 3
        private const val VIEW_TYPE_AUDIO_SENT = 4
        private const val VIEW_TYPE_OTHER_SENT = 99
    }

    /**
     * Only the keyboard-shown event is acted on; when the keyboard hides, this callback changes
     * nothing.
     */
    private fun initKeyboardListener() {
        KeyboardVisibilityUtils(this) { isKeyboardVisible, keyboardHeight ->
            runOnUiThread {
                if (isKeyboardVisible) {
                    // 键盘显示，隐藏选择面板
                    binding.picLayout.visibility = View.GONE

                    // 确保RecyclerView的布局参数正确
                    binding.liveItem.post {
                        // Queued with post so the relayout runs after the current pass. Scrolling
                        // to position 0, which the reversed layout draws at the bottom, then keeps
                        // the newest message in view above the keyboard.
                        binding.liveItem.requestLayout()
                        binding.liveItem.invalidate()
                        if (adapter.itemCount > 0) {
                            // Skipped on an empty list, where there is no position 0 to scroll to.
                            binding.liveItem.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    override fun initVariable() {

    }

    override fun initView() {
        initKeyboardListener()
        // statusBarColor can only be set from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.parseColor("#FFFFFF")
        }

        //点击刷新消息列表
        binding.refresh.clickNoRepeat {
            // An empty title shows the loading popup with no text.
            showPopupLoading("")
            // A refresh starts paging over, so hasMoreData is re-armed first. supportRecords is
            // called without the load-more flag, so getRecordSuccess takes its refresh branch.
            hasMoreData = true
            mPresenter?.supportRecords(mSessionKey)
        }

        // 1. 初始化适配器并设置交互监听器
        adapter = MessageAdapter()
        adapter.setOnMessageInteractionListener(this) // 注册交互监听

        // 2. 配置RecyclerView
        binding.liveItem.adapter = adapter
        // 关键设置：
        // - 设置布局管理器，reverseLayout=true：聊天气泡从底部开始排列
        // - stackFromEnd=true：数据从底部堆叠
        val layoutManager = LinearLayoutManager(this)
        // Because position 0 sits at the bottom, scrollToBottom and the keyboard handler both
        // scroll to 0. Older messages take the highest positions, which is what the scroll
        // listener watches.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.liveItem.layoutManager = layoutManager

        // Must run after the layout manager is set, because setupScrollListener casts
        // binding.liveItem.layoutManager to LinearLayoutManager.
        setupScrollListener()

        // Tapping the list closes the media panel but leaves the keyboard alone; onSpaceClicked
        // closes both.
        binding.liveItem.clickNoRepeat {
            if (binding.picLayout.visibility == View.VISIBLE) {
                binding.picLayout.visibility = View.GONE
            }
        }

        //增加照片或者视频
        binding.addLayout.clickNoRepeat {
            ///隐藏键盘
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before the panel opens, and the keyboard listener hides the
            // panel when the keyboard shows, so these paths don't leave both open.
            imm.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
            if (binding.picLayout.visibility != View.VISIBLE) {
                binding.picLayout.visibility = View.VISIBLE
            }
        }

        //选择相册
        binding.pictureLayout.clickNoRepeat {
            showAlbumPop()
        }

        //选择拍摄
        binding.cameraLayout.clickNoRepeat {
            showCameraPop()
        }

        // Only the IME send action sends. Returning false for other actions leaves them to the
        // default editor handling.
        binding.etComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage()
                //隐藏键盘
                KeyboardUtils.hideSoftInput(binding.etComment)
            }
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEND
        }
    }

    /**
     * 打开相册
     */
    fun startSelectImage() {
        // Only the first picked item is used. An item of type 3 is treated as a video and uploaded
        // with file type "3"; every other type is uploaded as an image with "1".
        CameraUtils.selectPicAndVideo(this, 1, false) { imageEntities ->
            if (imageEntities.isNotEmpty()) {
                val selectedImage = imageEntities[0]

                if (selectedImage.type == 3) { // 视频
                    // 检查视频时长
                    val videoPath = selectedImage.path!!

                    val durationInSeconds = getVideoDurationInSeconds(this, videoPath)
                    // toSeconds truncates, so a 100,900 ms clip counts as 100 seconds and passes,
                    // while 101,000 ms gives 101 and is rejected. A duration that can't be read
                    // comes back as 0 and also passes.
                    if (durationInSeconds > 100) { // 100秒 = 1分40秒

                        ToastUtils.showShort("上传视频不能超过100秒")
                        return@selectPicAndVideo
                    }
                    showPopupLoading("视频正在上传中。。。")
                    // The result arrives later through obsUploadFile, which turns the uploaded
                    // file's URL into a chat message.
                    mPresenter?.obsUploadFile("3", File(videoPath))
                } else {
                    showPopupLoading("图片正在上传中。。。")
                    val imagePath = selectedImage.path!!
                    mPresenter?.obsUploadFile("1", File(imagePath))
                }
            }
        }
    }

    /**
     * 拍照
     */
    fun startSelectCamera() {
        // Same flow as startSelectImage, but the items come from the camera; the duration limit
        // and upload codes are identical.
        CameraUtils.selectCamera(this) { imageEntities ->
            if (imageEntities.isNotEmpty()) {
                val selectedImage = imageEntities[0]

                if (selectedImage.type == 3) { // 视频
                    // 检查视频时长
                    val videoPath = selectedImage.path!!

                    val durationInSeconds = getVideoDurationInSeconds(this, videoPath)
                    if (durationInSeconds > 100) { // 100秒 = 1分40秒

                        ToastUtils.showShort("上传视频不能超过100秒")
                        return@selectCamera
                    }
                    showPopupLoading("视频正在上传中。。。")
                    mPresenter?.obsUploadFile("3", File(videoPath))
                } else {
                    showPopupLoading("图片正在上传中。。。")
                    val imagePath = selectedImage.path!!
                    mPresenter?.obsUploadFile("1", File(imagePath))
                }
            }
        }
    }

    /**
     * 获取视频时长（秒）
     */
    private fun getVideoDurationInSeconds(context: Context, videoPath: String): Long {
        // Released in finally so the retriever is freed on both the success and the exception
        // path.
        val retriever = MediaMetadataRetriever()
        var durationInMillis: Long = 0

        try {
            val uri = Uri.parse(videoPath)
            // The path is parsed as a Uri and read through the context. Any exception here, or a
            // missing or non-numeric duration field, leaves durationInMillis at 0.
            retriever.setDataSource(context, uri)

            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationInMillis = durationStr?.toLongOrNull() ?: 0L

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }

        // 转换为秒
        return TimeUnit.MILLISECONDS.toSeconds(durationInMillis)
    }


    /**
     * 打开相机
     */
    private fun showCameraPop() {
        val context = this

        // Branches are tried in order. An existing grant opens the camera at once; otherwise
        // cameraPermission 0 asks now, and any other value goes to the settings prompt.
        when {
            // 情况1：已经有相机权限
            hasCameraPermissions(context) -> {
                startSelectCamera()
            }

            // 情况2：可以申请权限，弹窗提示申请
            AppInfoUtils.cameraPermission == 0 -> {
                XPopup.Builder(context).asCustom(
                    NormalConfirmPopup(
                        context,
                        "权限提醒",
                        "本功能需要访问您的相机，以便在客服对话中拍摄并发送照片或者视频。我们仅在您操作时使用相机，不会后台调用，也不会将照片或者视频用于除本次客服沟通外的任何场景。是否同意申请权限？",
                        "取消",
                        "确定",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                // Only onAllPermissionOk continues to the camera; a refusal just
                                // closes with no further action.
                                SoulPermission.getInstance().checkAndRequestPermissions(
                                    Permissions.build(Manifest.permission.CAMERA),
                                    object : CheckRequestPermissionsListener {
                                        override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                            startSelectCamera()
                                        }

                                        override fun onPermissionDenied(refusedPermissions: Array<Permission>) {}
                                    }
                                )
                            }

                            override fun onCancel() {}
                        })
                ).show()
            }

            // 情况3：权限已被拒绝，弹窗引导到设置页面
            else -> {
                // Reached for every cameraPermission value other than 0; this dialog only offers
                // to open the app settings page.
                XPopup.Builder(context).asCustom(
                    NormalConfirmPopup(
                        context,
                        "权限提醒",
                        "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                        "取消",
                        "确定",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                openAppSettings(context)
                            }

                            override fun onCancel() {}
                        })
                ).show()
            }
        }
    }

    /**
     * 打开相册
     */
    private fun showAlbumPop() {
        val context = this

        // This when has no else branch. With no grant, writePermission not 0 and none of the three
        // flags equal to 1, tapping the album does nothing.
        when {
            // 情况1：已经有相册权限
            hasReadImagePermissions(context) -> {
                startSelectImage()
            }

            // 情况2：可以申请权限，弹窗提示申请
            AppInfoUtils.writePermission == 0 -> {
                XPopup.Builder(context).asCustom(
                    NormalConfirmPopup(
                        context,
                        "权限提醒",
                        "本功能需要访问您的本地相册，以便在客服对话中发送照片或者视频。我们仅在您操作时使用相机，不会后台调用，也不会将照片或者视频用于除本次客服沟通外的任何场景。是否同意申请权限？",
                        "取消",
                        "确定",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                // From Android 13 (TIRAMISU), media reads need READ_MEDIA_IMAGES
                                // and READ_MEDIA_VIDEO, so both are requested together. Older
                                // versions ask for the external storage read and write pair
                                // instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    XXPermissions.with(this@OneNewsOneShopSupportActivity)
                                        .permission(Manifest.permission.READ_MEDIA_IMAGES).permission(
                                            Manifest.permission.READ_MEDIA_VIDEO
                                        ).request(object : OnPermissionCallback {
                                            override fun onGranted(
                                                permissions: MutableList<String>,
                                                allGranted: Boolean
                                            ) {
                                                // A partial grant doesn't open the album; both media
                                                // permissions must be granted.
                                                if (allGranted) {
                                                    startSelectImage()
                                                }
                                            }
                                        })
                                } else {
                                    Dexter.withActivity(this@OneNewsOneShopSupportActivity)
                                        .withPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        )
                                        .withListener(
                                            object : MultiplePermissionsListener {
                                                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                                    if (report?.areAllPermissionsGranted() == true) {
                                                        startSelectImage()
                                                    }
                                                }

                                                override fun onPermissionRationaleShouldBeShown(
                                                    permissions: MutableList<PermissionRequest>?,
                                                    token: PermissionToken?
                                                ) {
                                                    // Continuing the request lets the permission prompt
                                                    // go ahead instead of stopping at the rationale
                                                    // step.
                                                    token?.continuePermissionRequest()
                                                }
                                            }
                                        ).check()
                                }
                            }

                            override fun onCancel() {}
                        })
                ).show()
            }

            // 情况3：权限已被拒绝，弹窗引导到设置页面
            //相机||本地写入||本地读取权限为1：被拒绝
            (AppInfoUtils.cameraPermission == 1 || AppInfoUtils.writePermission == 1 || AppInfoUtils.readPermission == 1) -> {
                // Any one of the three flags being 1 is enough to show the settings prompt.
                XPopup.Builder(context).asCustom(
                    NormalConfirmPopup(
                        context,
                        "权限提醒",
                        "您已经拒绝相册以及读取本地存储的权限，是否跳转设置界面打开权限？",
                        "取消",
                        "确定",
                        object : PopConfirmListener {
                            override fun onConfirm() {
                                openAppSettings(context)
                            }

                            override fun onCancel() {}
                        })
                ).show()
            }
        }
    }

    private fun sendTextMessage() {

        //输入留言内容
        val inputText = binding.etComment.text.toString()

        // Returns before the loading popup shows. The text isn't trimmed, so input made only of
        // spaces is still sent as typed.
        if (TextUtils.isEmpty(inputText)) return

        showPopupLoading("")

        if (!TextUtils.isEmpty(inputText)) {
            // type 1 marks text, matching the mapping in getMessageSupport.
            val messageEntity = MessageEntity(
                sessionId = "",
                sessionKey = mSessionKey,
                senderId = LoginUtils.getUserId() ?: "",
                senderName = LoginUtils.getUserSname(),
                senderAvatar = LoginUtils.getUserAvatar(),
                content = inputText,
                type = 1,
                createdTime = ""
            )

            // On code 0 the input is cleared, and the server's copy of the message, when present,
            // is appended and scrolled into view; any other code shows the server's msg. The
            // locally built entity itself is not added to the list.
            mPresenter?.sendSupport(messageEntity) {
                if (it.code == 0) {
                    binding.etComment.setText("")
                    it.data?.let {
                        adapter.addMessage(getMessageSupport(it))
                        scrollToBottom()
                    }

                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }


    /**
     * 设置滚动监听，滚动到接近历史消息末尾时加载更多
     */
    private fun setupScrollListener() {
        // Captured once here; initView has already set this manager before calling
        // setupScrollListener.
        val layoutManager = binding.liveItem.layoutManager as LinearLayoutManager

        binding.liveItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 检查滚动方向：向下滚动时 dy > 0，向上滚动时 dy < 0
                if (dy > 0) {
                    // 向下滚动不处理
                    return
                }

                // 只有在向上滚动时才处理（dy < 0）
                // 向上加载旧消息的逻辑
                if (!isLoadingMore && hasMoreData) {
                    // In the reversed list the highest positions hold the oldest messages. With 20
                    // items, a last visible position of 17 or more triggers the load, so it fires
                    // within three items of the oldest.
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    // 当滚动到倒数第3条时，预先加载更多数据
                    if (lastVisibleItem >= totalItemCount - 3) {
                        // 延迟加载，避免频繁触发
                        loadMoreRunnable?.let { handler.removeCallbacks(it) }
                        // Each qualifying scroll event cancels the previous task and reposts, so
                        // the request fires only once scrolling has paused for 300 ms inside the
                        // trigger zone.
                        loadMoreRunnable = Runnable {
                            // The flags are checked again when the task runs, because they may
                            // have changed during the delay.
                            if (!isLoadingMore && hasMoreData) {
                                // Set before the request so no second page is asked for until
                                // getRecordSuccess or getRecordError clears it.
                                isLoadingMore = true
                                mPresenter?.supportRecords(mSessionKey, true)
                            }
                        }
                        handler.postDelayed(loadMoreRunnable!!, 300)
                    }
                }
            }
        })
    }


    override fun loadData() {
        // Records are requested only after a session is created, never alongside it. A failed
        // session shows the server's msg and leaves the list empty.
        mPresenter?.createSession() {
            if (it.code == 0) {
                // Records can only be fetched with the session key returned here. Every later
                // request, and every MessageEntity built in this screen, uses mSessionKey.
                mSessionKey = it.data

                mPresenter?.supportRecords(mSessionKey)

            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * isLoadMore chooses between appending an older page to messageList and replacing the list
     * with a fresh first page.
     */
    override fun getRecordSuccess(isLoadMore: Boolean, data: ArrayList<MessageEntity>) {

        if (isLoadMore) {
            isLoadingMore = false
            loadMoreRunnable = null

            // An empty page ends paging but leaves messageList and the adapter unchanged.
            if (data.isEmpty()) {
                // 没有更多数据了
                hasMoreData = false
            } else {
                // A short page is still shown but marks the end. With appPageSize 20, a page of 12
                // sets hasMoreData false, while a full page of 20 keeps it true, so one more
                // request is made and may come back empty.
                if (data.size < AppInfoUtils.appPageSize) {
                    // 没有更多数据了
                    hasMoreData = false
                }
                data.forEach {
                    messageList.add(getMessageSupport(it))
                }
                // The older page is added after the messages already held; the adapter is then
                // cleared and given the whole list, not just the new page.
                adapter.clear()
                adapter.addOldMessages(messageList)
            }

        } else {
            // 刷新消息
            if (data.isEmpty()) {
                // On refresh, an empty page keeps the messages already on screen.
                hasMoreData = false
            } else {
                if (data.size < AppInfoUtils.appPageSize) {
                    hasMoreData = false
                }
                // The old list is dropped only when the refresh page has data; it is then rebuilt
                // from that page alone and scrolled to the newest message.
                messageList.clear()
                // 将新映射的消息添加到主列表
                data.forEach {
                    messageList.add(getMessageSupport(it))
                }
                adapter.clear()
                adapter.refreshOldMessages(messageList)
                scrollToBottom()
            }
        }
    }

    /**
     * 数据适配
     */
    private fun getMessageSupport(messageEntity: MessageEntity): MessageSupport {
        // Ownership comes from comparing senderId with the logged-in user id. Only the display
        // name differs between the two branches; both use the sender's avatar.
        val isMine = messageEntity.senderId == LoginUtils.getUserId()
        val user = if (isMine) {
            User("我", messageEntity.senderAvatar)
        } else {
            User("张三", messageEntity.senderAvatar)
        }
        // 1：文字 2：图片 3：视频 4：语音
        val content = when (messageEntity.type) {
            // Codes follow the comment above. Any unknown type falls back to text, so the message
            // still shows its content string.
            1 -> {
                MessageContent.Text(messageEntity.content)
            }

            2 -> {
                MessageContent.Image(messageEntity.content)
            }

            3 -> {
                MessageContent.Video(messageEntity.content)
            }

            4 -> {
                MessageContent.Video(messageEntity.content)
            }

            else -> {
                MessageContent.Text(messageEntity.content)
            }
        }

        // createdTime is passed through unchanged from the entity.
        return MessageSupport(content, user, isMine, messageEntity.createdTime)
    }

    /**
     * Only the paging flag is reset, so a later upward scroll can retry the load; hasMoreData
     * keeps its value.
     */
    override fun getRecordError() {
        isLoadingMore = false
    }

    /**
     * 滚动到最底部
     */
    private fun scrollToBottom() {
        // Position 0 is the newest message, drawn at the bottom of the reversed list.
        binding.liveItem.scrollToPosition(0)
    }

    /**
     * 显示弹窗
     * @param title 加载内容
     */
    private fun showPopupLoading(title: String) {
        asLoading.setTitle(title)
        asLoading.show()
    }

    /**
     * 取消弹窗
     */
    override fun dismissLoad() {
        asLoading.dismiss()

    }

    /**
     * Called after an upload; data is JSON whose "url" field becomes the message content. File
     * type "3" becomes message type 3 and any other value type 2, matching the codes the picker
     * callbacks send.
     */
    override fun obsUploadFile(fileType: String, data: String) {
        val messageEntity = MessageEntity(
            sessionId = "",
            sessionKey = mSessionKey,
            senderId = LoginUtils.getUserId() ?: "",
            senderName = LoginUtils.getUserSname(),
            senderAvatar = LoginUtils.getUserAvatar(),
            content = JsonUtils.getString(data, "url"),
            type = if (fileType == "3") {
                3
            } else {
                2
            },
            createdTime = ""
        )

        // Same success handling as a text send, so the text box is cleared here as well.
        mPresenter?.sendSupport(messageEntity) {
            if (it.code == 0) {
                binding.etComment.setText("")
                it.data?.run {
                    adapter.addMessage(getMessageSupport(this))
                    scrollToBottom()
                }

            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * 处理图片点击
     * @param imageUrl 图片URL
     */
    override fun onImageClicked(imageUrl: String, sharedView: View) {
        // The viewer gets a one-item list opened at index 0, so only the tapped image can be
        // browsed.
        val images = arrayListOf<String>().apply {
            add(imageUrl)
        }
        ImageViewerHelper.showImages(
            this,
            images,
            0,
            true
        )
    }

    /**
     * 处理视频点击
     */
    override fun onVideoClicked(videoUrl: String, thumbnailUrl: String) {
        // An empty URL only shows a toast. Otherwise the URL goes to the routed video screen as
        // the "videoUrl" extra.
        if (videoUrl.isEmpty()) {
            ToastUtils.showShort("视频播放地址为空")
        } else {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsShopSupportVideoActivity")
                .withString("videoUrl", videoUrl)
                .navigation()//直接跳转不需要回调
        }
    }

    /**
     * 列表空白处点击
     */
    override fun onSpaceClicked() {
        // Closes the media panel and hides the keyboard together, unlike a tap on the list view
        // itself, which only closes the panel.
        if (binding.picLayout.visibility == View.VISIBLE) {
            binding.picLayout.visibility = View.GONE
        }
        val imm =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
    }
}

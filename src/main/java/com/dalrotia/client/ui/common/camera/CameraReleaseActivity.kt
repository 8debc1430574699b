/*
 * Lets the user compose a video post. It reads a video path and a topic name from the launching
 * intent into a shared ShootEntity, shows the video's first frame as a preview, and keeps the
 * title's first #...# topic tag intact while the rest of the title is edited. The cover comes from
 * cropping the first frame with UCrop, and the topic comes from a chooser opened with request code
 * 10; both return through onActivityResult. Release checks the path, cover and tags, then passes
 * the entity and a file list to mPresenter, while showProgress and dismissLoad drive the loading
 * popup and obsUploadFile swaps local paths for uploaded urls.
 */
package com.dalrotia.client.ui.common.camera

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.KeyEvent
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dortaza.androidbasic.toast.toast
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCameraReleaseBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.onTextChanged
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.popup.VideoTagPopup
import com.dalrotia.client.ui.module_video.ShootSelectTopicActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 *    desc   : 视频发布页
 */
class CameraReleaseActivity : BaseActivity<CameraReleasePresenter, ActivityCameraReleaseBinding>(),
    CameraReleaseView {
    /**
     * 视频地址
     */
    private var videoPath: String = ""
    /**
     * Topic name from the intent; initView wraps it in # marks to seed the title.
     */
    private var topicName: String = ""

    /**
     * Collects everything sent on release: path, title, topic id, tags and cover. The listeners
     * below edit it, and obsUploadFile overwrites its paths with uploaded urls.
     */
    var shootEntity = ShootEntity()

    override fun initVariable() {
        videoPath = intent.getStringExtra("videoPath") ?: ""
        topicName = intent.getStringExtra("topicName") ?: ""
        // A missing extra leaves an empty path, which the release check rejects.
        shootEntity.path = videoPath
    }

    override fun initView() {
        //主题，如果传进来的名称非空，则用用#包裹
        binding.etTitle.setText(
            when {
                topicName.isEmpty() -> ""
                // A name already wrapped, such as "#a#", is kept as it is; otherwise inner # marks
                // are stripped before wrapping, so "a#b" becomes "#ab#".
                topicName.startsWith("#") && topicName.endsWith("#") -> topicName
                else -> "#${topicName.replace("#", "")}#"
            }
        )
        binding.etTitle.onTextChanged {
            val text = it.toString()
            // The stored title leaves out the first #...# span, so "#cats# my clip" gives "my
            // clip"; with no tag, the whole text is kept.
            shootEntity.title = Regex("#(.*?)#").find(text)?.let { matchResult ->
                // 使用空字符串替换匹配到的子字符串
                text.replace(matchResult.value, "").trim()
            } ?: text
        }

        binding.etTitle.setOnClickListener {
            // 设置点击光标不可以移动光标，光标只可以放后面
            val text = binding.etTitle.text.toString()
            val matchResult = Regex("#(.*?)#").find(text)

            if (matchResult != null) {
                // range.last + 1 is the index just past the closing #. For "#ab# x" the range is
                // 0..3, so secondIndex is 4 and a click at 0 to 4 jumps the cursor to 4, which
                // keeps typing out of the tag.
                val firstIndex = matchResult.range.first
                val secondIndex = matchResult.range.last + 1
                val cursorPos = binding.etTitle.selectionStart
                if (cursorPos in firstIndex..secondIndex) {
                    binding.etTitle.setSelection(secondIndex)
                }
            }
        }

        binding.etTitle.setOnKeyListener { _, keyCode, event ->
            // 获取输入框的内容
            val text = binding.etTitle.text.toString()
            val matchResult = Regex("#(.*?)#").find(text)
            // A delete pressed with the cursor from just after the opening # to just past the
            // closing # removes the whole tag at once and clears idTopic. A cursor before the
            // opening # falls through to a normal delete.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (matchResult != null) {
                    // 获取t光标当前的位置
                    val cursorPos = binding.etTitle.selectionStart
                    val firstIndex = matchResult.range.first
                    val secondIndex = matchResult.range.last + 1
                    if (cursorPos in firstIndex + 1..secondIndex) {
                        // 删除 # 内的内容
                        val newText = text.removeRange(firstIndex, secondIndex)
                        binding.etTitle.setText(newText)
                        binding.etTitle.setSelection(firstIndex.coerceAtMost(newText.length))
                        // 删除主题
                        shootEntity.idTopic = 0
                        return@setOnKeyListener true
                    }
                }
            }
            // Returning false lets the EditText handle the key itself.
            return@setOnKeyListener false
        }

        binding.rlVideoTag.clickNoRepeat {
            XPopup.Builder(this).asCustom(
                VideoTagPopup(this, shootEntity.dataTags ?: "") {
                    shootEntity.dataTags = it
                    binding.tvVideoTag.text = shootEntity.dataTags
                }
            ).show()
        }

        binding.tvAddFrontCover.clickNoRepeat {
            // 获取视频第一帧
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(shootEntity.path)
            // Takes the frame at 1 microsecond; if no frame is returned, the tap does nothing.
            val firstFrameBitmap = mediaMetadataRetriever.getFrameAtTime(1)
            mediaMetadataRetriever.release()
            if (firstFrameBitmap != null) {
                startUCrop(firstFrameBitmap)
            }
        }

        binding.tvEnterTopic.clickNoRepeat {
            // Request code 10 is the one onActivityResult matches for the chosen topic.
            ARouter.getInstance().build("/MODULE_VIDEO/ShootSelectTopicActivity")
                .navigation(this, 10)
        }

        binding.tvRelease.clickNoRepeat {
            // The checks run in order, so only the first missing item (path, cover, then tags) is
            // reported.
            if (shootEntity.path.isNullOrEmpty()) {
                toastMessage("视频地址未获取到，请重新上传！")
            } else if (shootEntity.coverPath.isNullOrEmpty()) {
                toastMessage("请上传视频封面图")
            } else if (shootEntity.dataTags.isNullOrEmpty()) {
                toast("未添加自主声明")
            } else {
                val fileList: ArrayList<SelectImageEntity> = arrayListOf()
                fileList.add(
                    0,
                    SelectImageEntity(2, shootEntity.path, "", 0)
                )
                // Both entries are inserted at index 0, so the cover ends up first and the video
                // second.
                fileList.add(
                    0,
                    SelectImageEntity(3, shootEntity.coverPath, "", 0)
                )

                showPopupLoading()

                // apply changes shootEntity itself before it is passed on.
                mPresenter?.getShootTopicAddTopic(shootEntity.apply {
                    appId = "337"
                    remark = ""
                }, fileList)
            }
        }
    }

    /**
     * 截图，编辑封面图
     */
    private fun startUCrop(bitmap: Bitmap) {
        // The timestamp gives each crop its own output file in filesDir.
        val fileName = "cropped_image_${System.currentTimeMillis()}.jpg"
        val dataCropSource: ArrayList<String> = arrayListOf()

        UCrop.of(
            bitmapToUri(
                bitmap,
                dataCropSource
            ), Uri.fromFile(File(filesDir, fileName)), dataCropSource, shootEntity.path, true
        )
            .withAspectRatio(bitmap.width, bitmap.height)//等比例裁剪
            .start(this)
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into filesDir, adds that file's path to
     * dataCropSource, and returns a content URI from the "<package>.fileprovider" authority.
     */
    private fun bitmapToUri(bitmap: Bitmap, dataCropSource: ArrayList<String>): Uri {
        val fileName = "cover_image_${System.currentTimeMillis()}.jpg"
        val file = File(filesDir, fileName)
        dataCropSource.add(file.path)

        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    }

    override fun loadData() {
        // The preview loads only when a frame could be read.
        getVideoFirst(videoPath) {
            if (it != null) {
                GlideEngine.instance
                    .loadPhotoByHeight(this@CameraReleaseActivity, it, 233f, binding.ivFrontCover)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch does not check resultCode. A missing id extra sets idTopic to -1.
        if (data != null && requestCode == 10) {
            val topicName = data.getStringExtra(ShootSelectTopicActivity.SELECT_TOPIC_TITLE) ?: ""
            shootEntity.idTopic = data.getIntExtra(ShootSelectTopicActivity.SELECT_TOPIC_ID, -1)
            val text = binding.etTitle.text.toString()
            // Every #...# span is removed before the new tag is prefixed, so "#old# hi" with topic
            // "new" becomes "#new# hi", and the cursor moves to the end.
            val title = Regex("#(.*?)#").replace(text, "").trim()
            val topicTag = "#$topicName#"
            // 拼接上title
            binding.etTitle.setText(if (title.isEmpty()) topicTag else "$topicTag $title")
            binding.etTitle.setSelection(binding.etTitle.text.length)
        }

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri: Uri = UCrop.getOutput(data!!) ?: return
            binding.tvAddFrontCover.text = "更换封面"
            GlideEngine.instance.loadPhoto(this, resultUri.path, binding.ivFrontCover)
            // The path of the cropped output becomes the cover, which the release check requires.
            shootEntity.coverPath = resultUri.path.toString()
        } else if (resultCode == UCrop.RESULT_ERROR) {
            toastMessage(UCrop.getError(data!!)!!.message)
        }
    }

    /**
     * Runs synchronously, and the callback fires before the method returns, with null when no
     * frame is available.
     */
    private fun getVideoFirst(videoPath: String, callback: (Bitmap?) -> Unit) {
        // 获取视频第一帧
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(videoPath)
        val firstFrameBitmap = mediaMetadataRetriever.getFrameAtTime(1)
        mediaMetadataRetriever.release()
        callback(firstFrameBitmap)
    }

    override fun obsUploadFile(data: String, isCover: Boolean) {
        // Reads the "url" field from the JSON reply. isCover chooses whether it replaces the cover
        // or the video path.
        val url = JsonUtils.getString(data, "url")
        // isCover true means the uploaded url is the cover, otherwise it is the video.
        if (isCover) shootEntity.coverPath = url
        else shootEntity.path = url
        LogUtils.d(isCover, toJson(shootEntity))
    }

    override fun getShootTopicAddTopicSuccess(data: Any) {
        // Closes the loading popup and leaves the screen once the post is accepted.
        dismissLoad(true)
        toastMessage("视频需要审核通过才能展示")
        finish()
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun showProgress(type: String, progress: Int) {
        // Updates are posted to the UI thread before they touch the popup. Progress of type "1" is
        // ignored, and other types show as a percentage title.
        runOnUiThread {
            if (type == "1") {
                return@runOnUiThread
            }
            asLoading.setTitle("视频上传进度：$progress%")
        }
    }

    override fun dismissLoad(show: Boolean) {
        asLoading.dismiss()
    }
}

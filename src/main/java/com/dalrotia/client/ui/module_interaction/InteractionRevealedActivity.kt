/*
 * Collects a report's title, content, phone number, theme and tags into one ReportReleaseParams,
 * checks it on release and hands it to the presenter along with any selected media. Text watchers
 * and the tag popup write into reportEntity as the user edits, and the theme screen returns its
 * choice through onActivityResult. The release click then reads all of this back. For a video, its
 * first frame is saved to a file and added as a cover image. The presenter answers through
 * dismissLoad and releaseReport, and the popup shown by releaseReport finishes the screen.
 */
package com.dalrotia.client.ui.module_interaction

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.androidbasic.toast.toast
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionRevealedBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_interaction.popup.ReleasePopup
import com.dalrotia.client.ui.module_interaction.popup.VideoTagPopup
import java.io.File
import java.io.FileOutputStream

@Route(path = "/MODULE_INTERACTION/InteractionRevealedActivity")
class InteractionRevealedActivity : BaseActivity<InteractionRevealedPresenter, ActivityInteractionRevealedBinding>(), InteractionRevealedView {

    private var count = 0
    /**
     * This one mutable object is shared by every input listener, the theme result and the release
     * handler. It is sent as it stands, so whatever a field last held is what gets submitted.
     */
    val reportEntity = ReportReleaseParams()

    override fun getPageTitle(): String = "发布报料"

    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.llMore.visibility = View.GONE
        //输入标题
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the whole current text on every change, so reportTitle always matches the
                // field, including an empty string after the field is cleared.
                reportEntity.reportTitle = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //输入内容
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the content field in the same way as the title.
                reportEntity.reportContent = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //输入手机号
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                reportEntity.reportMobile = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //点击选择话题
        binding.tvTheme.setOnClickListener {
            // Opens the theme list in selection mode. The choice comes back in onActivityResult
            // under request code 8197, so the two codes must stay equal.
            ARouter.getInstance().build("/MODULE_INTERACTION/HotThemeActivity").withBoolean("isSelect", true).navigation(this, 8197)
        }

        binding.selectImage.setType(1)
        binding.release.setOnClickListener {
            //发布报料
            count = 0
            binding.selectImage.let {
                // Checks run in order (title, content, theme, phone, then tags), and only the
                // first missing one is reported. For example, a filled title with empty content
                // shows the content message and sends nothing.
                if (TextUtils.isEmpty(reportEntity.reportTitle)) {
                    toastMessage("请输入标题")
                } else if (TextUtils.isEmpty(reportEntity.reportContent)) {
                    toastMessage("请输入内容")
                } else if (TextUtils.isEmpty(reportEntity.themeId)) {
                    toastMessage("请选择报料主题")
                }
                else if (TextUtils.isEmpty(reportEntity.reportMobile)) {
                    toastMessage("请填写手机号")
                }
                else if (reportEntity.dataTags.isNullOrEmpty()) {
                    toast("未添加自主声明")
                } else {
                    showPopupLoading()
                    // There are three paths. With no media the entity is sent alone, with images
                    // only the media list is sent, and with a video a cover built from its first
                    // frame is added first.
                    if (it.dataImgVideo.isEmpty()) {
                        mPresenter?.releaseReport(reportEntity)
                    } else {
                        if (it.dataVideo.isNullOrEmpty()) {
                            // 发布图片
                            mPresenter?.releaseReport("1", reportEntity, it.dataImgVideo)
                        } else {
                            //发布视频 需要抽帧图片作为封面
                            val firstFrameFile = it.dataVideo[0].path?.let { videoPath -> extractAndSaveFirstFrame(videoPath) }
                            val coverEntity = SelectImageEntity().apply {
                                path = firstFrameFile?.absolutePath
                            }
                            val mediaWithCover = it.dataImgVideo
                            mediaWithCover.add(coverEntity)
                            mPresenter?.releaseReport("1", reportEntity, mediaWithCover)
                        }
                    }
                }
            }
        }
        binding.rlVideoTag.clickNoRepeat {
            // The popup starts from the current tags, and its callback stores and shows the new
            // value, so reopening it continues from the last choice.
            XPopup.Builder(this).asCustom(VideoTagPopup(this, reportEntity.dataTags) {
                reportEntity.dataTags = it
                binding.tvVideoTag.text = reportEntity.dataTags
            }).show()
        }
    }

    override fun loadData() {
    }

    /**
     * 抽取视频首帧并保存
     */
    fun extractAndSaveFirstFrame(videoPath: String): File? {
        // Stays null unless the JPEG was fully written, so any exception makes the method return
        // null.
        var extracted: File? = null
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoPath)
            // Takes the sync frame nearest time 0. A null bitmap returns early, and the finally
            // block still releases the retriever.
            val bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return null
            // The file name in filesDir is fixed, so each extraction overwrites the previous
            // cover.
            val imageFile = File(filesDir, "first_frame.jpg")
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            extracted = imageFile
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mmr.release()
        }
        return extracted
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad(loading: Boolean) {
        asLoading.dismiss()
    }

    override fun releaseReport(data: Any) {
        // The popup's callback finishes the activity and ends the release flow.
        XPopup.Builder(this).asCustom(ReleasePopup(this) { finish() }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8197 -> {
                data?.getStringExtra("topicName")?.let {
                    binding.tvTheme.text = it
                    reportEntity.themeName = it
                }
                // When data is non-null, themeId is always set. If the topicId extra is missing it
                // becomes "0", which is non-empty and so passes the theme check.
                data?.getIntExtra("topicId", 0)?.let {
                    reportEntity.themeId = it.toString()
                }
            }
        }
    }
}

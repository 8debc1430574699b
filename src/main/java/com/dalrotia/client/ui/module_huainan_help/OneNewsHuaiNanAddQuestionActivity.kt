/*
 * Builds a form from a title, a description and one kind of media, and submits it through the
 * presenter. initVariable reads featuresUrlType from the intent. initView then uses that value to
 * set the screen title and to choose the flow: a help entity with addQuestion when the value is
 * "U17", or a share entity with addShare otherwise. On publish, the first non-empty picker list,
 * checked in the order images, video, audio, sets fileType. For video, a cover entry is appended,
 * taken from a UCrop result saved in onActivityResult or from a frame grabbed by
 * extractAndSaveFirstFrame. Presenter callbacks dismiss the loading dialog, or show a toast and
 * close the screen.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddHuaiHelpEntity
import com.brineno.guanhuaiclient.entity.AddHuaiShareEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsHuaiNanAddQuestionBinding
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream

class OneNewsHuaiNanAddQuestionActivity : BaseActivity<OneNewsHuaiNanAddQuestionPresenter, ActivityOneNewsHuaiNanAddQuestionBinding>(),
    OneNewsHuaiNanAddQuestionView {

    /**
     * Holds the picker list chosen at publish time and is reassigned from the pickers on every
     * click. For video, the cover entry is appended to it.
     */
    private var dataList: MutableList<SelectImageEntity>? = null
    /**
     * Media kind sent with the entity: 1 images, 2 video, 3 audio.
     */
    private var fileType = 0
    /**
     * Path of a cover cropped with UCrop. It stays empty until a crop succeeds, and once set it is
     * used instead of an extracted frame.
     */
    private var mVideoCover: String = ""
    /**
     * The value "U17" selects the help flow; any other value, including the empty default, selects
     * the share flow.
     */
    private var featuresUrlType: String = ""
    private var mTitleWord:String = "曝光"
    override fun loadData() {
    }
    /**
     * Must run before initView, which reads featuresUrlType for the title and the publish branch.
     */
    override fun initVariable() {
        featuresUrlType = intent.getStringExtra("featuresUrlType") ?: ""
    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.root.setBackgroundResource(R.drawable.huainan_top_bg)
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        // The default word is kept for "U17"; every other type uses the alternative word.
        if (featuresUrlType == "U17"){
            mTitleWord = "曝光"
        }else{
            mTitleWord = "点赞"
        }
        binding.titleBar.tvTitle.text = "我要$mTitleWord"
        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        binding.selectImage.setFilesDir(filesDir)
        binding.selectVideo.setFilesDir(filesDir)
        binding.selectAudio.setFilesDir(filesDir)
        binding.selectImage.mChooseMode = SelectMimeType.ofImage()
        binding.selectVideo.mChooseMode = SelectMimeType.ofVideo()
        binding.selectAudio.mChooseMode = SelectMimeType.ofAudio()
        // 图片、视频、音频只能选择其中一种
        binding.selectImage.setListener {
            binding.selectVideo.setSelectState(!it)
            binding.selectAudio.setSelectState(!it)
        }
        binding.selectVideo.setListener {
            binding.selectImage.setSelectState(!it)
            binding.selectAudio.setSelectState(!it)
        }
        binding.selectAudio.setListener {
            binding.selectVideo.setSelectState(!it)
            binding.selectImage.setSelectState(!it)
        }
        binding.startPublish.setOnClickListener {
            val title = binding.title.text.toString()
            // Both fields are required. If either is empty, the click returns before the loading
            // dialog is shown.
            if (title.isEmpty()){
                ToastUtils.showShort("标题不能为空")
                return@setOnClickListener
            }
            val content = binding.content.text.toString()
            if (content.isEmpty()){
                ToastUtils.showShort("描述不能为空")
                return@setOnClickListener
            }
            // Shown before the presenter call and hidden again in dismissLoad.
            showPopupLoading()
            if (featuresUrlType == "U17"){
                val addEntity = AddHuaiHelpEntity()
                addEntity.disclosureTitle = title
                addEntity.disclosureContent = content
                // The first non-empty list wins. For example, no images and two video entries give
                // fileType 2, and audio is never checked.
                dataList = binding.selectImage.dataImg
                if (!dataList.isNullOrEmpty()){
                    fileType = 1
                }else{
                    dataList = binding.selectVideo.dataVideo
                    if (dataList.isNullOrEmpty()){
                        dataList = binding.selectAudio.dataAudio
                        if (!dataList.isNullOrEmpty()){
                            fileType = 3
                        }
                    }else{
                        fileType = 2
                        // A video upload always gets a cover entry. If frame extraction returns
                        // null, the entry is still added, with a null path.
                        if (mVideoCover.isNotEmpty()){
                            val cover = SelectImageEntity()
                            cover.path = mVideoCover
                            dataList!!.add(cover)
                        }else{
                            // The cover frame comes from the first video entry only.
                            val path = dataList!![0].path
                            val file = path?.let { extractAndSaveFirstFrame(it) }
                            val cover = SelectImageEntity()
                            cover.path = file?.absolutePath
                            dataList!!.add(cover)
                        }
                    }
                }
                // With no media, addQuestion is called without fileType being set on the entity.
                if (dataList.isNullOrEmpty()){
                    mPresenter?.addQuestion(addEntity)
                }else{
                    addEntity.fileType = fileType
                    mPresenter?.addQuestion(addEntity,dataList!!)
                }
            }else{
                // Uses the same media selection as the help branch, but fills a share entity and
                // calls addShare.
                val addEntity = AddHuaiShareEntity()
                addEntity.shareTitle = title
                addEntity.shareContent = content
                dataList = binding.selectImage.dataImg
                if (!dataList.isNullOrEmpty()){
                    fileType = 1
                }else{
                    dataList = binding.selectVideo.dataVideo
                    if (dataList.isNullOrEmpty()){
                        dataList = binding.selectAudio.dataAudio
                        if (!dataList.isNullOrEmpty()){
                            fileType = 3
                        }
                    }else{
                        fileType = 2
                        if (mVideoCover.isNotEmpty()){
                            val cover = SelectImageEntity()
                            cover.path = mVideoCover
                            dataList!!.add(cover)
                        }else{
                            val path = dataList!![0].path
                            val file = path?.let { extractAndSaveFirstFrame(it) }
                            val cover = SelectImageEntity()
                            cover.path = file?.absolutePath
                            dataList!!.add(cover)
                        }
                    }
                }
                if (dataList.isNullOrEmpty()){
                    // With no media the type sent is 0.
                    fileType = 0
                    addEntity.fileType = fileType
                    mPresenter?.addShare(addEntity)
                }else{
                    addEntity.fileType = fileType
                    mPresenter?.addShare(addEntity,dataList!!)
                }
            }
        }
    }

    /**
     * Opens the dialog that dismissLoad closes.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Success callback from the presenter: it shows a toast and closes the screen.
     */
    override fun saveQuestionSuccess() {
        ToastUtils.showShort("反馈成功")
        finish()
    }



    /**
     * Progress reports from the presenter are ignored on this screen.
     */
    override fun showProgress(type: String, progress: Int) {

    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }


    /**
     * Only UCrop results are acted on. A successful crop stores its output path as the cover and
     * updates the video picker's label. A crop error shows the error's message as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri: Uri? = UCrop.getOutput(data!!)
            if (resultUri != null) {
                mVideoCover = resultUri.path.toString()
                binding.selectVideo.modifyCoverLabel()
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError: Throwable? = UCrop.getError(data!!)
            toastMessage(cropError!!.message)
        }
    }

    /**
     * Takes the sync frame closest to time 0 and writes it as a quality-100 JPEG named
     * first_frame.jpg in filesDir, replacing any earlier file with that name. It returns null when
     * there is no frame or when any exception occurs, and the retriever is released in every case.
     */
    fun extractAndSaveFirstFrame(videoPath: String): File? {
        val retriever = MediaMetadataRetriever()
        return try {
            // 设置视频数据源
            retriever.setDataSource(videoPath)

            // 获取视频的第一帧
            val bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

            if (bitmap != null) {
                // 创建一个新的文件来保存图片
                val imageFile = File(filesDir, "first_frame.jpg")

                // 将Bitmap压缩为JPEG并保存
                FileOutputStream(imageFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }

                // 返回文件对象
                imageFile
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // 释放MediaMetadataRetriever资源
            retriever.release()
        }
    }

}

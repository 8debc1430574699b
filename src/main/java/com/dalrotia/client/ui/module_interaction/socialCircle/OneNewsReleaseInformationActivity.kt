/*
 * Composes and publishes a post to a circle, collecting text, one topic marker written as
 * "#name#", declaration tags, a location, and either images or a single video. Most of this goes
 * into the shared topicEntity, which the listeners, the EventBus handlers and the publish button
 * all read and write. Circle, topic and location choices are applied when ChooseCircleEvent,
 * ChooseTopicEvent and ChooseLocationEvent reach the onMessage handlers. Publishing hands
 * topicEntity to the presenter, and the result comes back through circleReleaseContent and
 * dismissLoad. initView shows circleName, so it relies on initVariable having filled it first.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dortaza.androidbasic.toast.toast
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.ChooseCircleEvent
import com.brineno.guanhuaiclient.entity.ChooseLocationEvent
import com.brineno.guanhuaiclient.entity.ChooseTopicEvent
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsReleaseInformationBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_interaction.popup.CreateCircleSuccessPopup
import com.dalrotia.client.ui.module_interaction.popup.VideoTagPopup
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.Subscribe

class OneNewsReleaseInformationActivity :
    BaseActivity<OneNewsReleaseInformationPresenter, ActivityOneNewsReleaseInformationBinding>(),
    ReleaseInformationView {
    private var circleId = ""
    private var circleName = ""
    /**
     * Holds the draft for the whole screen; every handler below mutates this one instance, and
     * publishing sends it as is.
     */
    val topicEntity: TopicEntity = TopicEntity()
    override fun initVariable() {
        // A missing extra becomes "", so the title shows an empty circle name rather than "null".
        circleId = intent.getStringExtra("circleId") ?: ""
        circleName = intent.getStringExtra("circleName") ?: ""
        topicEntity.circleId = circleId
        topicEntity.circleName = circleName

    }

    override fun initView() {
        binding.createCircleContent.tvCircle.text = "发布到 $circleName>"
        binding.createCircleContent.tvCircle.setOnClickListener {
            // Passes request code 0x1001, but nothing in this class overrides onActivityResult;
            // the circle label changes only in the ChooseCircleEvent handler.
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsChooseCircleActivity").navigation(
                this, 0x1001
            )
        }
        binding.createCircleContent.ivTopic.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsChooseTopicActivity").navigation(
                this, 0x1002
            )
        }
        binding.createCircleContent.chooseLocation.setOnClickListener {
            // Asks for both location permissions at once; what happens on grant or denial is left
            // to LocationPermissionListener.
            SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LocationPermissionListener(
                    this
                )
            )
        }
        // The popup starts from the current tags and writes its result back to topicEntity, which
        // publishing requires to be non-empty.
        binding.createCircleContent.rlVideoTag.clickNoRepeat {
            XPopup.Builder(this).asCustom(
                VideoTagPopup(
                    this,
                    topicEntity.dataTags
                ) { dataTags ->
                    topicEntity.dataTags = dataTags
                    binding.createCircleContent.tvVideoTag.text = topicEntity.dataTags
                }
            ).show()
        }
        binding.createCircleContent.etCircleContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Also runs when setText is called by the delete-key and topic handlers, so
            // contentText follows programmatic edits too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                topicEntity.contentText = s.toString()
                val topic = topicEntity.topicName
                if (!topic.isNullOrEmpty()) {
                    val input = binding.createCircleContent.etCircleContent.text.toString()
                    // Matches the bare name, without the '#' marks, and then drops as many leading
                    // characters as that name has.
                    if (input.contains(topic)) {
                        topicEntity.contentText = input.substring(topic.length, input.length)
                    }
                } else {
                    topicEntity.contentText = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Keeps the cursor out of the topic marker. For "#cat# hi", hashIndex is 0 and
        // hashEndIndex is 5, so a tap at position 2 moves the cursor to 5.
        binding.createCircleContent.etCircleContent.setOnClickListener {
            val currentSelection = (it as EditText).selectionStart
            val topic = "#" + topicEntity.topicName + "#"
            if (!TextUtils.isEmpty(topicEntity.topicName)) {
                val input = binding.createCircleContent.etCircleContent.text.toString()
                val hashIndex = input.indexOf(topic)
                if (hashIndex!= -1) {
                    val hashEndIndex = hashIndex + topic.length
                    if (currentSelection in hashIndex..hashEndIndex) {
                        binding.createCircleContent.etCircleContent.setSelection(hashEndIndex)
                    }
                }
            }
        }
        // Makes Delete remove the whole topic marker as one unit instead of one character at a
        // time.
        binding.createCircleContent.etCircleContent.setOnKeyListener{ v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val topic = topicEntity.topicName
                if (!topic.isNullOrEmpty()) {
                    val topic = "#" + topicEntity.topicName + "#"
                    val input = binding.createCircleContent.etCircleContent.text.toString()

                    val hashIndex = input.indexOf(topic)
                    if (hashIndex!= -1) {
                        val hashEndIndex = hashIndex + topic.length
                        val currentSelection = binding.createCircleContent.etCircleContent.selectionStart
                        // Starts at hashIndex+1 because a cursor at hashIndex has no marker
                        // character before it to delete. For "#cat# hi" with the cursor at 5, the
                        // text becomes " hi" and the cursor goes to 0.
                        if (currentSelection in hashIndex+1..hashEndIndex) {
                            val inputBuilder = StringBuilder(input)
                            inputBuilder.delete(hashIndex, hashEndIndex)
                            binding.createCircleContent.etCircleContent.setText(inputBuilder)
                            binding.createCircleContent.etCircleContent.setSelection(minOf(hashIndex, inputBuilder.length))
                            // Clears all three topic fields so a later ChooseTopicEvent finds no
                            // old marker to strip.
                            topicEntity.topicName = ""
                            topicEntity.topicId = ""
                            topicEntity.topiceId = ""
                            // Returning true consumes the key so the EditText does not also delete
                            // a character; every other key returns false below.
                            return@setOnKeyListener true
                        }

                    }
                }
            }
            false
        }

        binding.createCircleContent.startPublish.clickNoRepeat {
            val contentText = binding.createCircleContent.etCircleContent.text.toString()
            if (contentText.isEmpty()) {
                toast("内容不能为空")
                return@clickNoRepeat
            }
            if (topicEntity.dataTags.isNullOrEmpty()) {
                toast("未添加自主声明")
                return@clickNoRepeat
            }
            // Overwrites what the TextWatcher computed, so the published text is the full field
            // including the topic marker.
            topicEntity.contentText = contentText
            if (binding.createCircleContent.selectImage.dataImgVideo.isEmpty()
            ){
                // With no media the presenter gets only the entity, and no loading popup is shown
                // on this path.
                mPresenter?.circleReleaseContent(topicEntity)
            } else {
                showPopupLoading()
                val videos = binding.createCircleContent.selectImage.dataVideo
                if (videos.isNullOrEmpty()) {
                    // Image-only posts pass "1" along with the selected list.
                    mPresenter?.circleReleaseContent(
                        "1",
                        topicEntity,
                        binding.createCircleContent.selectImage.dataImgVideo
                    )
                } else {
                    //处理视频发布
                    val firstFrameFile = videos[0].path?.let {
                        extractAndSaveFirstFrame(
                            it
                        )
                    }
                    val entity = SelectImageEntity()
                    entity.path = firstFrameFile?.absolutePath
                    val data = binding.createCircleContent.selectImage.dataImgVideo
                    // Appends the cover frame to the list returned by dataImgVideo before sending
                    // it with "3".
                    data.add(entity)
                    mPresenter?.circleReleaseContent(
                        "3",
                        topicEntity,
                        data
                    )
                }
            }
        }

        binding.createCircleContent.ivImage.setOnClickListener {
            // Images and video exclude each other; images stop at nine, so the picker opens only
            // while fewer than nine are selected.
            if (binding.createCircleContent.selectImage.dataVideo.size>0){
                toast("不能同时选择视频和图片")
            }else if (binding.createCircleContent.selectImage.dataImg.size<9){
                binding.createCircleContent.selectImage.startSelectImage()
            }else{
                toast("最多只能选择九张图片")
            }
        }
        binding.createCircleContent.ivVideo.setOnClickListener {
            if (binding.createCircleContent.selectImage.dataImg.size>0){
                toast("不能同时选择视频和图片")
            }else if (binding.createCircleContent.selectImage.dataVideo.size==1){
                toast("最多只能选择一段视频")
            }else{
                binding.createCircleContent.selectImage.startSelectVideo()
            }
        }

        binding.createCircleContent.tvCancel.setOnClickListener { finish() }

    }

    override fun loadData() {
    }

    override fun getPageTitle(): String {
        return "发布动态"
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 提取并保存视频文件中的第一帧
     *
     * @param videoPath 视频文件的路径
     * @return 保存第一帧图像的文件；如果出错或无法提取图像，则返回null
     */
    fun extractAndSaveFirstFrame(videoPath: String): File? {
        val retriever = MediaMetadataRetriever()
        var outputFile : File?= null
        try {
            retriever.setDataSource(videoPath)
            // OPTION_CLOSEST_SYNC at time 0 returns the sync frame nearest the start, which may
            // not be the exact first decoded frame.
            val bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) // 获取第一帧
            if (bitmap == null) return null

            // A fixed name means each call overwrites the previous cover image in filesDir.
            val fileName = "first_frame.jpg"
             outputFile = File(filesDir, fileName) // 在应用的内部存储空间中保存文件

            FileOutputStream(outputFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on every exit, including the early null return and the exception path, so the
            // retriever is always released.
            retriever.release()
        }
        return outputFile
    }

    fun showPopupLoading() {
        // Shown only on the publish paths that carry media; dismissLoad closes it.
        asLoading.show()
    }

    override fun dismissLoad(isLoading: Boolean) {
        // Dismisses whatever isLoading says, so any callback from the presenter closes the popup.
        asLoading.dismiss()
    }

    override fun circleReleaseContent(data: AddArticleData) {
        // A non-zero code shows the server message and keeps the screen open so the user can
        // retry.
        if (data.code != 0) {
            toast(data.msg)
        } else {
            //弹窗
            XPopup.Builder(this).asCustom(
                CreateCircleSuccessPopup(
                    this,
                )
                {
                    // The activity closes only after the success popup's callback runs.
                    finish()
                }
            ).show()
        }
    }

    @Subscribe
    fun onMessage(event: ChooseCircleEvent) {
        // Only topicEntity changes; the circleId field read in initVariable keeps its original
        // value.
        topicEntity.circleId = event.circleId
        topicEntity.circleName = event.circleName
        binding.createCircleContent.tvCircle.text = "发布到 ${event.circleName}>"
    }

    @Subscribe
    fun onMessage(event: ChooseTopicEvent) {
        val currentContent = binding.createCircleContent.etCircleContent.text.toString()
        var newContent = currentContent

        // 如果已有话题，移除原有的话题
        if (!topicEntity.topicName.isNullOrEmpty()) {
            val oldTopic = "#${topicEntity.topicName}#"
            // replace removes every occurrence of the old marker, case-sensitive, not just the
            // leading one.
            newContent = newContent.replace(oldTopic, "", false)
        }

        // 更新话题实体
        topicEntity.topicId = event.topicId
        // Both topicId and topiceId get the same id.
        topicEntity.topiceId = event.topicId
        topicEntity.topicName = event.topicName

        // 在编辑框开头添加新的话题
        val newTopic = "#${event.topicName}#"
        // Puts the marker first, then one space and the trimmed rest. For old topic "cat", text
        // "#cat#  hi " and new topic "dog", the result is "#dog# hi".
        newContent = newTopic + (newContent.trim().let { if (it.isNotEmpty()) " $it" else "" })

        // This setText fires the TextWatcher, which recomputes contentText from the new text.
        binding.createCircleContent.etCircleContent.setText(newContent)

        // 将光标移到文本末尾
        binding.createCircleContent.etCircleContent.setSelection(binding.createCircleContent.etCircleContent.length())
    }

    @Subscribe
    fun onMessage(event: ChooseLocationEvent) {
        // Stores the address, id and name; only the name is shown on the location button.
        topicEntity.address = event.address
        topicEntity.addressId = event.addressId
        topicEntity.addressName = event.addressName
        binding.createCircleContent.chooseLocation.text = topicEntity.addressName
    }
}

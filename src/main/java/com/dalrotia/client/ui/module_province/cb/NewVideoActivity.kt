/*
 * Drives a screen for creating or editing a video item: the user picks a video, cover images, a
 * share image, a column, topics, keywords and options, and the screen submits them. Every picked
 * file goes through mPresenter.obsUploadFile with a type code. The callback obsUploadFile stores
 * the returned URL under that code: 1 for covers, 2 for the share image, 3 for the video.
 * Submitting needs those URLs to have arrived, then calls saveOrUpdate. The chain continues
 * through saveOrUpdateSuccess, addSaveallSuccess and then createProIns or selfApprove. In edit
 * mode, three presenter lookups by id fill the same fields that a new item gets from pickers.
 */
package com.dalrotia.client.ui.module_province.cb

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.ContentAttr
import com.brineno.guanhuaiclient.entity.ContentInfo
import com.brineno.guanhuaiclient.entity.ContentRequest
import com.brineno.guanhuaiclient.entity.CreateProIns
import com.brineno.guanhuaiclient.entity.DataItem
import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SubjectTreeNode
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TreeNode
import com.brineno.guanhuaiclient.entity.UpdateZt
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.NewVideoLayoutBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_province.cb.tree.SimpleKeyNameMultiSelectAdapter
import com.dalrotia.client.ui.module_province.cb.tree.SubjectTreesAdapter
import com.dalrotia.client.ui.module_province.cb.tree.TreesAdapter
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.GetFilePathFromUri
import com.dalrotia.client.widget.FontTextView
import java.io.File
import kotlin.jvm.internal.Ref
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as the view for NewMediaPresenter, whose success callbacks below carry the submit chain
 * forward, and as a PlayerListener whose two callbacks do nothing.
 */
class NewVideoActivity : BaseActivity<NewMediaPresenter, NewVideoLayoutBinding>(), NewMediaView,PlayerListener {
    companion object {

        // 请求码定义
        const val REQUEST_CROP_IMAGE = 200
        const val REQUEST_CROP_WX_IMAGE = 201
    }
    /**
     * Sent as the first value of CreateProIns when review is switched on; 0 when the intent has no
     * "officialId".
     */
    private var officialId: Int = 0
    /**
     * These three comma-joined strings come from the edit lookup or the column dialog and are
     * copied into the ContentInfo built after a successful save.
     */
    private var contentsectionType: String =""
    private var contentsectionId: String  =""
    private var contentsectionName: String =""
    /**
     * typeTitle and typeIds hold the chosen topics as parallel comma-joined strings and are sent
     * together to updateZt after saving.
     */
    private var typeTitle: String =""
    private var typeIds: String =""
    /**
     * URL returned by a type-2 upload. For a new item it is the default logo upload, and the
     * user's cropped share image replaces it later.
     */
    private var shareImage: String =""
    /**
     * Sent as a string in the request. Only while it is not 5 does the cover dialog refuse to
     * close with no image.
     */
    var coverType: Int = 5
    /**
     * Comma-joined cover URLs that the submit button requires. It is rebuilt from coverImgUrlList
     * each time a type-1 upload returns, and in edit mode it is loaded from the detail response.
     */
    private var coverImgUrlStr: String = ""
    private val coverImgUrlList: MutableList<String> = mutableListOf()
    /**
     * Local crop results in the same order as the items in threeImagesContainer. The delete button
     * and the upload loop both rely on that shared index.
     */
    private val coverImgUrlUri: MutableList<Uri> = mutableListOf()
    /**
     * Request codes that onActivityResult uses to tell gallery, camera, video and share image
     * results apart.
     */
    private val REQUEST_GALLERY = 101
    private val REQUEST_CAMERA = 102
    private val REQUEST_VIDEO_CAMERA: Int = 103
    private val REQUEST_VIDEO_GALLERY: Int = 104
    private val REQUEST_CONTENT_IMAGE = 100
    private val REQUEST_WX_IMAGE = 300
    var cbToken = ""
    var appId = ""
    var baseUrl = ""
    /**
     * Number of cover images currently in the dialog. It goes up on each crop result, down on each
     * delete, and is reset to 0 when the dialog reopens.
     */
    var imgs :Int= 0
    var frontType = "1"
    /**
     * Remote video URL from a type-3 upload or from the edit detail. Submitting is refused while
     * it is empty, so a new item can't be sent before its video upload returns.
     */
    private var videoUrl = ""
    /**
     * 0 creates a new item. Any other value loads item id for editing and hides submit, and 3
     * shows submit again.
     */
    private  var editMode: Int = 0
    private  var username: String = ""
    /**
     * Empty for a new item and passed to saveOrUpdate unchanged. In edit mode it is the intent's
     * "id".
     */
    private var id = ""
    /**
     * Filled from the saveOrUpdate response and then used by every later step of the submit chain.
     */
    private var contentId = 0
    private var cpId = 0
    private var contStatus = 0
    /**
     * onlySave is set by the edit-mode save button and isDraft by the default save button.
     * addSaveallSuccess checks them to end after saving instead of going on to review or approval.
     */
    private var isDraft = false
    /**
     * Assigned each time addImageBg inflates its dialog. It must be set before a crop result
     * arrives, because the crop branch adds the new image to it.
     */
    private lateinit var threeImagesContainer: LinearLayout
    /**
     * Labels for the statement checkboxes. submitSelect joins the checked ones with spaces into
     * videoTags. None of them contains an ASCII space, so splitting videoTags on spaces in edit
     * mode gives back whole labels.
     */
    private val statementList = listOf(
        "作品含AI生成内容",
        "作品含虚构演绎内容",
        "作品含营销信息",
        "作品内容为转载",
        "作品为个人观点，仅供参考",
        "内容无需标注",
        "作品可能引起不适，请谨慎观看",
        "作品含有高危危险行为，请勿模仿",
        "请理性适度消费",
        "未成年人请在监护人指导下浏览"
    )

    /**
     * One calendar shared by both date fields, so each picker opens at the last value chosen in
     * either field.
     */
    private val calendar = Calendar.getInstance()
    private  var onlySave: Boolean = false
    var videoTags :String = ""
    var videoSize :Long=0
    /**
     * Builds one unchecked CheckBox per statement, for a new item. In edit mode the detail
     * callback builds them with their saved state instead.
     */
    private fun initCheckboxes() {
        statementList.forEach { statement ->
            val checkBox = CheckBox(this).apply {
                text = statement
                textSize = 10f
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 8, 0, 0)
                }
            }
            binding.llCheckGroup.addView(checkBox)
        }
    }
    /**
     * Reads the checkboxes in child order. For example, checking the first and fifth gives
     * "作品含AI生成内容 作品为个人观点，仅供参考", and checking none gives an empty string.
     */
    private fun submitSelect() {
        val selectedItems = mutableListOf<String>()
        for (i in 0 until binding.llCheckGroup.childCount) {
            val view = binding.llCheckGroup.getChildAt(i)
            if (view is CheckBox && view.isChecked) {
                selectedItems.add(view.text.toString())

            }
        }
         videoTags = selectedItems.joinToString(" ")

    }

    /**
     * Made when the activity is constructed, so every permission request and gallery or camera
     * launch goes through this one helper, which also reports the permission result.
     */
    private val imagePickerUtils = ImagePickerUtils(this)

    // 当前选择的图片比例
    var currentRatio = "1:1" // 默认比例

    override fun loadData() {}

    override fun initVariable() {}
    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap. The !! throws when the
     * resource can't be resolved.
     */
    private fun getBitmapFromRes(resId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(this, resId)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
    /**
     * Writes the bitmap as PNG under cacheDir with the given name. The same name is overwritten on
     * every call, and the stream is closed by use even if compress throws.
     */
    fun Context.bitmapToFile(
        bitmap: Bitmap,
        fileName: String = "temp_upload.png" // 默认文件名（可指定）
    ): File {
        val tempFile = File(cacheDir, fileName) // 存在应用私有缓存目录
        FileOutputStream(tempFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }
        return tempFile // 返回文件对象
    }
    /**
     * Cover limit set from the chosen layout each time the add button is pressed: 0 for none, 3
     * for three images, otherwise 1.
     */
    private  var maxImgs = 1
    /**
     * Reads the intent extras and, in edit mode, starts the lookups. It then wires every picker,
     * switch and button, and finally prepares the player and the summary field.
     */
    override fun initView() {
        cbToken = intent.getStringExtra("cbToken").toString()
        baseUrl = intent.getStringExtra("baseUrl").toString()
        appId = intent.getStringExtra("appId").toString()
        officialId = intent.getIntExtra("officialId", 0)
        username = "${intent.getStringExtra("username")}"
        editMode = intent.getIntExtra("editMode", 0)
        // The three lookups below run independently. Each one writes only its own fields, and only
        // when its response msg is "success".
        if (editMode != 0) {
            binding.btnSubmit.visibility = View.GONE
            // 编辑逻辑
            id = intent.getStringExtra("id").toString()
            mPresenter?.getList(baseUrl, id,cbToken,appId){
                if (it.msg == "success") {
                    contentsectionId = it.sectionId
                    contentsectionType = it.sectionType
                    contentsectionName = it.sectionName
                    binding.columnText.text = contentsectionName

                }
            }
            mPresenter?.getListType(baseUrl, id,cbToken,appId){
                if (it.msg == "success") {
                    typeIds  = it.typeId
                    typeTitle= it.sectionName
                    binding.topic.text= typeTitle

                }
            }
            mPresenter?.getVideoDetailForEdit(baseUrl, id,cbToken,appId){
                if (it.msg == "success") {

                    // likesSwitch and likesApproveSwitch are read from the stored contentAttr
                    // JSON. optInt gives 0 for a missing key, which leaves the switch off and
                    // neither radio button checked.
                    val contentAttr = it.cmsContentVideoVO!!.contentAttr
                    val json = JSONObject(contentAttr)
                    binding.zanSwitch.isChecked = json.optInt("likesSwitch") == 1
                    if (binding.zanSwitch.isChecked) {
                        binding.zanLayout.visibility = View.VISIBLE
                    } else {
                        binding.zanLayout.visibility = View.GONE
                    }
                    binding.radioNormal.isChecked = json.optInt("likesApproveSwitch") == 1
                    binding.radioCandle.isChecked = json.optInt("likesApproveSwitch") == 2
                    // frontType is kept from the stored attributes, so a resubmit sends it back
                    // unchanged. A missing key gives an empty string.
                    frontType  = json.optString("frontType", "")
                    contStatus = it.cmsContentVideoVO!!.contStatus
                    coverImgUrlStr = it.cmsContentVideoVO!!.coverImgUrl!!
                    coverType = it.cmsContentVideoVO!!.coverType!!.toInt()
                   shareImage = it.cmsContentVideoVO!!.shareOfficialImage!!
                   typeTitle = it.cmsContentVideoVO!!.typeTitle!!
                    videoUrl  = it.cmsContentVideoVO!!.videoUrl
                    cpId=it.cmsContentVideoVO.cpId
                    // Splits the stored cover list into one ImageView per URL. For example, "a,
                    // b," gives two images, "a" and "b", and a blank entry is dropped.
                    val array = coverImgUrlStr.split(",")
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                    for (item in array) {
                        val imageView = ImageView(this@NewVideoActivity)
                        GlideEngine.instance.loadPhoto(this@NewVideoActivity,item, imageView)
                        binding.imgBg.addView(imageView)
                    }
                    videoTags = it.cmsContentVideoVO!!.videoTags
                    // The saved tags are split on single spaces, matching how submitSelect joined
                    // them, so each box is checked only when its full label is in the set.
                    val selectedTagSet by lazy { videoTags.split(" ").toSet() }

                    // These boxes are added only here in edit mode. The else branch below builds
                    // the unchecked set for a new item, so the group is never filled twice.
                    statementList.forEach { statement ->
                        val checkBox = CheckBox(this).apply {
                            text = statement
                            textSize = 10f
                            isChecked = selectedTagSet.contains(statement) // 关键：根据videoTags判断选中状态
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(0, 8, 0, 0)
                            }
                        }
                        binding.llCheckGroup.addView(checkBox)
                    }

                    binding.titleEt.setText(it.cmsContentVideoVO!!.title)
                    binding.columnText.text= it.cmsContentVideoVO!!.relateSectionName
                    binding.topic.text= it.cmsContentVideoVO!!.typeTitle
                    binding.word.text= it.cmsContentVideoVO!!.keywords

                    binding.shortInfo.setText(it.cmsContentVideoVO!!.summary)
                    GlideEngine.instance.loadPhoto(this, shareImage, binding.selectWxImage)
                    binding.editorEt.setText(it.cmsContentVideoVO!!.editor)
                    binding.sourceEt.setText(it.cmsContentVideoVO!!.origin)
                    binding.showDate.setText(it.cmsContentVideoVO!!.deliveryTime)
                    binding.commentSwitch.isChecked = it.cmsContentVideoVO!!.commentSwitch == 1
                    binding.commentCheckSwitch.isChecked = it.cmsContentVideoVO!!.commentApproveSwitch == 1

                    if(it.cmsContentVideoVO!!.displayTime.isNotEmpty()){
                        binding.showDate.text = it.cmsContentVideoVO!!.displayTime

                    }
                    binding.scheduleSwitch.isChecked = it.cmsContentVideoVO!!.isDelivery

                    if (binding.scheduleSwitch.isChecked) {
                        binding.scheduleLayout.visibility = View.VISIBLE
                    } else {
                        binding.scheduleLayout.visibility = View.GONE
                    }
                    binding.sendTime.setText(it.cmsContentVideoVO!!.deliveryTime)

                    binding.auditSwitch.isChecked = it.cmsContentVideoVO!!.approveSwitch == 1
                    // Plays the saved remote URL through VideoCache's preload URL instead of the
                    // raw URL.
                    binding.videoPlayer?.let { videoPlayer ->
                        IPlayerConfig.initOneNewsSplashAdConfig(
                            videoPlayer,
                            it.cmsContentVideoVO!!.videoUrl,

                            this
                        );
                        val videoCache: VideoCache = VideoCache.getInstance()
                        videoCache.startPreloadTask(it.cmsContentVideoVO!!.videoUrl)
                        val videoUrl: String = videoCache.getPlayPreloadUrl(it.cmsContentVideoVO!!.videoUrl)
                        videoPlayer.setDataSource(videoUrl)
                    }
                    binding.etIntro.setText(it.cmsContentVideoVO!!.summary)

                    binding.btnSave.text = "保存"
                    // Replaces the save handler so that, once this detail has loaded, saving sets
                    // onlySave. The save still goes through the submit button's checks and
                    // request.
                    binding.btnSave.setOnClickListener(View.OnClickListener {
                        onlySave=true
                        binding.btnSubmit.performClick()
                    })
                }
            }

        } else {
            // A new item gets empty statement boxes here.
            initCheckboxes()
        }
        // This runs after the edit branch has hidden submit, so mode 3 keeps the submit button.
        if (editMode == 3){
            binding.btnSubmit.visibility = View.VISIBLE
        }

        binding.topTitle.title.text ="新增视频稿"
        binding. topTitle.imgBack.setOnClickListener(View.OnClickListener { finish() })

        // This uploads the app logo as a type-2 file so a new video's shareImage gets a default.
        // Any failure, such as a drawable without an intrinsic size, is ignored. In edit mode the
        // detail response sets shareImage.
        try {
            // A new item's shareImage starts as the uploaded logo. Choosing a share image later
            // overwrites it when its type-2 upload returns.
            val bitmap = getBitmapFromRes(R.drawable.icon_app_logo)
            GlideEngine.instance.loadPhoto(this,bitmap, binding.selectWxImage)
            if (editMode == 0) mPresenter?.obsUploadFile(
                2,
               "logo_upload.png",
                bitmapToFile(bitmap, "logo_upload.png")
            )
        } catch (e: Exception) {}
        binding.editorEt.setText(username)
        // Each of these only asks the presenter. The dialog opens later in the matching success
        // callback: getUserPlateScopeSuccess, getSubjectListSuccess or getKeywordSuccess.
        binding.columnText.setOnClickListener {
            mPresenter?.getUserPlateScopeTreeList(baseUrl,cbToken,appId)
        }
        binding.topic.setOnClickListener {
            mPresenter?.getSubjectListType(baseUrl,cbToken,appId)

        }
        binding.word.setOnClickListener {
            mPresenter?.getKeyword(baseUrl,cbToken,appId)
        }
        binding.addPicBg.setOnClickListener {
            addImageBg()
        }
        // Both times start at the current moment in "yyyy-MM-dd HH:mm:ss". Tapping either field
        // opens the date picker and then the time picker for it.
        binding.showDate.text = getFormattedDateTimeLegacy()
        binding.showDate.setOnClickListener { showDatePicker(binding.showDate) }
        binding.sendTime.text = getFormattedDateTimeLegacy()
        binding.sendTime.setOnClickListener { showDatePicker(binding.sendTime) }

        // requestedPicker is set to 2 before the permission check. If the check has to ask,
        // onRequestPermissionsResult can then reopen the share image picker.
        binding.selectWxImage.setOnClickListener {
            requestedPicker = 2
            if (ImagePickerUtils(this).checkAndRequestPermissions()) {
                pickWxImage()
            }
        }

        binding.zanSwitch.setOnClickListener {
            if (binding.zanSwitch.isChecked) {
                binding.zanLayout.visibility = View.VISIBLE
            } else {
                binding.zanLayout.visibility = View.GONE
            }
        }
        binding.scheduleSwitch.setOnClickListener {
            if (binding.scheduleSwitch.isChecked) {
                binding.scheduleLayout.visibility = View.VISIBLE
            } else {
                binding.scheduleLayout.visibility = View.GONE
            }
        }

        binding.commentSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.commentCheckLayout.visibility = View.VISIBLE
            } else {
                binding.commentCheckLayout.visibility = View.GONE
            }
        }
        // performClick runs the submit handler at once, and that handler first resets isDraft to
        // false. Setting isDraft afterwards means the later callbacks see true.
        binding.btnSave.setOnClickListener {
            binding.btnSubmit.performClick()
            isDraft=true
        }
        // The checks run in this order, and the first failure shows its toast and stops: cover,
        // column or topic, title and keyword, then video.
        binding.btnSubmit.setOnClickListener {
            isDraft=false
            // Only returned type-1 uploads fill this string, so a cover that was picked but is
            // still uploading still counts as missing.
            if(coverImgUrlStr.isEmpty()){
                Toast.makeText(this, "请选择封面图", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Either a column or a topic is enough. Only both empty is refused.
            if(binding.columnText.text.isEmpty()&& binding.topic.text.isEmpty()){
                Toast.makeText(this, "请至少选择一个推送栏目或专题", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(binding.titleEt.text.isEmpty() ||binding.word.text.isEmpty()){
                Toast.makeText(this, "请输入标题和关键词", Toast.LENGTH_SHORT).show()

                return@setOnClickListener
            }
            if(videoUrl.isEmpty()){
                Toast.makeText(this, "请选择上传视频", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The loading view is shown only after every check has passed, so an early return
            // never leaves it on screen. On failure, it is hidden by dismissLoad.
            asLoading.show()
            // Refreshes videoTags from the checkboxes just before it goes into the request.
            submitSelect()
            // contentAttr is sent as a JSON string built from frontType and the two like switches.
            // The same switch values are also sent as their own request fields.
            val attr = ContentAttr(frontType,if(binding.zanSwitch.isChecked){1}else{0}, likesApproveSwitch = if(binding.radioNormal.isChecked) 1 else 2)
            val contentAttr= Gson().toJson(attr)

            appId?.let {
                ContentRequest(
                    appId = it,
                    editor = binding.editorEt.text.toString(),
                    contStatus = contStatus,
                    summary = binding.shortInfo.text.toString(),
                    shareOfficialImage = shareImage,
                    commentSwitch = if(binding.commentSwitch.isChecked)1 else 0,
                    approveSwitch = if(binding.auditSwitch.isChecked)1 else 0,
                    id = id,
                    origin = binding.sourceEt.text.toString(),
                    deliveryTime = binding.sendTime.text.toString(),
                    displayTime = binding.showDate.text.toString(),
                    contentAttr = contentAttr,
                    coverImgUrl = coverImgUrlStr,
                    likesSwitch = if(binding.zanSwitch.isChecked)1 else 0,
                    typeTitle = typeTitle,
                    coverType = coverType.toString(),
                    likesApproveSwitch = if(binding.radioNormal.isChecked) 1 else 2,
                    keywords = binding.word.text.toString(),
                    commentApproveSwitch = if(binding.commentCheckSwitch.isChecked)1 else 0,
                    title = binding.titleEt.text.toString(),
                    cpId = cpId,
                    isDelivery = binding.scheduleSwitch.isChecked,
                    frontType = frontType,
                    videoUrl = videoUrl,
                    videoSize = videoSize,
                    videoTags = videoTags,
                    videoSummary = binding.etIntro.text.toString()
                    
                )
            }?.let { request ->
                LogUtils.d("saveOrUpdate+++")
                // The response arrives in saveOrUpdateSuccess, which stores contentId and goes on
                // to addSaveall and updateZt.
                mPresenter?.saveOrUpdate(cbToken, appId, request,baseUrl, "/api/product/cmsContentVideo/saveOrUpdate")

            }
        }
        // requestedPicker 1 lets a permission grant reopen the video source dialog instead of the
        // image one.
        binding.btnUpload.setOnClickListener(View.OnClickListener {

            requestedPicker=1
            if (imagePickerUtils.checkAndRequestPermissions(true)) {
                showVideoSourceDialog()
            }
        })

        binding.videoPlayer.prepareAsync()
        binding.videoPlayer.setOnClickListener(View.OnClickListener {
            binding.videoPlayer.onPause()
        })
        binding.shortInfo.movementMethod = ScrollingMovementMethod()
        // While a finger is down, the parent is told not to intercept, so the summary text scrolls
        // inside it. UP and CANCEL hand touches back to the parent.
        binding.shortInfo.setOnTouchListener { v, event ->

            v.parent?.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the text view's own handling, such as cursor and
            // scrolling.
            false
        }


    }
    /**
     * Formats the current time with the device's default locale, in the same pattern the pickers
     * write.
     */
    fun getFormattedDateTimeLegacy(): String {
        // 使用旧的 SimpleDateFormat
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    /**
     * Picking a date only stores year, month and day in calendar. The text view changes only once
     * the time picker that follows is confirmed.
     */
    private fun showDatePicker(tv: TextView) {
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            showTimePicker(tv)
        }

        DatePickerDialog(
           this, datePicker,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
    /**
     * Opens at calendar's hour and minute in 24-hour mode. On confirm it sets seconds to 0 and
     * writes the full date and time into tv.
     */
    private fun showTimePicker(tv: TextView) {
        val timePicker = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            tv.text = sdf.format(calendar.time)
        }

        TimePickerDialog(
            this, timePicker,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }
    /**
     * Tells onRequestPermissionsResult which picker to reopen once permission is granted. See that
     * method's comment for the values.
     */
    private var requestedPicker = 0
    /**
     * Kept between launching the camera and its result, because the REQUEST_CAMERA branch crops
     * from this URI rather than from the returned intent.
     */
    private var cameraUri: Uri? = null
    /**
     * Made anew each time addImageBg opens the dialog. The add button reads its selected layout
     * from it.
     */
    private lateinit var radioGroupManager: RadioGroupManager


    /**
     * Each opening starts from nothing: the counter, URIs, uploaded URLs and shown covers are all
     * cleared before the dialog is built. Pressing the confirm button moves the chosen images onto
     * the screen and uploads each as type 1.
     */
    private fun addImageBg() {
        imgs =0
        // 重新选择时清空上一次的选图与上传结果
        coverImgUrlUri.clear()
        coverImgUrlList.clear()
        binding.imgBg.removeAllViews()
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.cb_chose_pics, null)
        // 获取View
        val primaryGridLayout = view.findViewById<GridLayout>(R.id.primaryGridLayout)
        val secondaryGridLayout = view.findViewById<GridLayout>(R.id.secondaryGridLayout)
        val secondaryTitle = view.findViewById<TextView>(R.id.secondaryTitle)
        threeImagesContainer = view.findViewById(R.id.threeImagesContainer)
        val selectImageButton = view.findViewById<ImageView>(R.id.selectImageButton)
        // Removes the first option of the primary grid and hides the three-image button before
        // RadioGroupManager is given these views.
        primaryGridLayout.removeViewAt(0)
        view.findViewById<Button>(R.id.rbThreeImages).visibility=View.GONE
        // The limit is worked out again on every press from the layout selected at that moment.
        // For example, a single-image layout with one image already added gives imgs 1 >= maxImgs
        // 1, so the press is refused.
        selectImageButton.setOnClickListener {
          if(  radioGroupManager.getSelectedPrimaryId()==R.id.rbNone){
              maxImgs=0
              Toast.makeText(this, "请先选择非无图的布局类型", Toast.LENGTH_SHORT).show()
              return@setOnClickListener
          }
          if(  radioGroupManager.getSelectedPrimaryId()==R.id.rbThreeImages ){
              maxImgs=3
          }else{
              maxImgs=1
          }
            if(imgs>=maxImgs){
                Toast.makeText(this, "选图数量达到上限", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            requestedPicker = 0
            if (imagePickerUtils.checkAndRequestPermissions()) {
              showImageSourceDialog()
            }


        }


        builder.setView(view)
            .setPositiveButton("确定") { dialog, _ ->
                if(coverType!=5){
                    // Refusing reopens the dialog through addImageBg, which also clears every
                    // earlier pick.
                    if(threeImagesContainer.childCount==0){
                        Toast.makeText(this, "请添加图片", Toast.LENGTH_SHORT).show()
                        addImageBg()
                        return@setPositiveButton
                    }
                }

                // Each pass takes child 0, because removing it shifts the rest down. The i-th URI
                // still matches, since images and URIs were added and deleted at the same index.
                for (i in 0 until threeImagesContainer.childCount) {
                    val child = threeImagesContainer.getChildAt(0)
                    threeImagesContainer.removeView(child)
                    val deleteView = child.findViewById<ImageView>(R.id.deleteView)
                    deleteView.visibility = View.GONE
                    binding.imgBg.addView(child)
                    // Each image is uploaded on its own. Its URL joins coverImgUrlStr only when
                    // obsUploadFile returns with type 1, and an image whose path can't be resolved
                    // is shown but never uploaded.
                    var fileName=getFileName(coverImgUrlUri[i])
                    val filePath = GetFilePathFromUri.getFileAbsolutePath(this, coverImgUrlUri[i])
                    if (filePath != null) {
                        mPresenter?.obsUploadFile(
                            1,
                            fileName,
                            File(filePath)
                        )
                    }
                }
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // 99% of the screen width. For example, 1080 px gives 1069, applied to the window after
        // show.
        val desiredWidth = (screenWidth * 0.99).toInt()
        // imgs is passed as its current value, which is 0 here because it was just reset.
        radioGroupManager = RadioGroupManager(
            primaryGridLayout = primaryGridLayout,
            secondaryGridLayout = secondaryGridLayout,
            secondaryTitle = secondaryTitle,
            threeImagesContainer = threeImagesContainer,
            imgs = imgs,
            type = 1,
            context = this,
            onOptionSelected = AddImageBgOptionSelected(Ref.IntRef(), this, dialog, desiredWidth)
        )
        dialog.show()
        dialog.window?.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)

    }

    /**
     * The gallery result comes back under REQUEST_GALLERY. The camera's output URI is kept in
     * cameraUri, because its result is read from there.
     */
    private fun showImageSourceDialog() {
        AlertDialog.Builder(this)
            .setTitle("选择图片来源")
            .setItems(arrayOf("从相册选择", "拍照")) { _, which ->
                when (which) {
                    0 -> imagePickerUtils.pickFromGallery(REQUEST_GALLERY) // 从相册选择
                    1 -> { cameraUri = imagePickerUtils.takeFromCamera(REQUEST_CAMERA) } // 拍照
                }
            }
            .show()
    }

    /**
     * Both choices come back through onActivityResult into the video branch.
     */
    private fun showVideoSourceDialog() {
        AlertDialog.Builder(this)
            .setTitle("选择视频来源")
            .setItems(arrayOf("从相册选择", "拍摄")) { _, which ->
                when (which) {
                    0 -> imagePickerUtils.pickVideoFromGallery(REQUEST_VIDEO_GALLERY)// 从相册选择
                    1 -> imagePickerUtils.takeVideoFromCamera(REQUEST_VIDEO_CAMERA) // 拍摄
                }
            }
            .show()
    }

    /**
     * requestedPicker is set before the permission check, so after a grant the dialog the user asked
     * for reopens: 0 for images, 1 for video, 2 for the share image picker.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The helper decides whether the result counts as granted. Otherwise only a toast is
        // shown.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (imagePickerUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            if(requestedPicker==0){
                showImageSourceDialog()
            }else if(requestedPicker==1){
                showVideoSourceDialog()
            }else if(requestedPicker==2){
                pickWxImage()
            }

        } else {
            Toast.makeText(this, "需要权限才能选择图片", Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the gallery for the share image; the answer comes back under REQUEST_WX_IMAGE. */
    private fun pickWxImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_WX_IMAGE)
    }
    /**
     * Results are routed by request code: content image, video, share image pick and crop, then
     * cover pick, camera and crop. The video gallery code is matched before any resultCode check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A content image is uploaded as type 0.
        if (requestCode == REQUEST_CONTENT_IMAGE && resultCode == RESULT_OK) {
            val uri = data!!.data
            if (uri != null) {
                val fileName = getFileName(uri)
                val filePath = GetFilePathFromUri.getFileAbsolutePath(this, uri)

                if (filePath != null) {
                    mPresenter?.obsUploadFile(
                        0,
                        fileName,
                        File(filePath)
                    )
                }

            }
        }else if(requestCode ==REQUEST_VIDEO_GALLERY || (requestCode==REQUEST_VIDEO_CAMERA&&resultCode==RESULT_OK)){
            // Any exception in this branch is caught, including one from data!! when no intent
            // came back, so a failed video pick leaves the screen unchanged.
            try {
                val uri = data!!.data
                if (uri != null) {
                    val fileName = getFileName(uri)
                    val filePath = GetFilePathFromUri.getFileAbsolutePath(this, uri)

                    if (filePath != null) {
                       binding.videoPlayer.let { videoPlayer ->
                            IPlayerConfig.initOneNewsSplashAdConfig(
                                videoPlayer,
                                filePath,

                                this
                            );
                            val videoCache: VideoCache = VideoCache.getInstance()
                           videoCache.startPreloadTask(filePath)
                            val videoUrl: String = videoCache.getPlayPreloadUrl(filePath)
                            videoPlayer.setDataSource(videoUrl)
                        }
                        mPresenter?.obsUploadFile(
                            3,
                            fileName,
                            File(filePath)
                        )
                       // The local file's byte length is sent as videoSize. videoUrl itself
                       // changes only when the type-3 upload returns.
                       videoSize = File(filePath).length()

                    }

                }
            }catch (e:Exception){}

        }else
            if(requestCode == REQUEST_WX_IMAGE&&resultCode == RESULT_OK){
            // A share image is always cropped at 1:1, whatever currentRatio holds.
            val intent = Intent(this, CropImageActivity::class.java).apply {
                this.data = data!!.data
                putExtra("RATIO", "1:1")
            }
            startActivityForResult(intent, REQUEST_CROP_WX_IMAGE)

        }else if(requestCode == REQUEST_CROP_WX_IMAGE&&resultCode == RESULT_OK) {
            // The cropped share image shows at once. shareImage changes only when its type-2
            // upload returns.
            binding.selectWxImage.setImageURI(data!!.data)

            val uri = data.data
            if (uri != null) {
                val fileName = getFileName(uri)
                val filePath = GetFilePathFromUri.getFileAbsolutePath(this, uri)

                if (filePath != null) {
                    mPresenter?.obsUploadFile(
                        2,
                        fileName,
                        File(filePath)
                    )

                }

            }

        }else if(resultCode == RESULT_OK){
            // Gallery and camera picks both go to the crop screen at currentRatio. Only the crop
            // result adds a cover.
            if (requestCode == REQUEST_GALLERY) {
                data?.data?.let { startCropActivity(it) }
            } else if (requestCode == REQUEST_CAMERA) {
                cameraUri?.let { startCropActivity(it) }

            } else if (requestCode == REQUEST_CROP_IMAGE) {
                // Each cropped cover gets its own item view. It is appended to the container and
                // the URI list together, so both keep the same index.
                data?.data?.let {
                    val imageItem = layoutInflater.inflate(R.layout.image_item, null)
                    val imageView = imageItem.findViewById<ImageView>(R.id.imageView)
                    val deleteView = imageItem.findViewById<ImageView>(R.id.deleteView)

                    imageView.setImageURI(it)

                    // The index is looked up when the button is pressed, so deletions made earlier
                    // are taken into account. The same index is removed from both lists.
                    deleteView.setOnClickListener {
                        val index = threeImagesContainer.indexOfChild(imageItem)
                        threeImagesContainer.removeViewAt(index)
                        imgs--
                        coverImgUrlUri.removeAt(index)
                    }
                    threeImagesContainer.addView(imageItem)
                    coverImgUrlUri.add(it)
                    imgs++
                }
            }

        }
    }
    /**
     * Returns the file's length in bytes, or -1 when the file doesn't exist or reading it throws.
     */
    fun getVideoSize(filePath: String): Long {
        return try {
            val file = File(filePath)
            if (file.exists()) file.length() else -1

        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
    override fun obsUploadFileForBX(type: Int, name: String, data: String) {
    }
    /**
     * Takes the "url" from the upload response JSON. An absent key gives an empty string, which is
     * stored like any other value.
     */
    override fun obsUploadFile(type: Int, name: String, data: String) {
        val json = JSONObject(data)
        val secureUrl = json.optString("url")
        when(type){
            0->{
                // 获取屏幕宽度
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels // 屏幕宽度（像素）

                runOnUiThread {
                }
            }
            // Appends the new URL and rebuilds the whole string. For example, after "u1" and then
            // "u2" return, coverImgUrlStr is "u1,u2", in the order the callbacks arrive.
            1->{
                coverImgUrlList.add(secureUrl)

                val result = StringBuilder()
                for (i in coverImgUrlList.indices) {
                    result.append(coverImgUrlList[i])
                    if (i != coverImgUrlList.lastIndex) {
                        result.append(",")
                    }
                }
                coverImgUrlStr = result.toString()
            }
            2->{
                shareImage = secureUrl
            }
            3->{
                videoUrl = secureUrl
            }
        }

    }

    /**
     * On code 0, records the new id and starts two calls together: addSaveall, which leads on to
     * addSaveallSuccess, and updateZt with the chosen topics. Any other code shows the message and
     * hides the loading view.
     */
    override fun saveOrUpdateSuccess(data: SaveOrUpdateResponse) {
        if(data.code ==0){
            // contentId must be set before addSaveall, because addSaveallSuccess builds
            // CreateProIns and the approval calls from it.
            contentId=data.cmsContentVideoVO.id
            val info = ContentInfo(
                contentsectionType = contentsectionType,
                contentsectionId = contentsectionId,
                contentsectionName = contentsectionName,
                contentId = data.cmsContentVideoVO.id,
                contentType = data.cmsContentVideoVO.dataObjId,
                contentOffName = data.cmsContentVideoVO.cpId,
                contentTitle = data.cmsContentVideoVO.title,
                isRecommend = data.cmsContentVideoVO.isRecommend,

                )
            // The item is placed in the columns chosen earlier, sent as a one-element list.
            mPresenter?.addSaveall(cbToken,appId, listOf(info),baseUrl)

            // Sends the topic titles and their ids as the same comma-joined strings that the topic
            // dialog wrote.
            mPresenter?.updateZt(cbToken,UpdateZt(contentId,typeTitle,typeIds,appId),baseUrl)
        }else{
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            dismissLoad()
        }

    }

    /**
     * Chooses the last step: a plain save ends here, a draft also clears its deleteRedis entry,
     * review switched on goes to createProIns, and otherwise selfApprove approves the item
     * directly.
     */
    override fun addSaveallSuccess(data: SuccessData) {
        if(data.code ==0){

           val createProIns = CreateProIns(
                officialId.toString(),contentId.toString()
                ,"3"
            )
            // onlySave is cleared before finishing, so a later submit from this instance would not
            // be treated as a plain save.
            if(onlySave){
                onlySave=false
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                finish()

            }else
            if(isDraft){
                // Removes the deleteRedis entry for the new contentId, then closes the screen.
                mPresenter?.deleteRedis(baseUrl,cbToken,appId,contentId.toString())
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                finish()
            } else  if(binding.auditSwitch.isChecked){
            mPresenter?.createProIns(cbToken,appId, createProIns,baseUrl)
            }else{
                // selfApprove reports back through this lambda: code 0 closes the screen, any
                // other code keeps it open with a failure toast.
                mPresenter?.selfApprove(baseUrl,cbToken,contentId.toString()){
                    if(it.code ==0){
                        dismissLoad()
                        finish()
                        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show()
                        dismissLoad()
                    }

                }
            }
        }else{
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            dismissLoad()

        }

    }

    /**
     * Only code 0 is handled here. Any other code shows nothing.
     */
    override fun createProInsSuccess(data: SuccessData) {
        if(data.code ==0){
            dismissLoad()
            finish()
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Hides the loading view shown by the submit button. Every failure branch above calls this.
     */
    override fun dismissLoad() {
        asLoading.dismiss()

    }

    /**
     * The crop result returns under REQUEST_CROP_IMAGE and is added as a cover.
     */
    private fun startCropActivity(uri: Uri) {
        val intent = Intent(this, CropImageActivity::class.java).apply {
            data = uri
            putExtra("RATIO", currentRatio)
        }
        startActivityForResult(intent, REQUEST_CROP_IMAGE)
    }




    override fun onPlayerState(state: PlayerState, message: String) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    /**
     * Parses data.data as a JSON array of TreeNode and lets the user choose columns. The adapter
     * reports each change of selection into selectedNode, and confirm copies that list into the
     * three contentsection fields.
     */
    override fun getUserPlateScopeSuccess(data: SuccessData) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dept_dialog, null)

        val recyclerView: androidx.recyclerview.widget.RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val titleTv: FontTextView = dialogView.findViewById(R.id.title)
        val btnConfirm: Button = dialogView.findViewById(R.id.confirm)
        btnConfirm.visibility = View.VISIBLE
        titleTv.text = "选择推送栏目"

        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        // 1. 解析JSON为静态树列表
        val treeData = Gson().fromJson(data.data, Array<TreeNode>::class.java).toList()

        // 2. 初始化适配器
        val adapter = TreesAdapter(
            nodes = treeData,

            onItemClick = { selectedList ->
                println("selectedNodeList==$selectedList")
                selectedNode=selectedList

            }
        )
        // The builders are made once per dialog, outside the click handler, and filled on confirm.
        val sb= StringBuilder()
        val sbType= StringBuilder()
        val sbIds= StringBuilder()
        btnConfirm.setOnClickListener {
            val nodes: List<TreeNode> = selectedNode


            // For example, nodes named A and B with ids 3 and 7 give "A,B" and "3,7". The fields
            // are written inside the loop, so they hold the full strings after the last node, and
            // an empty selection leaves them unchanged.
            nodes.forEachIndexed { index, node ->
                sb.append(node.name)
                sbType.append(node.type)
                sbIds.append(node.id)
                if (index != nodes.lastIndex) {
                    sb.append(",")
                    sbType.append(",")
                    sbIds.append(",")
                }

                binding.columnText.setText(sb)
                contentsectionName = sb.toString()
                contentsectionType= sbType.toString()
                contentsectionId=sbIds.toString()
            }

            alertDialog.dismiss()
        }
        recyclerView.adapter = adapter
        alertDialog.show()
        alertDialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)    }
    /**
     * Latest selection from the column adapter. Confirm reads it, and it is kept between dialogs.
     */
    private var selectedNode: List<TreeNode> = emptyList()

    /**
     * Lets the user choose topics from data.rows. Confirm writes the names to the topic field and
     * typeTitle, and the ids to typeIds.
     */
    override fun getSubjectListSuccess(data: SubjectResponse) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dept_dialog, null)

        val recyclerView: androidx.recyclerview.widget.RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val titleTv: FontTextView = dialogView.findViewById(R.id.title)
        val btnConfirm: Button = dialogView.findViewById(R.id.confirm)

        btnConfirm.visibility = View.VISIBLE
        titleTv.text = "选择专题"
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        // 初始化适配器
        val adapter = SubjectTreesAdapter(
            nodes = data.rows,
            onItemClick = { selectedList ->
                selectedSubjectNode=selectedList

            }
        )
        val sb= StringBuilder()
        val sbIds= StringBuilder()
        btnConfirm.setOnClickListener {
            val nodes: List<SubjectTreeNode> = selectedSubjectNode


            // For example, subjects X and Y with ids 4 and 9 give typeTitle "X,Y" and typeIds
            // "4,9". An empty selection leaves both unchanged.
            nodes.forEachIndexed { index, node ->
                sb.append(node.subjectName)
                sbIds.append(node.id)
                if (index != nodes.lastIndex) {
                    sb.append(",")
                    sbIds.append(",")

                }

                binding.topic.setText(sb)
                typeTitle = sb.toString()
                typeIds=sbIds.toString()
            }

            alertDialog.dismiss()
        }
        recyclerView.adapter = adapter
        alertDialog.show()
        alertDialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)    }
    /**
     * Latest selection from the topic adapter. Confirm reads it.
     */
    private var selectedSubjectNode: List<SubjectTreeNode> = emptyList()

    /**
     * Shows data.rows as a four-column grid of selectable keywords. Confirm writes the chosen
     * names, comma-joined, into the keyword field that submit requires. An extra button lets the
     * user add a new keyword.
     */
    override fun getKeywordSuccess(data: KeyResponse) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dept_dialog, null)

        val recyclerView: androidx.recyclerview.widget.RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val titleTv: FontTextView = dialogView.findViewById(R.id.title)
        val btnConfirm: Button = dialogView.findViewById(R.id.confirm)

        btnConfirm.visibility = View.VISIBLE
        val btnAdd: Button = dialogView.findViewById(R.id.add)

        btnAdd.visibility = View.VISIBLE
        titleTv.text = "选择关键词"
        recyclerView.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        // 2. 初始化适配器
        val adapter = SimpleKeyNameMultiSelectAdapter(
            dataList = data.rows,
           onSelectChanged = { }
        )
        recyclerView.adapter = adapter
        val sb= StringBuilder()
        val sbIds= StringBuilder()
        // Unlike the other two dialogs, the selection is read from the adapter when confirm is
        // pressed, not from a callback field.
        btnConfirm.setOnClickListener {
            val nodes: List<DataItem> = adapter.getSelectedItems()


            nodes.forEachIndexed { index, node ->
                sb.append(node.keyName)
                sbIds.append(node.keyId)
                if (index != nodes.lastIndex) {
                    sb.append(",")
                    sbIds.append(",")
                }

                binding.word.setText(sb)
            }

            alertDialog.dismiss()
        }
        // A second dialog for typing a new keyword. An empty entry is refused with a toast.
        btnAdd.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.opinin_dialog, null)
            val opTv: TextView =  dialogView.findViewById(R.id.op_text)
            opTv.visibility=View.GONE
            val opEt: EditText =  dialogView.findViewById(R.id.op_edi)
            opEt.visibility=View.VISIBLE

            opEt.setHint("请输入关键词")

            val btnConfirm: Button = dialogView.findViewById(R.id.btn_confirm)
            val btnCancel: Button = dialogView.findViewById(R.id.btn_cancel)
            btnCancel.visibility=View.VISIBLE
            // 设置对话框

            dialogBuilder.setView(dialogView)
            val keywordDialog = dialogBuilder.create()

            btnConfirm.setOnClickListener {
                if(opEt.text.isEmpty()){
                    Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // When saveKeyword's callback runs, both the entry dialog and the keyword list
                // close.
                mPresenter?.saveKeyword(baseUrl,cbToken,appId,opEt.text.toString()) {
                    keywordDialog.dismiss()
                    alertDialog.dismiss()
                }
            }
            btnCancel.setOnClickListener {
                keywordDialog.dismiss()
            }
            keywordDialog.show()

        }
        alertDialog.show()
        alertDialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)    }
    // 在Activity中获取文件名的方法
    private fun getFileName(uri: Uri): String {
        // For a content URI, the DISPLAY_NAME column of the first row is used. Other schemes skip
        // the query.
        val result: String?
        val cursor = if (uri.scheme == "content") contentResolver.query(uri, null, null, null, null) else null
        result = cursor?.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else null
        }
        // Otherwise the name is the part of the path after its last '/'. For example,
        // "/sdcard/a/b.mp4" gives "b.mp4". A path with no '/' is returned whole.
        return result ?: uri.path?.lastIndexOf('/')?.takeIf { it != -1 }?.let { uri.path?.substring(it + 1) } ?: uri.path!!
    }
}

/*
 * Runs the editor screen for a new-media article: it gathers the form fields, the rich text from
 * the editor, cover images and a share image, then saves them through the presenter and follows a
 * chain of replies. Cover and share images pass through CropImageActivity before upload, while
 * inline editor images are uploaded as picked. Every upload reply reaches obsUploadFile, which
 * routes the returned URL by type: 0 into the editor, 1 into the comma-joined cover string, 2 into
 * the share image. Submit builds a ContentRequest for saveOrUpdate; saveOrUpdateSuccess on code 0
 * calls addSaveall and updateZt, and addSaveallSuccess then either closes, calls deleteRedis,
 * starts an approval process or self-approves. The onlySave and isDraft flags, set by the Save
 * buttons before that chain runs, decide which of those branches is taken. In edit mode initView
 * first loads the section, topic and article detail, so the same submit path sends the loaded id,
 * cpId and contStatus.
 */
package com.dalrotia.client.ui.module_province.cb

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.ContentAttr
import com.brineno.guanhuaiclient.entity.ContentInfo
import com.brineno.guanhuaiclient.entity.ContentRequest
import com.brineno.guanhuaiclient.entity.CreateProIns
import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SubjectTreeNode
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TreeNode
import com.brineno.guanhuaiclient.entity.UpdateZt
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.NewMediaLayoutBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_province.cb.tree.SimpleKeyNameMultiSelectAdapter
import com.dalrotia.client.ui.module_province.cb.tree.SubjectTreesAdapter
import com.dalrotia.client.ui.module_province.cb.tree.TreesAdapter
import com.dalrotia.client.util.GetFilePathFromUri
import com.dalrotia.client.widget.FontTextView
import java.io.File
import kotlin.jvm.internal.Ref
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class NewMediaActivity : BaseActivity<NewMediaPresenter, NewMediaLayoutBinding>(), NewMediaView {
    private var contStatus: Int = 0
    /**
     * Id of the saved article, set by saveOrUpdateSuccess before it calls addSaveall; updateZt,
     * createProIns, deleteRedis and selfApprove all identify the article by it.
     */
    private var contentId: Int = 0
    private var cpId:Int = 0
    /**
     * Read from the intent, default 0. Here 0 means a new article, whose share image defaults to
     * the app logo. Any other value loads the article named by the id extra and hides Submit; 3
     * shows Submit again, and 1 or 4 relabel Save.
     */
    private var editMode: Int = 0
    /**
     * Count of cropped cover images in threeImagesContainer: each crop result adds one, each
     * delete tap removes one, and confirming the cover dialog resets it to 0. The add-image button
     * compares it with maxImgs before opening another picker.
     */
    var imgs = 0
    /**
     * True while a Save started by the default Save listener is running; addSaveallSuccess then
     * calls deleteRedis and closes instead of sending the article on for approval.
     */
    private var isDraft = false
    private var officialId = 0
    /**
     * Set only by the edit-mode Save listener; addSaveallSuccess tests it before isDraft and
     * clears it, so that Save just closes the screen after saving.
     */
    private var onlySave = false
    private lateinit var radioGroupManager: RadioGroupManager
    /**
     * Reassigned each time addImageBg inflates its dialog; crop results and delete taps act on
     * whichever container was assigned last.
     */
    private lateinit var threeImagesContainer: LinearLayout
    private val REQUEST_CONTENT_IMAGE = 100
    private val REQUEST_WX_IMAGE = 300
    private val REQUEST_GALLERY = 101
    private val REQUEST_CAMERA = 102
    /**
     * Kept parallel to the children of threeImagesContainer: the URI at index i belongs to child
     * i. Crop results append to both, delete taps remove the same index from both, and the confirm
     * loop in addImageBg relies on this pairing to upload the right file for each view.
     */
    private var coverImgUrlUri: MutableList<Uri> = ArrayList()
    /**
     * URLs from type-1 upload replies since the cover dialog was last confirmed; obsUploadFile
     * rebuilds coverImgUrlStr from it after each reply.
     */
    private var coverImgUrlList: MutableList<String> = ArrayList()
    /**
     * URI returned by takeFromCamera; the REQUEST_CAMERA branch of onActivityResult crops this URI
     * and ignores the data in the result intent.
     */
    private var cameraPhotoUri: Uri? = null
    /**
     * Tells onRequestPermissionsResult which picker asked for permission: true for the share image
     * (pickWxImage), false for a cover image (showImageSourceDialog).
     */
    private var pickingWxImage = false
    /**
     * Sent as a string in the request and read from the loaded article in edit mode; confirming
     * the cover dialog requires at least one image whenever it is not 5.
     */
    var coverType = 5
    /**
     * Comma-joined cover URLs sent as coverImgUrl. It starts from the loaded article in edit mode,
     * is emptied when the cover dialog is confirmed, and is rebuilt by each type-1 upload reply.
     */
    private var coverImgUrlStr = ""
    /**
     * Copied from the intent in initView and passed to every presenter request, together with
     * appId and baseUrl.
     */
    var cbToken = ""
    var appId = ""
    var baseUrl = ""
    /**
     * Comma-joined type, id and name of the chosen columns, set by the column dialog or by getList
     * in edit mode; saveOrUpdateSuccess puts them into the ContentInfo sent to addSaveall.
     */
    private var contentsectionType = ""
    private var contentsectionId = ""
    private var contentsectionName = ""
    /**
     * Comma-joined topic names and ids from the topic dialog or getListType; both go to updateZt,
     * and typeTitle also goes into the ContentRequest.
     */
    private var typeTitle = ""
    private var typeIds = ""
    /**
     * Editor HTML sent as articleDetails; the editor's text-change listener keeps it current, and
     * edit mode seeds it from the loaded article.
     */
    private var htmlContent = ""
    /**
     * URL of the share image, set when a type-2 upload replies (the logo for a new article, or a
     * cropped pick) or taken from the loaded article.
     */
    private var shareImage = ""
    /**
     * Written both into the contentAttr JSON and as a top-level request field; edit mode reads it
     * from contentAttr and uses "" when the key is absent.
     */
    var frontType = "1"
    private var username = ""
    private var id = ""
    /**
     * One calendar shared by both time fields. It starts at the time the activity was created and
     * keeps every pick, so the next picker for either field opens at the last chosen date and
     * time.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val imagePickerUtils: ImagePickerUtils = ImagePickerUtils(this)
    /**
     * Crop ratio that startCropActivity passes to CropImageActivity for cover images; the share
     * image is always cropped 1:1.
     */
    var currentRatio = "1:1"
    /**
     * Most cover images the chosen layout allows: 0 for none, 3 for the three-image layout, 1
     * otherwise. It is recomputed on each tap of the add-image button.
     */
    private var maxImgs = 1
    /**
     * Latest list passed by the column tree adapter. As a field it outlives each dialog, so
     * confirming a reopened dialog uses whatever list the adapter passed last.
     */
    private var selectedNode: List<TreeNode> =
        emptyList<TreeNode>()//定义全选结果为List，或者直接等于TreeNode
    private var selectedSubjectNode: List<SubjectTreeNode> =
        emptyList<SubjectTreeNode>()//定义全选结果为List，或者直接等于TreeNode

    /**
     * Draws a drawable resource into a new ARGB_8888 bitmap at its intrinsic size so the app logo
     * can be written out and uploaded; the !! throws if the resource cannot be loaded.
     */
    private fun getBitmapFromRes(resId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(this, resId)
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    //bitmap 转换file
    fun Context.bitmapToFile(
        bitmap: Bitmap,
        fileName: String = "temp_upload.png"
    ): File {
        // 1. 创建文件存储路径（缓存目录，卸载 App 后自动删除）
        val file = File(cacheDir, fileName)

        // 2. 压缩 Bitmap 写入文件
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos) // PNG 无损；JPEG 可压缩体积
            fos.flush()
        }

        return file // 返回转换后的 File 对象
    }

    /**
     * Reads the intent, wires every listener and, in edit mode, starts three independent loads
     * whose callbacks may arrive in any order, each filling only its own fields.
     */
    override fun initView() {
        // toString() on a missing extra yields the text "null", not an empty string; the string
        // template used for username below behaves the same way.
        cbToken = intent.getStringExtra("cbToken").toString()
        baseUrl = intent.getStringExtra("baseUrl").toString()
        appId = intent.getStringExtra("appId").toString()
        officialId = intent.getIntExtra("officialId", 0)
        username = "${intent.getStringExtra("username")}"
        editMode = intent.getIntExtra("editMode", 0)

        // Each of the three requests applies its result only when msg is "success"; otherwise the
        // form keeps its defaults.
        if (editMode!=0){
            binding.btnSubmit.visibility = View.GONE
            id = intent.getStringExtra("id").toString()
            mPresenter?.getList(baseUrl,id,cbToken,appId) {
                if (it.msg == "success"){
                    contentsectionId = it.sectionId
                    contentsectionType = it.sectionType
                    contentsectionName = it.sectionName
                    binding.columnText.text = contentsectionName
                }
            }

            mPresenter?.getListType(baseUrl,id,cbToken,appId) {
                if (it.msg == "success"){
                    typeIds = it.typeId
                    typeTitle = it.sectionName
                    binding.topic.text = typeTitle
                }
            }

            mPresenter?.getArticleDetailForEdit(baseUrl,id,cbToken,appId) {
                if (it.msg == "success"){
                    // contentAttr is a JSON string, and JSONObject throws if it is not valid JSON.
                    // optInt yields 0 for a missing key, so an absent likesSwitch leaves the like
                    // switch off.
                    val contentAttrObj = JSONObject(it.cmsContentArticleVO!!.contentAttr)
                    binding.zanSwitch.isChecked = contentAttrObj.optInt("likesSwitch") == 1
                    // The like switch only has a click listener, which a programmatic isChecked
                    // does not fire, so the layout visibility is set here directly.
                    if (binding.zanSwitch.isChecked) binding.zanLayout.visibility = View.VISIBLE else  binding.zanLayout.visibility = View.GONE
                    // 1 checks radioNormal, 2 checks radioCandle, and any other value leaves both
                    // unchecked; Submit then sends 2, because it only tests radioNormal.
                    binding.radioNormal.isChecked = (contentAttrObj.optInt("likesApproveSwitch") == 1)
                    binding.radioCandle.isChecked = (contentAttrObj.optInt("likesApproveSwitch") == 2)
                    frontType = contentAttrObj.optString("frontType", "")
                    contStatus = it.cmsContentArticleVO!!.contStatus
                    // An empty cover URL leaves coverImgUrlStr at "", so no cover views are added
                    // below.
                    if (it.cmsContentArticleVO!!.coverImgUrl!!.isNotEmpty()) coverImgUrlStr = it.cmsContentArticleVO!!.coverImgUrl!!
                    coverType = it.cmsContentArticleVO!!.coverType!!.toInt()
                    // A null shareOfficialImage makes !! throw inside the try, so shareImage keeps
                    // its prior value; articleDetails below is handled the same way.
                    try {
                        shareImage = it.cmsContentArticleVO!!.shareOfficialImage!!
                    }catch (e: Exception) { }
                    typeTitle = it.cmsContentArticleVO!!.typeTitle!!
                    try {
                        htmlContent = it.cmsContentArticleVO!!.articleDetails!!
                    }catch (e: Exception) { }
                    binding.titleEt.setText(it.cmsContentArticleVO!!.title)
                    cpId = it.cmsContentArticleVO!!.cpId

                    // Each comma-separated URL is trimmed and blanks are dropped before loading;
                    // for example "a, b," shows two images, a and b.
                    if (coverImgUrlStr.isNotEmpty()){
                        val list = coverImgUrlStr.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                        list.forEach {
                            val imageView = ImageView(this)
                            GlideEngine.instance.loadPhoto(this, it, imageView)
                            binding.imgBg.addView(imageView)
                        }
                    }
                    binding.word.text = it.cmsContentArticleVO!!.keywords
                    binding.shortInfo.setText(it.cmsContentArticleVO!!.summary)
                    GlideEngine.instance.loadPhoto(this, shareImage, binding.selectWxImage)
                    binding.editorEt.setText(it.cmsContentArticleVO!!.editor)
                    binding.sourceEt.setText(it.cmsContentArticleVO!!.origin)
                    // displayTime wins, and displayTimeForString is used only when it is empty; if
                    // both are empty, showDate keeps the text it already has.
                    if (it.cmsContentArticleVO!!.displayTime!!.isNotEmpty()){
                        binding.showDate.text = it.cmsContentArticleVO!!.displayTime
                    }else{
                        if (it.cmsContentArticleVO!!.displayTimeForString!!.isNotEmpty()){
                            binding.showDate.text =   it.cmsContentArticleVO!!.displayTimeForString
                        }
                    }

                    // commentSwitch has an OnCheckedChangeListener, which programmatic changes do
                    // fire, so when that listener is already registered this line also shows or
                    // hides commentCheckLayout.
                    binding.commentSwitch.isChecked = it.cmsContentArticleVO!!.commentSwitch == 1
                    binding.commentCheckSwitch.isChecked = it.cmsContentArticleVO!!.commentApproveSwitch == 1
                    // As with the like switch, the schedule switch only reacts to clicks, so its
                    // layout visibility is set here.
                    binding.scheduleSwitch.isChecked =  it.cmsContentArticleVO!!.isDelivery
                    if (binding.scheduleSwitch.isChecked) binding.scheduleLayout.visibility = View.VISIBLE else  binding.scheduleLayout.visibility = View.GONE
                    binding.sendTime.text = it.cmsContentArticleVO!!.deliveryTime
                    binding.auditSwitch.isChecked = (it.cmsContentArticleVO!!.approveSwitch == 1)
                    // extLinkState "1" turns the link switch on and shows the URL field; any other
                    // value hides the field.
                    binding.linkSwitch.isChecked =  it.cmsContentArticleVO!!.extLinkState == "1"
                    binding.urlEdit.visibility = if (it.cmsContentArticleVO!!.extLinkState != "1") View.GONE else View.VISIBLE
                    binding.urlEdit.setText(it.cmsContentArticleVO!!.extLink)

                    binding.editor.apply {
                        setEditorFontSize(18)
                        setPadding(10, 10, 10, 10)
                        html = it.cmsContentArticleVO!!.articleDetails
                    }
                    // When this callback runs after initView has installed the default Save
                    // listener further down, this one replaces it, so Save in edit mode sets
                    // onlySave rather than isDraft.
                    binding.btnSave.text = "保存"
                    binding.btnSave.setOnClickListener {
                        onlySave = true
                        binding.btnSubmit.performClick()
                    }
                }
            }
        }

        // Must come after the edit-mode block, which hides Submit for every non-zero mode; only
        // mode 3 brings it back.
        if (editMode == 3){
            binding.btnSubmit.visibility = View.VISIBLE
        }

        if (editMode ==1 || editMode == 4){
            binding.btnSave.text = "保存"
        }
        binding.topTitle.title.text = "新增新媒体稿"
        binding.topTitle.imgBack.setOnClickListener { finish() }
        binding.editor.apply {
            setEditorFontSize(18)
            setPadding(10, 10, 10, 10)
            setPlaceholder("输入内容...")
        }
        // Defaults the editor name to the user; in edit mode the loaded editor replaces it when
        // the detail arrives after this line.
        binding.editorEt.setText(username)
        // Only a new article gets the app logo as its share image: it is shown at once and
        // uploaded as type 2, and shareImage stays empty until that upload's reply reaches
        // obsUploadFile.
        if (editMode == 0){
            val logoBitmap = getBitmapFromRes(R.drawable.icon_app_logo)
            GlideEngine.instance.loadPhoto(this, logoBitmap, binding.selectWxImage)
            mPresenter?.obsUploadFile(2,"logo_upload.png", bitmapToFile(logoBitmap,"logo_upload.png"))
        }

        // 初始化所有按钮状态管理
        initButtonStates()
        // The column, topic and keyword pickers each fetch their list first; the dialogs
        // themselves are built in getUserPlateScopeSuccess, getSubjectListSuccess and
        // getKeywordSuccess.
        binding.columnText.setOnClickListener {
            mPresenter?.getUserPlateScopeTreeList(
                baseUrl,
                cbToken,
                appId
            )
        }

        binding.topic.setOnClickListener {
            mPresenter?.getSubjectListType(
                baseUrl,
                cbToken,
                appId
            )
        }

        binding.word.setOnClickListener {
            mPresenter?.getKeyword(
                baseUrl,
                cbToken,
                appId
            )
        }

        binding.addPicBg.setOnClickListener {
            addImageBg()
        }

        // 默认设置当前时间
        binding.showDate.text = getFormattedDateTimeLegacy()
        // 为两个 TextView 设置点击事件
        binding.showDate.setOnClickListener { showDatePicker(binding.showDate) }
        // Like showDate, sendTime starts at the current time in the yyyy-MM-dd HH:mm:ss form that
        // showTimePicker also writes, and both fields share one calendar.
        binding.sendTime.text = getFormattedDateTimeLegacy()
        binding.sendTime.setOnClickListener { showDatePicker(binding.sendTime) }

        // 选择微信小图
        binding.selectWxImage.setOnClickListener {
            // The picker opens only if permissions are already granted. If they are not,
            // onRequestPermissionsResult opens this picker once they are granted.
            pickingWxImage = true
            if (imagePickerUtils.checkAndRequestPermissions()) {
                //打开相册 裁剪
                pickWxImage()
            }
        }
        // 监听切换
        binding.zanSwitch.setOnClickListener {
            if (binding.zanSwitch.isChecked){
                binding.zanLayout.visibility = View.VISIBLE
            }else binding.zanLayout.visibility = View.GONE
        }

        // While an external link is on, the rich-text editor is disabled; turning the link off
        // enables it again.
        binding.linkSwitch.setOnClickListener {
            if (binding.linkSwitch.isChecked){
                binding.urlEdit.visibility = View.VISIBLE
                binding.editor.isEnabled = false
            }else {
                binding.urlEdit.visibility = View.GONE
                binding.editor.isEnabled = true
            }
        }
        binding.scheduleSwitch.setOnClickListener {
            if (binding.scheduleSwitch.isChecked){
                binding.scheduleLayout.visibility = View.VISIBLE
            }else binding.scheduleLayout.visibility = View.GONE
        }

        // 设置文本变化监听器
        binding.editor.setOnTextChangeListener { text ->
            htmlContent = text
        }

        binding.commentSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.commentCheckLayout.visibility = View.VISIBLE
            }else binding.commentCheckLayout.visibility = View.GONE
        }

        // Every Submit clears isDraft, and Save sets it once its Submit has run, so only a Save
        // follows the draft path in addSaveallSuccess.
        binding.btnSave.setOnClickListener {
            binding.btnSubmit.performClick()
            isDraft = true
        }
        // At least one of column or topic must be chosen (a topic alone passes), and both title
        // and keywords are required. A failed check returns before the loading dialog appears, so
        // no request is sent.
        binding.btnSubmit.setOnClickListener {
            isDraft = false
            if (binding.columnText.text.isEmpty()){
                if (binding.topic.text.isEmpty()){
                    Toast.makeText(this,"请至少选择一个推送栏目或专题",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            //标题和关键词
            if (binding.titleEt.text.isEmpty()||binding.word.text.isEmpty()){
                Toast.makeText(this,"请输入标题和关键词",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The loading dialog stays up across the whole save chain. dismissLoad closes it on a
            // failed code or on final success.
            asLoading.show()
            LogUtils.d("asLoading===")
            // Switches map to 1 or 0 and extLinkState to "1" or "2". The like settings are
            // computed twice below, for contentAttr and for the top-level fields, from the same
            // views, so the two copies always match.
            val approveSwitch:Int
            if (binding.auditSwitch.isChecked)approveSwitch = 1 else approveSwitch = 0
            val title = binding.titleEt.text.toString()
            val summary = binding.shortInfo.text.toString()
            val keywords = binding.word.text.toString()
            val displayTime = binding.showDate.text.toString()
            val isDelivery = binding.scheduleSwitch.isChecked
            val deliveryTime =binding.sendTime.text.toString()
            val editor = binding.editorEt.text.toString()
            val origin = binding.sourceEt.text.toString()
            val commentApproveSwitch:Int
            if (binding.commentCheckSwitch.isChecked) commentApproveSwitch = 1 else commentApproveSwitch = 0
            val commentSwitch:Int
            if (binding.commentSwitch.isChecked) commentSwitch = 1 else commentSwitch = 0
            val extLink = binding.urlEdit.text.toString()
            val zanSwitch: Int
            if (binding.zanSwitch.isChecked)zanSwitch = 1 else zanSwitch =0
            val approveZan = if (binding.radioNormal.isChecked) 1 else 2
            val extLinkState:String
            if (binding.linkSwitch.isChecked) extLinkState = "1" else extLinkState = "2"
            val contentAttrZan = if (binding.zanSwitch.isChecked) 1 else 0
            val likesApproveSwitch: Int = if (binding.radioNormal.isChecked) 1 else 2
            val gson = Gson()

            val attrObj = ContentAttr(
                frontType = frontType,
                likesSwitch = contentAttrZan,
                likesApproveSwitch = likesApproveSwitch
            )
            // Gson turns ContentAttr into the JSON string sent as contentAttr; the edit-mode
            // loader reads likesSwitch, likesApproveSwitch and frontType back from that string.
            val attrJson = gson.toJson(attrObj)
            // For a new article, contStatus and cpId are 0 and id is "". In edit mode they
            // come from the loaded detail and the intent id.
            val request =  ContentRequest(
                appId = appId,
                isOrigin = "1",
                articleDetails = htmlContent,
                contStatus = contStatus,
                cpId = cpId,
                summary = summary,
                shareOfficialImage = shareImage,
                typeTitle = typeTitle,
                commentSwitch = commentSwitch,
                approveSwitch = approveSwitch,
                id = id,
                origin = origin,
                deliveryTime = deliveryTime,
                displayTime = displayTime,
                contentAttr = attrJson,
                coverImgUrl = coverImgUrlStr,
                extLink = extLink,
                // 5=无图
                coverType = coverType.toString(),
                likesSwitch = zanSwitch,
                likesApproveSwitch = approveZan,
                keywords = keywords,
                commentApproveSwitch = commentApproveSwitch,
                title = title,
                extLinkState = extLinkState,
                editor = editor,
                isDelivery = isDelivery,
                frontType = frontType,
            )
            mPresenter?.saveOrUpdate(
                cbToken,
                appId,
                request,
                baseUrl,
                "/api/product/cmsContentArticle/saveOrUpdate"
            )
        }

        binding.shortInfo.apply {
            // 设置内容可以滚动
            movementMethod = ScrollingMovementMethod()

            // 设置触摸监听器，解决滑动冲突
            setOnTouchListener { v, event ->
                // 当触摸事件发生时，请求父容器不要拦截事件
                v.parent?.requestDisallowInterceptTouchEvent(true)

                // 当手指抬起或事件取消时，允许父容器拦截事件
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
                false // 返回false让其他事件继续处理
            }
        }
    }

    // 使用 SimpleDateFormat 获取当前时间
    fun getFormattedDateTimeLegacy(): String {
        // Supplies the default text of both time fields, formatted with the device's default
        // locale.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    /**
     * Chains a date dialog into a time dialog. The date goes into the shared calendar as soon as
     * it is picked, so cancelling the time dialog leaves the field's text unchanged while the next
     * picker opens on the new date.
     */
    private fun showDatePicker(textView: TextView) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            // 显示日期选择后接着显示时间选择器
            showTimePicker(textView)
        }

        DatePickerDialog(
            this,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showTimePicker(textView: TextView) {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Seconds are zeroed, so picking 9:05 writes the chosen date followed by 09:05:00.
            calendar.set(Calendar.SECOND, 0)

            // 更新 TextView 显示
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            textView.text = format.format(calendar.time)
        }

        TimePickerDialog(
            this,
            timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true // 24小时制
        ).show()
    }

    /**
     * Builds a fresh cover dialog on each call. New picks go into a new threeImagesContainer and a
     * cleared coverImgUrlUri, while the cover already shown in imgBg stays until the positive
     * button replaces it.
     */
    private fun addImageBg() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.cb_chose_pics, null)

        // 初始化UI组件
        val primaryLayout = view.findViewById<GridLayout>(R.id.primaryGridLayout)
        val secondaryLayout = view.findViewById<GridLayout>(R.id.secondaryGridLayout)
        val secondaryTitle = view.findViewById<TextView>(R.id.secondaryTitle)
        threeImagesContainer = view.findViewById(R.id.threeImagesContainer)
        coverImgUrlUri.clear()
        val imgBg = view.findViewById<ImageView>(R.id.selectImageButton)

        // 选择图片逻辑
        imgBg.setOnClickListener {
            // radioGroupManager is assigned further down in this method but before dialog.show(),
            // so it exists by the time this button can be tapped.
            if (radioGroupManager.getSelectedPrimaryId() == R.id.rbNone){
                maxImgs = 0
                Toast.makeText(this, "请先选择非无图的布局类型", Toast.LENGTH_SHORT).show()
            }else{
                // Example: with the three-image layout and imgs at 2 another pick is allowed; at 3
                // the limit toast shows instead.
                maxImgs = if (radioGroupManager.getSelectedPrimaryId() == R.id.rbThreeImages) 3 else 1
                if (imgs >= maxImgs){
                    Toast.makeText(this, "选图数量达到上限", Toast.LENGTH_SHORT).show()
                }else{
                    // Marks this as a cover pick, so a later permission grant opens the source
                    // dialog and not the share-image picker.
                    pickingWxImage = false
                    if (imagePickerUtils.checkAndRequestPermissions()) {
                        showImageSourceDialog()
                    }
                }
            }
        }

        // 设置对话框
        builder.setView(view)
            .setPositiveButton("确定") { dialog, which ->
                imgs = 0
                // Confirming first discards the previous cover: the imgBg views, the uploaded URL
                // list and the joined string are all cleared before the new images are checked.
                binding.imgBg.removeAllViews()
                coverImgUrlList.clear()
                coverImgUrlStr = ""
                if (coverType != 5){
                    // A layout other than 5 with no images opens a new dialog; the current one
                    // still closes, because AlertDialog buttons dismiss their dialog on click.
                    if (threeImagesContainer.childCount == 0){
                        Toast.makeText(this, "请添加图片", Toast.LENGTH_SHORT).show()
                        addImageBg()
                        return@setPositiveButton
                    }
                }
                // The range is fixed at the starting child count, and each pass takes child 0
                // because removing it shifts the rest down; a view must leave its old parent
                // before addView, or Android throws. The index still picks the matching URI: with
                // two images, pass 0 moves the first view and uploads coverImgUrlUri[0].
                for (index in 0 until  threeImagesContainer.childCount){
                    val imageView = threeImagesContainer.getChildAt(0)
                    threeImagesContainer.removeView(imageView)
                    val deleteView = imageView.findViewById<ImageView>(R.id.deleteView)
                    deleteView.visibility = View.GONE
                    binding.imgBg.addView(imageView)
                    // Each file is uploaded as type 1, and its URL joins coverImgUrlStr in the
                    // order the replies arrive; a URI with no resolvable file path is skipped.
                    val name = getFileName(coverImgUrlUri[index])
                    val filePath = GetFilePathFromUri.getFileAbsolutePath(this,coverImgUrlUri[index])
                    if (filePath!=null){
                        mPresenter?.obsUploadFile(1,name,File(filePath))
                    }
                }
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }

        // The dialog is created before RadioGroupManager so the selection handler can receive it;
        // the 99% width goes both to that handler and to the window, which is sized after show().
        val dialog = builder.create()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = (displayMetrics.widthPixels * 0.99).toInt()
        radioGroupManager = RadioGroupManager(
            primaryLayout,
            secondaryLayout,
            secondaryTitle,
            threeImagesContainer,
            imgs,
            0,
            this,
            // 切换布局类型时记录封面类型、比例类型和裁剪比例
            NewMediaImageBgSelectionHandler(Ref.IntRef(), this, dialog, width)
        )
        dialog.show()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Item 0 opens the gallery and item 1 the camera; the camera's URI is kept in cameraPhotoUri
     * for onActivityResult.
     */
    private fun showImageSourceDialog() {
        AlertDialog.Builder(this)
            .setTitle("选择图片来源")
            .setItems(arrayOf("从相册选择", "拍照")) { _, which ->
                when (which) {
                    0 -> imagePickerUtils.pickFromGallery(REQUEST_GALLERY)
                    1 -> { cameraPhotoUri = imagePickerUtils.takeFromCamera(REQUEST_CAMERA) }
                }
            }
            .show()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // On a grant, the picker that asked for the permission opens.
        if (imagePickerUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            if (pickingWxImage) pickWxImage() else showImageSourceDialog()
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

    override fun initVariable() {

    }

    override fun loadData() {

    }



    /**
     * Registers a selected and an unselected drawable for each toolbar button id; A, L, M, R, P, D
     * and X register the same drawable for both. Each listener set below replaces any click
     * listener setupButtons put on the same view, since a View holds only one OnClickListener.
     */
    private fun initButtonStates() {
        // 1. 注册按钮状态
        ButtonStateManager.registerButton(R.id.btn_B,R.drawable.cb_b_sel,R.drawable.cb_b )
        ButtonStateManager.registerButton(R.id.btn_I,R.drawable.cb_i_sel,R.drawable.cb_i )
        ButtonStateManager.registerButton(R.id.btn_U,R.drawable.cb_u_sel,R.drawable.cb_u )
        ButtonStateManager.registerButton(R.id.btn_S,R.drawable.cb_s_sel,R.drawable.cb_s )
        ButtonStateManager.registerButton(R.id.btn_A,R.drawable.cb_a,R.drawable.cb_a )
        ButtonStateManager.registerButton(R.id.btn_C,R.drawable.cb_c_sel,R.drawable.cb_c )
        ButtonStateManager.registerButton(R.id.btn_L,R.drawable.cb_l,R.drawable.cb_l )
        ButtonStateManager.registerButton(R.id.btn_M,R.drawable.cb_m,R.drawable.cb_m )
        ButtonStateManager.registerButton(R.id.btn_R,R.drawable.cb_r,R.drawable.cb_r )
        ButtonStateManager.registerButton(R.id.btn_P,R.drawable.cb_p,R.drawable.cb_p )
        ButtonStateManager.registerButton(R.id.btn_D,R.drawable.cb_d,R.drawable.cb_d )
        ButtonStateManager.registerButton(R.id.btn_X,R.drawable.cb_x,R.drawable.cb_x )

        // 2. 初始化按钮点击监听器
        ButtonStateManager.setupButtons(
            binding.btnB, binding.btnI, binding.btnU, binding.btnS,
            binding.btnA, binding.btnC, binding.btnL, binding.btnM, binding.btnR,
            binding.btnP, binding.btnD, binding.btnX,
        )

        // 3. 设置具体按钮功能（直接在Activity中实现）
        binding.btnB.setOnClickListener {
            binding.editor.setBold()
            ButtonStateManager.toggleButtonState(binding.btnB)
        }

        binding.btnI.setOnClickListener {
            binding.editor.setItalic()
            ButtonStateManager.toggleButtonState(binding.btnI)
        }

        binding.btnU.setOnClickListener {
            binding.editor.setUnderline()
            ButtonStateManager.toggleButtonState(binding.btnU)
        }

        binding.btnS.setOnClickListener {
            binding.editor.setStrikeThrough()
            ButtonStateManager.toggleButtonState(binding.btnS)
        }

        binding.btnA.setOnClickListener {
            showFontSizeDialog()
            ButtonStateManager.toggleButtonState(binding.btnA)
        }

        binding.btnC.setOnClickListener {
            showColorPickerDialog()
            ButtonStateManager.toggleButtonState(binding.btnC)
        }

        // The three alignment buttons apply alignment only and do not toggle a button state.
        binding.btnL.setOnClickListener {
            binding.editor.setAlignLeft()
        }

        binding.btnM.setOnClickListener {
            binding.editor.setAlignCenter()
        }

        binding.btnR.setOnClickListener {
            binding.editor.setAlignRight()
        }

        binding.btnP.setOnClickListener {
            selectImage()
            ButtonStateManager.toggleButtonState(binding.btnP)
        }

        binding.btnD.setOnClickListener {
            binding.editor.undo()
            ButtonStateManager.toggleButtonState(binding.btnD)
        }

        binding.btnX.setOnClickListener {
            binding.editor.removeFormat()
            ButtonStateManager.toggleButtonState(binding.btnX)
        }

        // 4. 设置默认字体大小
        binding.editor.setFontSize(4) // 默认标准字体
    }

    /**
     * sizes, sizeValues and fontSizes are parallel arrays indexed by the tapped row: row 2
     * previews at 18sp and calls setFontSize(5). Value 4, the 标准 entry, is also the default that
     * initButtonStates sets.
     */
    private fun showFontSizeDialog() {
        val sizes = arrayOf("小号", "标准", "大号", "标题", "大标题")
        val sizeValues = arrayOf(3, 4, 5, 6, 7)
        val fontSizes = arrayOf(14f, 16f, 18f, 22f, 26f)

        val dialog = AlertDialog.Builder(this)
            .setTitle("选择字体大小")
            .setAdapter(object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sizes) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // 每一项按对应字号预览
                    val textView = super.getView(position, convertView, parent) as TextView
                    textView.textSize = fontSizes[position]
                    return textView
                }
            }) { _, which ->
                // 应用字体大小
                binding.editor.setFontSize(sizeValues[which])
                Toast.makeText(this, "已选择: ${sizes[which]}", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * colors and colorNames are parallel, 15 entries each, and the tapped index picks from both;
     * index 4 applies Color.RED and toasts its name.
     */
    private fun showColorPickerDialog() {
        val colors = intArrayOf(
            Color.BLACK,
            Color.DKGRAY,
            Color.GRAY,
            Color.LTGRAY,
            Color.RED,
            Color.GREEN,
            Color.BLUE,
            Color.YELLOW,
            Color.CYAN,
            Color.MAGENTA,
            Color.parseColor("#FF5722"),
            Color.parseColor("#9C27B0"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#4CAF50"),
            Color.parseColor("#795548")
        )

        val colorNames = arrayOf(
            "黑色", "深灰", "灰色", "浅灰", "红色", "绿色", "蓝色", "黄色",
            "青色", "品红", "橙色", "紫色", "亮蓝", "绿色", "棕色"
        )

        // Each row is a TextView drawn in its own colour; convertView is reused when it is already
        // a TextView.
        val adapter = object : BaseAdapter() {
            override fun getCount(): Int = colors.size

            override fun getItem(position: Int): Any = colorNames[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // 颜色名称用对应颜色显示
                val textView = (convertView as? TextView) ?: TextView(parent.context)
                textView.text = colorNames[position]
                textView.setTextColor(colors[position])
                return textView
            }
        }

        val dialog = AlertDialog.Builder(this)
            .setTitle("选择文字颜色")
            .setAdapter(adapter) { _, which ->
                // 应用文字颜色
                binding.editor.setTextColor(colors[which])
                Toast.makeText(this, "已选择: ${colorNames[which]}", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Inline images skip cropping: the REQUEST_CONTENT_IMAGE result is uploaded as type 0 and
     * inserted into the editor when the upload reply arrives.
     */
    private fun selectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CONTENT_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first three arms test both the request code and RESULT_OK; every other OK result
        // falls to the last arm, which handles the gallery, camera and cover-crop codes. A
        // cancelled result of any code does nothing.
        when {
            requestCode == REQUEST_CONTENT_IMAGE && resultCode == RESULT_OK -> {
                val uri = data!!.data
                if (uri != null) {
                    val name = getFileName(uri)
                    val filePath = GetFilePathFromUri.getFileAbsolutePath(this,uri)
                    if (filePath!=null) mPresenter?.obsUploadFile(0,name,File(filePath))
                }
            }

            // Share images are always cropped 1:1, while covers use currentRatio.
            requestCode == REQUEST_WX_IMAGE && resultCode == RESULT_OK -> {
                // 进入图片裁剪Activity，比例1:1
                val cropIntent = Intent(this, CropImageActivity::class.java)
                cropIntent.data = data!!.data // 传递选择的图片Uri
                cropIntent.putExtra("RATIO", "1:1") // 设置裁剪比例   m*n
                startActivityForResult(cropIntent, REQUEST_CROP_WX_IMAGE)
            }
            requestCode == REQUEST_CROP_WX_IMAGE && resultCode == RESULT_OK -> {
                // The cropped image is shown at once, but shareImage changes only when the type-2
                // upload replies.
                binding.selectWxImage.setImageURI(data!!.data)
                val uri = data.data
                if (uri != null) {
                    val name = getFileName(uri)
                    val filePath = GetFilePathFromUri.getFileAbsolutePath(this,uri)
                    if (filePath!=null) mPresenter?.obsUploadFile(2,name,File(filePath))
                }
            }
            resultCode == RESULT_OK -> {
                when (requestCode) {
                    REQUEST_GALLERY -> {
                        data?.data?.let { uri ->
                            // 启动裁剪Activity
                            startCropActivity(uri)
                        }
                    }
                    REQUEST_CAMERA -> {
                        // 相机拍照后的处理（需要先获取照片URI）
                        cameraPhotoUri?.let { startCropActivity(it) }
                    }
                    // Each cropped cover becomes an image_item view appended to the dialog
                    // container; its URI is appended to coverImgUrlUri at the same index and imgs
                    // rises by one.
                    REQUEST_CROP_IMAGE -> {
                        data?.data?.let { croppedUri ->
                            // 裁剪成功，显示裁剪后的图片
                            val inflater = layoutInflater
                            val view= inflater.inflate(R.layout.image_item,null)
                            val  image = view.findViewById<ImageView>(R.id.imageView)
                            val deleteView = view.findViewById<ImageView>(R.id.deleteView)
                            image.setImageURI(croppedUri)
                            deleteView.setOnClickListener {
                                // The index is looked up at tap time, not captured, so it stays
                                // right after earlier deletions: with three images, deleting the
                                // first makes the old second image index 0.
                                val index = threeImagesContainer.indexOfChild(view)
                                threeImagesContainer.removeViewAt(index)
                                imgs--
                                coverImgUrlUri.removeAt(index)
                            }
                            threeImagesContainer.addView(view)
                            coverImgUrlUri.add(croppedUri)
                            imgs++
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes an upload reply by the type its request carried. The URL comes from the reply's url
     * key, and optString gives "" when that key is absent.
     */
    override fun obsUploadFile(type: Int, name: String, data: String) {
        val url = JSONObject(data).optString("url")
        when(type){
            0 ->{
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Inline images are inserted at 30% of the screen width, for example 324 px on a
                // display 1080 px wide.
                val width = (displayMetrics.widthPixels * 0.3).toInt()
                runOnUiThread {
                    binding.editor.insertImage(url, "图片",width)
                }
            }
            1->{
                // coverImgUrlList is cleared when the cover dialog is confirmed. coverImgUrlStr is
                // the comma join of every cover URL uploaded since then, in completion order. For
                // example, ["u1","u2"] becomes "u1,u2".
                coverImgUrlList.add(url)
                val  newUrl = StringBuilder()
                for (index in coverImgUrlList.indices){
                    val url = coverImgUrlList[index]
                    newUrl.append(url)
                    if (index != coverImgUrlList.lastIndex){
                        newUrl.append(",")
                    }
                }
                coverImgUrlStr = newUrl.toString()
            }
            2->{
                // Type 2 is the share image, whether it came from the default logo or a cropped
                // pick; the last reply to arrive wins.
                shareImage = url
            }
        }

    }


    /**
     * On code 0 it records the new article id, reports the chosen columns through addSaveall and
     * the topics through updateZt. Only addSaveallSuccess carries the flow on in this class, and
     * updateZt's reply is not waited on here. Any other code shows the message and closes the
     * loading dialog.
     */
    override fun saveOrUpdateSuccess(data: SaveOrUpdateResponse) {
        if (data.code==0){
            contentId = data.cmsContentArticleVO.id
            // The single ContentInfo pairs the comma-joined section fields with the saved
            // article's id, dataObjId, cpId, title and isRecommend.
            val contentListJson = listOf(
                ContentInfo(
                    contentsectionType = contentsectionType,
                    contentsectionId = contentsectionId,
                    contentsectionName = contentsectionName,
                    contentId = data.cmsContentArticleVO.id,
                    contentType = data.cmsContentArticleVO.dataObjId,
                    contentOffName = data.cmsContentArticleVO.cpId,
                    contentTitle = data.cmsContentArticleVO.title,
                    isRecommend = data.cmsContentArticleVO!!.isRecommend
                )
            )
            mPresenter?.addSaveall(cbToken,appId,contentListJson,baseUrl)
            mPresenter?.updateZt(cbToken,
                UpdateZt(contentId, typeTitle, typeIds,appId)
                ,baseUrl)
        }else{
            Toast.makeText(this,data.msg,Toast.LENGTH_SHORT).show()
            dismissLoad()
        }
    }

    /**
     * Ends the save flow. onlySave (edit-mode Save) closes with a saved toast, and isDraft
     * (default Save) calls deleteRedis and closes. Otherwise a checked audit switch calls
     * createProIns, and an unchecked one calls selfApprove, whose callback closes the screen on
     * code 0. A non-zero code here shows the message and stops.
     */
    override fun addSaveallSuccess(data: SuccessData) {
        if (data.code==0){
            // Only the audit branch below uses this object.
            val createProInsJson = CreateProIns(officialId.toString(), contentId.toString(),"1")
            if (onlySave){
                onlySave = false
                Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show()
                finish()
            }else{
                if (isDraft){
                    mPresenter?.deleteRedis(baseUrl,cbToken,appId,contentId.toString())
                    Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show()
                    finish()
                }else{
                    if (binding.auditSwitch.isChecked){
                        mPresenter?.createProIns(cbToken, appId, createProInsJson, baseUrl)
                    }else{
                        mPresenter?.selfApprove(baseUrl,cbToken,contentId.toString()) {
                            if (it.code ==0){
                                dismissLoad()
                                finish()
                                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
                            }else{
                                Toast.makeText(this,"提交失败",Toast.LENGTH_SHORT).show()
                                dismissLoad()
                            }
                        }
                    }
                }
            }
        }else{
            Toast.makeText(this,data.msg,Toast.LENGTH_SHORT).show()
            dismissLoad()
        }
    }

    /**
     * Only code 0 closes the screen. Any other code shows the message and closes the loading dialog.
     */
    override fun createProInsSuccess(data: SuccessData) {
        if (data.code==0){
            dismissLoad()
            finish()
            Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(this,data.msg,Toast.LENGTH_SHORT).show()
            dismissLoad()
        }
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Starts the crop for a cover image at currentRatio; the result comes back under
     * REQUEST_CROP_IMAGE.
     */
    private fun startCropActivity(uri: Uri) {
        val cropIntent = Intent(this, CropImageActivity::class.java)
        cropIntent.data = uri
        cropIntent.putExtra("RATIO", currentRatio)
        startActivityForResult(cropIntent, REQUEST_CROP_IMAGE)
    }

    /**
     * onActivityResult tests 201 in an arm of its own and 200 inside the catch-all OK arm.
     */
    companion object {
        const val REQUEST_CROP_WX_IMAGE = 201
        const val REQUEST_CROP_IMAGE = 200
    }

    override fun obsUploadFileForBX(type: Int, name: String, data: String) {

    }

    /**
     * Parses data.data as a JSON array of TreeNode and shows it in a tree dialog. Confirm joins
     * the names, types and ids of selectedNode with commas in the same order: nodes A and B with
     * ids 3 and 7 give "A,B" and "3,7". With an empty selection the column text and section fields
     * stay as they were.
     */
    override fun getUserPlateScopeSuccess(data: SuccessData) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dept_dialog, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val title = view.findViewById<FontTextView>(R.id.title)
        val confirm = view.findViewById<Button>(R.id.confirm)
        confirm.visibility = View.VISIBLE
        title.text = "选择推送栏目"
        builder.setView(view)
        val dialog = builder.create()
        val gson = Gson()
        val treeNodes = gson.fromJson(data.data, Array<TreeNode>::class.java).toList()
        // Whatever list the adapter passes replaces selectedNode outright rather than being merged
        // into it.
        val adapter = TreesAdapter(treeNodes) { selectedNodeList: List<TreeNode> ->
            println("selectedNodeList==$selectedNodeList")//可不填 调试用
            selectedNode=selectedNodeList//关键一步//结果赋值
        }
        val selectedNodeNames = StringBuilder()
        val selectedIds = StringBuilder()
        val selectedTypes = StringBuilder()
        // The builders are declared outside the click handler, and the fields are reassigned on
        // every pass, so after the last node they hold the full joined strings.
        confirm.setOnClickListener {
            selectedNode.forEachIndexed { index, node ->
                selectedNodeNames.append(node.name)
                selectedTypes.append(node.type)
                selectedIds.append(node.id)
                if (index!=selectedNode.lastIndex){
                    selectedNodeNames.append(",")
                    selectedTypes.append(",")
                    selectedIds.append(",")
                }
                binding.columnText.text = selectedNodeNames
                contentsectionName = selectedNodeNames.toString()
                contentsectionType = selectedTypes.toString()
                contentsectionId = selectedIds.toString()
            }
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        dialog.show()
        // 3. 设置窗口属性实现宽度95%（关键代码）
        dialog.window?.apply {
            // 计算95%宽度
            val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            // 设置窗口尺寸（宽度95%，高度自适应）
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }


    /**
     * Prefers the DISPLAY_NAME column for content URIs. Otherwise, or when the query yields no
     * row, it uses the part of the URI path after the last slash, so /storage/pics/a.jpg gives
     * a.jpg.
     */
    private fun getFileName(uri: Uri): String {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    result = it.getString(index)
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')
            if (cut != null && cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result!!
    }

    /**
     * Follows the column dialog's pattern over data.rows: confirm joins subjectName and id of
     * selectedSubjectNode into typeTitle and typeIds, which Submit sends through the request and
     * updateZt. An empty selection changes nothing.
     */
    override fun getSubjectListSuccess(data: SubjectResponse) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dept_dialog, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val title = view.findViewById<FontTextView>(R.id.title)
        title.text = "选择专题"
        val confirm = view.findViewById<Button>(R.id.confirm)
        confirm.visibility = View.VISIBLE
        builder.setView(view)
        val dialog = builder.create()
        val adapter = SubjectTreesAdapter(data.rows) { selectedNodeList: List<SubjectTreeNode> ->
            selectedSubjectNode=selectedNodeList//关键一步//结果赋值
        }
        val selectedNodeNames = StringBuilder()
        val selectedIds = StringBuilder()
        confirm.setOnClickListener {
            selectedSubjectNode.forEachIndexed { index, node ->
                selectedNodeNames.append(node.subjectName)
                selectedIds.append(node.id)

                if (index!=selectedSubjectNode.lastIndex){
                    selectedNodeNames.append(",")
                    selectedIds.append(",")
                }
                binding.topic.text = selectedNodeNames
                typeTitle = selectedNodeNames.toString()
                typeIds = selectedIds.toString()
            }
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        dialog.show()
        // 3. 设置窗口属性实现宽度95%（关键代码）
        dialog.window?.apply {
            // 计算95%宽度
            val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            // 设置窗口尺寸（宽度95%，高度自适应）
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Shows keywords in a four-column grid. Confirm reads the adapter's selected items and writes
     * their names, comma-joined, into the keyword field, which Submit sends as keywords; an empty
     * selection leaves the field as it was.
     */
    override fun getKeywordSuccess(data: KeyResponse) {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dept_dialog, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val title = view.findViewById<FontTextView>(R.id.title)
        title.text = "选择关键词"
        val confirm = view.findViewById<Button>(R.id.confirm)
        confirm.visibility = View.VISIBLE
        val add = view.findViewById<Button>(R.id.add)
        add.visibility = View.VISIBLE
        recyclerView.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        builder.setView(view)
        val dialog = builder.create()
        val adapter = SimpleKeyNameMultiSelectAdapter(data.rows) { }
        recyclerView.adapter = adapter
        val selectedNodeNames = StringBuilder()
        val selectedIds = StringBuilder()
        confirm.setOnClickListener {
            val selectedItems = adapter.getSelectedItems()
            selectedItems.forEachIndexed { index, keyword ->
                selectedNodeNames.append(keyword.keyName)
                selectedIds.append(keyword.keyId)

                if (index!=selectedItems.lastIndex){
                    selectedNodeNames.append(",")
                    selectedIds.append(",")
                }
                binding.word.text = selectedNodeNames
            }
            dialog.dismiss()
        }
        // Add opens a second dialog for a new keyword. Empty input is refused, and once
        // saveKeyword's callback runs both dialogs close; the new keyword is not added to this
        // list or to the keyword field.
        add.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            val keywordView = layoutInflater.inflate(R.layout.opinin_dialog,null)
            val text = keywordView.findViewById<TextView>(R.id.op_text)
            text.visibility = View.GONE
            val editText = keywordView.findViewById<EditText>(R.id.op_edi)
            editText.visibility = View.VISIBLE
            editText.hint = "请输入关键词"
            val confirm = keywordView.findViewById<Button>(R.id.btn_confirm)
            val cancel = keywordView.findViewById<Button>(R.id.btn_cancel)
            cancel.visibility = View.VISIBLE
            builder.setView(keywordView)
            val keywordDialog = builder.create()

            confirm.setOnClickListener{
                if (editText.text.isEmpty()){
                    Toast.makeText(this,"不能为空",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // 保存关键词
                mPresenter?.saveKeyword(baseUrl,cbToken,appId,editText.text.toString()) {
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                    keywordDialog.dismiss()
                    dialog.dismiss()
                }
            }
            cancel.setOnClickListener{
                keywordDialog.dismiss()
            }
            keywordDialog.show()
        }
        dialog.show()
        dialog.window?.apply {
            val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

}

/*
 * Drives a form for creating or editing a picture-set content item. It collects a cover layout, a
 * share image, background audio and a list of captioned pictures, plus column, topic, keyword and
 * publishing settings. initView reads the intent extras and wires every control; in edit mode it
 * also loads the stored record through the presenter. Each picked file goes through the
 * presenter's upload calls, and the upload callbacks write the returned URLs into shared fields
 * (coverImgUrlStr, shareImage, bgAudio, costList) that the submit handler later reads. Submitting
 * runs a chain of presenter callbacks: saveOrUpdateSuccess, then addSaveallSuccess, then either
 * finishing, createProIns or selfApprove. The loading indicator stays up until one of those steps
 * ends.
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
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.ContentAttr
import com.brineno.guanhuaiclient.entity.ContentInfo
import com.brineno.guanhuaiclient.entity.ContentRequest
import com.brineno.guanhuaiclient.entity.CreateProIns
import com.brineno.guanhuaiclient.entity.ImgListItem
import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SubjectTreeNode
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TreeNode
import com.brineno.guanhuaiclient.entity.UpdateZt
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.NewImagsLayoutBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_province.cb.tree.SimpleKeyNameMultiSelectAdapter
import com.dalrotia.client.ui.module_province.cb.tree.SubjectTreesAdapter
import com.dalrotia.client.ui.module_province.cb.tree.TreesAdapter
import com.dalrotia.client.util.GetFilePathFromUri
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.SelectImageLayoutNoUCropNew
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Implements NewMediaView, so the presenter reports upload URLs, dialog data and each save step
 * back through the overridden callbacks in this class.
 */
class NewImagsActivity : BaseActivity<NewMediaPresenter, NewImagsLayoutBinding>(), NewMediaView {
    /**
     * Request codes passed to startActivityForResult and to ImagePickerUtils; onActivityResult
     * dispatches on them, and the two crop codes live in the companion object.
     */
    private val REQUEST_CONTENT_IMAGE = 100
    private val REQUEST_VIDEO_CAMERA = 103
    private val REQUEST_VIDEO_GALLERY = 104
    private val REQUEST_GALLERY = 101
    private val REQUEST_CAMERA = 102
    private val REQUEST_WX_IMAGE = 300
    /**
     * Read in onRequestPermissionsResult to pick which source dialog to reopen after a grant;
     * addImageBg sets it to 0 before asking for permission.
     */
    private var requestedPicker = 0 // 0 = image, 1 = video
    /**
     * Uris of cropped cover images, kept index-aligned with the children of threeImagesContainer;
     * the confirm button reads coverImgUrlUri[i] for the i-th child.
     */
    private val coverImgUrlUri = ArrayList<Uri>()
    /**
     * URLs from type 1 uploads in arrival order; cleared when the cover dialog is confirmed and
     * rejoined into coverImgUrlStr after every upload.
     */
    private val coverImgUrlList = ArrayList<String>()
    /**
     * Set by the RadioGroupManager callback and by the edit-mode load, and sent as a string; the
     * value 5 skips the at-least-one-image check in the cover dialog.
     */
    internal var coverType = 5
    /**
     * Comma-separated cover URLs; a non-empty value is the first submit check, and in edit mode
     * the server value fills it so resubmitting needs no new cover.
     */
    private var coverImgUrlStr = ""
    /**
     * These three come from the intent in initView and go to every presenter call;
     * getStringExtra(...).toString() turns a missing extra into the text "null".
     */
    internal var cbToken: String = ""
    internal var appId: String = ""
    internal var baseUrl: String = ""
    private var contentsectionType = ""
    private var contentsectionId = ""
    private var contentsectionName = ""
    private var typeTitle = ""
    private var typeIds = ""
    private var shareImage = ""
    /**
     * Overwritten from contentAttr in edit mode; sent both inside the contentAttr JSON and as its
     * own request field.
     */
    internal var frontType = "1"
    private var videoUrl = ""
    private var officialId = 0
    private var username = ""
    /**
     * 0 for new content; edit mode copies the server's cpId so the request addresses the existing
     * record.
     */
    private var cpId = 0
    /**
     * 0 means a new item; any other value loads the record named by id and hides submit, and 3
     * shows submit again.
     */
    private var editMode = 0
    private var bgAudio = ""
    /**
     * Empty for new content; in edit mode read from the intent and copied into the request.
     */
    private var id = ""
    /**
     * Loaded in edit mode and passed back in the request as received.
     */
    private var contStatus = 0
    /**
     * Set from the saveOrUpdate response; updateZt, CreateProIns, deleteRedis and selfApprove all
     * address the content through it.
     */
    private var contentId = 0
    /**
     * Cleared at the start of the submit handler; the draft button sets it to true after
     * performClick returns, and addSaveallSuccess reads it.
     */
    private var isDraft = false
    companion object {
        const val REQUEST_CROP_IMAGE = 200
        const val REQUEST_CROP_WX_IMAGE = 201
    }
    /**
     * Rebuilt on every addImageBg call; the select button that reads it only exists inside that
     * dialog, so it is set before use.
     */
    private lateinit var radioGroupManager: RadioGroupManager
    /**
     * Assigned per cover dialog; REQUEST_CROP_IMAGE results add their preview to whichever
     * container was assigned last.
     */
    private lateinit var threeImagesContainer: LinearLayout
    /**
     * Count of cropped covers in the open dialog: crop results increment it, delete icons
     * decrement it, and addImageBg resets it; compared with maxImgs.
     */
    internal var imgs = 0
    /**
     * Registered as a field initializer, as the Activity Result API requires registration before
     * the activity starts; a null uri means the pick was cancelled and nothing changes.
     */
    private val audioSelectLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                val realPath = getAudioRealPath(uri)
                Log.e("\u9009\u62e9\u97f3\u9891", "URI = ${uri}")
                Log.e("\u9009\u62e9\u97f3\u9891", "\u771f\u5b9e\u8def\u5f84 = ${realPath}")
                // Upload type 4; obsUploadFile stores the returned URL in bgAudio, while the
                // player is fed the local content uri so playback doesn't depend on the upload.
                mPresenter?.obsUploadFile(4, "bgMusic", File(getAudioRealPath(uri)))
                binding.audioPlayer.reset()
                binding.audioPlayer.setAudioUri(uri)
                binding.deleteMusic.visibility = VISIBLE
            }
        }

    // Copies the picked audio into the cache and returns the copy's path
    private fun getAudioRealPath(uri: Uri): String {
        // A fixed name means each pick overwrites the previous copy; the external cache is used
        // when present, otherwise the internal one.
        val fileName = "temp_audio.mp3"
        val tempFile = File(externalCacheDir ?: cacheDir, fileName)

        // The nested use blocks close both streams even if copyTo throws.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(tempFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        return tempFile.absolutePath
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources once the activity is torn down.
        binding.audioPlayer.release()
    }

    /**
     * Order follows the views in binding.imgList, so during the edit-mode load index i addresses
     * both; the list is sent unchanged as imgList.
     */
    private val costList = ArrayList<ImgListItem>() // data of the dynamically added image items
    private val calendar = Calendar.getInstance()
    /**
     * Permission answers reach it through onRequestPermissionsResult, and REQUEST_CAMERA reads the
     * camera uri back from it.
     */
    private var imagePickerUtils = ImagePickerUtils(this)
    /**
     * Sent as the RATIO extra to CropImageActivity for cover crops; the cover layout callback
     * updates it.
     */
    internal var currentRatio = "1:1" // default 1:1
    /**
     * Recomputed from the chosen layout each time the dialog's select button is pressed.
     */
    private var maxImgs = 1
    /**
     * Only ever increases, so tags stay unique after removals: add three items (tags 0, 1, 2),
     * remove the second, and the next one gets 3.
     */
    private var itemCounter = 0 // tag for the next added image item
    /**
     * Renders the drawable into a bitmap of its intrinsic size; Bitmap.createBitmap throws for
     * non-positive sizes, so drawables without an intrinsic size (which report -1) can't be used.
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
     * Declared inside the activity, so it is called as this.bitmapToFile; it writes into the
     * receiver's cacheDir and replaces any file with the same name. PNG is lossless, so the
     * quality argument has no effect.
     */
    fun Context.bitmapToFile(bitmap: Bitmap, fileName: String = "temp_upload.png"): File {
        val tempFile = File(cacheDir, fileName)

        FileOutputStream(tempFile).use { outputStream ->
            // PNG at quality 100
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                outputStream
            )
            outputStream.flush()
        }

        return tempFile
    }
    /**
     * Reads the launch extras, starts the three edit-mode loads when needed, sets defaults, and
     * installs every listener; the three load callbacks fill separate fields and don't depend on
     * each other.
     */
    override fun initView() {
        cbToken = intent.getStringExtra("cbToken").toString()
        baseUrl = intent.getStringExtra("baseUrl").toString()
        appId = intent.getStringExtra("appId").toString()
        officialId = intent.getIntExtra("officialId", 0)
        // The template turns a missing extra into "null"; the value is prefilled into the editor
        // field below.
        username = "${intent.getStringExtra("username")}"
        editMode = intent.getIntExtra("editMode", 0)
        if (editMode != 0) {
            binding.btnSubmit.visibility = View.GONE

            id = intent.getStringExtra("id").toString()
            // Fills the column id, type and name, so saveOrUpdateSuccess can send them in
            // ContentInfo without the column dialog being reopened.
            mPresenter?.getList(baseUrl, id, cbToken, appId) {
                if (it.msg == "success") {
                    contentsectionId = it.sectionId
                    contentsectionType = it.sectionType
                    contentsectionName = it.sectionName
                    binding.columnText.text = contentsectionName
                }
            }
            // Fills the topic ids and title that updateZt sends after a save.
            mPresenter?.getListType(baseUrl, id, cbToken, appId) {
                if (it.msg == "success") {
                    typeIds = it.typeId
                    typeTitle = it.sectionName
                    binding.topic.text = typeTitle
                }
            }
            // Copies the stored record into the form; the non-null assertions require the response
            // to carry cmsContentPhotoVO and the asserted fields.
            mPresenter?.getTailPhotoForEdit(baseUrl, id, cbToken, appId) {
                if (it.msg == "success") {
                    val attrs = it.cmsContentPhotoVO!!.contentAttr
                    // contentAttr is a JSON string of the same shape the submit handler builds
                    // from ContentAttr; optInt yields 0 for absent keys, which leaves the like
                    // switch off.
                    val attrsJson = JSONObject(attrs)
                    binding.zanSwitch.isChecked = attrsJson.optInt("likesSwitch") == 1
                    if (binding.zanSwitch.isChecked) {
                        binding.zanLayout.visibility = VISIBLE
                    } else {
                        binding.zanLayout.visibility = GONE
                    }
                    // likesApproveSwitch 1 checks radioNormal and 2 checks radioCandle; any other
                    // value leaves both unchecked, and a later submit then sends 2.
                    binding.radioNormal.isChecked = attrsJson.optInt("likesApproveSwitch") == 1
                    binding.radioCandle.isChecked = attrsJson.optInt("likesApproveSwitch") == 2
                    frontType = attrsJson.optString("frontType", "")
                    // bgAudio holds a remote URL here; it is resent unchanged unless a new track
                    // is picked or the delete button clears it.
                    bgAudio = attrsJson.optString("bgAudio", "")
                    binding.audioPlayer.setAudioUri(bgAudio.toUri())
                    if (it.cmsContentPhotoVO!!.displayTime.isNotEmpty()) {
                        binding.showDate.text = it.cmsContentPhotoVO!!.displayTime
                    }
                    contStatus = it.cmsContentPhotoVO!!.contStatus
                    coverImgUrlStr = it.cmsContentPhotoVO!!.coverImgUrl!!
                    coverType = it.cmsContentPhotoVO!!.coverType!!.toInt()
                    shareImage = it.cmsContentPhotoVO!!.shareOfficialImage!!
                    typeTitle = it.cmsContentPhotoVO!!.typeTitle!!
                    binding.titleEt.setText(it.cmsContentPhotoVO!!.title)
                    cpId = it.cmsContentPhotoVO!!.cpId
                    // This local list shadows the imgs property; entries are trimmed and blanks
                    // dropped, so "a, b," becomes [a, b], each shown in the cover area.
                    val imgs = coverImgUrlStr.split(",")
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                    for (img in imgs) {
                        val imageView = ImageView(this)
                        GlideEngine.instance.loadPhoto(this, img, imageView)
                        binding.imgBg.addView(imageView)
                    }
                    // addFormItem appends one view per entry, so getChildAt(index) only lines up
                    // because imgList has no children before this loop.
                    for ((index, item) in it.cmsContentPhotoVO!!.imgList.withIndex()) {
                        addFormItem(
                            ImgListItem(
                                item.imgDescription,
                                item.imgUrl,
                                item.photoId
                            )
                        )
                        GlideEngine.instance.loadPhoto(
                            this,
                            item.imgUrl,
                            binding.imgList.getChildAt(index)
                                .findViewById<ImageView>(R.id.img)
                        )
                        // Loaded pictures already carry a URL, so their picker is hidden and only
                        // the description stays editable.
                        binding.imgList.getChildAt(index)
                            .findViewById<SelectImageLayoutNoUCropNew>(R.id.select_image).visibility =
                            GONE
                        binding.imgList.getChildAt(index).findViewById<EditText>(R.id.et_intro)
                            .setText(item.imgDescription)
                    }
                    binding.word.setText(it.cmsContentPhotoVO!!.keywords)
                    binding.shortInfo.setText(it.cmsContentPhotoVO!!.summary)
                    GlideEngine.instance.loadPhoto(this, shareImage, binding.selectWxImage)
                    binding.editorEt.setText(it.cmsContentPhotoVO!!.editor)
                    binding.sourceEt.setText(it.cmsContentPhotoVO!!.origin)
                    binding.showDate.text = it.cmsContentPhotoVO!!.displayTime
                    binding.commentSwitch.isChecked = it.cmsContentPhotoVO!!.commentSwitch == 1
                    binding.commentCheckSwitch.isChecked =
                        it.cmsContentPhotoVO!!.commentApproveSwitch == 1
                    // Visibility is set by hand because scheduleSwitch reacts through a click
                    // listener, which setting isChecked does not fire; zanLayout above is handled
                    // the same way.
                    binding.scheduleSwitch.isChecked = it.cmsContentPhotoVO!!.isDelivery
                    if (binding.scheduleSwitch.isChecked) {
                        binding.scheduleLayout.visibility = VISIBLE
                    } else {
                        binding.scheduleLayout.visibility = GONE
                    }
                    binding.sendTime.text = it.cmsContentPhotoVO!!.deliveryTime
                    binding.auditSwitch.isChecked = it.cmsContentPhotoVO!!.approveSwitch == 1
                    binding.linkSwitch.isChecked = it.cmsContentPhotoVO!!.extLinkState == "1"
                    binding.urlEdit.setText(it.cmsContentPhotoVO!!.extLink)
                    // In edit mode the save button sets onlySave and triggers submit, so
                    // addSaveallSuccess finishes without the approval step; if this callback runs
                    // after initView returns, it replaces the draft listener set further down.
                    binding.btnSave.text = "\u4fdd\u5b58"
                    binding.btnSave.setOnClickListener {
                        onlySave = true
                        binding.btnSubmit.performClick()
                    }
                }
            }
        }
        // Restores the submit button that the edit branch hid.
        if (editMode == 3) {
            binding.btnSubmit.visibility = View.VISIBLE
        }
        binding.topTitle.title.text = "\u65b0\u589e\u56fe\u96c6\u7a3f"
        binding.topTitle.imgBack.setOnClickListener {
            finish()
        }
        // The app logo becomes the default share image: it is shown here and, for new content,
        // uploaded as type 2 so shareImage holds a URL even if no image is picked.
        val defaultBitmap = getBitmapFromRes(R.drawable.icon_app_logo)
        GlideEngine.instance
            .loadPhoto(this, defaultBitmap, binding.selectWxImage)
        if (editMode == 0) {
            mPresenter?.obsUploadFile(
                2,
                "logo_upload.png",
                this.bitmapToFile(defaultBitmap, "logo_upload.png")
            )
        }
        binding.editorEt.setText(username)
        binding.btnChooseAudio.setOnClickListener {
            audioSelectLauncher.launch("audio/*")
        }
        // Clears bgAudio, so the next submit sends an empty bgAudio inside contentAttr.
        binding.deleteMusic.setOnClickListener {

            bgAudio = ""
            binding.audioPlayer.reset()
        }
        // The presenter fetches the column tree and answers through getUserPlateScopeSuccess,
        // which opens the selection dialog; topics and keywords below follow the same pattern.
        binding.columnText.setOnClickListener {
            mPresenter?.getUserPlateScopeTreeList(baseUrl, cbToken, appId)
        }

        // Pick topics
        binding.topic.setOnClickListener {
            mPresenter?.getSubjectListType(baseUrl, cbToken, appId)
        }

        // Pick keywords
        binding.word.setOnClickListener {
            mPresenter?.getKeyword(baseUrl, cbToken, appId)
        }

        // Pick cover images
        binding.addPicBg.setOnClickListener {
            addImageBg()
        }

        // Display time
        binding.showDate.text = getFormattedDateTimeLegacy()
        binding.showDate.setOnClickListener {
            showDatePicker(binding.showDate)
        }

        // Scheduled send time
        binding.sendTime.text = getFormattedDateTimeLegacy()
        binding.sendTime.setOnClickListener {
            showDatePicker(binding.sendTime)
        }

        // Pick the WeChat share image
        binding.selectWxImage.setOnClickListener {
            // Once permissions are granted, open the gallery directly
            if (ImagePickerUtils(this).checkAndRequestPermissions()) {
                // The picked image comes back as REQUEST_WX_IMAGE and is then cropped at 1:1
                // before upload.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_WX_IMAGE)
            }
        }
        // A click listener rather than a checked-change listener, so changes made in code need
        // their own visibility update, as the edit load does.
        binding.zanSwitch.setOnClickListener {
            if (binding.zanSwitch.isChecked) {
                binding.zanLayout.visibility = VISIBLE
            } else {
                binding.zanLayout.visibility = GONE
            }
        }
        binding.scheduleSwitch.setOnClickListener {
            if (binding.scheduleSwitch.isChecked) {
                binding.scheduleLayout.visibility = VISIBLE
            } else {
                binding.scheduleLayout.visibility = GONE
            }
        }
        // A checked-change listener, so unlike the other switches it also reacts when isChecked is
        // set in code.
        binding.commentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.commentCheckLayout.visibility = VISIBLE
            } else {
                binding.commentCheckLayout.visibility = GONE
            }
        }
        binding.linkSwitch.setOnClickListener {
            if (binding.linkSwitch.isChecked) {
                binding.urlEdit.visibility = VISIBLE
            } else {
                binding.urlEdit.visibility = GONE
            }
        }

        // Save as draft
        binding.btnSave.setOnClickListener {
            // isDraft is set after performClick because the submit handler first resets it to
            // false; callbacks arriving after this handler returns see true.
            binding.btnSubmit.performClick()
            isDraft = true
        }
        // Submit
        binding.btnSubmit.setOnClickListener {
            // Ensures a normal submit isn't treated as a draft after an earlier draft click.
            isDraft = false
            // Checks run in order (cover, column or topic, title, keywords, picture items), and
            // each failure shows a toast and returns before the loading indicator appears; a
            // missing title and missing keywords share one message.
            if (coverImgUrlStr.length > 0) {
                if (binding.columnText.text.isNotEmpty() || binding.topic.text.isNotEmpty()) {
                    if (binding.titleEt.text.isNotEmpty()) {
                        if (binding.word.text.isNotEmpty()) {
                            if (costList.size == 0) {
                                Toast.makeText(this, "\u8bf7\u9009\u62e9\u4e0a\u4f20\u56fe\u96c6", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            // Only the first item is checked, and an empty first picture is
                            // accepted while the external link switch is on.
                            if (costList[0].imgUrl.isEmpty() && !binding.linkSwitch.isChecked) {
                                Toast.makeText(this, "\u8bf7\u9009\u62e9\u4e0a\u4f20\u56fe\u96c6", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                        } else {
                            Toast.makeText(this, "\u8bf7\u8f93\u5165\u6807\u9898\u548c\u5173\u952e\u8bcd", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    } else {
                        Toast.makeText(this, "\u8bf7\u8f93\u5165\u6807\u9898\u548c\u5173\u952e\u8bcd", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                } else {
                    Toast.makeText(this, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u63a8\u9001\u680f\u76ee\u6216\u4e13\u9898", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            } else {
                Toast.makeText(this, "\u8bf7\u9009\u62e9\u5c01\u9762\u56fe", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The loading indicator is dismissed by dismissLoad on failure or in the final step.
            asLoading.show()

            // A local copy that shadows the id property for the request below.
            val id: String = id

            // Cover
            val coverImgUrl: String = coverImgUrlStr
            val coverType: String = coverType.toString()

            // Basic content info
            val title: String = binding.titleEt.text.toString()
            val summary: String = binding.shortInfo.text.toString()
            val keywords: String = binding.word.text.toString()

            // Publishing
            val approveSwitch: Int = if (binding.auditSwitch.isChecked) 1 else 0
            val displayTime: String = binding.showDate.text.toString()
            val isDelivery: Boolean = binding.scheduleSwitch.isChecked
            val deliveryTime: String = binding.sendTime.text.toString()

            val editor: String = binding.editorEt.text.toString()
            val origin: String = binding.sourceEt.text.toString()

            // Interaction
            val commentApproveSwitch: Int = if (binding.commentCheckSwitch.isChecked) 1 else 0
            val commentSwitch: Int = if (binding.commentSwitch.isChecked) 1 else 0

            val shareOfficialImage = shareImage

            val likesSwitch: Int = if (binding.zanSwitch.isChecked) 1 else 0

            // Any state other than radioNormal checked, including neither radio checked, sends 2.
            val likesApproveSwitch: Int = if (binding.radioNormal.isChecked) 1 else 2

            // contentAttr is sent as a JSON string nested in the request, the form the edit-mode
            // load parses back with JSONObject.
            val gson = Gson()
            val contentAttr = ContentAttr(
                frontType = frontType,
                likesSwitch = likesSwitch,
                likesApproveSwitch = likesApproveSwitch,
                bgAudio = bgAudio
            )
            val contentAttrStr = gson.toJson(contentAttr)

            // The request reads the URLs the upload callbacks have stored so far (cover, share
            // image, audio, video and each item's imgUrl); uploads still running are not waited
            // for.
            val req: ContentRequest = ContentRequest(
                appId,
                "1",
                editor = editor,
                contStatus = contStatus,
                summary = summary,
                shareOfficialImage = shareOfficialImage,
                extLink = binding.urlEdit.text.toString(),
                commentSwitch = commentSwitch,
                approveSwitch = approveSwitch,
                id = id,
                origin = origin,
                deliveryTime = deliveryTime,
                displayTime = displayTime,
                contentAttr = contentAttrStr,
                coverImgUrl = coverImgUrl,
                likesSwitch = likesSwitch,
                typeTitle = typeTitle,
                coverType = coverType,
                likesApproveSwitch = likesApproveSwitch,
                extLinkState = if (binding.linkSwitch.isChecked) "1" else "2",
                keywords = keywords,
                commentApproveSwitch = commentApproveSwitch,
                title = title,
                cpId = cpId,
                isDelivery = isDelivery,
                frontType = frontType,
                videoUrl = videoUrl,
                imgList = costList
            )
            // The presenter posts to the given path and reports back through saveOrUpdateSuccess,
            // which starts the rest of the save chain.
            mPresenter?.saveOrUpdate(
                cbToken,
                this.appId,
                req,
                baseUrl,
                "/api/product/cmsContentPhoto/eidtOrInsert"
            )

        }

        // Add an image item
        binding.addExpenseDetailButton.setOnClickListener {
            // Starts an empty item; addFormItem assigns the real tag, so the 0 passed here is not
            // kept.
            addFormItem(ImgListItem("", "", 0))
        }
        // Let the summary scroll inside the scrolling parent
        binding.shortInfo.movementMethod = ScrollingMovementMethod()
        // While a finger is down the parent is told not to intercept, so ScrollingMovementMethod
        // can scroll the summary; the lock is released on up or cancel. Returning false lets the
        // EditText still handle the event.
        binding.shortInfo.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

    }

    // Inflates an image item and tracks its data in costList
    private fun addFormItem(item: ImgListItem) {
        // Inflates the item without attaching it, then appends it to imgList; the caller's third
        // value (photoId in edit mode) is replaced by itemId, and the listeners write into
        // formItem so costList always reflects the visible fields.
        val inflater = LayoutInflater.from(this)
        val formItemView = inflater.inflate(R.layout.cb_img_item, binding.imgList, false)
        // Unique tag used to match upload results to this item
        val itemId = itemCounter++
        val formItem = ImgListItem(
            item.imgDescription,
            item.imgUrl,
            itemId
        )
        // Appended at the same time the view is added at the end, keeping costList and imgList in
        // the same order.
        costList.add(formItem)
        val imgIntro = formItemView.findViewById<EditText>(R.id.et_intro)
        val selectImg =
            formItemView.findViewById<SelectImageLayoutNoUCropNew>(R.id.select_image)
        val deleteFormButton = formItemView.findViewById<TextView>(R.id.img_name)
        val removeItemId = formItemView.findViewById<ImageView>(R.id.btnRemove)
        imgIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every keystroke replaces the stored description with the whole current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                formItem.imgDescription = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each item holds a single picture.
        selectImg.setMaxCount(1)
        selectImg.setOnImageSelectListener(object :
            SelectImageLayoutNoUCropNew.OnImageSelectListener {
            override fun onImageSelected(imagePaths: List<String>, videoPaths: List<String>) {
                Log.d(
                    "ImageSelect",
                    "\u56fe\u7247: ${imagePaths.size}\u5f20, \u89c6\u9891: ${videoPaths.size}\u4e2a"
                )
                // Each path is uploaded under this item's itemId; obsUploadFileForBX uses that tag
                // to find the item when the URL returns.
                imagePaths.forEach { s ->
                    mPresenter?.obsUploadFileForBX(
                        itemId, "img", File(s)
                    )
                }
            }

            // Clearing the URL lets the submit check on the first item detect a removed picture.
            override fun onItemRemoved(position: Int, removedItem: SelectImageEntity) {
                formItem.imgUrl = ""
            }

            override fun onSelectionChanged(totalCount: Int) {
            }
        })
        // The closure captures this item's view and data, so the right pair is removed whatever
        // the current position.
        removeItemId.setOnClickListener {
            removeFormItem(formItemView, formItem)
        }
        binding.imgList.addView(formItemView)


    }

    /**
     * Removes the view and the same ImgListItem instance; the other items keep their tags, so
     * their pending uploads still match, while a late upload for this item matches nothing.
     */
    private fun removeFormItem(formItemView: View, item: ImgListItem) {
        binding.imgList.removeView(formItemView)
        costList.remove(item)
    }

    /**
     * Parses the upload answer; optString gives "" when "url" is absent. The URL is appended to
     * imgUrl of the item whose tag matches, so an empty imgUrl plus "u" becomes "u".
     */
    override fun obsUploadFileForBX(tag: Int, name: String, data: String) {
        var json = JSONObject(data)
        val url = json.optString("url")
        for (item in costList) {
            if (item.tag == tag) {
                item.imgUrl = item.imgUrl.plus(url)
            }
        }
    }
    /**
     * Current time as yyyy-MM-dd HH:mm:ss in the default locale; used as the initial text of both
     * time fields.
     */
    fun getFormattedDateTimeLegacy(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }
    /**
     * Both time fields share one calendar, so the picker opens at the last date chosen for either
     * field; months are zero-based in both Calendar and DatePickerDialog.
     */
    private fun showDatePicker(textView: TextView) {
        DatePickerDialog(
            this,
            { _, year, month, day ->
                calendar.set(year, month, day)
                // The date is written into the calendar first; cancelling the time dialog keeps
                // that date in the calendar but leaves the text unchanged.
                showTimePicker(textView)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * 24-hour picker; seconds are forced to 0, so hour 9 and minute 5 produce a time part of
     * 09:05:00.
     */
    private fun showTimePicker(textView: TextView) {
        TimePickerDialog(
            this,
            { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)

                val formattedDate = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).format(calendar.time)
                textView.text = formattedDate
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    /**
     * Opening the dialog discards the previous picks and cover views; coverImgUrlList and
     * coverImgUrlStr are only rebuilt after confirmation, so cancelling keeps the old URLs while
     * the cover area is empty.
     */
    private fun addImageBg() {
        imgs = 0
        coverImgUrlUri.clear()
        binding.imgBg.removeAllViews()
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.cb_chose_pics, null)

        val primaryGridLayout = dialogView.findViewById<GridLayout>(R.id.primaryGridLayout)
        val secondaryGridLayout = dialogView.findViewById<GridLayout>(R.id.secondaryGridLayout)
        val secondaryTitle = dialogView.findViewById<TextView>(R.id.secondaryTitle)
        threeImagesContainer = dialogView.findViewById<LinearLayout>(R.id.threeImagesContainer)
        val selectImageButton = dialogView.findViewById<ImageView>(R.id.selectImageButton)

        // Remove three of the primary layout options
        primaryGridLayout.removeViewAt(0)
        // Indices shift after each removal: children A B C D E become B C D E, then B D E, then B
        // E, so the original positions 0, 2 and 3 are removed.
        primaryGridLayout.removeViewAt(1)
        primaryGridLayout.removeViewAt(1)

        selectImageButton.setOnClickListener {
            // The no-image layout sets the limit to 0 and stops with a toast.
            if (radioGroupManager.getSelectedPrimaryId() == R.id.rbNone) {
                maxImgs = 0
                Toast.makeText(this, "\u8bf7\u5148\u9009\u62e9\u975e\u65e0\u56fe\u7684\u5e03\u5c40\u7c7b\u578b", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (radioGroupManager.getSelectedPrimaryId() == R.id.rbThreeImages) {
                maxImgs = 3
            } else {
                maxImgs = 1
            }
            // For example, the three-image layout allows three crops, so with imgs at 3 the button
            // only shows a toast; every other layout allows one.
            if (imgs >= maxImgs) {
                Toast.makeText(this, "\u9009\u56fe\u6570\u91cf\u8fbe\u5230\u4e0a\u9650", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Marks the pending action as an image pick, so a permission grant reopens the image
            // source dialog.
            requestedPicker = 0
            // When permission is still missing, the helper asks for it and
            // onRequestPermissionsResult continues the flow.
            if (imagePickerUtils.checkAndRequestPermissions()) {
                showImageSourceDialog()
            }


        }
        var selectedType = 0
        builder.setView(dialogView)
            .setPositiveButton("\u786e\u5b9a") { dialog, _ ->
                if (coverType != 5) {
                    // For any cover type but 5, an empty container reopens the dialog through
                    // addImageBg, which resets the count and the uri list.
                    if (threeImagesContainer.childCount == 0) {
                        Toast.makeText(this, "\u8bf7\u6dfb\u52a0\u56fe\u7247", Toast.LENGTH_SHORT).show()
                        addImageBg()
                        return@setPositiveButton
                    }
                }
                // Move the picked images from the dialog into the cover area and upload them
                coverImgUrlList.clear()
                // The count is fixed before the loop; each pass takes child 0 because removeView
                // shifts the rest forward, while i still indexes coverImgUrlUri in the original
                // order. With two children, pass 0 moves the first with uri[0], and pass 1 moves
                // the former second with uri[1].
                for (i in 0 until threeImagesContainer.childCount) {
                    val child = threeImagesContainer.getChildAt(0)
                    threeImagesContainer.removeView(child)
                    // The delete icon is hidden once the preview moves into the form's cover area.
                    child.findViewById<ImageView>(R.id.deleteView).visibility = GONE
                    binding.imgBg.addView(child)
                    val fileName = getFileName(coverImgUrlUri[i])
                    val path = GetFilePathFromUri.getFileAbsolutePath(this, coverImgUrlUri[i])
                    // A uri whose path cannot be resolved is still shown but not uploaded, so it
                    // adds nothing to coverImgUrlStr.
                    if (path != null) {
                        mPresenter?.obsUploadFile(1, fileName, File(path))
                    }
                }
                dialog.dismiss()
            }
            .setNegativeButton("\u53d6\u6d88") { dialog, _ ->
                dialog.dismiss()
            }
        // Created before RadioGroupManager so its callback can resize the dialog window.
        val dialog = builder.create()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The dialog takes 99% of the screen width.
        val dialogWidth = (displayMetrics.widthPixels * 0.99).toInt()

        // Each layout choice stores coverType and the crop ratio for the next crop, then reapplies
        // the dialog width.
        radioGroupManager = RadioGroupManager(
            primaryGridLayout,
            secondaryGridLayout,
            secondaryTitle,
            threeImagesContainer, imgs, 2, this
        ) { type, ratio ->
            // Remember the chosen layout and crop ratio, then refit the dialog
            selectedType = type
            coverType = type
            currentRatio = ratio
            dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
        val window = dialog.window
        // The size is set after show(), because showing the dialog applies the window's default
        // size.
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Item 0 opens the gallery and item 1 the camera; the results arrive as REQUEST_GALLERY or
     * REQUEST_CAMERA and go on to cropping.
     */
    private fun showImageSourceDialog() {
        AlertDialog.Builder(this)
            .setTitle("\u9009\u62e9\u56fe\u7247\u6765\u6e90")
            .setItems(arrayOf("\u4ece\u76f8\u518c\u9009\u62e9", "\u62cd\u7167")) { dialog, which ->
                when (which) {
                    0 -> imagePickerUtils.pickFromGallery(REQUEST_GALLERY)
                    1 -> imagePickerUtils.takeFromCamera(REQUEST_CAMERA)
                }
            }
            .show()
    }

    /**
     * Video counterpart of the source dialog, chosen when requestedPicker is 1.
     */
    private fun showVideoSourceDialog() {
        AlertDialog.Builder(this)
            .setTitle("\u9009\u62e9\u89c6\u9891\u6765\u6e90")
            .setItems(arrayOf("\u4ece\u76f8\u518c\u9009\u62e9", "\u62cd\u6444")) { dialog, which ->
                when (which) {
                    0 -> imagePickerUtils.pickVideoFromGallery(REQUEST_VIDEO_GALLERY)
                    1 -> imagePickerUtils.takeVideoFromCamera(REQUEST_VIDEO_CAMERA)
                }
            }
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // ImagePickerUtils decides whether this result counts as a grant; a refusal only shows a
        // toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestedPicker records which source dialog to reopen once permission is granted.
        if (imagePickerUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            // Permission granted: continue with the pending pick
            if (requestedPicker == 0) {
                showImageSourceDialog()
            } else if (requestedPicker == 1) {
                showVideoSourceDialog()
            }
        } else {
            Toast.makeText(this, "\u9700\u8981\u6743\u9650\u624d\u80fd\u9009\u62e9\u56fe\u7247", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Images returned under REQUEST_CONTENT_IMAGE are uploaded as type 0.
        if (requestCode == REQUEST_CONTENT_IMAGE && resultCode == RESULT_OK) {
            data!!.data?.let { uri ->
                val fileName = getFileName(uri)

                val path = GetFilePathFromUri.getFileAbsolutePath(this, uri)

                if (path != null) {
                    val fileType = 0

                    mPresenter?.obsUploadFile(
                        fileType,
                        fileName,
                        File(path)
                    )
                }
            }
        } else if (requestCode == REQUEST_WX_IMAGE && resultCode == RESULT_OK) {
            // The share image is cropped at a fixed 1:1 whatever the cover ratio, and the crop
            // returns as REQUEST_CROP_WX_IMAGE.
            val cropIntent = Intent(this, CropImageActivity::class.java).apply {
                setData(data!!.data)
                putExtra("RATIO", "1:1")
            }
            startActivityForResult(cropIntent, REQUEST_CROP_WX_IMAGE)
        } else if (requestCode == REQUEST_CROP_WX_IMAGE && resultCode == RESULT_OK) {
            // Show the cropped share image
            binding.selectWxImage.setImageURI(data!!.data)
            // The crop is uploaded as type 2, so shareImage replaces the default logo URL when the
            // upload returns.
            data.data?.let { uri ->
                val fileName = getFileName(uri)

                val path = GetFilePathFromUri.getFileAbsolutePath(this, uri)

                if (path != null) {
                    val fileType = 2

                    mPresenter?.obsUploadFile(
                        fileType,
                        fileName,
                        File(path)
                    )
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Any other code is handled only on RESULT_OK, so cancelled picks and crops change
            // nothing.
            when (requestCode) {
                REQUEST_GALLERY -> {
                    data?.data?.let { uri ->
                        startCropActivity(uri)
                    }
                }

                REQUEST_CAMERA -> {
                    // The camera result is read from the uri the helper kept, not from data.
                    imagePickerUtils.getLastCameraImageUri()?.let { uri ->
                        startCropActivity(uri)

                    }

                }

                REQUEST_CROP_IMAGE -> {
                    // Cropped cover image: show it in the dialog's container
                    val uri = data?.data ?: return
                    // Each cropped cover gets its own preview with a delete icon inside the
                    // dialog.
                    val imageItem = layoutInflater.inflate(R.layout.image_item, null)
                    imageItem.findViewById<ImageView>(R.id.imageView).setImageURI(uri)
                    imageItem.findViewById<ImageView>(R.id.deleteView).setOnClickListener {
                        // The index is looked up at click time because earlier deletions shift
                        // positions; the same index is removed from coverImgUrlUri to keep both
                        // lists aligned.
                        val indexToRemove = threeImagesContainer.indexOfChild(imageItem)

                        threeImagesContainer.removeViewAt(indexToRemove)

                        imgs--

                        // The uri list is kept in step with the container's children
                        coverImgUrlUri.removeAt(indexToRemove)

                    }
                    // The view and the uri are appended together, which keeps index i of the
                    // container matching coverImgUrlUri[i].
                    threeImagesContainer.addView(imageItem)
                    coverImgUrlUri.add(uri)
                    imgs++
                }
            }
        }
    }

    /**
     * Routes each upload answer by type: 1 covers, 2 share image, 3 video, 4 background audio; the
     * URL comes from the JSON "url" field, or "" when absent.
     */
    override fun obsUploadFile(type: Int, name: String, data: String) {
        var json = JSONObject(data)
        val url = json.optString("url")
        when (type) {
            0 -> {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)

                val dialogWidth = displayMetrics.widthPixels
                runOnUiThread {
                }
            }

            1 -> {
                // Cover images are joined into a comma separated list
                coverImgUrlList.add(url)
                // The whole list is rejoined after every upload, so ["a", "b"] becomes "a,b".
                val coverImgUrlStrBuilder = StringBuilder()
                for (i in 0 until coverImgUrlList.size) {
                    coverImgUrlStrBuilder.append(coverImgUrlList[i])
                    if (i != coverImgUrlList.size - 1) {
                        coverImgUrlStrBuilder.append(",")
                    }
                }
                coverImgUrlStr = coverImgUrlStrBuilder.toString()
            }

            2 -> {

                shareImage = url
            }

            3 -> {
                videoUrl = url

            }

            4 -> {
                bgAudio = url

            }
        }
    }

    /**
     * Set only by the edit-mode save button and cleared in addSaveallSuccess when consumed.
     */
    private var onlySave = false
    /**
     * On code 0 it stores the new id, then sends the column data (addSaveall) and the topics
     * (updateZt); any other code shows the message and drops the loading indicator. The column
     * fields are empty strings if no column was chosen.
     */
    override fun saveOrUpdateSuccess(data: SaveOrUpdateResponse) {
        if (data.code == 0) {
            contentId = data.cmsContentPhotoVO.id
            val contentInfo = ContentInfo(
                contentsectionType,
                contentsectionId,
                contentsectionName,
                data.cmsContentPhotoVO.id,
                data.cmsContentPhotoVO.dataObjId,
                data.cmsContentPhotoVO.cpId,
                data.cmsContentPhotoVO.title,
                data.cmsContentPhotoVO.isRecommend
            )
            mPresenter?.addSaveall(
                cbToken,
                appId,
                listOf(contentInfo),
                baseUrl
            )
            // The answer to updateZt is not handled in this class; only addSaveall continues the
            // chain.
            mPresenter?.updateZt(
                cbToken, UpdateZt(
                    contentId,
                    typeTitle,
                    typeIds,
                    appId
                ), baseUrl
            )
        } else {
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            dismissLoad()
        }

    }

    /**
     * Ends the save in one of three ways: edit-mode save, draft, or submit, which goes on to
     * approval.
     */
    override fun addSaveallSuccess(data: SuccessData) {
        if (data.code == 0) {
            val createProIns = CreateProIns("$officialId", "$contentId", "2")
            // onlySave is checked before isDraft, so the edit-mode save button never triggers the
            // draft cleanup.
            if (onlySave) {
                onlySave = false
                Toast.makeText(this, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT).show()
                finish()
            } else if (isDraft) {
                // Drafts call deleteRedis with the content id before closing.
                mPresenter?.deleteRedis(baseUrl, cbToken, appId, "$contentId")
                Toast.makeText(this, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // With the approval switch on, a process instance is created and
                // createProInsSuccess finishes; otherwise selfApprove's callback closes the form
                // or reports the error.
                if (binding.auditSwitch.isChecked) {
                    mPresenter?.createProIns(cbToken, appId, createProIns, baseUrl)
                } else {
                    mPresenter?.selfApprove(
                        baseUrl, cbToken,
                        "$contentId"
                    ) {
                        if (it.code == 0) {
                            dismissLoad()
                            finish()
                            Toast.makeText(this, "\u63d0\u4ea4\u6210\u529f", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                            dismissLoad()
                        }
                    }
                }

            }
        } else {
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            dismissLoad()
        }
    }

    /**
     * Final step of the approval path: closes the form on code 0, otherwise keeps it open with the
     * server message.
     */
    override fun createProInsSuccess(data: SuccessData) {
        if (data.code == 0) {
            dismissLoad()
            finish()
            Toast.makeText(this, "\u63d0\u4ea4\u6210\u529f", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            dismissLoad()
        }
    }

    /**
     * Also reachable through NewMediaView, so the presenter can drop the indicator after a failed
     * call.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Cover crops use currentRatio, and the result comes back as REQUEST_CROP_IMAGE.
     */
    private fun startCropActivity(uri: Uri) {
        val intent = Intent(this, CropImageActivity::class.java).apply {
            data = uri
            putExtra("RATIO", currentRatio)
        }
        startActivityForResult(intent, REQUEST_CROP_IMAGE)
    }

    // Column selection
    override fun getUserPlateScopeSuccess(data: SuccessData) {
        // data.data holds a JSON array of TreeNode that Gson parses for the tree adapter.
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dept_dialog, null)
        val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recyclerView)
        val title = dialogLayout.findViewById<FontTextView>(R.id.title)
        val button = dialogLayout.findViewById<Button>(R.id.confirm)
        button.visibility = VISIBLE
        title.text = "\u9009\u62e9\u63a8\u9001\u680f\u76ee"
        builder.setView(dialogLayout)
        val dialog = builder.create()
        val gson = Gson()
        val treeNodeArray = gson.fromJson(data.data, Array<TreeNode>::class.java)
        val trees = treeNodeArray.toList()
        // The adapter reports the full selection after each change, and that list is kept in
        // selectedNode.
        val treesAdapter = TreesAdapter(trees) { selectedNodes ->
            println("selectedNodeList==$selectedNodes")
            selectedNode = selectedNodes
        }
        // The builders are created once per dialog and filled on confirm.
        val nameBuilder = StringBuilder()
        val typeBuilder = StringBuilder()
        val idBuilder = StringBuilder()
        button.setOnClickListener {
            selectedNode.forEachIndexed { ix, data ->
                nameBuilder.append(data.name)
                typeBuilder.append(data.type)
                idBuilder.append(data.id)
                // Names, types and ids are joined in parallel: nodes A (id 1, type t1) and B (id
                // 2, type t2) give "A,B", "t1,t2" and "1,2"; an empty selection leaves the old
                // values unchanged.
                if (ix != (selectedNode.lastIndex)) {
                    nameBuilder.append(",")
                    typeBuilder.append(",")
                    idBuilder.append(",")
                }
                // Assigned on every pass, so the values left by the last pass are the complete
                // joined strings.
                binding.columnText.text = nameBuilder
                contentsectionName = nameBuilder.toString()
                contentsectionType = typeBuilder.toString()
                contentsectionId = idBuilder.toString()
            }
            dialog.dismiss()
        }
        recyclerView.adapter = treesAdapter
        dialog.show()
        val window = dialog.window
        window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The last selection reported by the tree adapter; it stays in the field after the dialog
     * closes.
     */
    private var selectedNode: List<TreeNode> = emptyList()

    // Topic selection
    override fun getSubjectListSuccess(data: SubjectResponse) {
        // Same flow as the column dialog, built from data.rows with topic names and ids.
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dept_dialog, null)
        val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recyclerView)
        val title = dialogLayout.findViewById<FontTextView>(R.id.title)
        title.text = "\u9009\u62e9\u4e13\u9898"
        val button = dialogLayout.findViewById<Button>(R.id.confirm)
        button.visibility = VISIBLE
        builder.setView(dialogLayout)
        val dialog = builder.create()
        val treesAdapter = SubjectTreesAdapter(data.rows) { selectedNodeList ->
            selectedSubjectNode = selectedNodeList
        }
        val nameBuilder = StringBuilder()
        val idBuilder = StringBuilder()
        button.setOnClickListener {
            selectedSubjectNode.forEachIndexed { ix, data ->
                nameBuilder.append(data.subjectName)
                idBuilder.append(data.id)
                if (ix != (selectedSubjectNode.lastIndex)) {
                    nameBuilder.append(",")
                    idBuilder.append(",")
                }
                // typeTitle and typeIds go into the request and into updateZt after the save.
                binding.topic.text = nameBuilder
                typeTitle = nameBuilder.toString()
                typeIds = idBuilder.toString()
            }
            dialog.dismiss()
        }
        recyclerView.adapter = treesAdapter
        dialog.show()
        val window = dialog.window
        window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The last topic selection reported by SubjectTreesAdapter.
     */
    private var selectedSubjectNode: List<SubjectTreeNode> = emptyList()

    // Keyword selection
    override fun getKeywordSuccess(data: KeyResponse) {
        // Keywords are shown in a four-column grid, and the selection is read from the adapter on
        // confirm.
        val builder = AlertDialog.Builder(this)
        val dialogLayout = this.layoutInflater.inflate(R.layout.dept_dialog, null)
        val recyclerView = dialogLayout.findViewById<RecyclerView>(R.id.recyclerView)
        val title = dialogLayout.findViewById<FontTextView>(R.id.title)
        title.text = "\u9009\u62e9\u5173\u952e\u8bcd"
        val button = dialogLayout.findViewById<Button>(R.id.confirm)
        button.visibility = VISIBLE
        // Add a new keyword
        val addKeywordButton = dialogLayout.findViewById<Button>(R.id.add)
        addKeywordButton.visibility = VISIBLE
        recyclerView.layoutManager =
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // The callback is empty because confirm asks the adapter for the selected items directly.
        val treesAdapter =
            SimpleKeyNameMultiSelectAdapter(data.rows) { }
        recyclerView.adapter = treesAdapter
        val nameBuilder = StringBuilder()
        val idBuilder = StringBuilder()
        button.setOnClickListener {
            treesAdapter.getSelectedItems().forEachIndexed { ix, data ->
                nameBuilder.append(data.keyName)
                idBuilder.append(data.keyId)
                // The selection is fetched again each pass to find the last index, so no comma
                // follows the last name.
                if (ix != (treesAdapter.getSelectedItems().lastIndex)) {
                    nameBuilder.append(",")
                    idBuilder.append(",")
                }
                // Only names are shown, and this text is what submit sends as keywords.
                binding.word.text = nameBuilder
            }
            dialog.dismiss()
        }
        // Opens a second dialog to store a new keyword on the server.
        addKeywordButton.setOnClickListener {
            // Manually enter a keyword
            val keywordBuilder = AlertDialog.Builder(this)
            val keywordLayout = this.layoutInflater.inflate(R.layout.opinin_dialog, null)
            keywordLayout.findViewById<TextView>(R.id.op_text).visibility = GONE
            val editText = keywordLayout.findViewById<EditText>(R.id.op_edi)
            editText.visibility = VISIBLE
            editText.hint = "\u8bf7\u8f93\u5165\u5173\u952e\u8bcd"
            val addButton = keywordLayout.findViewById<Button>(R.id.btn_confirm)
            val noButton = keywordLayout.findViewById<Button>(R.id.btn_cancel)
            noButton.visibility = VISIBLE
            keywordBuilder.setView(keywordLayout)
            val keywordDialog = keywordBuilder.create()
            addButton.setOnClickListener {
                // Empty input only shows a toast and keeps the dialog open.
                if (editText.text.isNotEmpty()) {
                    // When saveKeyword calls back, both dialogs close; the keyword list has to be
                    // reopened to select the new word.
                    mPresenter?.saveKeyword(
                        baseUrl,
                        cbToken,
                        appId,
                        editText.text.toString()
                    ) {
                        keywordDialog.dismiss()
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(this, "\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            noButton.setOnClickListener {
                keywordDialog?.dismiss()
            }
            keywordDialog?.show()
        }
        dialog.show()
        val window = dialog.window
        window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Content uris take DISPLAY_NAME from the first query row; any other uri, or a missing name,
     * falls back to the last path segment, so "/x/y/pic.jpg" gives "pic.jpg". The final assertion
     * throws if neither yields a name.
     */
    private fun getFileName(uri: Uri): String {
        var result: String? = null

        if (uri.scheme == "content") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    result = cursor.getString(columnIndex)
                }
            }
        }

        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')
            // A path without '/' gives -1 here and is kept whole.
            if (cut != -1) {
                result = result?.substring(result?.lastIndexOf('/')!! + 1)
            }
        }

        return result!!
    }

    /**
     * Setup happens in initView, so these hooks are left empty.
     */
    override fun initVariable() {

    }

    override fun loadData() {

    }
}

/*
 * Drives a form for composing, editing and reviewing a text entry, with a rich-text editor,
 * metadata fields, a broadcast-style picker, a category tree picker and a two-column grid of
 * attachments. loadData reads the intent extras and branches on fromIndex into create (0), edit (1
 * and 3) or review (2) behaviour. The non-create branches ask the presenter for the stored entry,
 * which comes back through queryTextDetailSuccess and fills the form and the shared fields.
 * Editing the HTML recomputes estimated lead and body durations, and getParam snapshots the form
 * plus otherFiles, showWay, category, durations and calendar for each create or update request.
 * Replies arrive as callbacks where code 0 means success; picked files go through onActivityResult
 * to the presenter's upload, and its result is appended to the grid in obsUploadFile.
 */
package com.dalrotia.client.ui.module_province.wengao

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.CreateTextEntity
import com.brineno.guanhuaiclient.entity.OtherFile
import com.brineno.guanhuaiclient.entity.QueryTextResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.NewWengaoLayoutBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.databinding.ZipItemBinding
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_province.cb.ButtonStateManager
import com.dalrotia.client.ui.module_province.cb.ImagePickerUtils
import com.dalrotia.client.ui.module_province.cb.tree.TreeAdapter
import com.dalrotia.client.util.GetFilePathFromUri
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Acts as the presenter's view: it starts requests through mPresenter and receives results either
 * through the overridden NewWenGaoView methods or through the lambdas passed to each presenter
 * call.
 */
class NewWenGaoActivity : BaseActivity<NewWenGaoPresenter, NewWengaoLayoutBinding>(), NewWenGaoView {
    /**
     * Passed to imagePickerUtils by showImageSourceDialog; onActivityResult here does not branch
     * on this code or REQUEST_CAMERA.
     */
    private val REQUEST_GALLERY = 101 // 相册请求码
    private val REQUEST_CAMERA = 102  // 拍照请求码

    /**
     * Kept as a string from the intent but converted with toInt for several presenter calls, so it
     * must hold a decimal integer or those calls throw NumberFormatException.
     */
    internal var appId = ""
    /**
     * Selects the screen mode in loadData: 0 creates, 1 and 3 edit an existing entry, 2 opens it
     * for review. FileListAdapter also reads it to hide delete icons in mode 2 and to re-add the
     * upload tile in mode 1.
     */
    private var fromIndex = 0
    private var baseUrl = ""
    private var contentsectionType = ""
    /**
     * categoryId and categoryName are set together, either from the tree picker in
     * getUserPlateScopeSuccess or from the loaded entry, and both go into getParam.
     */
    private var categoryId = 0
    private var categoryName = ""
    private var contentId = 0
    /**
     * Backs the attachment grid. Its items can include a placeholder whose url is "add"; that
     * entry is drawn as the upload button and is removed from the list by getParam before sending.
     */
    private val fileAdapter = FileListAdapter()
    private val FILE_PICKER_REQUEST_CODE = 1
    private val PDF_PICKER_REQUEST_CODE = 2
    /**
     * Attachments that getParam serialises. Reassigned rather than mutated: += and filter create
     * new lists, which are then pushed into fileAdapter with setList.
     */
    private var otherFiles = listOf<OtherFile>()
    /**
     * Estimated seconds, written by the editor's text listener and by queryTextDetailSuccess, sent
     * both as a number and as a formatted string.
     */
    private var contentDuration = 0
    private var introductionDuration = 0
    internal var cbToken = ""
    internal var textId = ""
    /**
     * Overwritten in loadData from the "name" extra before any request uses it; an absent extra
     * becomes the text "null" because of toString on a null value.
     */
    private var name = "青禾"
    /**
     * Server address for every presenter call; replaced in loadData from the "url" extra. internal
     * so the nested handler classes can read it.
     */
    internal var url = "www"
    private var officialId = 0
    /**
     * Code for the broadcast style, 1 to 7. The default 3 matches the label that initView puts
     * into binding.type, and the code-to-label table appears in both showActDialog and
     * queryTextDetailSuccess, so the two must be changed together.
     */
    private var showWay = 3
    private var status = 0
    /**
     * Shared by the date and time pickers, which update it in place, and read by getParam; it
     * starts at the moment the activity is created.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Never assigned within this class, so anything touching it must first initialise it or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePickerUtils: ImagePickerUtils


    override fun initVariable() {

    }

    /**
     * Sets up the editor, the formatting toolbar and default listeners. The save, submit and
     * delete listeners set here are the create-mode ones; loadData replaces some of them per mode,
     * and since a view keeps one click listener, whichever assignment runs last decides the
     * behaviour.
     */
    override fun initView() {
        binding.topTitle.imgBack.setOnClickListener {
            finish()
        }

        binding.editor.setEditorFontSize(18)
        binding.editor.setPadding(10, 10, 10, 10)
        binding.editor.setPlaceholder("输入内容...")

        initButtonStates()
        // Asks the presenter for the category tree; the reply reaches getUserPlateScopeSuccess,
        // which shows it in a dialog.
        binding.columnText.setOnClickListener {
            mPresenter?.getAllSection(url, cbToken, appId.toInt())
        }
        // The initial text uses colons in the time part; it is replaced by showTimePicker or by
        // the loaded entry's showTime.
        binding.showDate.text = getFormattedDateTimeLegacy()
        binding.showDate.setOnClickListener {
            showDatePicker(binding.showDate)
        }
        // The order of these labels fixes nothing by itself, since showActDialog maps each label
        // text to its showWay code by matching the string.
        binding.type.setOnClickListener {
            showActDialog(arrayListOf("无", "口播", "现配", "图像", "口播+现配", "标板", "待播"))
        }
        binding.type.text = "现配"
        // Seeds the two section markers that calculateTextWordCount looks for; removing either
        // marker from the editor makes that section count as zero.
        binding.editor.html = "<p>【导语】</p><p><br/></p><p>【正文】</p>"
        // Passing true locks the two duration fields while keeping their text colour, so they only
        // display what the text listener writes.
        binding.introductionDurationS.setDisabledButKeepColor(true)
        binding.contentDurationS.setDisabledButKeepColor(true)

        // Runs on every editor change. Example for the seeded HTML: the lead section between the
        // markers is the markup between them, 19 characters, giving 3 seconds and "00'00'03"; the
        // body after its marker is four characters of closing tag, giving 0 seconds.
        binding.editor.setOnTextChangeListener { html ->
            // 1. 统计导语和正文字数
            val (introductionText, contentText) = calculateTextWordCount(html)
            // 2. 计算时长（秒）
            val introductionSeconds = calculateSpeechDuration(introductionText)
            val contentSeconds = calculateSpeechDuration(contentText)
            // 3. 更新UI
            introductionDuration = introductionSeconds
            contentDuration = contentSeconds
            binding.introductionDurationS.setText(formatToTimeString(introductionSeconds))
            binding.contentDurationS.setText(formatToTimeString(contentSeconds))
        }

        // Create-mode submit: requires a title and a chosen column, sends createText and closes
        // the screen only when the reply code is 0.
        binding.btnSubmit.setOnClickListener {
            if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                mPresenter?.createText(url, cbToken, getParam()) { data ->
                    if (data.code == 0) {
                        finish()
                    } else {
                        Toast.makeText(this@NewWenGaoActivity, data.msg, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
            }
        }

        // Create-mode save: same request as submit, but keeps the screen open and shows a loading
        // overlay that the reply callback dismisses.
        binding.btnSave.setOnClickListener {
            if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                asLoading.show()
                mPresenter?.createText(
                    url,
                    cbToken,
                    getParam()
                ) { data ->
                    dismissLoad()
                    if (data.code == 0) {
                        Toast.makeText(this@NewWenGaoActivity, "保存成功", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(this@NewWenGaoActivity, data.msg, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
            }
        }

        // Confirms before deleting; only the confirm action calls deleteText, and the screen
        // closes only if the reply code is 0.
        binding.btnDelete.setOnClickListener {
            XPopup.Builder(this@NewWenGaoActivity)
                .asCustom(NormalConfirmPopup(
                    this@NewWenGaoActivity,
                    "删除提醒",
                    "是否要删除文章",
                    "取消",
                    "确定",
                    object : PopConfirmListener {
                        override fun onConfirm() {
                            mPresenter?.deleteText(url, cbToken, appId, textId) { if (it.code == 0) finish() }
                        }
                    },
                ))
                .show()

        }

    }

    /**
     * Builds the request body positionally, so the argument order must match CreateTextEntity's
     * constructor. Attachments are turned into a JSON array string after dropping the "add"
     * placeholder; the durations are sent both in seconds and formatted; the calendar time and the
     * showDate text are both included, each formatted separately.
     */
    fun getParam(): CreateTextEntity {
        return CreateTextEntity(
            appId.toInt(),
            Gson().toJson(otherFiles.filter { it.url != "add" }),
            binding.authorName.text.toString(),
            categoryId,
            categoryName,
            binding.editor.html,
            contentDuration,
            formatToTimeString(contentDuration),
            SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault()).format(calendar.time),
            name,
            binding.editorEt.text.toString(),
            textId,
            introductionDuration,
            formatToTimeString(introductionDuration),
            binding.word.text.toString(),
            binding.photographerName.text.toString(),
            binding.reporterName.text.toString(),
            binding.showDate.text.toString(),
            showWay,
            status,
            binding.titleEt.text.toString()
        )
    }

    // 将秒数格式化为 时'分'秒
    private fun formatToTimeString(totalSeconds: Int): String {
        // Hours are not capped at 24 or 99, so a large input just widens that field; for example
        // 3725 seconds gives 1 hour, 2 minutes, 5 seconds, printed as "01'02'05".
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // 确保每位数字占2位（如01'05'09）
        return String.format("%02d'%02d'%02d", hours, minutes, seconds)
    }

    /**
     * Splits the editor HTML at the two section markers and returns (lead count, body count). It
     * works on the raw HTML, so tag characters count toward the totals; only runs of two or more
     * slashes and whitespace are removed in pure-text mode.
     */
    private fun calculateTextWordCount(
        userHtml: String,
        isPureText: Boolean = true
    ): Pair<Int, Int> {
        // An empty or null-free but blank-length string short-circuits to (0, 0) before any
        // indexOf work.
        if (TextUtils.isEmpty(userHtml)) return Pair(0, 0)

        // 1. 换行符标准化
        val normalizedHtml = userHtml.replace("\r\n", "\n").replace("\r", "\n")

        // 2. 找到【导语】和【正文】的位置
        val introStart = normalizedHtml.indexOf("【导语】")
        // indexOf finds the first occurrence of each marker, so a repeated marker only changes
        // where a section ends, not where it starts.
        val contentStart = normalizedHtml.indexOf("【正文】")

        // 3. 提取导语文本（导语 → 正文之间的内容）
        val introductionText = if (introStart != -1) {
            // 确定导语的结束位置（正文起始位置）
            val introEnd = if (contentStart != -1 && contentStart > introStart) {
                // If the body marker comes before the lead marker, or is absent, the lead runs to
                // the end of the HTML and can include the body marker and text.
                contentStart
            } else {
                normalizedHtml.length // 无正文时，导语到结尾
            }
            // 导语起始位置从"【导语】"后的第一个字符开始
            val introTextStart = introStart + "【导语】".length
            normalizedHtml.substring(introTextStart, introEnd)
        } else {
            "" // 无导语时返回空
        }

        // 4. 提取正文文本（正文 → 结尾的内容）
        val contentText = if (contentStart != -1) {
            // 正文起始位置从"【正文】"后的第一个字符开始
            val contentTextStart = contentStart + "【正文】".length
            // The body always runs to the end, whatever comes after its marker.
            normalizedHtml.substring(contentTextStart)
        } else {
            "" // 无正文时返回空
        }

        // 最终计数结果（纯文本/原始文本）
        return Pair(
            if (isPureText) countPureText(introductionText) else introductionText.length,
            if (isPureText) countPureText(contentText) else contentText.length
        )
    }

    // 纯文本计数：去除斜杠序列、空白和换行后的长度
    private fun countPureText(text: String): Int {
        // "\s+" already covers tabs and newlines; a single "/" is kept, so "<br/>" still counts
        // five characters while "//" is removed.
        val pattern = "//+|\\s+|\t|\n"
        return Regex(pattern).replace(text, "").length
    }

    /**
     * 根据字数计算播出时长（秒）
     */
    private fun calculateSpeechDuration(wordCount: Int): Int {
        // Zero or negative counts map to 0 seconds, so an empty section shows "00'00'00".
        if (wordCount <= 0) return 0

        // 基本逻辑：每分钟300字，另外每满100字加5秒
        val baseSeconds = wordCount / 300.0
        // Adds 5 seconds for each full 100 characters. Example with 600 characters: 600 / 300 =
        // 2.0 minutes, so 120 seconds, plus 6 × 5 = 30, giving 150 seconds; the final toInt
        // truncates any fraction.
        val additionalSeconds = (wordCount / 100.0).toInt() * 5.0
        return (baseSeconds * 60 + additionalSeconds).toInt()
    }

    /**
     * Reads the launch extras, then configures the screen for the mode in fromIndex. Using
     * toString or string templates on getStringExtra turns a missing extra into "null", so modes
     * 1, 2 and 3 need a numeric "textId" extra for textId.toInt to succeed.
     */
    override fun loadData() {
        cbToken = intent.getStringExtra("cbToken").toString()
        baseUrl = "${intent.getStringExtra("baseUrl")}"
        appId = intent.getStringExtra("appId").toString()
        textId = "${intent.getStringExtra("textId")}"
        officialId = intent.getIntExtra("officialId", 0)
        fromIndex = intent.getIntExtra("fromIndex", 0)
        name = intent.getStringExtra("name").toString()
        url = intent.getStringExtra("url").toString()


        when (fromIndex) {
            // Create mode: the upload placeholder is put into otherFiles itself, so later uploads
            // are appended after it and it stays first in the grid.
            0 -> {
                binding.topTitle.title.setText("新建文稿")
                binding.zipRecyclerView.setAdapter(fileAdapter)
                otherFiles += OtherFile("0", "add", 10000L, "success")
                fileAdapter.setList(otherFiles)
            }

            // Mode 3 hides the buttons container, loads the entry and rebinds save and submit to
            // updateText instead of createText.
            3 -> {
                //编辑我的文稿
                binding.buttons.visibility = View.GONE
                binding.topTitle.title.setText("我的文稿")
                binding.zipRecyclerView.setAdapter(fileAdapter)
                mPresenter?.queryTextDetail(
                    url,
                    cbToken,
                    appId.toInt(),
                    textId.toInt()
                )
                // Mode 3 save updates and stays on screen, dismissing the overlay before reading
                // the reply.
                binding.btnSave.setOnClickListener {
                    if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                        asLoading.show()
                        mPresenter?.updateText(
                            url,
                            cbToken,
                            getParam()
                        ) { data ->
                            dismissLoad()
                            if (data.code == 0) {
                                Toast.makeText(
                                    this@NewWenGaoActivity,
                                    "保存成功",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this@NewWenGaoActivity,
                                    data.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
                    }
                }

                binding.btnSubmit.setOnClickListener {
                    if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                        mPresenter?.updateText(
                            url,
                            cbToken,
                            getParam()
                        ) { data ->
                            if (data.code == 0) {
                                finish()
                            } else {
                                Toast.makeText(
                                    this@NewWenGaoActivity,
                                    data.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Mode 1 is the same edit flow as mode 3 but keeps the buttons visible;
            // queryTextDetailSuccess then decides, from the entry's status, whether submit or
            // delete is shown.
            1 -> {
                //我的文稿
                binding.topTitle.title.setText("我的文稿")
                binding.zipRecyclerView.setAdapter(fileAdapter)
                mPresenter?.queryTextDetail(
                    url,
                    cbToken,
                    appId.toInt(),
                    textId.toInt()
                )
                // Unlike mode 3, a successful save in mode 1 closes the screen; dismissLoad runs
                // after the toast or finish call.
                binding.btnSave.setOnClickListener {
                    if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                        asLoading.show()
                        mPresenter?.updateText(
                            url,
                            cbToken,
                            getParam()
                        ) { data ->
                            if (data.code == 0) {
                                finish()
                            } else {
                                Toast.makeText(
                                    this@NewWenGaoActivity,
                                    data.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            dismissLoad()
                        }
                    } else {
                        Toast.makeText(this, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
                    }
                }
                binding.btnSubmit.setOnClickListener {
                    if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                        mPresenter?.updateText(
                            url,
                            cbToken,
                            getParam()
                        ) { data ->
                            if (data.code == 0) {
                                finish()
                            } else {
                                Toast.makeText(
                                    this@NewWenGaoActivity,
                                    data.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Review mode: every field is locked and the toolbar rows are hidden, while the three
            // buttons become edit, approve and return.
            2 -> {
                //审核
                binding.columnText.isEnabled = false
                binding.type.isEnabled = false
                binding.titleEt.setDisabledButKeepColor(true)
                binding.showDate.isEnabled = false
                binding.word.setDisabledButKeepColor(true)
                binding.editorEt.setDisabledButKeepColor(true)
                binding.authorName.setDisabledButKeepColor(true)
                binding.reporterName.setDisabledButKeepColor(true)
                binding.photographerName.setDisabledButKeepColor(true)
                binding.editor.isEnabled = false
                binding.tableOne.visibility = View.GONE
                binding.tableTwo.visibility = View.GONE
                binding.btnSubmit.text = "编辑"
                binding.btnSubmit.visibility = View.VISIBLE
                // Edit in review mode chains three steps: getRedis must reply 0, then updateText
                // must reply 0, and only then are the fields unlocked and submit rebound; a
                // non-zero code at either step shows its message and leaves the form locked.
                binding.btnSubmit.setOnClickListener {
                    mPresenter?.getRedis(
                        url,
                        cbToken,
                        appId,
                        textId
                    ) { data ->
                        if (data.code == 0) {
                            mPresenter?.updateText(
                                url,
                                cbToken,
                                getParam()
                            ) { data ->
                                if (data.code == 0) {
                                    // Unlocking passes false, which re-enables each field; the
                                    // colour fixed while locked stays in place.
                                    binding.columnText.isEnabled = true
                                    binding.type.isEnabled = true
                                    binding.titleEt.setDisabledButKeepColor(false)
                                    binding.showDate.isEnabled = true
                                    binding.word.setDisabledButKeepColor(false)
                                    binding.editorEt.setDisabledButKeepColor(false)
                                    binding.authorName.setDisabledButKeepColor(false)
                                    binding.reporterName.setDisabledButKeepColor(false)
                                    binding.photographerName.setDisabledButKeepColor(
                                        false
                                    )
                                    binding.editor.isEnabled = true
                                    binding.tableOne.visibility = View.VISIBLE
                                    binding.tableTwo.visibility = View.VISIBLE
                                    binding.topTitle.title.setText("我的文稿")
                                    binding.btnSubmit.setText("提交")
                                    // The rebound submit sends updateText and closes the screen on
                                    // code 0; delete and save are hidden so approve and return are
                                    // no longer offered.
                                    binding.btnSubmit.setOnClickListener {
                                        mPresenter?.updateText(
                                            url,
                                            cbToken,
                                            getParam()
                                        ) { data ->
                                            if (data.code == 0) {
                                                finish()
                                            } else {
                                                Toast.makeText(
                                                    this@NewWenGaoActivity,
                                                    data.msg,
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    }
                                    binding.btnDelete.visibility = View.GONE
                                    binding.btnSave.visibility = View.GONE
                                } else {
                                    Toast.makeText(
                                        this@NewWenGaoActivity,
                                        data.msg,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@NewWenGaoActivity,
                                data.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        dismissLoad()
                    }
                }
                // Approve and return reuse the delete and save buttons, passing 1 and 0 to
                // reviewText.
                binding.btnDelete.setText("同意")
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDelete.setOnClickListener {
                    reviewText(1)
                }
                binding.btnSave.setText("退回")
                binding.btnSave.setOnClickListener {
                    reviewText(0)
                }
                binding.topTitle.title.setText("待审文稿")
                binding.zipRecyclerView.setAdapter(fileAdapter)
                mPresenter?.queryTextDetail(
                    url,
                    cbToken,
                    appId.toInt(),
                    textId.toInt()
                )
            }
        }
        // Runs after the mode branch, so every mode gets a two-column grid.
        binding.zipRecyclerView.setLayoutManager(GridLayoutManager(this, 2))
    }

    /**
     * Shows an opinion dialog and sends the typed text with isApprove (1 approve, 0 return). The
     * dialog closes before the request, the reply message is shown whatever the code, and the
     * screen closes when the code is 0.
     */
    private fun reviewText(isApprove: Int) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        // Inflating with a null parent drops the root's layout parameters; the dialog's setView
        // supplies the container instead.
        val dialogView = inflater.inflate(R.layout.opinin_dialog, null)

        val textView = dialogView.findViewById<TextView>(R.id.op_text)
        textView.visibility = View.GONE
        val edtText = dialogView.findViewById<EditText>(R.id.op_edi)
        edtText.visibility = View.VISIBLE

        val btnText = dialogView.findViewById<Button>(R.id.btn_confirm)

        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        btnText.setOnClickListener {
            alertDialog.dismiss()
            mPresenter?.reviewText(
                url,
                cbToken,
                appId,
                edtText.text.toString(),
                isApprove,
                textId
            ) { data ->
                if (data.code == 0) {
                    finish()
                }
                Toast.makeText(this@NewWenGaoActivity, data.msg, Toast.LENGTH_SHORT).show()
            }
        }
        alertDialog.show()

    }

    /**
     * Shows the given labels in a list dialog; tapping one writes it into binding.type, stores its
     * showWay code and closes the dialog.
     */
    private fun showActDialog(list: ArrayList<String>) {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = this.layoutInflater.inflate(R.layout.dept_dialog, null)

        val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)

        val textView = dialogView.findViewById<FontTextView>(R.id.title)
        textView.text = "播出方式"

        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        // Declared locally so it can reach the outer binding and showWay while holding the dialog
        // it must dismiss.
        class ListAdapter(alertDialog: AlertDialog) :
            BindingQuickAdapter<String, TextviewItemNewBinding>(), LoadMoreModule {
            val dialog = alertDialog

            override fun convert(
                holder: BindingHolder<TextviewItemNewBinding>,
                item: String
            ) {
                holder.binding.title.setText(item)
                holder.binding.title.setOnClickListener {

                    binding.type.setText(item)
                    // A label not covered here leaves showWay unchanged while the displayed text
                    // still changes.
                    when (item) {
                        "无" -> showWay = 1
                        "口播" -> showWay = 2
                        "现配" -> showWay = 3
                        "图像" -> showWay = 4
                        "口播+现配" -> showWay = 5
                        "标板" -> showWay = 6
                        "待播" -> showWay = 7
                    }

                    dialog.dismiss()

                }
            }
        }

        val opAdapter = ListAdapter(alertDialog)
        recyclerView.adapter = opAdapter
        opAdapter.setList(list)

        alertDialog.show()
    }


    /**
     * Empty implementation of the view callback; nothing happens for that upload path on this
     * screen.
     */
    override fun obsUploadFileForBX(type: Int, name: String, data: String) {

    }

    /**
     * Receives the upload reply as a JSON string. On code 0 a new OtherFile with the given name
     * and returned url is appended; the list and the grid height are updated on the main thread
     * through runOnUiThread.
     */
    override fun obsUploadFile(type: Int, name: String, data: String) {
        val json = JSONObject(data)
        var code = json.optInt("code")
        // This local url shadows the field of the same name, so the server address used for
        // requests is not changed.
        var url = json.optString("url")
        if (code == 0) {
            otherFiles += OtherFile(name, url, 10000, "success")
            runOnUiThread {
                fileAdapter.setList(otherFiles)
                // Rows are items divided by two, rounded up; for example 3 items give (3 + 1) / 2
                // = 2.
                setRecyclerViewHeightBasedOnChildren(
                    fileAdapter.recyclerView,
                    (fileAdapter.itemCount + 1) / 2
                )
            }
        }

    }

    /**
     * resolveActivity returns null when no installed app handles the link, in which case nothing
     * is opened and no message is shown.
     */
    private fun openUrlInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // 检查是否有应用可以处理此Intent
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }


    /**
     * The type comes from the clicked tile's name: "0" opens a picker filtered to office, PDF and
     * archive types under FILE_PICKER_REQUEST_CODE, "1" a PDF-only picker under
     * PDF_PICKER_REQUEST_CODE, and any other value does nothing.
     */
    private fun openFilePicker(type: String) {
        val filePickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        filePickerIntent.setType("*/*")

        // 如果需要指定特定类型的文件，可以使用MIME类型
        if (type.equals("0")) {
            val mimeTypes = arrayOf(
                "application/msword",  // Word doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // Word docx
                "application/vnd.ms-excel",  // Excel xls
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // Excel xlsx
                "application/vnd.ms-powerpoint",  // PowerPoint ppt
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // PowerPoint pptx
                "application/pdf", "application/zip",  // ZIP
                "application/x-rar-compressed" // RAR
            )
            filePickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(filePickerIntent, FILE_PICKER_REQUEST_CODE)
        } else if (type.equals("1")) {
            val mimeTypes = arrayOf(
                "application/pdf"
            )
            filePickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(filePickerIntent, PDF_PICKER_REQUEST_CODE)
        }

    }

    /**
     * Only a successful result for FILE_PICKER_REQUEST_CODE with a non-null Uri is uploaded; other
     * request codes reach only the superclass. If the Uri cannot be turned into a file path, the
     * upload is skipped without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                val fileName: String = getFileName(uri)
                // The presenter uploads a File, so the content Uri must first be resolved to an
                // absolute path; the upload reply arrives in obsUploadFile.
                val path = GetFilePathFromUri.getFileAbsolutePath(
                    this,
                    uri
                )
                path?.let {
                    mPresenter?.obsUploadFile(
                        0,
                        fileName, File(it)
                    )
                }

            }
        }
    }

    /**
     * Prefers the display name from the content provider and falls back to the text after the last
     * '/' of the Uri path. The closing !! throws if neither source yields a name.
     */
    private fun getFileName(uri: Uri): String {
        var name: String? = null
        if (uri.scheme == "content") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (name == null) {
            name = uri.path?.let {
                val cut = it.lastIndexOf('/')
                if (cut != -1) it.substring(cut + 1) else it
            }
        }
        return name!!
    }

    /**
     * inner so it can read fromIndex, otherFiles and the activity helpers when binding tiles.
     */
    inner class FileListAdapter() :
        BindingQuickAdapter<OtherFile, ZipItemBinding>(), LoadMoreModule {

        override fun convert(
            holder: BindingHolder<ZipItemBinding>,
            item: OtherFile
        ) {
            val activity = this@NewWenGaoActivity
            // The placeholder tile shows the upload icon with padding, hides the delete icon and
            // opens the picker using its name as the picker type.
            if (item.url.equals("add")) {
                holder.binding.zip.text = ""
                holder.binding.img.setImageDrawable(activity.getDrawable(R.drawable.icon_upload_add_button))
                holder.binding.img.setPadding(60, 60, 60, 60)
                holder.binding.ivDelete.visibility = View.GONE
                holder.binding.img.setOnClickListener {
                    activity.openFilePicker(item.name)
                }
            } else {
                holder.binding.zip.text = item.name
                holder.binding.img.setImageDrawable(activity.getDrawable(R.drawable.zipiocn))
                holder.binding.img.setBackgroundResource(R.color.white)
                // Review mode hides the delete icon so attachments cannot be removed there.
                if (activity.fromIndex == 2) {
                    holder.binding.ivDelete.visibility = View.GONE
                } else {
                    holder.binding.ivDelete.visibility = View.VISIBLE
                }
                holder.binding.ivDelete.setOnClickListener {
                    // Removes the clicked file from otherFiles. In mode 1 the upload tile is not in
                    // otherFiles, so it is put back at the front of the adapter list.
                    activity.otherFiles = activity.otherFiles.filter { it !== item }
                    // Identity comparison removes only the clicked object, even if another entry
                    // has equal field values.
                    activity.fileAdapter.setList(
                        if (activity.fromIndex == 1) listOf(OtherFile("0", "add", 10000, "success")) + activity.otherFiles
                        else activity.otherFiles
                    )
                    // Resizes the grid after removal using rows = (items + 1) / 2, matching
                    // obsUploadFile.
                    activity.setRecyclerViewHeightBasedOnChildren(
                        activity.fileAdapter.recyclerView,
                        (activity.fileAdapter.itemCount + 1) / 2
                    )
                }
                holder.binding.zip.setOnClickListener {
                    activity.openUrlInBrowser(
                        item.url
                    )
                }

            }
        }

    }

    /**
     * Gives a RecyclerView a fixed height equal to the summed heights of its first count items.
     * Each item is bound into a new holder and measured at the list's current width with unbounded
     * height; paddingTop times the decoration count and a fixed 50 pixels are added. Example: 5
     * tiles give count 3, so items 0 to 2 are measured.
     */
    fun setRecyclerViewHeightBasedOnChildren(recyclerView: RecyclerView, count: Int) {
        val adapter = recyclerView.adapter ?: return
        var height = 0
        // The loop runs over indexes 0 until count, so callers pass a row count, not an item
        // count; count 0 gives height 50 plus decoration padding.
        for (i in 0 until count) {
            val viewHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(viewHolder, i)

            viewHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    recyclerView.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            height += viewHolder.itemView.measuredHeight
        }
        // Assigning the layout params back triggers a new layout pass with the computed height.
        val layoutParams = recyclerView.layoutParams
        val itemDecorationHeight = recyclerView.paddingTop * recyclerView.itemDecorationCount
        layoutParams.height = height + itemDecorationHeight + 50
        recyclerView.layoutParams = layoutParams
    }


    /**
     * Formats the current time for the initial showDate text; it does not touch calendar.
     */
    private fun getFormattedDateTimeLegacy(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }

    // 显示日期选择器
    private fun showDatePicker(textView: TextView) {
        // Picking a date writes year, month and day into calendar and then opens the time picker;
        // the label changes only after a time is set, so cancelling the time picker leaves
        // calendar with the new date but the old text.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // 选择日期后显示时间选择器
            showTimePicker(textView)
        }

        // Opens on the date already held in calendar, so reopening resumes the last pick.
        DatePickerDialog(
            this,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    // 显示时间选择器
    private fun showTimePicker(textView: TextView) {
        // The 24-hour picker sets hour and minute, zeroes seconds and writes calendar into the
        // label with colons.
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)  // 秒数归零

            // 更新TextView显示
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            textView.text = sdf.format(calendar.time)
        }

        // 创建时间选择器
        TimePickerDialog(
            this,
            timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    /**
     * Index 0 from the list picks from the gallery and index 1 uses the camera, each with its own
     * request code.
     */
    private fun showImageSourceDialog() {
        // 选择从相册或相机获取图片
        val items = arrayOf("从相册选择", "拍照")
        AlertDialog.Builder(this)
            .setTitle("选择图片来源")
            .setItems(items) { _, which ->
                when (which) {
                    0 -> imagePickerUtils.pickFromGallery(REQUEST_GALLERY)
                    1 -> imagePickerUtils.takeFromCamera(REQUEST_CAMERA)
                }
            }
            .show()
    }

    /**
     * Permission results for any request code are handed to imagePickerUtils; true opens the image
     * source dialog, false shows the permission toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (imagePickerUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            // 权限获取成功，显示图片源选择对话框
            showImageSourceDialog()
        } else {
            Toast.makeText(this, "需要权限才能选择图片", Toast.LENGTH_SHORT).show()
        }
    }

    // 初始化按钮状态
    private fun initButtonStates() {
        // 注册需要管理状态的按钮
        ButtonStateManager.registerButton(
            R.id.btn_B,
            R.drawable.cb_b_sel,
            R.drawable.cb_b
        ) // 加粗
        // Each registration gives a button id plus selected and normal drawables for
        // ButtonStateManager to switch between.
        ButtonStateManager.registerButton(
            R.id.btn_I,
            R.drawable.cb_i_sel,
            R.drawable.cb_i
        )        // 斜体
        ButtonStateManager.registerButton(
            R.id.btn_U,
            R.drawable.cb_u_sel,
            R.drawable.cb_u
        )        // 下划线
        ButtonStateManager.registerButton(
            R.id.btn_S,
            R.drawable.cb_s_sel,
            R.drawable.cb_s
        )        // 删除线
        // Several buttons pass the same drawable twice, so toggling their state does not change
        // their look.
        ButtonStateManager.registerButton(
            R.id.btn_A,
            R.drawable.cb_a,
            R.drawable.cb_a
        )      // 字号
        ButtonStateManager.registerButton(
            R.id.btn_C,
            R.drawable.cb_c_sel,
            R.drawable.cb_c
        )      // 文字颜色
        // Alignment buttons are registered but their click handlers below never call
        // toggleButtonState.
        ButtonStateManager.registerButton(
            R.id.btn_L,
            R.drawable.cb_l,
            R.drawable.cb_l
        )
        ButtonStateManager.registerButton(
            R.id.btn_M,
            R.drawable.cb_m,
            R.drawable.cb_m
        )
        ButtonStateManager.registerButton(
            R.id.btn_R,
            R.drawable.cb_r,
            R.drawable.cb_r
        )
        ButtonStateManager.registerButton(R.id.btn_D, R.drawable.cb_d, R.drawable.cb_d)
        ButtonStateManager.registerButton(
            R.id.btn_X,
            R.drawable.cb_x,
            R.drawable.cb_x
        )        // 清除

        // 隐藏P按钮
        binding.btnP.visibility = View.GONE
        // 设置按钮状态管理器
        ButtonStateManager.setupButtons(
            binding.btnB,
            binding.btnI,
            binding.btnU,
            binding.btnS,
            binding.btnA,
            binding.btnC,
            binding.btnL,
            binding.btnM,
            binding.btnR,
            binding.btnP,
            binding.btnD,
            binding.btnX
        )
        // B按钮点击事件
        binding.btnB.setOnClickListener {
            // 正常切换按钮状态
            binding.editor.setBold()
            // The editor command runs first and the icon state is flipped afterwards; the icon
            // reflects clicks rather than the formatting at the cursor.
            ButtonStateManager.toggleButtonState(binding.btnB)
        }

        // I按钮点击事件
        binding.btnI.setOnClickListener {
            binding.editor.setItalic()
            ButtonStateManager.toggleButtonState(binding.btnI)
        }

        // U按钮点击事件
        binding.btnU.setOnClickListener {
            binding.editor.setUnderline()
            ButtonStateManager.toggleButtonState(binding.btnU)
        }

        // S按钮点击事件
        binding.btnS.setOnClickListener {
            binding.editor.setStrikeThrough()
            ButtonStateManager.toggleButtonState(binding.btnS)
        }

        // A按钮点击事件
        binding.btnA.setOnClickListener {
            // 字号选项
            showFontSizeDialog()
            // The state flips as soon as the dialog opens, whether or not a size is chosen.
            ButtonStateManager.toggleButtonState(binding.btnA)
        }

        // C按钮点击事件 - 文字颜色
        binding.btnC.setOnClickListener {

            // 颜色选项
            showColorPickerDialog()

            // Like the font size button, the state flips on opening the dialog, independent of the
            // choice.
            ButtonStateManager.toggleButtonState(binding.btnC)
        }

        // L对齐按钮
        binding.btnL.setOnClickListener {
            binding.editor.setAlignLeft()
        }

        // M对齐按钮
        binding.btnM.setOnClickListener {
            binding.editor.setAlignCenter()
        }

        // R对齐按钮
        binding.btnR.setOnClickListener {
            binding.editor.setAlignRight()
        }

        // D按钮：撤销
        binding.btnD.setOnClickListener {
            // 正常切换按钮状态
            binding.editor.undo()
            // Undo and clear-format also flip state, though both use identical selected and normal
            // drawables.
            ButtonStateManager.toggleButtonState(binding.btnD)
        }

        // X按钮：清除格式
        binding.btnX.setOnClickListener {
            binding.editor.removeFormat()
            ButtonStateManager.toggleButtonState(binding.btnX)
        }


    }

    /**
     * 显示单选字号对话框
     */
    private fun showFontSizeDialog() {
        // sizes, sizeValues and previewSizes are parallel arrays indexed by the chosen row; all
        // three hold five entries and must stay the same length.
        val sizes = arrayOf("小号", "标准", "大号", "标题", "大标题")
        // Values 3 to 7 go to setFontSize; for example choosing the third label passes 5.
        val sizeValues = arrayOf(3, 4, 5, 6, 7) // 对应HTML字号值

        // 预览字号
        val previewSizes = arrayOf(14f, 16f, 18f, 22f, 26f)

        // 创建自定义适配器
        val adapter = object : ArrayAdapter<String>(
            this@NewWenGaoActivity,
            android.R.layout.simple_list_item_1,
            sizes
        ) {
            // Reuses the default row view and only changes its text size, so each row previews its
            // own size.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                view.textSize = previewSizes[position]
                return view
            }
        }

        // 创建对话框
        val dialog = AlertDialog.Builder(this)
            .setTitle("选择字体大小")
            .setAdapter(adapter) { _, which ->
                // 应用选择的字号
                binding.editor.setFontSize(sizeValues[which])
                // 显示确认消息
                Toast.makeText(this, "已选择: ${sizes[which]}", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .create()

        // 显示对话框
        dialog.show()

        // 设置对话框宽度（更适合手机屏幕）
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt() // 设置为屏幕宽度的80%
        // Called after show because the window's layout is applied once the dialog is shown; the
        // dialog takes 80% of the screen width.
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 显示颜色选择对话框
     */
    private fun showColorPickerDialog() {
        // 定义颜色选项
        val colorValues = intArrayOf(
            0xFF000000.toInt(), // 黑色
            0xFF444444.toInt(), // 深灰
            0xFF888888.toInt(), // 灰色
            0xFFCCCCCC.toInt(), // 浅灰
            Color.RED,          // 红色
            Color.GREEN,        // 绿色
            Color.BLUE,         // 蓝色
            Color.YELLOW,       // 黄色
            Color.CYAN,         // 青色
            Color.MAGENTA,      // 品红
            Color.parseColor("#FF5722"), // 橙色
            Color.parseColor("#9C27B0"), // 紫色
            Color.parseColor("#2196F3"), // 亮蓝
            Color.parseColor("#4CAF50"), // 绿色
            Color.parseColor("#795548")  // 棕色
        )

        // Must stay index-aligned with colorValues; both hold 15 entries, and getCount uses
        // colorValues.size.
        val colorNames = arrayOf(
            "黑色", "深灰", "灰色", "浅灰",
            "红色", "绿色", "蓝色", "黄色",
            "青色", "品红", "橙色", "紫色",
            "亮蓝", "绿色", "棕色"
        )

        // 创建自定义适配器显示颜色
        val adapter = object : BaseAdapter() {
            override fun getCount(): Int = colorValues.size

            override fun getItem(position: Int): Any = colorNames[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Reuses convertView when it is a TextView, otherwise creates a plain one; each
                // row shows the name in its own colour.
                val textView = convertView as? TextView ?: TextView(parent.context)
                textView.text = colorNames[position]
                textView.setTextColor(colorValues[position])
                return textView
            }
        }

        // 创建对话框
        val dialog = AlertDialog.Builder(this)
            .setTitle("选择文字颜色")
            .setAdapter(adapter) { _, which ->
                // 应用选择的颜色
                binding.editor.setTextColor(colorValues[which])
                Toast.makeText(this, "已选择: ${colorNames[which]}", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()

        // 设置对话框宽度
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        // The colour dialog is set to 95% of the screen width, after show for the same reason as
        // the font dialog.
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Stores the returned id on success; on failure shows the message and hides the loading
     * overlay.
     */
    override fun saveOrUpdateSuccess(data: SaveOrUpdateResponse) {
        if (data.code == 0) {
            contentId = data.id
        } else {
            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            dismissLoad()
        }
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Fills the form from the loaded entry only when the code is 0; other codes are ignored
     * without a message.
     */
    override fun queryTextDetailSuccess(data: QueryTextResponse) {

        if (data.code == 0) {
            categoryId = data.data.categoryId
            textId = data.data.id
            showWay = data.data.showWay
            binding.columnText.text = data.data.categoryName
            categoryName = data.data.categoryName
            // Reverse of the mapping in showActDialog; a code outside 1 to 7 leaves the label as
            // it was.
            when (data.data.showWay) {
                1 -> binding.type.text = "无"
                2 -> binding.type.text = "口播"
                3 -> binding.type.text = "现配"
                4 -> binding.type.text = "图像"
                5 -> binding.type.text = "口播+现配"
                6 -> binding.type.text = "标板"
                7 -> binding.type.text = "待播"
            }
            // In mode 1, a non-zero status hides submit and a zero status shows delete, so the two
            // checks together cover every status.
            if (fromIndex == 1 && data.data.status != 0) {
                binding.btnSubmit.visibility = View.GONE
            }
            if (fromIndex == 1 && data.data.status == 0) {
                binding.btnDelete.visibility = View.VISIBLE
            }
            binding.titleEt.setText(data.data.title)
            binding.showDate.setText(data.data.showTime)
            binding.word.setText(data.data.keyWords)
            binding.editorEt.setText(data.data.editorName)
            binding.authorName.setText(data.data.authorName)
            binding.reporterName.setText(data.data.reporterName)
            binding.photographerName.setText(data.data.photographerName)
            // These server durations overwrite the fields set by the editor listener, and the
            // labels are reformatted to match.
            contentDuration = data.data.contentDuration
            introductionDuration = data.data.introductionDuration
            binding.introductionDurationS.setText(formatToTimeString(introductionDuration))
            binding.contentDurationS.setText(formatToTimeString(contentDuration))
            if (fromIndex == 1) {
                // In mode 1 the upload tile goes into the adapter only, not into otherFiles, so
                // getParam does not need to filter it; FileListAdapter re-adds it after deletions.
                fileAdapter.addData(OtherFile("0", "add", 10000, "success"))
            }
            if (data.data.attachmentUrl.length > 0) {
                // The attachment JSON is parsed into the declared List<OtherFile> type through
                // JsonUtils, then each entry is appended after any upload tile.
                otherFiles = JsonUtils.fromJson(
                    data.data.attachmentUrl
                )
                for (s in otherFiles) {
                    fileAdapter.addData(s)
                }
                // The grid is resized only when attachment text is present; an empty attachment
                // string leaves the height unchanged.
                setRecyclerViewHeightBasedOnChildren(
                    fileAdapter.recyclerView,
                    (fileAdapter.itemCount + 1) / 2
                )
            }

            println("content==" + data.data.content.trimIndent())
            // The HTML is assigned inside a coroutine on the main dispatcher, so the editor
            // content is set after this callback returns rather than inside it.
            lifecycleScope.launch {

                var content = data.data.content

                MainScope().launch(Dispatchers.Main) {
                    binding.editor.html = content
                }

            }


        }

    }

    /**
     * Passing true locks the field while keeping its colour; false re-enables it.
     */
    fun EditText.setDisabledButKeepColor(disabled: Boolean) {
        // Enabling first when locking makes currentTextColor report the enabled-state colour
        // before the field is disabled.
        this.isEnabled = disabled
        if (disabled) {
            // 获取启用状态下的文本颜色
            val currentTextColor = this.currentTextColor
            // 禁用控件（此时文本颜色会变灰）
            this.isEnabled = false
            // setTextColor with a single colour replaces the colour state list, so the disabled
            // look keeps the enabled colour and keeps it after re-enabling too.
            this.setTextColor(currentTextColor) // 重新设置颜色（保留原有）
        } else {
            // 启用控件
            this.isEnabled = true
        }
    }

    /**
     * Shows the category tree in a dialog; picking a node writes its name into columnText, stores
     * its id and name for getParam and closes the dialog.
     */
    override fun getUserPlateScopeSuccess(data: ChannelResponse) {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dept_dialog, null)

        val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)

        val textView = dialogView.findViewById<FontTextView>(R.id.title)
        textView.text = "选择推送栏目"

        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        val treeAdapter = TreeAdapter(data.data) { node ->
            binding.columnText.text = node.name
            categoryId = node.id
            categoryName = node.name
            alertDialog.dismiss()
        }

        recyclerView.adapter = treeAdapter

        alertDialog.show()
        // Width is set after show, at 95% of the screen.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        alertDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    object JsonUtils {
        val gson = Gson()

        /**
         * reified T lets the anonymous TypeToken subclass capture the full generic type, so Gson
         * builds OtherFile objects for a List<OtherFile> instead of generic maps.
         */
        inline fun <reified T> fromJson(json: String): T {
            return gson.fromJson(json, object : TypeToken<T>() {}.type)
        }
    }

    /**
     * Confirmation listener that deletes the current entry with the activity's url, token, appId
     * and textId and closes the screen when the reply code is 0; cancel does nothing.
     */
    class DeleteConfirmListener(private val activity: NewWenGaoActivity) : PopConfirmListener {
        override fun onConfirm() {
            activity.mPresenter?.deleteText(activity.url, activity.cbToken, activity.appId, activity.textId) { reply ->
                if (reply.code == 0) {
                    activity.finish()
                }
            }
        }

        override fun onCancel() {
            // Do nothing
        }
    }

    /**
     * A Guava TypeToken subclass that captures List<OtherFile?>? as a reflective type.
     */
    class OtherFileListType : com.google.common.reflect.TypeToken<List<OtherFile?>?>()

    /**
     * Create-reply callback: on code 0 it submits the newly created entry for review using the id
     * from the reply, then toasts, closes on success and hides the overlay; otherwise it shows the
     * reply message. reply!! throws if the reply is null.
     */
    private class TextCreatedHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(reply: CreateTextData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                // The id comes from the create reply rather than activity.textId, which matters
                // when the entry did not exist before.
                activity.mPresenter?.submitTextToReview(activity.url, activity.cbToken, activity.appId, reply.data.id) {
                    if (it.code == 0) {
                        Toast.makeText(activity, "已提交", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    activity.asLoading.dismiss()
                }
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    /**
     * Reply callback that, when the code is 0 and a title and column are present, switches the
     * form into edit state: submit becomes a save button, fields are unlocked and the toolbar rows
     * shown.
     */
    private class TextEditEnabler(private val binding: NewWengaoLayoutBinding, private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<SuccessData?, kotlin.Any?> {
        override fun invoke(reply: SuccessData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                if (binding.titleEt.text.isNotEmpty() && binding.columnText.text.isNotEmpty()) {
                    binding.btnSubmit.text = "保存"

                    binding.columnText.isEnabled = true
                    binding.type.isEnabled = true

                    with(activity) { binding.titleEt.setDisabledButKeepColor(false) }
                    binding.showDate.isEnabled = true
                    with(activity) { binding.word.setDisabledButKeepColor(false) }
                    with(activity) { binding.editorEt.setDisabledButKeepColor(false) }
                    with(activity) { binding.authorName.setDisabledButKeepColor(false) }
                    with(activity) { binding.reporterName.setDisabledButKeepColor(false) }
                    with(activity) { binding.photographerName.setDisabledButKeepColor(false) }
                    binding.editor.isEnabled = true

                    binding.tableOne.visibility = View.VISIBLE
                    binding.tableTwo.visibility = View.VISIBLE

                    // The rebound button sends updateText with the overlay shown, reports the
                    // outcome, and then calls deleteRedis whether the update succeeded or failed.
                    binding.btnSubmit.setOnClickListener {
                        activity.asLoading.show()

                        activity.mPresenter?.updateText(activity.url, activity.cbToken, activity.getParam()) { updated ->
                            if (updated.code == 0) {
                                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                                activity.asLoading.dismiss()
                            } else {
                                Toast.makeText(activity, updated.msg, Toast.LENGTH_SHORT).show()
                                activity.asLoading.dismiss()
                            }

                            activity.mPresenter?.deleteRedis(activity.url, activity.cbToken, activity.appId, activity.textId)
                        }
                    }
                } else {
                    Toast.makeText(activity, "请输入推送栏目和标题", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Update-reply callback that, on code 0, submits activity.textId for review and closes the
     * screen when that submit succeeds; the overlay is hidden in every branch.
     */
    private class TextReviewHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(reply: CreateTextData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                activity.mPresenter?.submitTextToReview(activity.url, activity.cbToken, activity.appId, activity.textId) {
                    if (it.code == 0) {
                        Toast.makeText(activity, "已提交", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    activity.asLoading.dismiss()
                }
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }


    /**
     * On a reply with code 0, toasts, hides the overlay and closes the screen; otherwise shows the
     * reply message and hides the overlay.
     */
    private class TextSavedHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(reply: CreateTextData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
                activity.finish()
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    /**
     * Follows the same steps as TextSavedHandler: close on code 0, message otherwise, overlay
     * hidden either way.
     */
    private class TextSavedCloser(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(reply: CreateTextData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
                activity.finish()
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    /**
     * Same reply handling as TextSavedHandler, for update replies typed as CreateTextData.
     */
    private class TextUpdatedHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(reply: CreateTextData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
                activity.finish()
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }

    /**
     * Submits activity.textId for review after a successful reply, like TextReviewHandler; a
     * failure at either step shows the server message.
     */
    private class TextSubmitHandler(private val activity: NewWenGaoActivity) : kotlin.jvm.functions.Function1<CreateTextData?, kotlin.Any?> {
        override fun invoke(reply: CreateTextData?): kotlin.Any? {
            return if (reply!!.code == 0) {
                activity.mPresenter?.submitTextToReview(activity.url, activity.cbToken, activity.appId, activity.textId) {
                    if (it.code == 0) {
                        Toast.makeText(activity, "已提交", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    }
                    activity.asLoading.dismiss()
                }
            } else {
                Toast.makeText(activity, reply.msg, Toast.LENGTH_SHORT).show()
                activity.asLoading.dismiss()
            }
        }
    }
}

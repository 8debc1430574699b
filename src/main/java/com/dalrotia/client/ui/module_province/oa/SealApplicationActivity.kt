/*
 * Drives one OA form screen from its intent extras. initVariable reads the extras, initView picks
 * which sections and buttons show, and loadData either fetches an existing process or prepares a
 * new application. submit asks the presenter for a lock first on leave and meeting forms, and
 * calls startProcess only from that lock's success callback; other forms start directly. The
 * fields travel as a JSON map inside StartProcessJsonData, and getProcessDetailSuccess reads the
 * same keys back. Approval nodes and comments are appended as rows to one container.
 */
package com.dalrotia.client.ui.module_province.oa

import android.view.View
import android.widget.Toast
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CarInfo
import com.brineno.guanhuaiclient.entity.CommentData
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DetailData
import com.brineno.guanhuaiclient.entity.GoodsData
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.LockSuccessData
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySealApplicationBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * An OA form: a new application (seal, leave, car, meeting room; formKey names which) sent with
 * startProcess, or, with a processInstanceId, a process to read and, given a taskId, to approve or
 * send back. A leave first locks the days and a room first locks the room; the process starts once
 * the lock succeeds.
 */
class SealApplicationActivity : BaseActivity<SealPresenter, ActivitySealApplicationBinding>(), SealView {
    private var oaToken = ""
    private var tenantId = 0
    private var title = ""
    private var deploymentId = ""
    private var formKey = ""
    /**
     * When non-empty, an existing process is being viewed: the submit button is hidden and the
     * new-application loads are skipped.
     */
    private var processInstanceId = ""
    /**
     * Needed, together with a processInstanceId and onlyRead being false, for the approve and
     * send-back layout to show. It is also the task that comments are listed for and that the
     * completion is sent for.
     */
    private var taskId = ""
    /**
     * Hides the approve and send-back layout even when a task id is present.
     */
    private var onlyRead = false
    /** 4 when a document (收文) is opened: its detail is the registration's. */
    private var index = 0
    /**
     * The applicant from oaGetUser. It stays null until that call succeeds, and until then
     * startProcess sends an empty avatar.
     */
    private var user: Data? = null

    override fun initVariable() {
        // A missing string extra becomes an empty string and a missing number becomes 0, so the
        // later isNotEmpty and contains checks never meet null.
        oaToken = intent.getStringExtra("oaToken") ?: ""
        tenantId = intent.getIntExtra("tenantId", 0)
        title = intent.getStringExtra("title") ?: ""
        deploymentId = intent.getStringExtra("deploymentId") ?: ""
        formKey = intent.getStringExtra("formKey") ?: ""
        processInstanceId = intent.getStringExtra("processInstanceId") ?: ""
        taskId = intent.getStringExtra("taskId") ?: ""
        onlyRead = intent.getBooleanExtra("onlyRead", false)
        index = intent.getIntExtra("index", 0)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = title
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // Reviewing hides submit. The approval layout also needs a task and is hidden for
        // read-only opens: with processInstanceId set and taskId empty, neither submit nor the
        // approval layout shows.
        val reviewing = processInstanceId.isNotEmpty()
        binding.btnSubmit.visibility = if (reviewing) View.GONE else View.VISIBLE
        binding.spLayout.visibility = if (reviewing && taskId.isNotEmpty() && !onlyRead) View.VISIBLE else View.GONE
        // Sections are chosen by substring of formKey, so a key containing both "leave" and "car"
        // shows both sections. The document section also shows whenever index is 4, whatever the
        // key.
        binding.qingjiaLl.visibility = if (formKey.contains("leave")) View.VISIBLE else View.GONE
        binding.useCarLl.visibility = if (formKey.contains("car")) View.VISIBLE else View.GONE
        binding.meetLl.visibility = if (formKey.contains("meeting")) View.VISIBLE else View.GONE
        binding.wenLl.visibility = if (formKey.contains("wen") || index == 4) View.VISIBLE else View.GONE
        binding.btnSubmit.setOnClickListener { submit() }
        // Approve and send back both send the same OaCompleteData(taskId, text of reson); only the
        // presenter call differs.
        binding.agree.setOnClickListener {
            mPresenter?.oaComplete(oaToken, tenantId, OaCompleteData(taskId, binding.reson.text.toString()))
        }
        binding.back.setOnClickListener {
            mPresenter?.oaReject(oaToken, tenantId, OaCompleteData(taskId, binding.reson.text.toString()))
        }
    }

    override fun loadData() {
        // An existing process loads its detail, using the document registration when index is 4,
        // then its comments, and returns before any new-application load. Comments use taskId,
        // which is empty when MineWenActivity opens a row.
        if (processInstanceId.isNotEmpty()) {
            if (index == 4) mPresenter?.wenFindDetailById(oaToken, tenantId, processInstanceId)
            else mPresenter?.findProcessDetailByCondition(oaToken, tenantId, processInstanceId)
            mPresenter?.listComment(oaToken, tenantId, taskId, "comment")
            return
        }
        // A new application loads the applicant. Leave forms also call calculateDays, whose answer
        // enables or disables the days box, and car forms load the car list with a third argument
        // of 0.
        mPresenter?.oaGetUser(oaToken)
        if (formKey.contains("leave")) mPresenter?.calculateDays(oaToken, tenantId)
        if (formKey.contains("car")) mPresenter?.carSelectList(oaToken, tenantId, 0)
    }

    private fun submit() {
        val start = binding.btnStartDate.text.toString()
        val end = binding.btnEndDate.text.toString()
        // Order matters: "leave" is tested before "meeting", so a formKey containing both locks
        // days only. The lock calls do not start the process themselves; startProcess runs only
        // from leaveLockSuccess or lockMeetingRoomSuccess.
        when {
            // Days that do not parse as a number, such as an empty box or "1,5", are sent as 0.0.
            formKey.contains("leave") -> mPresenter?.leaveLock(
                oaToken, tenantId, binding.etDays.text.toString().toDoubleOrNull() ?: 0.0, 1, start, end
            )
            formKey.contains("meeting") -> mPresenter?.meetingRoomLock(
                oaToken, tenantId, binding.roomMeet.text.toString(), binding.starTimeMeet.text.toString(),
                binding.endTimeMeet.text.toString()
            )
            else -> startProcess()
        }
    }

    private fun startProcess() {
        // Every key is sent whatever the form type, so a seal form also carries empty days and
        // destination. getProcessDetailSuccess reads back exactly these keys, so renaming one here
        // means renaming it there too.
        val formData = mapOf(
            "reason" to binding.etReason.text.toString(),
            "remarks" to binding.etRemarks.text.toString(),
            "startTime" to binding.btnStartDate.text.toString(),
            "endTime" to binding.btnEndDate.text.toString(),
            "days" to binding.etDays.text.toString(),
            "destination" to binding.carDestination.text.toString(),
            "meetingTitle" to binding.meetTitle.text.toString()
        )
        // formData goes as a JSON string, for example {"reason":"x","remarks":"",...}. The avatar
        // falls back to empty when oaGetUser has not yet returned.
        mPresenter?.startProcess(
            oaToken, tenantId, StartProcessJsonData(
                deploymentId, formKey, 1, user?.userInfo?.avatar ?: "", Gson().toJson(formData), 0,
                emptyMap<String, Any>(), emptyMap<String, Any>(), ""
            )
        )
    }

    override fun oaGetUserSuccess(data: Data?) {
        // Stores the user for startProcess's avatar; when data is null, the applicant and
        // department fields are set to null.
        user = data
        binding.tvApplicant.text = data?.userInfo?.name
        binding.actDepartment.text = data?.deptInfo?.deptName
    }

    override fun startProcessSuccess(data: SuccessData?) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun finishedSuccess(data: SuccessData) {
        finish()
    }

    override fun leaveLockSuccess(data: LockSuccessData?) {
        startProcess()
    }

    override fun lockMeetingRoomSuccess(data: SuccessData?) {
        startProcess()
    }

    /**
     * Shows only how many cars the list returned, with 0 when the list is null; for example, a
     * list of 3 shows "3".
     */
    override fun getCarsSuccess(data: java.util.ArrayList<CarInfo>?) {
        binding.carNumber.text = (data?.size ?: 0).toString()
    }

    override fun claimTaskSuccess(data: SuccessData) {}
    override fun obsUploadFile(type: Int, name: String?, data: String?) {}
    override fun obsUploadFileForXH(type: Int, name: String?, data: String?) {}
    override fun getApprovalNodeListSuccess(data: ApprovalProcessResponse?, deptName: String?) {
        // Each node becomes a row reading "name：assignee". When a node has no assignee it falls
        // back to the department name, then to empty; wenFindDetailByIdSuccess passes an empty
        // department.
        data?.data?.forEach { addRow("${it.name}：${it.assigneeName ?: deptName ?: ""}") }
    }

    override fun getlistCommentSuccess(data: java.util.ArrayList<CommentData>?) {
        // Comment rows go into the same container as node rows, in the order the responses arrive.
        // A missing message or time is shown as empty.
        data?.forEach { addRow("${it.userName}：${it.message ?: ""}  ${it.time ?: ""}") }
    }

    /** A row of the approval's nodes and opinions, under the form. */
    private fun addRow(text: String) {
        // With attachToParent true, the inflated row is added to recyclerViewList directly, so
        // rows only accumulate; nothing here clears them.
        TextviewItemNewBinding.inflate(layoutInflater, binding.recyclerViewList, true).title.text = text
    }

    override fun getGoodsSuccess(data: java.util.ArrayList<GoodsData>?, tag: Int) {}
    override fun obsUploadFileForBX(type: Int, name: String?, data: String?) {}
    override fun updateProcessSuccess(data: SuccessData?) {}
    override fun oaGetDeptTreeSuccess(data: java.util.ArrayList<Dept>?) {}
    /** The form as it was sent (startProcess's formData) with its applicant, then the approval's nodes. */
    override fun getProcessDetailSuccess(data: DetailData?) {
        // A missing formData parses as an empty map, so every field below shows empty.
        val form: Map<String, Any?> = Gson().fromJson(data?.formData ?: "{}", object : TypeToken<Map<String, Any?>>() {}.type)
        fun field(key: String) = form[key]?.toString() ?: ""
        binding.tvApplicant.text = data?.applyUserName
        binding.actDepartment.text = data?.deptName
        binding.etReason.setText(field("reason"))
        binding.etRemarks.setText(field("remarks"))
        binding.btnStartDate.text = field("startTime")
        binding.btnEndDate.text = field("endTime")
        binding.etDays.setText(field("days"))
        binding.carDestination.setText(field("destination"))
        binding.meetTitle.setText(field("meetingTitle"))
        // Nodes are fetched only once the detail arrives, so the department name is available to
        // fill nodes that have no assignee.
        mPresenter?.getApprovalNodeList(oaToken, tenantId, ApprovalNode(processInstanceId), data?.deptName ?: "")
    }

    override fun vehicleLockSuccess(data: SuccessData?) {}
    override fun wenFindDetailByIdSuccess(data: wenDetailEntity.DataEntity?) {
        // The document registration's fields fill the wen section, and its nodes are then fetched
        // with no department fallback.
        binding.wenTitle.setText(data?.title)
        binding.wenDocId.setText(data?.receiptDocId)
        binding.wenDocOrg.setText(data?.sourceDocOrganization)
        binding.wenDate.text = data?.registrationDate
        binding.wenReasonEdit.setText(data?.reason)
        mPresenter?.getApprovalNodeList(oaToken, tenantId, ApprovalNode(processInstanceId), "")
    }

    override fun wenListByReceiptIdSuccess(data: ResponseWrapper?) {}
    override fun preDecreaseSuccess(data: SuccessData?) {}
    override fun calculateDaysSuccess(data: LeaveResponse?) {
        // The days box stays editable unless the response's data is exactly false; a null response
        // or null data keeps it enabled.
        binding.etDays.isEnabled = data?.data != false
    }

    override fun selectMeetingRoomSuccess(data: MeetingRoomResponse?) {}
}

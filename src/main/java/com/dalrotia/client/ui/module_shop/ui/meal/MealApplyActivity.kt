/*
 * The screen loads in a fixed chain: loadData asks for the OA user, and only its success sets
 * tenantId and requests the restaurant list and the form's process list, which fill shops and
 * deploymentId. Submit reads whatever those callbacks have stored so far, so a tap before they
 * answer sends tenantId 0, an empty deploymentId or shopId 0. After the process starts, the screen
 * shows a toast and closes.
 */
package com.dalrotia.client.ui.module_shop.ui.meal

import android.widget.Toast
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CommentData
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DetailData
import com.brineno.guanhuaiclient.entity.MealsData
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.EatApplyBinding
import com.google.gson.Gson

/**
 * The official meal application: once the user is known, the tenant's restaurants and the form's
 * process (by formKey) are fetched; a tap on the restaurant moves to the next one, and submit starts
 * the process with the chosen restaurant and the reason.
 */
class MealApplyActivity : BaseActivity<MealPresenter, EatApplyBinding>(), MealView {
    /**
     * Both extras fall back to "" when missing; oaToken goes with every presenter request.
     */
    private var oaToken = ""
    private var formKey = ""
    /**
     * Stays 0 until oaGetUserSuccess supplies the user's tenant.
     */
    private var tenantId = 0
    private var user: Data? = null
    private var deploymentId = ""
    private var shops = ArrayList<MealsData>()
    /**
     * Index of the shown restaurant in shops, reset to 0 whenever a new list arrives.
     */
    private var shopIndex = 0

    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken") ?: ""
        formKey = intent.getStringExtra("formKey") ?: ""
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = intent.getStringExtra("title")
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.etProjectName.setOnClickListener {
            if (shops.isNotEmpty()) {
                // Wraps round: with three restaurants, index 2 goes back to 0.
                shopIndex = (shopIndex + 1) % shops.size
                binding.etProjectName.text = shops[shopIndex].name
            }
        }
        binding.btnSubmit.setOnClickListener {
            // An empty list gives null, so the form carries shopId 0 and shopName "".
            val shop = shops.getOrNull(shopIndex)
            // Gson turns this map into the form's JSON string, e.g.
            // {"shopId":5,"shopName":"A","reason":"B"}.
            val formData = mapOf(
                "shopId" to (shop?.id ?: 0), "shopName" to (shop?.name ?: ""),
                "reason" to binding.etReason.text.toString()
            )
            mPresenter?.startProcess(
                oaToken, tenantId, StartProcessJsonData(
                    deploymentId, formKey, 1, user?.userInfo?.avatar ?: "", Gson().toJson(formData), 0,
                    emptyMap<String, Any>(), emptyMap<String, Any>(), ""
                )
            )
        }
    }

    override fun loadData() {
        mPresenter?.oaGetUser(oaToken)
    }

    override fun oaGetUserSuccess(data: Data?) {
        user = data
        // A null user leaves tenant 0, and both requests below still go out with it.
        tenantId = data?.userInfo?.tenantId ?: 0
        binding.tvApplicant.text = data?.userInfo?.name
        binding.department.text = data?.deptInfo?.deptName
        mPresenter?.getAllShopList(oaToken, tenantId)
        mPresenter?.oaMune(oaToken, tenantId, formKey)
    }

    override fun getAllShopSuccess(data: ArrayList<MealsData>) {
        shops = data
        shopIndex = 0
        // An empty list leaves the field blank.
        binding.etProjectName.text = data.firstOrNull()?.name
    }

    override fun getoaCwyzListSuccess(data: ArrayList<DataItemcwyz>) {
        // Only the first entry's deploymentId is used; an empty list gives "".
        deploymentId = data.firstOrNull()?.deploymentId ?: ""
    }

    override fun startProcessSuccess(data: SuccessData) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
        // The screen closes only after a successful start.
        finish()
    }

    override fun getProcessDetailSuccess(data: DetailData?) {}
    override fun oaGetDeptTreeSuccess(data: ArrayList<Dept>) {}
    override fun getlistCommentSuccess(data: ArrayList<CommentData>?) {}
    override fun preDecreaseSuccess(data: SuccessData) {}
    override fun generateFormByKey(data: SuccessData) {}
    override fun getApprovalNodeListSuccess(data: ApprovalProcessResponse, deptName: String) {}
    override fun claimTaskSuccess(data: SuccessData) {}
}

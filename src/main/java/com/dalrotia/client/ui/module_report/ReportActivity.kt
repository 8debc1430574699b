/*
 * Shows a report screen where the user can tick several reasons from a fixed list and sends them
 * with content ids taken from the intent. loadData builds reasonList as JSONObjects keyed by
 * "name", and the ticked state of each entry is read with optBoolean("chose"). Tapping a row's
 * icon in the inner adapter flips that item's "chose" value. The send handler uses check to
 * require at least one ticked reason, joins the ticked names with "-", and calls
 * mPresenter.feedBack with the intent ids, the typed text and the login user id. feedback turns a
 * ResultEntity into either the server message or a thank-you and closes the screen.
 */
package com.dalrotia.client.ui.module_report

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ReportItemLayoutBinding
import com.dalrotia.client.databinding.ReportLayoutBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONException
import org.json.JSONObject

class ReportActivity : BaseActivity<ReportPresenter?, ReportLayoutBinding>(), ReportView {
    private val mReasonAdapter = TopicArticleListAdapter()
    /**
     * check and the send handler read each entry's ticked state with optBoolean("chose"), which
     * treats a missing key as false.
     */
    private val reasonList = ArrayList<JSONObject>()
    override fun initVariable() {}
    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.tvTitle.text = "举报"
        binding.rvList.adapter = mReasonAdapter

        //发送
        binding.send.setOnClickListener {
            // check runs first because the trailing-dash removal below needs at least one appended
            // name. With an empty builder, deleteCharAt(-1) would throw.
            if (!check()) {
                ToastUtils.showShort("请选择至少一项举报")
            } else {
                // Each ticked name is appended followed by "-". Ticking 内容不实 and 抄袭 gives
                // "内容不实-抄袭-", which is trimmed to "内容不实-抄袭" before sending.
                val sb = StringBuilder()
                for (i in reasonList.indices) {
                    val reason = reasonList[i]
                    if (reason.optBoolean("chose")) {
                        sb.append(reason.optString("name")).append("-")
                    }
                }
                LogUtils.d("sb:$sb")
                // Both the repedContId and dataObjId extras must be present. The !! throws a
                // NullPointerException when either is missing, before the request is made.
                LogUtils.d("repedContId:" + intent.getStringExtra("repedContId")!!)
                LogUtils.d("dataObjId:" + intent.getStringExtra("dataObjId")!!)
                LogUtils.d("etRep:" + binding.etRep.text)
                LogUtils.d("getUserId:" + LoginUtils.userId)
                sb.deleteCharAt(sb.length - 1)
                // Arguments in order are the constant "2", the joined reasons, the two intent ids,
                // the typed description (which may be empty) and the user id as a string.
                mPresenter?.feedBack("2", sb.toString(),
                    intent.getStringExtra("repedContId")!!,
                    intent.getStringExtra("dataObjId")!!,
                    binding.etRep.text.toString(),
                    LoginUtils.userId.toString())
            }
        }
    }

    /**
     * 数据填充
     */
    override fun loadData() {
        // Entries are added in display order. A JSONException from put is caught and printed, and
        // any entries added before it still reach setList.
        val reason1 = JSONObject()
        try {
            reason1.put("name", "内容不实")
            reason1.put("chose", false)
            reasonList.add(reason1)
            val reason2 = JSONObject()
            reason2.put("name", "广告软文")
            reason1.put("chose", false)
            reasonList.add(reason2)
            val reason3 = JSONObject()
            reason3.put("name", "旧闻重复")
            reason1.put("chose", false)
            reasonList.add(reason3)
            val reason4 = JSONObject()
            reason4.put("name", "低俗色情")
            reason1.put("chose", false)
            reasonList.add(reason4)
            val reason5 = JSONObject()
            reason5.put("name", "涉嫌违法犯罪")
            reason1.put("chose", false)
            reasonList.add(reason5)
            val reason6 = JSONObject()
            reason6.put("name", "涉嫌歧视、恶意")
            reason1.put("chose", false)
            reasonList.add(reason6)
            val reason7 = JSONObject()
            reason7.put("name", "抹黑")
            reason1.put("chose", false)
            reasonList.add(reason7)
            val reason8 = JSONObject()
            reason8.put("name", "抄袭")
            reason1.put("chose", false)
            reasonList.add(reason8)
            val reason9 = JSONObject()
            reason9.put("name", "侵犯名誉/商誉/隐私/肖像权等")
            reason1.put("chose", false)
            reasonList.add(reason9)
            val reason10 = JSONObject()
            reason10.put("name", "其他问题")
            reason1.put("chose", false)
            reasonList.add(reason10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mReasonAdapter.setList(reasonList)
    }

    /**
     * Scans every entry without stopping early and returns true when at least one reads as chosen.
     * An empty list returns false.
     */
    private fun check(): Boolean {
        var anyChosen = false
        for (i in reasonList.indices) {
            val reason = reasonList[i]
            if (reason.optBoolean("chose")) {
                anyChosen = true
            }
        }
        return anyChosen
    }

    /**
     * A null or nonzero code shows the server's msg and keeps the screen open; code 0 thanks the
     * user and finishes.
     */
    override fun feedback(data: ResultEntity) {
        if (data.code == null || data.code != 0) {
            ToastUtils.showShort(data.msg)
        } else {
            ToastUtils.showShort("感谢您的反馈！")
            finish()
        }
    }

    /**
     * 举报原因列表适配器（多选）
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<JSONObject, ReportItemLayoutBinding>(), LoadMoreModule {
        protected override fun convert(holder: BindingHolder<ReportItemLayoutBinding>, item: JSONObject) {
            val itemReportTextBinding = holder.binding
            itemReportTextBinding.text.text = item.optString("name")
            if (item.optBoolean("chose")) {
                itemReportTextBinding.img.setBackgroundResource(R.drawable.icon_success_red)
            } else {
                itemReportTextBinding.img.setBackgroundResource(R.drawable.setup_select_other)
            }
            // Only the icon responds to taps, not the whole row. Each tap flips this item's
            // "chose" value and sets the icon directly without notifying the adapter, so other
            // rows keep their state and several reasons can be ticked.
            itemReportTextBinding.img.setOnClickListener(View.OnClickListener {
                if (item.optBoolean("chose")) {
                    itemReportTextBinding.img.setBackgroundResource(R.drawable.setup_select_other)
                    try {
                        item.put("chose", false)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    itemReportTextBinding.img.setBackgroundResource(R.drawable.icon_success_red)
                    try {
                        item.put("chose", true)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
        }

    }
}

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

/**
 * Multi-choice report screen. Each reason is a JSONObject with a "name" and a boolean "chose" flag
 * that the adapter toggles.
 */
class ReportActivity : BaseActivity<ReportPresenter?, ReportLayoutBinding>(), ReportView {
    private val mTopicAdapter = TopicArticleListAdapter()
    private val mList = ArrayList<JSONObject>()
    override fun initVariable() {}
    override fun initView() {
        binding!!.titleBar.ivMore.visibility = View.GONE
        binding!!.titleBar.tvTitle.text = "举报"
        binding!!.rvList.adapter = mTopicAdapter

        //发送
        binding!!.send.setOnClickListener {
            if (!check()) {
                ToastUtils.showShort("请选择至少一项举报")
            } else {
                // Joins the chosen names with "-". For example, picking 内容不实 and 抄袭 builds
                // "内容不实-抄袭-", and the trailing dash is removed below.
                val sb = StringBuilder()
                for (i in mList.indices) {
                    val `object` = mList[i]
                    if (`object`.optBoolean("chose")) {
                        sb.append(`object`.optString("name")).append("-")
                    }
                }
                LogUtils.d("sb:$sb")
                // Both the repedContId and dataObjId extras are required; a missing one throws at
                // the !! here.
                LogUtils.d("repedContId:" + intent.getStringExtra("repedContId")!!)
                LogUtils.d("dataObjId:" + intent.getStringExtra("dataObjId")!!)
                LogUtils.d("etRep:" + binding!!.etRep.text)
                LogUtils.d("getUserId:" + LoginUtils.userId)
                // Drops the trailing "-". check() passed, so at least one name was appended and sb
                // is never empty here.
                sb.deleteCharAt(sb.length - 1)
                mPresenter?.feedBack("2", sb.toString(),
                    intent.getStringExtra("repedContId")!!,
                    intent.getStringExtra("dataObjId")!!,
                    binding!!.etRep.text.toString(),
                    LoginUtils.userId.toString())
            }
        }
    }

    /**
     * 数据填充
     */
    override fun loadData() {
        // Entries are added in display order. If a JSONException is caught, the entries added
        // before it are still shown.
        val object1 = JSONObject()
        try {
            object1.put("name", "内容不实")
            object1.put("chose", false)
            mList.add(object1)
            val objecct2 = JSONObject()
            objecct2.put("name", "广告软文")
            object1.put("chose", false)
            mList.add(objecct2)
            val objecct3 = JSONObject()
            objecct3.put("name", "旧闻重复")
            object1.put("chose", false)
            mList.add(objecct3)
            val objecct4 = JSONObject()
            objecct4.put("name", "低俗色情")
            object1.put("chose", false)
            mList.add(objecct4)
            val objecct5 = JSONObject()
            objecct5.put("name", "涉嫌违法犯罪")
            object1.put("chose", false)
            mList.add(objecct5)
            val objecct6 = JSONObject()
            objecct6.put("name", "涉嫌歧视、恶意")
            object1.put("chose", false)
            mList.add(objecct6)
            val objecct7 = JSONObject()
            objecct7.put("name", "抹黑")
            object1.put("chose", false)
            mList.add(objecct7)
            val objecct8 = JSONObject()
            objecct8.put("name", "抄袭")
            object1.put("chose", false)
            mList.add(objecct8)
            val objecct9 = JSONObject()
            objecct9.put("name", "侵犯名誉/商誉/隐私/肖像权等")
            object1.put("chose", false)
            mList.add(objecct9)
            val objecct10 = JSONObject()
            objecct10.put("name", "其他问题")
            object1.put("chose", false)
            mList.add(objecct10)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mTopicAdapter.setList(mList)
    }

    /**
     * Returns true if any entry has chose set. optBoolean gives false when the key is absent.
     */
    private fun check(): Boolean {
        var hasCheckBox = false
        for (i in mList.indices) {
            val `object` = mList[i]
            if (`object`.optBoolean("chose")) {
                hasCheckBox = true
            }
        }
        return hasCheckBox
    }

    override fun feedback(data: ResultEntity) {
        // A null or non-zero code shows the server msg. Only code 0 thanks the user and closes the
        // screen.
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
            // Only the icon is clickable, not the whole row. It flips this item's flag and redraws
            // its own icon directly, with no adapter notify. Other rows are untouched, which
            // allows several selections.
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

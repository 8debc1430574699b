/*
 * Shows a report screen where the user picks one reason from a fixed list and sends the
 * ReportInfoEntity received through the intent. loadData fills reportReasonList with ten
 * unselected reasons and gives it to the inner adapter. The adapter's row clicks and the send
 * handler share reportReasonList: clicks keep at most one entry selected, and send copies that
 * entry's reason into repReason. When 其他问题 is selected, the text field must be filled and becomes
 * repContent. The request goes through NewReportPresenter.feedBack, whose callback either shows
 * the server message or thanks the user and closes the screen.
 */
package com.dalrotia.client.ui.module_report

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.brineno.guanhuaiclient.entity.ReportReasonEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ReportItemLayoutBinding
import com.dalrotia.client.databinding.ReportLayoutBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NewReportActivity : BaseActivity<NewReportPresenter?, ReportLayoutBinding>(), NewReportView {
    /**
     * Read from the intent extra "ReportInfoEntity"; the send handler fills its repReason and
     * repContent before passing it to the presenter.
     */
    private var mReportInfoEntity: ReportInfoEntity? = null

    private val mReasonAdapter = TopicArticleListAdapter()
    private val reportReasonList = ArrayList<ReportReasonEntity>()

    override fun initVariable() {
        mReportInfoEntity = intent.getParcelableExtra("ReportInfoEntity")
    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.tvTitle.text = "举报"
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.rvList.adapter = mReasonAdapter

        //发送
        binding.send.setOnClickListener {
            // reasonChosen records whether any reason is selected. The adapter keeps at most one entry
            // selected, so this loop sets repReason from that single entry.
            var reasonChosen = false
            for (reasonEntity in reportReasonList) {
                if (reasonEntity.isSelect) {
                    reasonChosen = true
                    mReportInfoEntity?.repReason = reasonEntity.reason
                }
            }
            // Only the 其他问题 reason requires text. An empty etRep shows a toast and returns before
            // any request is made; text such as "abc" is stored as repContent.
            if (mReportInfoEntity?.repReason == "其他问题") {
                //是否填写内容
                if (binding.etRep.text.toString() == "") {
                    ToastUtils.showShort("请描述您遇到的问题")
                    return@setOnClickListener
                }
                mReportInfoEntity?.repContent = binding.etRep.text.toString()
            }
            if (reasonChosen) {
                // The lambda receives the ResultEntity only when the request succeeds. A null or
                // nonzero code shows the server's msg and keeps the screen open; code 0 thanks the
                // user and finishes.
                mPresenter?.feedBack(mReportInfoEntity!!) { result ->
                    if (result.code == null || result.code != 0) {
                        ToastUtils.showShort(result.msg)
                    } else {
                        ToastUtils.showShort("感谢您的反馈！")
                        finish()
                    }
                }
            } else {
                ToastUtils.showShort("请选择举报原因")
            }
        }
    }

    /**
     * 数据填充
     */
    override fun loadData() {
        reportReasonList.add(ReportReasonEntity("内容不实", false))
        reportReasonList.add(ReportReasonEntity("广告软文", false))
        reportReasonList.add(ReportReasonEntity("旧闻重复", false))
        reportReasonList.add(ReportReasonEntity("低俗色情", false))
        reportReasonList.add(ReportReasonEntity("涉嫌违法犯罪", false))
        reportReasonList.add(ReportReasonEntity("涉嫌歧视、恶意", false))
        reportReasonList.add(ReportReasonEntity("抹黑", false))
        reportReasonList.add(ReportReasonEntity("抄袭", false))
        reportReasonList.add(ReportReasonEntity("侵犯名誉/商誉/隐私/肖像权等", false))
        reportReasonList.add(ReportReasonEntity("其他问题", false))
        // Every reason starts unselected, so send shows 请选择举报原因 until the user taps a row.
        mReasonAdapter.setList(reportReasonList)
    }

    override fun feedback(data: String) {
        ToastUtils.showShort("感谢您的反馈！")
        finish()
    }

    /**
     * 举报原因列表适配器（单选）
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<ReportReasonEntity, ReportItemLayoutBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ReportItemLayoutBinding>, item: ReportReasonEntity) {
            val itemReportTextBinding = holder.binding

            itemReportTextBinding.text.text = item.reason
            if (item.isSelect) {
                itemReportTextBinding.img.setBackgroundResource(R.drawable.icon_success_red)
            } else {
                itemReportTextBinding.img.setBackgroundResource(R.drawable.setup_select_other)
            }
            // The whole row is clickable. Tapping the selected row clears every entry and leaves
            // none selected. Tapping another row clears all entries and then selects it, so at
            // most one reason stays selected.
            itemReportTextBinding.root.setOnClickListener {
                if (item.isSelect) {
                    for (reportReasonEntity in reportReasonList) {
                        reportReasonEntity.isSelect = false
                    }
                } else {
                    for (reportReasonEntity in reportReasonList) {
                        reportReasonEntity.isSelect = false
                    }
                    item.isSelect = true
                }
                // Rebinds every row so the previously selected row's icon switches back too, not
                // just the tapped row's icon.
                notifyDataSetChanged()
            }
        }

    }
}

/*
 * Shows a paged, pull-to-refresh list of received documents and opens each one in
 * SealApplicationActivity. loadData and onRefresh ask the presenter for a fresh first page, and
 * onLoadMore asks for the next one. getCategoryDataSuccess replaces or appends rows to match, and
 * getCategoryDataFail ends both indicators as failed. oaToken and tenantId come from the intent
 * and go unchanged to every request and to each opened row.
 */
package com.dalrotia.client.ui.module_province.wen

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WenRow
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemWenListBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.WatermarkDrawable

/**
 * The received documents (收文管理, index 3) as the workbench opens them: each opens its
 * registration read only.
 */
class MineWenActivity : BaseActivity<MineWenPresenter, MinewenActivityBinding>(), MineWenView,
    OnRefreshLoadMoreListener {
    private var oaToken = ""
    private var tenantId = 0
    private val mAdapter = ListAdapter()

    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken") ?: ""
        tenantId = intent.getIntExtra("tenantId", 0)
    }

    override fun initView() {
        binding.topTitle.title.text = intent.getStringExtra("title")
        binding.topTitle.imgBack.setOnClickListener { finish() }
        // The shared layout's type list stays hidden on this screen.
        binding.typeRecyclerView.visibility = View.GONE
        // With no username extra the background becomes null, so the watermark appears only when
        // the caller passes a username.
        binding.root.background = intent.getStringExtra("username")?.let { WatermarkDrawable(it) }
        binding.rvMenu.adapter = mAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        mPresenter?.pageList(oaToken, tenantId, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.pageList(oaToken, tenantId, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.pageList(oaToken, tenantId, true)
    }

    override fun getCategoryDataSuccess(isLoadMore: Boolean, data: WenResultData) {
        // Only the indicator that started the load is finished; load-more is never marked as
        // having no more data here.
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (isLoadMore) mAdapter.addData(data.data.rows) else mAdapter.setList(data.data.rows)
        // The empty layout is set only when the adapter ends up with no rows, for example after a
        // refresh that returns 0 rows.
        if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }

    override fun getCategoryDataFail() {
        // Both indicators are closed as failed, since the callback does not say which load failed.
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
        mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }

    /**
     * This screen requests only pageList, so it leaves these callbacks empty.
     */
    override fun getDataWithVariablesSuccess(isLoadMore: Boolean, data: ResponseEntity) {}
    override fun getReadDataSuccess(isLoadMore: Boolean, data: ReadResponseData) {}
    override fun deleteSuccess(data: SuccessData) {}

    inner class ListAdapter : BindingQuickAdapter<WenRow, ItemWenListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemWenListBinding>, item: WenRow) {
            holder.binding.title.text = item.title
            holder.binding.ownerProject.text = item.receiptDocId
            holder.binding.company.text = item.sourceDocOrganization
            holder.binding.startTime.text = item.registrationDate
            holder.binding.process.text = item.statusName
            holder.binding.root.setOnClickListener {
                // Opens the registration with index 4 and onlyRead true, so
                // SealApplicationActivity loads it through wenFindDetailById and shows neither
                // submit nor the approval buttons. The row's id goes as processInstanceId, and no
                // taskId is sent.
                ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", oaToken).withInt("tenantId", tenantId).withInt("index", 4)
                    .withString("title", "查看").withString("processInstanceId", item.id.toString())
                    .withBoolean("onlyRead", true).withInt("status", item.status)
                    .navigation()
            }
        }
    }
}

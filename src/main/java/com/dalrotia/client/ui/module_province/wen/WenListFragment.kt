/*
 * Shows a paged list of document tasks inside a swipe-refresh layout, loaded through a presenter
 * and drawn by one of two adapters. Arguments packed by newInstance are read back in onCreate.
 * initView, onResume, onRefresh and onLoadMore each ask the presenter for the to-do or done list,
 * picked by index, but only when title equals "公文待办". Presenter results arrive in
 * getDataWithVariablesSuccess (task rows into taskAdapter) or getCategoryDataSuccess (WenRow items
 * into mAdapter). Those callbacks close the refresh or load-more state and then replace or append
 * rows, and tapping a row routes through ARouter with the token, tenant and per-row ids.
 */
package com.dalrotia.client.ui.module_province.wen

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ProcessTaskRow
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WenRow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemWenListBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import unnamed.WatermarkDrawable

class WenListFragment : BaseFragment<MineWenPresenter, MinewenActivityBinding>(),
    MineWenView, OnRefreshLoadMoreListener {

    /**
     * Both adapters read index when a row is bound or clicked, so it decides the status, title and
     * buttons sent for every row.
     */
    private var index: Int = 0
    private var oaToken: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is only null when the fragment has no
     * arguments at all.
     */
    private var tenantId: Int? = null
    private var title: String? = null
    private val mAdapter = ListAdapter()
    private val taskAdapter = BanListAdapter()
    /**
     * The literal is only a default: onCreate overwrites it with getString, which gives null for a
     * missing key, and a null name leaves the root without a watermark.
     */
    private var name: String? = "皖云"

    override fun initVariable() {

    }

    override fun loadData() {

    }

    /**
     * The fields must be filled here before any presenter call or click handler dereferences
     * oaToken and tenantId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.index = it.getInt("index")
            this.oaToken = it.getString("oaToken")
            this.tenantId = it.getInt("tenantId")
            this.title = it.getString("title")
            this.name = it.getString("name")
        }
    }

    override fun initView() {
        // The let yields null when name is null, so the background is cleared rather than kept.
        binding.root.background = name?.let { WatermarkDrawable(it) }
        binding.topTitle.root.visibility = View.GONE
        binding.typeRecyclerView.visibility = View.GONE

        // Plain string equality: any other title sets no adapter on rvMenu and sends no request,
        // here or on refresh, load more or resume.
        if (title == "公文待办") {
            // Task rows from the with-variables queries are delivered to taskAdapter.
            binding.rvMenu.adapter = taskAdapter
            if (index == 0) {
                // The boolean is false in initView, onRefresh and onResume, and true only in
                // onLoadMore.
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, false)
            }
        }

        // One listener covers both gestures, routing pull-down to onRefresh and pull-up to
        // onLoadMore.
        binding.srl.setOnRefreshLoadMoreListener(this)

    }

    inner class ListAdapter :
        BindingQuickAdapter<WenRow, ItemWenListBinding>(),
        LoadMoreModule {

        override fun convert(holder: BindingQuickAdapter.BindingHolder<ItemWenListBinding>, item: WenRow) {
            val binding = holder.binding
            binding.title.text = item.title
            binding.ownerProject.text = item.receiptDocId
            binding.company.text = item.sourceDocOrganization
            binding.startTime.text = item.registrationDate
            binding.process.text = item.statusName
            binding.root.setOnClickListener {
                var title = ""
                // Status 20 and the group 10, 30, 70 pick the two titles. Any other status, for
                // example 40, leaves title as the empty literal above.
                when (item.status) {
                    20 -> {
                        title = "交办"
                    }
                    10, 30, 70 -> {
                        title = "查看"
                    }
                }
                // Any non-zero index gives true, e.g. index 1 opens the detail in read-only mode.
                val onlyRead = index != 0
                // The "index" extra is always 4 here, whatever this fragment's own index is, and
                // the row id is sent as text.
                ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", oaToken).withInt("tenantId", tenantId!!).withInt("index", 4)
                    .withString("title", title).withString("processInstanceId", item.id.toString()).withBoolean("onlyRead", onlyRead).withInt("status", item.status)
                    .navigation()
            }
        }
    }

    inner class BanListAdapter :
        BindingQuickAdapter<ProcessTaskRow, ItemWenListBinding>(),
        LoadMoreModule {

        /**
         * Text comes from the nested process variables, while the progress column shows the
         * current task name instead.
         */
        override fun convert(holder: BindingQuickAdapter.BindingHolder<ItemWenListBinding>, item: ProcessTaskRow) {
            val binding = holder.binding
            binding.title.text = item.process.variables.receiptTitle
            binding.ownerProject.text = item.process.variables.receiptDocId
            binding.company.text = item.process.variables.sourceDocOrganization
            binding.startTime.text = item.process.variables.registrationDate
            binding.process.text = item.taskInfo.taskName
            binding.root.setOnClickListener {
                val status: Int
                val title: String
                // For example, index 0 sends status 999 with the review title; index 1 sends
                // status 99 with the view title.
                if (index == 0) {
                    status = 999
                    title = "审核"
                } else {
                    status = 99
                    title = "查看"
                }
                ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", oaToken).withInt("tenantId", tenantId!!).withInt("index", 4)
                    .withString("formKey", "wen")
                    .withString("title", title)
                    .withString("processInstanceId", item.process.variables.receiptId.toString())
                    .withString("taskId", item.taskInfo.taskId)
                    .withString("modelKey", item.process.variables.modelKey)
                    .withInt("status", status)
                    .navigation()
            }

            if (index == 0) {    //公文待办
                // Both buttons open the same user list with the same taskId and differ only in the
                // title extra.
                binding.turn.visibility = View.VISIBLE
                binding.turn.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_PROVINCE/UserListActivity")
                        .withString("oaToken", oaToken).withInt("tenantId", tenantId!!).withString("title", "选择转办人员").withString("taskId", item.taskInfo.taskId).navigation()
                }

                binding.read.visibility = View.VISIBLE
                binding.read.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_PROVINCE/UserListActivity")
                        .withString("oaToken", oaToken).withInt("tenantId", tenantId!!)
                        .withString("title", "选择传阅人员").withString("taskId", item.taskInfo.taskId).navigation()
                }
            } else {
                // The read button is shown and wired in both branches; only the turn button
                // depends on index 0.
                binding.read.visibility = View.VISIBLE
                binding.read.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_PROVINCE/UserListActivity")
                        .withString("oaToken", oaToken).withInt("tenantId", tenantId!!)
                        .withString("title", "选择传阅人员").withString("taskId", item.taskInfo.taskId).navigation()
                }
            }
        }


    }

    /**
     * The refresh or load-more indicator is closed first, so it stops whether the response
     * succeeded, was empty or failed.
     */
    override fun getCategoryDataSuccess(isLoadMore: Boolean, data: WenResultData) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.success) {
            if (data.data.rows.isNotEmpty()) {
                if (isLoadMore) {
                    // A short page ends paging: if the page size were 20 and 7 rows arrived, no
                    // further load more is offered.
                    if (data.data.rows.size < AppInfoUtils.getAppPageSize()) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                    mAdapter.addData(data.data.rows)
                } else {
                    mAdapter.setList(data.data.rows)
                }
            } else {
                // An empty first page shows the empty layout, while an empty later page only marks
                // that no more data exists.
                if (!isLoadMore) {
                    mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                } else {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            // An unsuccessful response sets the empty layout but keeps any rows already in the
            // adapter.
            mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
        }
    }


    /**
     * Same flow as getCategoryDataSuccess, but it fills taskAdapter, the adapter set on rvMenu in
     * initView.
     */
    override fun getDataWithVariablesSuccess(isLoadMore: Boolean, data: ResponseEntity) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.success) {
            if (data.data.rows.isNotEmpty()) {
                if (isLoadMore) {
                    if (data.data.rows.size < AppInfoUtils.getAppPageSize()) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                    taskAdapter.addData(data.data.rows)
                } else {
                    taskAdapter.setList(data.data.rows)
                }
            } else {
                if (!isLoadMore) {
                    taskAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                } else {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            taskAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
        }
    }

    /**
     * Only mAdapter is touched here; taskAdapter and the refresh layout are left as they are.
     */
    override fun getCategoryDataFail() {
        mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }

    override fun getReadDataSuccess(isLoadMore: Boolean, data: ReadResponseData) {

    }

    override fun deleteSuccess(data: SuccessData) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (title == "公文待办") {
            if (index == 0) {
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, false)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (title == "公文待办") {
            if (index == 0) {
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, true)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, true)
            }
        }
    }

    /**
     * Each resume reloads the first page, so returning from a routed screen shows the list afresh.
     */
    override fun onResume() {
        super.onResume()
        if (title == "公文待办") {
            if (index == 0) {
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, false)
            }
        }
    }

    companion object {

        /**
         * index is stored as the "index" argument, where 0 selects the to-do list.
         */
        fun newInstance(index: Int, oaToken: String, tenantId: Int, title: String, name: String): WenListFragment {
            // The keys written here must match the ones read back in onCreate.
            val fragment = WenListFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("oaToken", oaToken)
            bundle.putInt("tenantId", tenantId)
            bundle.putString("title", title)
            bundle.putString("name", name)

            fragment.arguments = bundle
            return fragment
        }

    }
}

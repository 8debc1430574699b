/*
 * Shows one paged list of OA rows fetched through ListPresenter, with pull-to-refresh and
 * load-more on the srl layout. newInstance packs the list choice, token, tenant, user name and
 * meal flag into arguments, and onCreate reads them back into fields. request uses those fields to
 * pick the presenter call and model key. The presenter answers through the ListView callbacks, and
 * show merges each page into the rows list the adapter displays.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListRows
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessListRows
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentListBinding
import com.dalrotia.client.databinding.ItemWenListBinding
import com.dalrotia.client.ui.module_province.oa.ListPresenter
import com.dalrotia.client.ui.module_province.oa.ListView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * One page of the OA workbench. index picks the list: 0 tasks to approve, 1 tasks approved,
 * 2 processes the user started, 3 all processes. The meal workbench lists only meal forms.
 */
class ListFragment : BaseFragment<ListPresenter, FragmentListBinding>(), ListView,
    OnRefreshLoadMoreListener {

    private var index = 0
    private var accessToken = ""
    private var tenantId = 0
    private var name = ""
    private var fromMeal = false
    /**
     * Inner, so convert can read name, index, accessToken and tenantId from the fragment.
     */
    private val mAdapter = RowAdapter()
    /**
     * Accumulates pages across load-mores; typed Any because both to-do task rows and process rows
     * are added here.
     */
    private val rows = ArrayList<Any>()

    companion object {
        fun newInstance(index: Int, accessToken: String, tenantId: Int, name: String, fromMeal: Boolean): ListFragment {
            val fragment = ListFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("accessToken", accessToken)
            bundle.putInt("tenantId", tenantId)
            bundle.putString("name", name)
            bundle.putBoolean("fromMeal", fromMeal)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            // The string templates turn a missing accessToken or name into the text "null" rather
            // than an empty string.
            accessToken = "${it.getString("accessToken")}"
            tenantId = it.getInt("tenantId")
            name = "${it.getString("name")}"
            fromMeal = it.getBoolean("fromMeal")
        }
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.recyclerView.adapter = mAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.typeRecyclerView.visibility = View.GONE
        // The user name from the arguments is repeated behind the list rows.
        binding.recyclerView.background = WatermarkDrawable(name)
    }

    override fun loadData() {
        request(false)
    }

    private fun request(isLoadMore: Boolean) {
        // Only the meal workbench filters by the affairs_user_shop model key.
        val modelKey = if (fromMeal) "affairs_user_shop" else ""
        // Any index other than 0, 1 or 2 falls to the all-processes call.
        when (index) {
            0 -> mPresenter?.pageCurrentUserToDoTaskList(modelKey, accessToken, tenantId, isLoadMore)
            1 -> mPresenter?.pageCurrentUserDoneTaskList(modelKey, accessToken, tenantId, isLoadMore)
            2 -> mPresenter?.pageCurrentUserProcessList(modelKey, accessToken, tenantId, isLoadMore)
            else -> mPresenter?.pageProcessList(modelKey, accessToken, tenantId, isLoadMore)
        }
    }

    /**
     * A pull asks for the first page again; false makes show replace the rows.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        request(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // true asks the presenter for the next page and makes show append.
        request(true)
    }

    override fun getPageCurrentUserToDoTaskListSuccess(isLoadMore: Boolean, data: ArrayList<PageCurrentUserToDoTaskListRows>?) {
        // A null page counts as empty, so the indicator still stops and paging ends.
        show(isLoadMore, data.orEmpty())
    }

    override fun pageCurrentUserProcessListSuccess(isLoadMore: Boolean, data: ArrayList<pageCurrentUserProcessListRows>?) {
        show(isLoadMore, data.orEmpty())
    }

    /** A refresh replaces the rows, a load-more appends them; a short page ends paging. */
    private fun show(isLoadMore: Boolean, data: List<Any>) {
        // The matching indicator is finished first, whatever the page holds.
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (!isLoadMore) rows.clear()
        rows.addAll(data)
        mAdapter.setList(rows)
        // Judged on this page alone: with a page size of 10, a 7-row page stops further load-more
        // while a 10-row page leaves it on.
        if (data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
        // The empty layout is set only when nothing is left after clearing or appending.
        if (rows.isEmpty()) mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }

    inner class RowAdapter : BindingQuickAdapter<Any, ItemWenListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemWenListBinding>, item: Any) {
            // The company line shows the name passed to newInstance.
            holder.binding.company.text = name
            // The title, start time and step are filled only from to-do task rows.
            if (item !is PageCurrentUserToDoTaskListRows) return
            holder.binding.title.text = item.process.processName
            holder.binding.startTime.text = item.process.startTime
            holder.binding.process.text = item.taskInfo.taskName
            // A task to do opens to be approved, a task done or a process to be read, as the documents' lists open theirs.
            holder.binding.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", accessToken).withInt("tenantId", tenantId)
                    .withString("title", if (index == 0) "审核" else "查看")
                    .withString("formKey", item.process.formKey)
                    .withString("processInstanceId", item.process.processInstanceId)
                    .withString("taskId", item.taskInfo.taskId)
                    .withBoolean("onlyRead", index != 0)
                    .navigation()
            }
        }
    }
}

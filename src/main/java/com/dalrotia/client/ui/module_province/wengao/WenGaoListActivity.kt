/*
 * Shows a paged list of manuscripts in one of three modes, chosen by the "title" extra: the user's
 * own, those awaiting review, or all manuscripts with a row of status filter chips. Intent extras
 * read in initView feed every request. onResume, pull-to-refresh and load-more each pick the
 * presenter query by the same title test. The presenter answers through getCategoryDataSuccess,
 * which fills mAdapter and settles the refresh layout. Tapping a chip stores its status and
 * reloads the first page, and tapping a row opens NewWenGaoActivity with the row id and fromIndex.
 */
package com.dalrotia.client.ui.module_province.wengao

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.NewsItem
import com.brineno.guanhuaiclient.entity.NewsListResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemTypeBinding
import com.dalrotia.client.databinding.ItemWengaoListBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class WenGaoListActivity : BaseActivity<WenGaoListPresenter, MinewenActivityBinding>(),
    WenGaoListView, OnRefreshLoadMoreListener {

    private var title: String? = null

    private var appId: String = "123"
    private var cbToken: String = ""
    private var url: String = "www"
    /**
     * Status filter of the chosen chip. It stays null until a chip is tapped, and the 全部 chip sets
     * it back to null. Only the third mode sends it.
     */
    private var status: Int? = null
    private var userId: Int = 0
    /**
     * Index in itemList of the chip now chosen. It starts at 0 to match the 全部 chip, which is
     * built already chosen.
     */
    var position = 0

    private val mAdapter: ListAdapter = ListAdapter()
    private var itemList: ArrayList<ItemModel> = ArrayList()

    /**
     * Passed to NewWenGaoActivity as "fromIndex": 1 for 我的文稿, 2 for 待审文稿 and 3 for any other
     * title, set in initView.
     */
    private var fromIndex = 1

    override fun initVariable() {
    }

    override fun initView() {
        title = intent.getStringExtra("title")
        // These string templates turn a missing extra into the text "null" rather than a null
        // value.
        cbToken = "${intent.getStringExtra("cbToken")}"
        appId = "${intent.getStringExtra("appId")}"
        url = "${intent.getStringExtra("url")}"
        userId = intent.getIntExtra("userId", 0)
        // 初始化分类列表
        binding.typeRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val typeAdapter = TypeListAdapter()
        binding.typeRecyclerView.adapter = typeAdapter
        // Chips 2 to 7 carry statuses 0 to 5, the same numbers ListAdapter turns into labels. The
        // first chip has no status and starts chosen.
        itemList.add(ItemModel(true, "全部", null))
        itemList.add(ItemModel(false, "初稿", 0))
        itemList.add(ItemModel(false, "待一审", 1))
        itemList.add(ItemModel(false, "待二审", 2))
        itemList.add(ItemModel(false, "待三审", 3))
        itemList.add(ItemModel(false, "审核完成", 4))
        itemList.add(ItemModel(false, "审核拒绝", 5))
        typeAdapter.setList(itemList)
        binding.typeRecyclerView.scrollToPosition(10)

        // Only the third mode shows the chip row, since only its query takes the chip status.
        if (title == "我的文稿") {
            fromIndex = 1
            binding.typeRecyclerView.visibility = View.GONE
        } else if (title == "待审文稿") {
            fromIndex = 2
            binding.typeRecyclerView.visibility = View.GONE
        } else {
            fromIndex = 3
            binding.typeRecyclerView.visibility = View.VISIBLE
        }

        binding.topTitle.title.text = title

        // 初始化文稿列表
        binding.rvMenu.adapter = mAdapter

        // The activity issues no request here. Page one is loaded from onResume.
        binding.srl.setOnRefreshLoadMoreListener(this)

        binding.topTitle.imgBack.setOnClickListener {
            finish()
        }
        binding.topTitle.proBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
    }

    /**
     * Called by the presenter when either query succeeds. The refresh or load-more spinner is
     * closed first, so it also stops when code is not 0. In that case the current rows stay and
     * only the empty view is set.
     */
    override fun getCategoryDataSuccess(isLoadMore: Boolean, data: NewsListResponse) {

        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.code != 0) {
            // 请求失败
            mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            return
        }

        if (data.data.rows.isNotEmpty()) {

            // A short page ends load-more: with a page size of 10, a page of 7 rows calls
            // finishLoadMoreWithNoMoreData, and the rows are still shown.
            if (data.data.rows.size < AppInfoUtils.getAppPageSize()) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            if (isLoadMore) {
                mAdapter.addData(data.data.rows)

            } else {
                mAdapter.setList(data.data.rows)
            }
        } else {

            // An empty first page clears the list and shows the empty view. An empty later page
            // only ends load-more.
            if (!isLoadMore) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Reloads from page one. 我的文稿 filters by this user's id with no status, 待审文稿 uses the review
     * query, and any other title filters by the chosen status.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

        if (title == "我的文稿") {
            mPresenter?.queryText(url, cbToken, appId, listOf(userId), null, false)
        } else if (title == "待审文稿") {
            mPresenter?.queryTextShouldCheck(url, cbToken, appId, listOf(), false)
        } else {
            mPresenter?.queryText(url, cbToken, appId, listOf(), status, false)
        }
    }

    /**
     * Same branches as onRefresh, but asks for the next page, which getCategoryDataSuccess
     * appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

        if (title == "我的文稿") {
            mPresenter?.queryText(url, cbToken, appId, listOf(userId), null, true)
        } else if (title == "待审文稿") {
            mPresenter?.queryTextShouldCheck(url, cbToken, appId, listOf(), true)
        } else {
            mPresenter?.queryText(url, cbToken, appId, listOf(), status, true)
        }
    }

    /**
     * Page one is fetched again each time the screen resumes, for example on return from
     * NewWenGaoActivity.
     */
    override fun onResume() {
        super.onResume()
        if (title == "我的文稿") {
            mPresenter?.queryText(url, cbToken, appId, listOf(userId), null, false)
        } else if (title == "待审文稿") {
            mPresenter?.queryTextShouldCheck(url, cbToken, appId, listOf(), false)
        } else {
            mPresenter?.queryText(url, cbToken, appId, listOf(), status, false)
        }
    }

    inner class TypeListAdapter : BindingQuickAdapter<ItemModel, ItemTypeBinding>(),
        LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemTypeBinding>, item: ItemModel) {
            holder.binding.title.text = item.name
            if (item.chose == true) {
                holder.binding.title.background =
                    context.getDrawable(R.color.colorPrimary)
                holder.binding.title.setTextColor(context.getColor(R.color.white))
            } else {
                holder.binding.title.background =
                    context.getDrawable(R.color.gray_d4)
                holder.binding.title.setTextColor(context.getColor(R.color.text_color_secondary))
            }
            // Moves the selection: it unmarks the chip at position, marks this one, redraws both
            // and then reloads page one with this chip's status. Tapping the chip that is already
            // chosen just repeats the request.
            holder.binding.root.setOnClickListener {
                itemList[position].chose = false
                binding.typeRecyclerView.adapter?.notifyItemChanged(position)
                itemList[holder.layoutPosition].chose = true
                binding.typeRecyclerView.adapter?.notifyItemChanged(holder.layoutPosition)
                position = holder.layoutPosition
                status = item.status
                // This always uses the filtered query, because the chip row is visible only in the
                // third mode.
                mPresenter?.queryText(url, cbToken, appId, listOf(), status, false)
            }
        }
    }

    inner class ListAdapter :
        BindingQuickAdapter<NewsItem, ItemWengaoListBinding>(),
        LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemWengaoListBinding>, item: NewsItem) {
            holder.binding.title.text = item.title
            holder.binding.ownerProject.text = item.updateUserName
            holder.binding.company.text = item.updateTime
            holder.binding.startTime.text = item.categoryName

            // Same status-to-label mapping as the chips. A status outside 0 to 5 sets no text.
            when (item.status) {
                0 -> {
                    holder.binding.process.text = "初稿"
                }
                1 -> {
                    holder.binding.process.text = "待一审"
                }
                2 -> {
                    holder.binding.process.text = "待二审"
                }
                3 -> {
                    holder.binding.process.text = "待三审"
                }
                4 -> {
                    holder.binding.process.text = "审核完成"
                }
                5 -> {
                    holder.binding.process.text = "审核拒绝"
                }
            }

            holder.binding.itemView.setOnClickListener {

                // Opens NewWenGaoActivity by its ARouter path, passing the connection extras, the
                // row id as a string and fromIndex for the mode.
                ARouter.getInstance()
                    .build("/MODULE_PROVINCE/NewWenGaoActivity")
                    .withString("cbToken", cbToken)
                    .withString("appId", appId)
                    .withString("url", url)
                    .withString("textId", item.id.toString())
                    .withInt("fromIndex", fromIndex)
                    .navigation()
            }
        }
    }

    /**
     * chose is a var so the chip click can flip it in place inside itemList.
     */
    data class ItemModel(var chose: Boolean, val name: String, val status: Int?)
}

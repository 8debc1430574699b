/*
 * Lets the user pick a topic from a paged, searchable list and hands the choice back to the
 * caller. A search stores the field's text in title and restarts at page one. The presenter
 * answers through getShootTopicList, which replaces the list on page one and appends to it
 * otherwise. Tapping a row returns that topic's id and title as the result and closes the screen.
 */
package com.dalrotia.client.ui.module_video

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootSelectTopicBinding
import com.dalrotia.client.databinding.ItemShootSelectTopicItemBinding
import com.dalrotia.client.ext.textString
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ShootSelectTopicActivity : BaseActivity<ShootSelectTopicPresenter, ActivityShootSelectTopicBinding>(),
    ShootSelectTopicView,
    OnRefreshLoadMoreListener {

    /**
     * Page counter shared by the request methods and the response handler; it decides whether a
     * response replaces or extends shootList.
     */
    private var pageNum = 1
    private val shootList = ArrayList<ShootEntity>()

    override fun initVariable() {
        mAdapter.setList(shootList )
    }

    override fun initView() {
        binding.tvTitle.text = "选择话题"
        // The top padding equals the status bar height so the header sits below it; the bottom
        // padding is 10dp.
        binding.clTop.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, SizeUtils.dp2px(10f))
        binding.ivBack.setOnClickListener { finish() }
        binding.rvTopics.layoutManager = LinearLayoutManager(this)
        binding.rvTopics.adapter = mAdapter
        binding.rvTopics.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Returning false leaves the editor action unconsumed.
        binding.edSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                title=binding.edSearch.textString()
                loadData()//搜索事件
            }
            false
        }

    }

    override fun loadData() {
        pageNum = 1
        mPresenter?.getShootTopicList(title = title)
    }

    override fun getShootTopicList(data: ArrayList<ShootEntity>) {
        LogUtils.json(data)
        // A page shorter than 10 items is treated as the last one, e.g. 7 items stops further
        // load-more.
        binding.rcRefresh.setNoMoreData( data.size<10)
        // Only page one clears the list, so a search or refresh replaces it while later pages
        // append.
        if (pageNum==1)shootList.clear()
        shootList.addAll(data)
        mAdapter.setList(shootList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mPresenter?.getShootTopicList(title=title)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The pre-increment means page 2 is requested after page 1, and pageNum already holds the
        // new page when its response arrives.
        mPresenter?.getShootTopicList(++pageNum,title)
    }


    var title=""

    private val mAdapter = object : BindingQuickAdapter<ShootEntity, ItemShootSelectTopicItemBinding>() {

        override fun convert(holder: BindingHolder<ItemShootSelectTopicItemBinding>, item: ShootEntity) {
            holder.itemView.setOnClickListener {
                val intent = Intent()
                intent.putExtra(SELECT_TOPIC_ID, item.id)
                intent.putExtra(SELECT_TOPIC_TITLE, item.title)
                // The caller gets SELECT_TOPIC_CODE as the result code, with the extras under
                // SELECT_TOPIC_ID and SELECT_TOPIC_TITLE.
                setResult(SELECT_TOPIC_CODE, intent)
                finish()
            }
            // The item layout's root view itself shows the title text.
            holder.binding.root.text = item.title

        }

    }


    companion object {
        const val SELECT_TOPIC_CODE = 0x2001
        const val SELECT_TOPIC_ID = "select_topic_id"
        const val SELECT_TOPIC_TITLE = "select_topic_title"
    }
}

/*
 * Shows the products of one class within a topic, with one tab per class, a sort bar and
 * page-by-page loading as the list scrolls. initVariable parses the class list from the intent's
 * JSON, initView builds the tabs and takes the first class's id, and loadData requests page 1. Tab
 * changes, sort clicks and reaching the bottom all call the presenter's getProductList with the
 * current sort type, class id and page. getProductListSuccess then replaces or appends rows.
 * mPageNum and isLoadMore are shared by all these paths, so each new-list path resets them before
 * requesting.
 */
package com.dalrotia.client.ui.module_school

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.SchoolClassEntity
import com.brineno.guanhuaiclient.entity.SchoolProductEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySchoolProductListBinding

class SchoolProductListActivity : BaseActivity<SchoolProductListPresenter, ActivitySchoolProductListBinding>(), SchoolProductListView {

    private var mTopicId = 0
    private var mTopicClassId = ""
    private var mClassList: List<SchoolClassEntity> = ArrayList()

    private val mAdapter: SchoolProductListAdapter by lazy { SchoolProductListAdapter() }

    override fun initVariable() {
        mTopicId = intent.getIntExtra("topicId", 0)
        // The extra is read as an Int and turned into a string, so a missing extra becomes "0",
        // which still passes the length check in loadData.
        mTopicClassId = intent.getIntExtra("topicClassId", 0).toString()
        val classListJson = intent.getStringExtra("classListJson")
        if(classListJson!=null){
            val gson = Gson()
            // The Guava TypeToken captures the generic type List<SchoolClassEntity>, so Gson
            // builds SchoolClassEntity elements rather than untyped maps.
            val type = object : com.google.common.reflect.TypeToken<List<SchoolClassEntity>>() {}.type
            // A null parse result falls back to an empty list, so initView adds no tabs.
            mClassList = gson.fromJson<List<SchoolClassEntity>>(classListJson, type) ?: ArrayList()
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        if (mClassList.isNotEmpty()) {
            // The selection listener is attached only after this loop, so the first tab's selected
            // look is applied here by hand. The first class's id also replaces the one from the
            // intent; the intent's id is kept only when the class list is empty.
            for ((index, classObj) in mClassList.withIndex()) {
                val tab = binding.tabLayout.newTab()
                val tabView = LayoutInflater.from(this).inflate(R.layout.layout_item_school_tab, binding.tabLayout, false)
                // The non-null assertions require that layout_item_school_tab contains both ids.
                val ivTabIcon = tabView.findViewById<android.widget.ImageView>(R.id.ivTabIcon)!!
                val tvTabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)!!
                tvTabTitle.text = classObj.className
                Glide.with(this).load(classObj.coverImg).placeholder(R.drawable.icon).into(ivTabIcon)
                tab.customView = tabView
                binding.tabLayout.addTab(tab)
                if (index == 0) {
                    ivTabIcon.setBackgroundResource(R.drawable.bg_button_red_line_radius2)
                    mTopicClassId = classObj.classId.toString()
                    ivTabIcon.alpha = 1.0f
                } else {
                    ivTabIcon.alpha = 0.6f
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { tabView ->
                    tabView.findViewById<TextView>(R.id.tvTabTitle)?.setTextColor(Color.parseColor("#FF0000"))
                    tabView.findViewById<android.widget.ImageView>(R.id.ivTabIcon)?.alpha = 1.0f
                    tabView.findViewById<android.widget.ImageView>(R.id.ivTabIcon)?.setBackgroundResource(R.drawable.bg_button_red_line_radius2)
                }
                // A null tab is treated as position 0.
                val position = tab?.position ?: 0
                // Tabs with no matching class entry trigger no request.
                if (position < mClassList.size) {
                    mTopicClassId = mClassList[position].classId.toString()
                    // Resetting to page 1 makes the presenter report a refresh, so the adapter
                    // replaces the old class's rows instead of appending to them.
                    mPageNum = 1
                    isLoadMore = false
                    mPresenter?.getProductList(mSortType.toString(), mTopicClassId, mPageNum)
                }
                // 埋点统计
                try {
                    // The catch covers any Throwable, so a tracking failure cannot break tab
                    // switching.
                    ASMProbeHelp.getInstance().trackTabLayout(this, tab, false)
                } catch (e: Throwable) {
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { tabView ->
                    tabView.findViewById<TextView>(R.id.tvTabTitle)?.setTextColor(Color.parseColor("#333333"))
                    tabView.findViewById<android.widget.ImageView>(R.id.ivTabIcon)?.alpha = 0.6f
                    tabView.findViewById<android.widget.ImageView>(R.id.ivTabIcon)?.background = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        initSortBar()
        binding.rvProductList.layoutManager = GridLayoutManager(this, 1)
        binding.rvProductList.adapter = mAdapter
        binding.rvProductList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The request fires only on a downward scroll that has reached the bottom, where
                // canScrollVertically(1) is false. isLoadMore blocks further requests until
                // getProductListSuccess clears it. For example, with page 1 shown, reaching the
                // bottom asks for page 2, and scroll events are ignored until that page arrives.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoadMore) {
                    mPageNum++
                    mPresenter?.getProductList(mSortType.toString(), mTopicClassId, mPageNum)
                    isLoadMore = true
                }

            }
        })
    }

    // 排序类型：1-综合，2-销量升序，3-销量降序，4-价格降序，5-价格升序
    private var mSortType = 1

    /**
     * Sets the default sort and wires the three sort buttons. The sort code is passed to the
     * presenter as its type string.
     */
    private fun initSortBar() {
        // 默认选中综合
        mSortType = 1
        updateSortUI()

        binding.sortComprehensive.setOnClickListener {
            // Re-clicking the comprehensive sort does nothing, so the list is not reloaded. The
            // sales and price buttons toggle direction instead.
            if (mSortType == 1) return@setOnClickListener
            mSortType = 1
            updateSortUI()
            refreshList()
        }

        binding.sortSale.setOnClickListener {
            // 销量点击：如果当前是销量升序则切到降序，否则切到升序
            mSortType = if (mSortType == 2) 3 else 2
            updateSortUI()
            refreshList()
        }

        binding.sortPrice.setOnClickListener {
            // 价格点击：如果当前是价格升序则切到降序，否则切到升序
            mSortType = if (mSortType == 5) 4 else 5
            updateSortUI()
            refreshList()
        }
    }

    /**
     * Every label and arrow is first reset to gray, and then only the pair matching mSortType is
     * turned red. A value outside 1 to 5 leaves everything gray.
     */
    private fun updateSortUI() {
        val red = Color.parseColor("#FF0000")
        val gray = Color.parseColor("#666666")

        // 重置所有文字颜色为灰色
        binding.tvComprehensive.setTextColor(gray)
        binding.tvSale.setTextColor(gray)
        binding.tvPrice.setTextColor(gray)

        // 重置所有箭头为灰色
        binding.ivSaleUp.setImageResource(R.drawable.ic_sort_up_gray)
        binding.ivSaleDown.setImageResource(R.drawable.ic_sort_down_gray)
        binding.ivPriceUp.setImageResource(R.drawable.ic_sort_up_gray)
        binding.ivPriceDown.setImageResource(R.drawable.ic_sort_down_gray)

        // 根据选中状态设置红色
        when (mSortType) {
            1 -> { // 综合
                binding.tvComprehensive.setTextColor(red)
            }
            2 -> { // 销量升序
                binding.tvSale.setTextColor(red)
                binding.ivSaleUp.setImageResource(R.drawable.ic_sort_up_red)
            }
            3 -> { // 销量降序
                binding.tvSale.setTextColor(red)
                binding.ivSaleDown.setImageResource(R.drawable.ic_sort_down_red)
            }
            4 -> { // 价格降序
                binding.tvPrice.setTextColor(red)
                binding.ivPriceDown.setImageResource(R.drawable.ic_sort_down_red)
            }
            5 -> { // 价格升序
                binding.tvPrice.setTextColor(red)
                binding.ivPriceUp.setImageResource(R.drawable.ic_sort_up_red)
            }
        }
    }

    /**
     * Starts again from page 1 under the new sort, which the presenter reports as a refresh.
     */
    private fun refreshList() {
        mPageNum = 1
        isLoadMore = false
        mPresenter?.getProductList(mSortType.toString(), mTopicClassId, mPageNum)
    }

    private var mPageNum = 1
    private var mType = "1"
    private var isLoadMore = false
    override fun loadData() {

        // With an empty class id, no initial request is made.
        if (mTopicClassId.length > 0) {
            mPresenter?.getProductList(mSortType.toString(), mTopicClassId, mPageNum)

        }
    }

    override fun getProductListSuccess(data: List<SchoolProductEntity>?, isRefresh: Boolean) {
        // Clearing the flag here lets the next scroll to the bottom request another page.
        isLoadMore = false
        if (isRefresh) {
            // A null refresh clears the list, while a null append adds nothing.
            mAdapter.setList(data ?: emptyList())
        } else {
            mAdapter.addList(data ?: emptyList())
        }
    }
}

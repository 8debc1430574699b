/*
 * Shows school topics in a vertical list and opens a product list screen for the tapped topic.
 * loadData asks the presenter for topics, and getTopicListSuccess fills the adapter. The click
 * handler uses ARouter to pass the topic's id, its name, its first class id and its whole class
 * list as JSON.
 */
package com.dalrotia.client.ui.module_school

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.SchoolTopicEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySchoolHomeBinding

class SchoolHomeActivity : BaseActivity<SchoolHomePresenter, ActivitySchoolHomeBinding>(),
    SchoolHomeView {

    private val mAdapter by lazy {
        SchoolHomeAdapter()
    }

    override fun initVariable() {
    }

    override fun initView() {
        //初始化RecyclerView
        binding.rvTopicList.layoutManager = LinearLayoutManager(this)
        binding.rvTopicList.adapter = mAdapter

        binding.ivBack.setOnClickListener {
            finish()
        }

        // 设置RecyclerView的点击事件监听器
        mAdapter.setOnItemClickListener { item ->
            //转到产品列表页
            ARouter.getInstance()
                .build("/MODULE_STORE/SchoolProductListActivity")
                .withInt("topicId", item.topicId)
                .withString("topicName", item.topicName)
                .withInt("topicClassId", item.classList.firstOrNull()?.classId ?: 0)  //默认选中第一个分类
                .withString("classListJson", Gson().toJson(item.classList))
                .navigation()
        }
    }

    override fun loadData() {
        // Nothing loads if the presenter is null.
        mPresenter?.getSchoolTopicList()
    }

    override fun getTopicListSuccess(data: List<SchoolTopicEntity>?) {
        // A null or empty result leaves whatever the adapter already shows.
        if (!data.isNullOrEmpty()) {
            mAdapter.setList(data)
        }
    }


}

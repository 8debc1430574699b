/*
 * Shows a list of digital papers and opens the one the user taps. initVariable makes the activity
 * the adapter's item-click listener. initView attaches the adapter and its empty view, and
 * loadData asks the presenter for papers and replaces the list in one callback. A tap passes that
 * paper's paperID to the media convergence screen through ARouter.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityDigitalPaperBinding
import com.dalrotia.client.databinding.ItemDigitalPaperBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class DigitalPaperActivity : BaseActivity<DigitalPaperPresenter, ActivityDigitalPaperBinding>(),
    DigitalPaperView, OnItemClickListener {

    private val mAdapter = PaperAdapter()


    /**
     * Returning true asks BaseActivity to wrap this page in its state layout.
     */
    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    override fun initVariable() {
        mAdapter.setOnItemClickListener(this)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "数字报"
        binding.titleBar.ivBack.setImageResource(R.drawable.icon_back)

        binding.rvList.adapter = mAdapter

        // The empty view is set before any data arrives, so it shows while the list is empty, and
        // also stays up if getPaper delivers an empty list.
        mAdapter.setEmptyView(R.layout._loading_layout_empty)

    }

    override fun loadData() {
        // If mPresenter is null, no request is made and the list keeps showing the empty view.
        mPresenter?.getPaper(){
            mAdapter.setList(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the adapter's own click callback, so getItem reads the same list
        // that setList filled in loadData.
        val item = mAdapter.getItem(position)
        ARouter.getInstance()
            .build("/MEDIA_CONVERGENCE/MediaConvergenceActivity")
            .withString("paperId", item.paperID)
            .navigation()
    }

    inner class PaperAdapter : BindingQuickAdapter<DigitalPaperEntity, ItemDigitalPaperBinding>() {

        override fun convert(
            holder: BindingHolder<ItemDigitalPaperBinding>,
            item: DigitalPaperEntity
        ) {
            holder.binding.tvPaperName.text = item.paperName
            // A null coverImg is replaced before loading, so loadRoundedPhoto always receives a
            // non-null String.
            GlideEngine.getInstance().loadRoundedPhoto(this@DigitalPaperActivity,item.coverImg ?: "",holder.binding.ivImage)
        }

    }
}

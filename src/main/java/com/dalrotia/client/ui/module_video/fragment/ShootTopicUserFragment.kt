/*
 * Shows a three-column grid of video covers for the user given by the "userId" argument, loaded by
 * one getShootTopicVideo request when loadData runs. The reply replaces the adapter's list through
 * setList. Tapping a cell routes to the featured details screen with the tapped item, a copy of
 * the whole loaded list and the cell's position, so that screen can move through the same list.
 */
package com.dalrotia.client.ui.module_video.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.bumptech.glide.Glide
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentSimpleListBinding
import com.dalrotia.client.databinding.ItemThemeVideosBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** The approved videos of the user named by the "userId" argument; a tap opens the video. */
class ShootTopicUserFragment : BaseFragment<BasePresenter<IView>, FragmentSimpleListBinding>() {

    /**
     * Binds each ShootEntity to a cover cell; the click listener is set in convert, so it captures
     * this cell's item and holder.
     */
    private val mAdapter = object : BindingQuickAdapter<ShootEntity, ItemThemeVideosBinding>() {
        override fun convert(holder: BindingHolder<ItemThemeVideosBinding>, item: ShootEntity) {
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity")
                    .withSerializable("shootEntity", item)
                    .withSerializable("shootEntityList", ArrayList(data))
                    .withInt("position", holder.adapterPosition)
                    .withInt("pageNum", 1)
                    .navigation()
            }
            // A null coverPath loads the default image itself; the placeholder shows while any
            // load runs.
            Glide.with(context).load(item.coverPath ?: R.drawable.img_default_long)
                .placeholder(R.drawable.img_default_long).into(holder.binding.ivCover)
        }
    }

    override fun initVariable() {}

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        // An absent userId is sent as an empty string; with no presenter or api service the safe
        // calls stop the chain and nothing loads.
        mPresenter?.apiService?.getShootTopicVideo(arguments?.getString("userId") ?: "", null, "", 1, 20, 1)
            ?.compose(RxScheduler.sync())?.subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    // A null page clears the grid instead of keeping the old items.
                    mAdapter.setList(data ?: arrayListOf())
                }

                // Errors and the finished signal are ignored, so a failed load leaves the grid as
                // it was.
                override fun onError(exception: ApiException) {}

                override fun finished(isFinished: Boolean) {}
            })
    }
}

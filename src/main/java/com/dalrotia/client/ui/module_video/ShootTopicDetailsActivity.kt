/*
 * Shows one topic's header (images, counts, title, introduction) and a paged two-column grid of
 * its videos, ordered by one of two order types. loadData sends a details request and a request
 * for the first video page, and the presenter answers through getShootTopicDetails and
 * getShootTopicVideo. The tab handlers, pull-to-refresh, load-more and the response handler all
 * share orderType and pageNum. The response handler replaces the grid on page one and appends to
 * it otherwise. An introduction longer than three lines is collapsed behind a toggle, and a button
 * lets the user pick one video and opens the release route with its path.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.luck.picture.lib.config.SelectMimeType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootTopicDetailsBinding
import com.dalrotia.client.databinding.ItemThemeVideosBinding
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ShootTopicDetailsActivity : BaseActivity<ShootTopicDetailsPresenter, ActivityShootTopicDetailsBinding>(),
    ShootTopicDetailsView,
    OnRefreshLoadMoreListener {

    private var shootEntity: ShootEntity? = null
    private var topicId:String= ""
    private var orderType = 1
    private var pageNum = 1
    private val shootList = ArrayList<ShootEntity>()



    override fun initVariable() {
        try {
            // The extra may hold a ShootEntity or a plain id string; a failed cast is caught and
            // the string form is read instead.
            shootEntity =intent.getSerializableExtra("shootEntity")as ShootEntity?
        }catch (e:Exception){
            shootEntity =null
        }
        topicId = if (shootEntity != null) shootEntity?.id.toString() else intent.getStringExtra("shootEntity").toString()
        mAdapter.setList(shootList)
    }

    override fun initView() {
        supportActionBar?.setHomeButtonEnabled(true)
        binding.rcRefresh.setOnRefreshLoadMoreListener(this)
        binding.ivBack.setOnClickListener { finish() }
        // Hottest uses order type 1 and latest uses 2; resetting pageNum makes the response
        // replace the grid.
        binding.tvHottestVideos.setOnClickListener {
            showOrderTabs(false)
            orderType = 1
            pageNum=1
            mPresenter?.getShootTopicVideo(topicId,orderType)
        }
        binding.tvLatestVideos.setOnClickListener {
            showOrderTabs(true)
            orderType = 2
            pageNum=1
            mPresenter?.getShootTopicVideo(topicId,orderType)
        }
        binding.btnReport.setOnClickListener {
            // Single video pick: only the first selection's path is passed on, under "videoPath".
            chooseImage(
                this, SelectMimeType.ofVideo(), false,
                maxSelectNum = 1,
                selectedAction = {
                    LogUtils.d(toJson(it))
                    if (it.size > 0) {
                        val imagePath: SelectImageEntity = it[0]
                        val path = imagePath.path;
                        LogUtils.d(imagePath)
                        ARouter
                            .getInstance()
                            .build("/MODULE_MAIN/CameraReleaseActivity")
                            .withLogin()
                            .withString("videoPath",path)
                            .navigation()
                    }
                }
            )
        }
        binding.rvVideos.layoutManager = GridLayoutManager(this,2)
        // With no item animator, the grid redraws on setList without change animations.
        binding.rvVideos.itemAnimator = null
        binding.rvVideos.adapter = mAdapter
        binding.llExpand.setOnClickListener {
            // isExpand false means collapsed. Expanding lifts the cap to the measured line count,
            // collapsing pins the view to three lines, and the text is then set again.
            if (isExpand){
                binding.tvIntroduction.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            }else{
                binding.tvIntroduction.setMaxLines(infoMaxCount)
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvIntroduction.text =contentVideoSummary
            isExpand = !isExpand
        }
    }

    private fun showOrderTabs(latestSelected: Boolean) {
        // Precondition: tvHottestVideos has a left compound drawable, and its bounds are copied to
        // both icons. setCompoundDrawables draws with each drawable's own bounds, so without
        // setBounds the icons would have no size.
        val unselectedIcon: Drawable = resources.getDrawable(R.drawable.ic_video_filter)
        val selectedIcon: Drawable = resources.getDrawable(R.drawable.ic_video_filter_2)
        val rect: Rect = binding.tvHottestVideos.compoundDrawables[0].bounds
        unselectedIcon.setBounds(rect)
        selectedIcon.setBounds(rect)
        // The chosen tab gets the #E14539 text color and the selected icon; the other tab gets
        // #999999 and the plain icon.
        binding.tvHottestVideos.setTextColor(if (latestSelected)  Color.parseColor("#999999")else Color.parseColor("#E14539"))
        binding.tvHottestVideos.setCompoundDrawables(if (latestSelected)  unselectedIcon else selectedIcon, null, null, null)
        binding.tvLatestVideos.setTextColor(if (latestSelected)  Color.parseColor("#E14539")else Color.parseColor("#999999"))
        binding.tvLatestVideos.setCompoundDrawables(if (latestSelected)  selectedIcon else unselectedIcon, null, null, null)
    }

    override fun loadData() {
        mPresenter?.getShootTopicDetails(topicId)
        mPresenter?.getShootTopicVideo(topicId,orderType)

    }

    override fun getShootTopicDetails(data: ShootEntity) {
        GlideEngine.instance.loadPhoto(this,data.bgImagePath, binding.ivBackground)
        GlideEngine.instance.loadPhoto(this, data.imagePath, binding.ivHead)
        binding.tvVideoSum.text = data.videoNum.toString()
        binding.tvLikeSum.text = data.favoriteNum.toString()
        binding.tvTitle.text = data.title
        binding.tvIntroduction.text = data.remark
        contentVideoSummary = data.remark
        // lineCount is read right after the text is set. For example, 5 lines collapses to 3 with
        // an ellipsis and shows the toggle, while 3 or fewer hides it.
        infoMaxCount = binding.tvIntroduction.lineCount
        if (infoMaxCount>3) {
            binding.tvIntroduction.setLines(3)
            binding.tvIntroduction.ellipsize = TextUtils.TruncateAt.END
            binding.llExpand.visible(true)
        }else{
            binding.llExpand.visible(false)
        }
    }

    override fun getShootTopicVideo(data: ArrayList<ShootEntity>) {
        // Both indicators are stopped because this one handler answers tab switches, refresh and
        // load-more alike.
        binding.rcRefresh.finishRefresh()
        binding.rcRefresh.finishLoadMore()
        // Fewer than 10 items marks the last page, e.g. 4 items disables further load-more.
        binding.rcRefresh.setNoMoreData( data.size<10)
        if (pageNum==1)shootList.clear()
        shootList.addAll(data)
        mAdapter.setList(shootList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mPresenter?.getShootTopicVideo(topicId,orderType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is pre-incremented so the next page is requested and pageNum already matches it
        // when the response is handled.
        mPresenter?.getShootTopicVideo(topicId,orderType,++pageNum)
    }

    private var infoMaxCount = 0 //介绍的信息行数
    private var isExpand = false
    private var contentVideoSummary: String? = null

    private val mAdapter = object : BindingQuickAdapter<ShootEntity, ItemThemeVideosBinding>() {

        override fun convert(holder: BindingHolder<ItemThemeVideosBinding>, item: ShootEntity) {
            holder.itemView.setOnClickListener {
                // The detail route receives the tapped item, the whole loaded list and the item's
                // position, plus the current order type, topic id and page.
                ARouter.getInstance()
                    .build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity")
                    .withSerializable("shootEntity", item)
                    .withSerializable("shootEntityList", shootList)
                    .withInt("position", holder.adapterPosition)
                    .withInt("orderType", orderType)
                    .withString("topicId", topicId)
                    .withInt("pageNum", pageNum)
                    .navigation()
            }
            // The image is cleared first so a recycled holder does not keep showing the previous
            // cover while the new one loads.
            holder.binding.ivCover.setImageDrawable(null)
            Glide.with(context)
                .load(item.coverPath.takeIf { it.isNullOrBlank().not() } ?: R.drawable.img_default_long)
                .placeholder(R.drawable.img_default_long)
                .error(R.drawable.img_default_long)
                .fitCenter()
                .dontAnimate()
                .into(holder.binding.ivCover)
            // The first three grid positions get a rank label, e.g. position 0 shows "NO1"; every
            // later position hides the label.
            if (holder.adapterPosition < 3) {
                holder.binding.tvRanking.visibility = View.VISIBLE
                holder.binding.tvRanking.text = "NO" + (holder.adapterPosition + 1)
            } else {
                holder.binding.tvRanking.visibility = View.GONE
            }

        }

    }
}

/*
 * Shows one shop's reviews in a paged, pull-to-refresh list, each row with star rating, text, an
 * image/video grid and an optional follow-up review. The fragment reads the shop id from its
 * arguments, asks ShopReviewListPresenter for a page on first lazy load, refresh or load-more, and
 * receives results back through ShopReviewListView.getReviewDataSuccess. Pages are accumulated in
 * reviewData, which is cleared only on a successful refresh and then handed whole to the row
 * adapter. Each row builds its own nested grid adapter from a review's image string and video
 * fields.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.ReviewListEntity
import com.brineno.guanhuaiclient.entity.ReviewListPageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemShopReviewAppendBinding
import com.dalrotia.client.databinding.ItemShopReviewBinding
import com.dalrotia.client.databinding.ShopReviewListFragmentBinding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.onVideoClicked
import com.dalrotia.client.util.ImagePreviewer
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * Upper bound the rating is clamped to before stars are drawn.
 */
private const val MAX_RATING = 5
/**
 * Cap on images shown per review and per follow-up; extra parsed URLs are dropped.
 */
private const val MAX_IMAGE_COUNT = 9
/**
 * Column count of each media grid, so nine images fill three rows.
 */
private const val IMAGE_PER_ROW = 3

/**
 * 店铺评价列表：评价内容（星级、文字、图片、视频）、用户信息、时间、可选追评
 */
class ShopReviewListFragment() : BaseFragment<ShopReviewListPresenter, ShopReviewListFragmentBinding>(),
    ShopReviewListView,
    OnRefreshLoadMoreListener {

    /**
     * An empty id makes loadData show an empty list without requesting anything.
     */
    private var shopId: String = ""
    /**
     * Holds every loaded page in order; the adapter is given this same list after each page
     * arrives.
     */
    private val reviewData = ArrayList<ReviewListEntity>()

    private val storeAdapter = object : BindingQuickAdapter<ReviewListEntity, ItemShopReviewBinding>() {

        override fun convert(holder: BindingHolder<ItemShopReviewBinding>, item: ReviewListEntity) {
            val binding = holder.binding
            // Rows are recycled, so the default icon is set first; otherwise an anonymous or
            // icon-less row would keep the previous row's avatar.
            binding.ivAvatar.setImageResource(R.drawable.mine_icon_headimg)
            val showAvatar = item.isNameless != 1 && item.userIcon.isNotEmpty()
            if (showAvatar) {
                loadImage(binding.ivAvatar, item.userIcon)
            }
            // Anonymous wins over a real name; a blank name falls back to a generic label.
            binding.tvUserName.text = when {
                item.isNameless == 1 -> "匿名用户"
                item.userName.isNotEmpty() -> item.userName
                else -> "用户"
            }
            binding.tvTime.text = item.createTime
            bindStars(binding.llStar, item.rating)
            binding.tvContent.text = item.content
            val imageUrls = parseImageUrls(item.images).take(MAX_IMAGE_COUNT)
            val hasVideo = item.video.isNotEmpty()
            binding.rvImages.visibility = if (imageUrls.isNotEmpty() || hasVideo) View.VISIBLE else View.GONE
            if (imageUrls.isNotEmpty() || hasVideo) {
                // A fresh layout manager and media adapter are built on every bind so a recycled
                // grid never shows another review's media.
                binding.rvImages.layoutManager = GridLayoutManager(context, IMAGE_PER_ROW)
                binding.rvImages.adapter = ShopReviewMediaAdapter(imageUrls, item.video, item.videoCover)
            }
            val appendReview = item.appendReview
            if (appendReview != null) {
                binding.llAppend.visibility = View.VISIBLE
                // Cleared before adding so a recycled row never stacks two follow-up views.
                binding.llAppend.removeAllViews()
                val appendBinding = ItemShopReviewAppendBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llAppend,
                    false
                )
                appendBinding.tvLabel.text = "追评"
                appendBinding.tvContent.text = appendReview.content
                // The time line is hidden when the follow-up has no timestamp.
                appendBinding.tvTime.visibility =
                    if (appendReview.createTime.isNotEmpty()) View.VISIBLE else View.GONE
                appendBinding.tvTime.text = appendReview.createTime
                val appendImageUrls = parseImageUrls(appendReview.images).take(MAX_IMAGE_COUNT)
                val appendHasVideo = appendReview.video.isNotEmpty()
                appendBinding.rvAppendImages.visibility =
                    if (appendImageUrls.isNotEmpty() || appendHasVideo) View.VISIBLE else View.GONE
                if (appendImageUrls.isNotEmpty() || appendHasVideo) {
                    appendBinding.rvAppendImages.layoutManager =
                        GridLayoutManager(context, IMAGE_PER_ROW)
                    appendBinding.rvAppendImages.adapter =
                        ShopReviewMediaAdapter(appendImageUrls, appendReview.video, appendReview.videoCover)
                }
                binding.llAppend.addView(appendBinding.root)
            } else {
                binding.llAppend.visibility = View.GONE
                // Also cleared when hidden so a stale follow-up view is not kept in a reused row.
                binding.llAppend.removeAllViews()
            }
        }
    }

    override fun initVariable() {
        shopId = arguments?.getString("shop_id") ?: ""
    }

    override fun initView() {
        binding.root.setBackgroundColor(resources.getColor(R.color.white))
        binding.rvList.adapter = storeAdapter
        // Shown whenever the list is empty, both before the first page and after an empty result.
        storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        if (shopId.isEmpty()) {
            storeAdapter.setList(ArrayList())
            return
        }
        // Runs once on first visibility because needLazyLoadData returns true.
        mPresenter?.getShopReviewList(shopId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Not passing isLoadMore makes the presenter reset its counter and fetch page 1.
        mPresenter?.getShopReviewList(shopId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopReviewList(shopId, true)
    }

    /**
     * Finishes whichever gesture started the request; a refresh also drops earlier pages before
     * the new ones are added.
     */
    override fun getReviewDataSuccess(isLoadMore: Boolean, data: ReviewListPageEntity) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
            reviewData.clear()
        }
        val list = data.list ?: arrayListOf()
        // An empty page ends paging; on refresh it also empties the list, while on load-more the
        // rows already shown stay.
        if (list.isEmpty()) {
            if (!isLoadMore) {
                storeAdapter.setList(ArrayList())
            }
            binding.srl.finishLoadMoreWithNoMoreData()
            return
        }
        reviewData.addAll(list)
        storeAdapter.setList(reviewData)
        // For example pageNum 3 with totalPage 3 stops further load-more; pageNum 2 leaves it
        // enabled.
        if (data.pageNum >= data.totalPage) {
            binding.srl.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Accepts either a JSON-like array or a bare comma list: ["a.jpg", "b.jpg"] and a.jpg,b.jpg
     * both give [a.jpg, b.jpg]; empty pieces are filtered out.
     */
    private fun parseImageUrls(images: String): List<String> {
        if (images.isBlank()) return emptyList()
        var text = images.trim()
        if (text.startsWith("[")) text = text.removePrefix("[")
        if (text.endsWith("]")) text = text.removeSuffix("]")
        return text
            .split(",")
            .map { it.trim().trim('"').trim() }
            .filter { it.isNotEmpty() }
    }
    /**
     * Each ImageView child at index i is full when rating reaches i+1, half when it lies between i
     * and i+1, else empty; 3.5 gives three full, one half, one empty. Non-image children are
     * skipped.
     */
    private fun bindStars(llStar: android.widget.LinearLayout, rating: Double) {
        val value = rating.coerceIn(0.0, MAX_RATING.toDouble())
        for (i in 0 until llStar.childCount) {
            val iv = llStar.getChildAt(i) as? android.widget.ImageView ?: continue
            iv.setImageResource(
                when {
                    value >= i + 1 -> R.drawable.shop_star_filled
                    value > i -> R.drawable.shop_star_half
                    else -> R.drawable.shop_star_empty
                }
            )
        }
    }

    override fun needLazyLoadData(): Boolean = true

    override fun dismissLoad() {
    }

    /**
     * imageIndex is the position in the image list, or -1 for the video; showCount marks the tile
     * that carries the total-count label.
     */
    private class MediaItem(
        val url: String,
        val isVideo: Boolean,
        val imageIndex: Int,
        val showCount: Boolean
    )

    /**
     * Lists the images first and then, if present, one video tile at the end, and handles taps on
     * those tiles.
     */
    private class ShopReviewMediaAdapter(
        private val images: List<String>,
        private val video: String,
        private val videoCover: String
    ) : BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.item_shop_review_image) {

        init {
            val items = ArrayList<MediaItem>(images.size + 1)
            images.forEachIndexed { index, url ->
                val showCount = images.size > 3 && index == images.size - 1
                items.add(MediaItem(url, isVideo = false, imageIndex = index, showCount = showCount))
            }
            if (video.isNotEmpty()) {
                // With no cover the video URL itself is loaded as the thumbnail.
                val cover = videoCover.ifEmpty { video }
                items.add(MediaItem(cover, isVideo = true, imageIndex = -1, showCount = false))
            }
            setList(items)
            addChildClickViewIds(R.id.iv_img, R.id.iv_play)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position) ?: return@setOnItemChildClickListener
                // The video tile plays the original video URL, not the cover shown in the grid.
                if (item.isVideo) {
                    onVideoClicked(video)
                    return@setOnItemChildClickListener
                }
                // The video's -1 index fails this check, so only image tiles open the previewer,
                // starting at the tapped image.
                if (item.imageIndex in 0 until images.size) {
                    ImagePreviewer.previewImageList(context, item.imageIndex, images, view as? android.widget.ImageView)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: MediaItem) {
            holder.getView<View>(R.id.iv_play).visibility = if (item.isVideo) View.VISIBLE else View.GONE
            loadImage(holder.getView(R.id.iv_img), item.url)
            val tvCount = holder.getView<TextView>(R.id.tv_count)
            tvCount.visibility = if (item.showCount) View.VISIBLE else View.GONE
            // Text is set even when hidden, since the label is only ever made visible on the last
            // tile.
            tvCount.text = "共${images.size}张"
        }
    }
}

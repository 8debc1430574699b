/*
 * Shows the publishing home screen: the current user's name and avatar, shortcuts to create posts,
 * view drafts or list all posts, and a list of content entries. The arguments read in onCreate
 * supply the token, base URL, app id and official id that every request and route reuses. loadData
 * asks the presenter for user info, and each onResume reloads the first content page. The
 * presenter answers through the PublishHomeView callbacks, which fill the header and the adapter.
 * Tapping a row goes through jumpToDetailsPageReview to a review screen chosen by the entry's link
 * or type.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CurrentUserInfoResponse
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentPublishHomeBinding
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class PublishHomeFragment : BaseFragment<PublishHomePresenter, FragmentPublishHomeBinding>(),
    PublishHomeView {
    /**
     * Read from the arguments; stays 0 when the key is absent, since Bundle.getInt defaults to 0.
     */
    private var officialId = 0
    /**
     * Token, base URL and app id fall back to an empty string when the argument is missing, and
     * are passed on to every request and route below.
     */
    private var cbToken = ""
    private var baseUrl = ""
    private var appId = ""
    /**
     * Empty until getCurrentUserInfoSuccess sets it, so a shortcut tapped before that response
     * arrives sends an empty username.
     */
    private var username = ""
    /**
     * Passed as editMode to the out-link, article, picture set and video routes; the audio route
     * sends a fixed 4 instead.
     */
    private var editMode = 1
    private val mTopicAdapter = TopicArticleListAdapter()
    /**
     * Lazy, so the context is read when initView first uses it rather than at construction.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cbToken = it.getString("cbToken") ?: ""
            baseUrl = it.getString("baseUrl") ?: ""
            appId = it.getString("appId") ?: ""
            officialId = it.getInt("officialId")
        }
    }

    override fun initVariable() {
    }

    /**
     * Only user info is fetched here; the content list is requested in onResume, so it also
     * refreshes each time the screen comes back to the front.
     */
    override fun loadData() {
        mPresenter?.getCurrentUserInfo(cbToken)
    }

    override fun initView() {
        // On first display this is usually empty, and the user info response overwrites the text
        // later.
        binding.tvUserName.text = username
        binding.imgBack.setOnClickListener {
            activity?.finish()
        }
        binding.clNewMedia.setOnClickListener {
            // Each creation shortcut and the draft link pass the same five extras, including the
            // username known at tap time.
            ARouter.getInstance().build("/MODULE_PROVINCE/NewMediaActivity")
                .withString("baseUrl", baseUrl)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withInt("officialId", officialId)
                .withString("username", username)
                .navigation()
        }
        binding.clVideo.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/NewVideoActivity")
                .withString("baseUrl", baseUrl)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withInt("officialId", officialId)
                .withString("username", username)
                .navigation()
        }
        binding.clAlbum.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/NewImagsActivity")
                .withString("baseUrl", baseUrl)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withInt("officialId", officialId)
                .withString("username", username)
                .navigation()
        }
        binding.tvDraft.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/MineDraftActivity")
                .withString("baseUrl", baseUrl)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withInt("officialId", officialId)
                .withString("username", username)
                .navigation()
        }
        binding.tvAll.setOnClickListener {
            // Unlike the routed shortcuts, this uses an explicit Intent and sends no username.
            val intent = Intent(requireContext(), AllPublishActivity::class.java)
            intent.putExtra("cbToken", cbToken)
            intent.putExtra("baseUrl", baseUrl)
            intent.putExtra("appId", appId)
            intent.putExtra("officialId", officialId)
            startActivity(intent)
        }
        binding.rvPublished.run {
            layoutManager = linearLayoutManager
            adapter = mTopicAdapter
            // Nested scrolling is off, and getApproveListSuccess pins the view's height to its
            // content after each load.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    override fun getCurrentUserInfoSuccess(data: CurrentUserInfoResponse) {
        // Only a msg of "success" updates the header; data.data is then asserted non-null, so a
        // success response without data throws.
        if (data.msg == "success") {
            username = data.data!!.userName
            binding.tvUserName.text = data.data.userName
            // A null or empty avatar skips loading and leaves the image view as it was.
            if (data.data.avatar != null && data.data.avatar.isNotEmpty()) {
                GlideEngine.instance.loadPhoto(requireActivity(), data.data.avatar, binding.ivAvatar)
            }
        }
    }

    override fun getApproveListSuccess(data: ArrayList<BaseWidgetData>, isLoadMore: Boolean) {
        // The empty view is set only when a first page comes back with no items.
        if (!isLoadMore && data.isEmpty()) {
            mTopicAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
        }
        mTopicAdapter.setList(data)
        // Resetting the height to WRAP_CONTENT lets the next layout pass measure the list at its
        // new content size.
        val wrapParams = binding.rvPublished.layoutParams
        wrapParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.rvPublished.layoutParams = wrapParams
        // After that pass the listener removes itself, so it runs once per call, and then fixes
        // the height to the measured value in pixels.
        binding.rvPublished.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvPublished.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = binding.rvPublished.layoutParams
                layoutParams.height = binding.rvPublished.measuredHeight
                binding.rvPublished.layoutParams = layoutParams
            }
        })
        mTopicAdapter.notifyDataSetChanged()
    }

    /**
     * Each row is a container into which UiWidgetFactory inserts a widget built from the entry;
     * the row's own select icon is hidden.
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {
        var videoWidget: NewsNormalTitleVideoWidget? = null
        var recommendVideo: RecommendVideoWidget? = null
        /**
         * Stops and resets whichever of the two players is set; null fields are skipped.
         */
        fun onVideoReset() {
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }

        override fun convert(
            holder: BindingHolder<ItemReviewNewsBinding>,
            item: BaseWidgetData
        ) {
            // Rows are recycled, so the widget from a previous item must be removed before a new
            // one is added.
            holder.binding.viewItem.removeAllViews()
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            param.topMargin = 0
            // Only the last row gets a 15 dp bottom margin: with 5 items, position 4 gets it and
            // positions 0 to 3 get 0.
            param.bottomMargin =
                if (holder.layoutPosition == data.size - 1) SizeUtils.dp2px(15f) else 0
            val bindingView =
                UiWidgetFactory.getUiWidget(context, item, null)
            // When the factory returns no widget, the row is left empty and its select icon is not
            // touched.
            bindingView ?: return
            holder.binding.selectIcon.visibility = View.GONE
            bindingView.setOnClickListener {
                // The fragment must still be attached here, or activity!! throws.
                jumpToDetailsPageReview(activity!!, item, baseUrl)
            }
            holder.binding.viewItem.addView(bindingView, param)
        }

        override fun getItemCount(): Int {
            // Counts only the data items.
            return data.size
        }
    }

    /**
     * A non-empty extLink always opens the out-link page, whatever dataObjId is. Otherwise the
     * page depends on dataObjId, and other types do nothing. Every route uses request code
     * REVIEW_SUCCESS_REQUEST.
     */
    fun jumpToDetailsPageReview(activity: Activity, item: BaseWidgetData, baseUrl: String) {
        LogUtils.d("officialId333:${officialId}")
        // A null and an empty extLink are both treated as having no link.
        if (item.extLink != null && item.extLink != "") {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("contId", item.id.toString())
                .withString("dataObjId", item.dataObjId.toString())
                .withString("isReview", "true")
                .withString("proInsId", item.proInsId)
                .withString("statusFlag", item.statusFlag ?: "")
                .withString("title", item.concatTitle)
                .withString("linkUrl", item.extLink)
                .withInt("editMode", editMode)
                .withString("cbToken", cbToken)
                .withString("appId", appId)
                .withString("baseUrl", baseUrl)
                .withString("officialId", officialId.toString())
                .navigation(context as Activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
        } else {
            when (item.dataObjId) {
                // Articles and picture sets share one review screen; statusFlag is passed as is
                // here, while the out-link route turns null into an empty string.
                DataObjectId.TYPE_ARTICLE.value, DataObjectId.TYPE_PIC_SET.value -> {
                    ARouter.getInstance().build(
                        "/MODULE_NEWS/CommonNewsReviewActivity"
                    )
                        .withString("contId", item.id.toString())
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("statusFlag", item.statusFlag)
                        .withString("baseUrl", baseUrl)
                        .withInt("editMode", editMode)
                        .withString("appId", appId)
                        .withString("cbToken", cbToken)
                        .withString("officialId", officialId.toString())
                        .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
                }
                // Video entries open the video review screen with the same extras as articles.
                DataObjectId.TYPE_VIDEO.value -> {
                    ARouter.getInstance().build("/MODULE_VIDEO/OneNewsVideoReviewActivity")
                        .withString("contId", item.id.toString())
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("statusFlag", item.statusFlag)
                        .withString("baseUrl", baseUrl)
                        .withInt("editMode", editMode)
                        .withString("cbToken", cbToken)
                        .withString("appId", appId)
                        .withString("officialId", officialId.toString())
                        .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
                }
                DataObjectId.TYPE_AUDIO.value -> {
                    ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioReviewActivity")
                        .withString("contId", item.id.toString())
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("statusFlag", item.statusFlag)
                        .withString("baseUrl", baseUrl)
                        .withInt("editMode", 4)
                        .withString("cbToken", cbToken)
                        .withString("appId", appId)
                        .withString("officialId", officialId.toString())
                        .navigation(activity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUEST)
                }
            }
        }
    }

    /**
     * Called with an empty title and no load-more flag, so each resume reloads the list from page
     * 1.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.appPageCmsContentList(cbToken, appId, "")
    }

}

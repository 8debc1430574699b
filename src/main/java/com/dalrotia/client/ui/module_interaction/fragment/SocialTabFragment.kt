/*
 * Lists posts in a RecyclerView, loading one page of 20 on loadData straight from the presenter's
 * apiService. Types 0 and 1 load a theme's reports, and type 2 loads circle posts. Both loaders
 * convert their server entities into TopicItemEntity rows and pass them to show, which replaces
 * the whole list. Each row hosts a new OneNewsSocialCircleDynamicWidget, and a tap routes to the
 * details screen with the row's type and id. The companion builds the argument bundles that the
 * loaders read.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentSimpleListBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.ui.widgets.OneNewsSocialCircleDynamicWidget

/**
 * One tab of posts. Type 0 and 1 are a theme's reports, newest and hottest first; type 2 is the
 * circle's posts of a user, a circle or a topic, all of them ("") or those with pictures ("1") or
 * a video ("2"). A tap opens the post.
 */
open class SocialTabFragment : BaseFragment<BasePresenter<IView>, FragmentSimpleListBinding>() {

    /**
     * Backs the adapter; only show changes it, and it replaces the contents each time.
     */
    private val items = ArrayList<TopicItemEntity>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each holder is an empty FrameLayout as wide as the list, and its content is built on
        // bind.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(android.widget.FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val frame = holder.itemView as ViewGroup
            // Clearing first stops a recycled frame from keeping the widget of an earlier row; a
            // new widget is created on every bind.
            frame.removeAllViews()
            frame.addView(OneNewsSocialCircleDynamicWidget(frame.context, null, item))
            // Report rows (type 2) open with their reportId and circle rows with their contentId,
            // both passed to the details screen as the "id" extra.
            frame.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
                    .withInt("type", item.type)
                    .withLong("id", if (item.type == 2) item.reportId else item.contentId)
                    .navigation()
            }
        }

        override fun getItemCount(): Int = items.size
    }

    override fun initVariable() {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        // Missing arguments give an empty Bundle, so type reads 0 and reports load for themeId 0.
        val args = arguments ?: Bundle()
        val type = args.getInt("type")
        // For example, newInstance(1, 7) stores type 1 and themeId 7, so reports of theme 7 are
        // requested with orderBy 1.
        if (type == 2) loadCircle(args) else loadReports(type, args.getInt("themeId"))
    }

    private fun loadReports(type: Int, themeId: Int) {
        // The tab type goes straight into orderBy, and only the first page of 20 is requested.
        val param = TopicParamEntity(themeId = themeId, orderBy = type, pageNum = 1, pageSize = 20)
        mPresenter?.apiService?.getReportList(param)?.doOnSubscribe { mPresenter?.addDisposable(it) }
            ?.compose(RxScheduler.sync())
            ?.subscribe(object : ApiPageCallBack<ArrayList<ReportEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ReportEntity>?) {
                    // A response that arrives after the view is gone is dropped, so the binding is
                    // not touched.
                    if (this@SocialTabFragment.view == null) return
                    show(data.orEmpty().map { report ->
                        TopicItemEntity(type = 2).apply {
                            // A report id that is not numeric becomes 0, and a null createBy
                            // becomes an empty name.
                            reportId = report.reportId.toLongOrNull() ?: 0
                            topicName = report.themeName
                            userName = report.createBy ?: ""
                            userHead = report.userHead
                            contentImg = report.reportPhotoUrls
                            contentVideo = report.reportVideoUrls
                            title = report.reportTitle
                            reportContent = report.reportContent
                            likeNum = report.likeSum
                            commentNum = report.commentSum
                            // The server sends like and follow as ints, and only 1 counts as true.
                            isLike = report.isLike == 1
                            isFollow = report.isFollow == 1
                        }
                    })
                }

                override fun onError(e: ApiException) {
                    if (this@SocialTabFragment.view == null) return
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    private fun loadCircle(args: Bundle) {
        // A userId of 0 (the default) and an empty circleId or topicId are sent as null, so they
        // do not narrow the query.
        val userId = args.getLong("userId")
        mPresenter?.apiService?.getCircle(
            appUserId = if (userId == 0L) null else userId,
            topicId = args.getString("topicId")?.takeIf { it.isNotEmpty() },
            circleId = args.getString("circleId")?.takeIf { it.isNotEmpty() },
            pageSize = 20,
            pageNum = 1
        )?.doOnSubscribe { mPresenter?.addDisposable(it) }
            ?.compose(RxScheduler.sync())?.subscribe(object : ApiPageCallBack<ArrayList<TopicEntity>>() {
            override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                if (this@SocialTabFragment.view == null) return
                // The "id" argument picks a media filter that runs on the client over the 20
                // returned posts, so a filtered tab can show fewer than 20. "1" keeps posts with
                // pictures and no video, "2" keeps any post with a video, and anything else keeps
                // all posts.
                val media = args.getString("id") ?: ""
                show(data.orEmpty().filter {
                    when (media) {
                        "1" -> it.contentImg.isNotEmpty() && it.contentVideo.isEmpty()
                        "2" -> it.contentVideo.isNotEmpty()
                        else -> true
                    }
                }.map { topic ->
                    TopicItemEntity(type = 1).apply {
                        // A content id that is not numeric becomes 0, which is also the id a tap
                        // then passes on.
                        contentId = topic.contentId.toLongOrNull() ?: 0
                        topicName = topic.topicName
                        circleId = topic.circleId
                        this.userId = topic.userId
                        userHead = topic.headImg
                        userName = topic.nickName
                        contentImg = topic.contentImg
                        contentVideo = topic.contentVideo
                        title = topic.contentText
                        // tags carries the circle name.
                        tags = topic.circleName
                        likeNum = topic.likeSum
                        commentNum = topic.commentSum
                        isLike = topic.isLike
                        isFollow = topic.isFollow
                        topicId = topic.topicId
                    }
                })
            }

            override fun onError(e: ApiException) {
                if (this@SocialTabFragment.view == null) return
                showError(e)
            }

            override fun finished(isSuccess: Boolean) {}
        })
    }

    private fun show(list: List<TopicItemEntity>) {
        // The page switches to content first; the rows are then replaced and the whole list
        // redraws, so an empty page shows an empty list.
        showContent()
        items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** A theme's reports: [type] 0 newest first, 1 hottest first. */
        fun newInstance(type: Int, themeId: Int): SocialTabFragment = SocialTabFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putInt("themeId", themeId)
            }
        }

        /** Circle posts of a user, a circle or a topic; [id] "" all, "1" pictures, "2" videos. */
        fun newInstance(type: Int, id: String, userId: Long = 0, circleId: String = "", topicId: String = ""): SocialTabFragment =
            SocialTabFragment().apply { arguments = args(type, id, userId, circleId, topicId) }

        /**
         * Also used by OneNewsSocialTabFragment; a userId of 0 and empty strings mean the filter
         * is not set.
         */
        internal fun args(type: Int, id: String, userId: Long, circleId: String, topicId: String) = Bundle().apply {
            putInt("type", type)
            putString("id", id)
            putLong("userId", userId)
            putString("circleId", circleId)
            putString("topicId", topicId)
        }
    }
}

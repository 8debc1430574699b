/*
 * Shows the comment list for one content item and lets the user post, reply to, delete, report and
 * block comments. Data flows from CommentsPresenter callbacks into CommentAdapter, and every
 * successful post or reply reloads the whole list through loadComments. New top-level comments
 * arrive as a SendCommentEvent on EventBus, which is delivered only between onAttachedToWindow and
 * onDetachedFromWindow. Each top-level row builds its own ReplyState holding a page number, a
 * more-flag and a nested adapter, so replies page independently per row. The outer fields contId
 * and dataObjId are shared by the loading, paging and reply paths.
 */
package com.dalrotia.client.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemFlyCardCommentBinding
import com.dalrotia.client.databinding.ItemFlyCardReplyCommentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.fly_card.CommentsPresenter
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonCommentLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet, def: Int = 0
) : LinearLayout(context, attr, def), OnRefreshLoadMoreListener {
    /**
     * Set by loadComments, loadCommentsCallback and onMessage, and read by onLoadMore and both
     * reply actions, so all of them target the item most recently loaded or posted to.
     */
    var contId: String? = null
    var dataObjId: String? = null
    /**
     * Sent unchanged as the third value of every ArticleCommentParams built in this class.
     */
    private val appId = "337"
    private lateinit var rvComments: RecyclerView
    private lateinit var srl: SmartRefreshLayout
    private val mAdapter = CommentAdapter()
    /**
     * Holds either the last SendCommentEvent or the placeholder from setTitleAndDataObj.
     * writeComments reads content, contId, dataObjId and title from it.
     */
    private var mCommentEvent: SendCommentEvent? = null
    lateinit var mPresenter: CommentsPresenter
    /**
     * Replaced on every event, so only the sender of the latest event hears onSuccess.
     */
    private var listener: CommentSuccessListener? = null

    init {
        mPresenter = CommentsPresenter()
        // Any exception from attachView is swallowed, so inflation and the list setup below still
        // run.
        try {
            mPresenter.attachView(context)
        } catch (e: Exception) {

        }
        // Inflation has to come first, because the findViewById calls below look up children of
        // the inflated layout.
        inflate(context, R.layout.layout_comments, this)
        rvComments = findViewById(R.id.rv_comments)
        srl = findViewById(R.id.srl)
        srl.setOnRefreshLoadMoreListener(this)
        // With pull-to-refresh off, the layout only ever calls onLoadMore, and the first page
        // always comes from loadComments.
        srl.setEnableRefresh(false)
        AppInfoUtils.getAppTheme()?.let { appTheme ->
            if (!appTheme.themeColor.isNullOrEmpty()) {
                findViewById<View>(R.id.line).background = ColorDrawable(Color.parseColor( appTheme.themeColor))
            }
        }
        rvComments.layoutManager = LinearLayoutManager(context)
        rvComments.adapter = mAdapter
        // The adapter shows this layout whenever its list is empty, including before the first
        // load returns.
        mAdapter.setEmptyView(R.layout._loading_layout_comment_empty)
    }


    /**
     * Runs on the main thread. It overwrites contId but not dataObjId, so writeComments posts with
     * the event's own dataObjId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SendCommentEvent) {
        contId=event.contId
        mCommentEvent = event
        listener = event.listener
        writeComments()
    }

    /**
     * Null ids are sent as "". The result replaces the adapter list instead of appending to it,
     * and the false third argument separates this call from the paging call in onLoadMore.
     */
    fun loadComments(contId: String?, dataObjId: String?) {
        this.contId = contId
        this.dataObjId = dataObjId
        mPresenter.getCommentList(contId ?: "", dataObjId ?: "", false) { total, list ->
            mAdapter.setList(list)
            setLikeCommentCount("-1", list.size.toString())
        }
    }

    /**
     * Same replacement as loadComments, but it uses the presenter overload without the flag and
     * then reports the row count, e.g. a 7-item result calls success(7).
     */
    fun loadCommentsCallback(contId: String?, dataObjId: String?, success: (Int) -> Unit) {
        this.contId = contId
        this.dataObjId = dataObjId
        mPresenter.getCommentList(contId ?: "", dataObjId ?: "") { total, list ->
            mAdapter.setList(list)
            setLikeCommentCount("-1", list.size.toString())
            success(list.size)
        }
    }

    /**
     * 发表评论
     */
    private fun writeComments() {
        // Level "1" is used for a new top-level comment. Replies to a top-level comment use "2"
        // and replies to a reply use "3", matching the comLevel check in the reply adapter.
        val params = ArticleCommentParams(
            "1",
            "",
            appId,
            mCommentEvent?.content,
            mCommentEvent?.contId,
            mCommentEvent?.dataObjId,
            mCommentEvent?.title,
            "",
            ""
        )
        // Only on success: toast, notify the event's listener, then reload, which also rewrites
        // the dataObjId field from the event.
        mPresenter.addComment(params) {
            ToastUtils.showShort("请耐心等待审核...")
            listener?.onSuccess()
            loadComments(
                contId,
                mCommentEvent?.dataObjId
            )
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d("CommonCommentLayout onAttachedToWindow")
        // Registration starts here, so a SendCommentEvent posted while the view is detached never
        // reaches onMessage.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("CommonCommentLayout onDetachedFromWindow")
        // The isRegistered check makes unregister run only for a view that actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setTitleAndDataObj(title: String?, dataObjId: Int?) {
        // A null dataObjId becomes "" and 42 becomes "42". The value only lasts until the next
        // SendCommentEvent overwrites mCommentEvent.
        mCommentEvent = SendCommentEvent("", "", "${dataObjId ?: ""}", title ?: "", null)
    }

    /**
     * Appends a page to the current list. With a page size of 10, a 10-item result is added and
     * loading stays enabled, a 4-item result is added and marked as the last page, and an empty
     * result only marks the end. finishLoadMore runs first, so the spinner stops in every case.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.getCommentList(contId ?: "", dataObjId ?: "", true) { total, data ->
            srl.finishLoadMore()
            if (data.isNotEmpty()) {
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                mAdapter.addData(data)
            } else {
                srl.finishLoadMoreWithNoMoreData()
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    fun setLikeCommentCount(likeCount: String, commentCount: String) {

    }

    /**
     * Inner class, so its rows use the outer presenter, contId, dataObjId and appId directly.
     */
    inner class CommentAdapter :
        BindingQuickAdapter<CommentsDetail, ItemFlyCardCommentBinding>() {
        override fun convert(
            holder: BindingHolder<ItemFlyCardCommentBinding>, item: CommentsDetail
        ) {
            val binding = holder.binding
            binding.tvName.text = item.createBy
            // TextUtils.equals also returns true when both ids are null, so the delete button
            // follows the same rule in that case.
            binding.tvDelete.visible(TextUtils.equals( item.createId,LoginUtils.getUserId()))
            binding.tvContent.text = item.comCont
            binding.tvTime.text = item.createTime
            binding.tvLikeCount.text = item.likeNum
            // Liked rows get a gray icon and a primary-colored count, and unliked rows get the
            // reverse.
            binding.ivLike.imageTintList = ColorStateList.valueOf(
                context.resources.getColor(if (item.isLike) R.color.color_text_gray else R.color.colorPrimary)
            )
            // The reply area shows only when the comment has at least one reply, and the label
            // below embeds the count, e.g. num 3 yields a text containing 3.
            binding.llHasReply.visible(item.num > 0)
            binding.tvLikeCount.setTextColor(resources.getColor(if (item.isLike) R.color.colorPrimary else R.color.color_normal_text ))

            binding.tvExpandReply.text = "展开${item.num}条回复"
            GlideEngine.instance.loadPhoto(context, item.uploadFile, binding.ivAvatar)
            /**
             * 每个评论下面的回复的列表状态
             */
            class ReplyState {
                // A new ReplyState is made on every convert, so a recycled or rebound row starts
                // again at page 1 with an empty nested adapter.
                var page: Int = 1
                var hasMore = true
                val adapter =
                    object : BindingQuickAdapter<CommentsDetail, ItemFlyCardReplyCommentBinding>() {
                        @SuppressLint("SetTextI18n")
                        override fun convert(
                            holder: BindingHolder<ItemFlyCardReplyCommentBinding>,
                            replyItem: CommentsDetail
                        ) {

                            val binding = holder.binding

                            // Level "3" rows always show the replied-to user's name. Other rows
                            // show it only when pid differs from repComId, e.g. pid "9" and
                            // repComId "9" show the author alone.
                            if (replyItem.comLevel == "3") {
                                binding.tvName.text = replyItem.createBy
                                binding.space.visibility = View.VISIBLE
                                binding.tvName2.visibility = View.VISIBLE
                                binding.tvName2.text = replyItem.repComUserName
                            } else {
                                if (replyItem.pid == replyItem.repComId) {
                                    binding.tvName.text = replyItem.createBy
                                    binding.space.visibility = View.GONE
                                    binding.tvName2.visibility = View.GONE
                                } else {
                                    binding.tvName.text = replyItem.createBy
                                    binding.space.visibility = View.VISIBLE
                                    binding.tvName2.visibility = View.VISIBLE
                                    binding.tvName2.text = replyItem.repComUserName
                                }
                            }

                            binding.tvDelete.visible(TextUtils.equals(replyItem.createId,LoginUtils.getUserId()))
                            binding.tvContent.text = replyItem.comCont
                            binding.tvTime.text = replyItem.createTime
                            binding.tvLikeCount.text = replyItem.likeNum
                            GlideEngine.instance.loadPhoto(
                                context,
                                replyItem.uploadFile,
                                binding.ivAvatar
                            )
                            binding.ivLike.imageTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(
                                    context,
                                    if (replyItem.isLike) R.color.color_text_gray else R.color.colorPrimary
                                ))
                            binding.tvLikeCount.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (replyItem.isLike) R.color.colorPrimary else R.color.color_normal_text
                                ))
                            // Logged-out users are routed to the login screen instead. The reply
                            // is sent at level "3", with the reply's own id as target, its pid as
                            // parent and its author as recipient.
                            binding.tvReply.clickNoRepeat(
                                action = {
                                    if (!LoginUtils.isLogin()) {
                                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                                            .navigation()
                                        return@clickNoRepeat
                                    }
                                    XPopup.Builder(context).asInputConfirm(
                                        "回复评论", "", "欢迎发表您的观点"
                                    ) {
                                        val params = ArticleCommentParams(
                                            "3",
                                            replyItem.id,
                                            appId,
                                            it,
                                            contId,
                                            dataObjId,
                                            "",
                                            replyItem.pid,
                                            replyItem.createId
                                        )

                                        mPresenter.replyComment(params) {
                                            ToastUtils.showShort(
                                                "回复成功"
                                            )

                                            // Reloading replaces the outer list, so rows rebind,
                                            // each gets a fresh ReplyState and expanded replies
                                            // collapse back to their first state.
                                            loadComments(
                                                contId, dataObjId
                                            )
                                        }
                                    }.show()
                                }
                            )
                            // Neither tapping outside nor pressing back dismisses this popup, so
                            // only an explicit choice closes it.
                            binding.tvDelete.clickNoRepeat {
                                XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false).asCustom(
                                        OrderHistoryPop(
                                            context,
                                            "是否删除该评论？",
                                            "我再看看",
                                            "确定删除",

                                            object : DefaultListener {
                                                @SuppressLint("CheckResult")
                                                override fun clickConfirm(content: String) {
                                                    mPresenter.deleteComment(replyItem.id) {
                                                        // Inside this anonymous adapter, remove resolves to
                                                        // the nested reply adapter, and it runs only after
                                                        // the server confirms the delete.
                                                        remove(replyItem)
                                                        ToastUtils.showShort("已删除")
                                                    }
                                                }

                                                override fun clickCancel() {}

                                            },
                                        )
                                    ).show()
                            }
                            // Fills a ReportInfoEntity with the current user as reporter and the
                            // reply's author and id as target, then opens the report screen with
                            // it.
                            binding.tvJubao.clickNoRepeat {
                                if (!LoginUtils.isLogin()) {
                                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                                    return@clickNoRepeat
                                }
                                val data = ReportInfoEntity()
                                data.repUserId = LoginUtils.getUserId()
                                data.repUserName = LoginUtils.getUserSname()
                                data.repedUserId = replyItem.createId
                                data.repedUserName = replyItem.createBy
                                data.repedContId = replyItem.id
                                data.dataObjId = replyItem.dataObjId
                                data.objectTitle = replyItem.objectTitle
                                data.businessType = "1"
                                ARouter.getInstance().build("/module_report/NewReportActivity")
                                    .withParcelable("ReportInfoEntity", data).navigation()
                            }
                            // Same login gate as reporting, then a confirmation popup that cannot
                            // be dismissed by touching outside it or pressing back.
                            binding.tvLahei.clickNoRepeat {
                                if (!LoginUtils.isLogin()) {
                                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                                    return@clickNoRepeat
                                }
                                //拉黑确认弹框
                                XPopup.Builder(context).dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false).asCustom(
                                        OrderHistoryPop(
                                            context, "是否拉黑该用户？", "我再看看", "确定拉黑",

                                            object : DefaultListener {
                                                @SuppressLint("CheckResult")
                                                override fun clickConfirm(content: String) {

                                                    ToastUtils.showShort("已拉黑")
                                                }

                                                override fun clickCancel() {}

                                            },
                                        )
                                    ).show()

                            }

                        }
                    }
            }

            // Created fresh on each bind and captured by the three click handlers below, which
            // share its page and flag.
            val replyState = ReplyState()

            // Resets paging, fetches the first page, swaps the expand label for the list and the
            // collapse control, and attaches the nested adapter. With a page size of 10, 10
            // replies show the more button, while 6 replies hide it and set hasMore to false.
            binding.tvExpandReply.clickNoRepeat {
                replyState.page = 1
                replyState.hasMore = true
                mPresenter.pageCommentByFirstLevel(item.id, item.dataObjId) {
                    binding.tvExpandReply.setVisibility(View.GONE)
                    binding.line2.setVisibility(View.VISIBLE)
                    binding.tvBackReply.setVisibility(View.VISIBLE)
                    binding.rvReplyContent.setVisibility(View.VISIBLE)
                    binding.rvReplyContent.setAdapter(replyState.adapter)
                    replyState.adapter.setList(it)
                    if (it.size < AppInfoUtils.getAppPageSize()) {
                        replyState.hasMore = false
                        binding.tvMore.setVisibility(View.GONE)
                    } else {
                        binding.tvMore.setVisibility(View.VISIBLE)
                    }
                }
            }
            // The page is incremented before the request, e.g. 1 becomes 2. Results are appended,
            // and an empty or short page hides the button and blocks further taps through hasMore.
            binding.tvMore.clickNoRepeat {
                if (!replyState.hasMore) {
                    return@clickNoRepeat
                }
                replyState.page++
                mPresenter.pageCommentByFirstLevelWithPage(item.id, item.dataObjId, replyState.page) {
                    replyState.adapter.addData(it)
                    if (it.isEmpty() || it.size < AppInfoUtils.getAppPageSize()) {
                        replyState.hasMore = false
                        binding.tvMore.setVisibility(View.GONE)
                    }
                }
            }
            // Collapsing only hides views. The nested adapter keeps its data until the next expand
            // tap resets the page and replaces the list.
            binding.tvBackReply.clickNoRepeat {

                binding.tvBackReply.setVisibility(View.GONE)
                binding.line2.setVisibility(View.GONE)
                binding.tvMore.setVisibility(View.GONE)
                binding.tvExpandReply.setVisibility(View.VISIBLE)
                binding.rvReplyContent.setVisibility(View.GONE)
            }
            // Opens the author's profile screen, identified by createId.
            binding.ivAvatar.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                    .withString("userId", item.createId).navigation()
            }

            /**
             * 评论回复
             */
            binding.tvReply.clickNoRepeat(
                action = {
                    if (!LoginUtils.isLogin()) {
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                        return@clickNoRepeat
                    }

                    XPopup.Builder(context).asInputConfirm(
                        "回复评论", "", "欢迎发表您的观点"
                    ) {
                        // Level "2" uses item.id as both the target and the parent, because a
                        // top-level comment is the parent of its direct replies.
                        val params = ArticleCommentParams(
                            "2",
                            item.id,
                            appId,
                            it,
                            contId,
                            dataObjId,
                            "",
                            item.id,
                            item.createId
                        )

                        mPresenter.replyComment(params) {
                            ToastUtils.showShort(
                                "回复成功"
                            )

                            loadComments(
                                contId, dataObjId
                            )
                        }
                    }.show()

                }
            )
            /**
             * 删除评论
             */
            binding.tvDelete.clickNoRepeat {
                // On confirm, the comment is deleted on the server, and only then is remove
                // called, which here resolves to CommentAdapter and drops the top-level row.
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(
                        OrderHistoryPop(
                            context,
                            "是否删除该评论？",
                            "我再看看",
                            "确定删除",

                            object : DefaultListener {
                                @SuppressLint("CheckResult")
                                override fun clickConfirm(content: String) {
                                    mPresenter.deleteComment(item.id) {
                                        remove(item)
                                        ToastUtils.showShort("已删除")
                                    }
                                }

                                override fun clickCancel() {}

                            },
                        )
                    ).show()
            }
            /**
             * 举报
             */
            binding.tvJubao.clickNoRepeat {
                // Same report flow as for replies, but the target is the top-level comment and its
                // author.
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    return@clickNoRepeat
                }
                val data = ReportInfoEntity()
                data.repUserId = LoginUtils.getUserId()
                data.repUserName = LoginUtils.getUserSname()
                data.repedUserId = item.createId
                data.repedUserName = item.createBy
                data.repedContId = item.id
                data.dataObjId = item.dataObjId
                data.objectTitle = item.objectTitle
                data.businessType = "1"
                ARouter.getInstance().build("/module_report/NewReportActivity")
                    .withParcelable("ReportInfoEntity", data).navigation()
            }
            /**
             * 拉黑
             */
            binding.tvLahei.clickNoRepeat {
                // Logged-out users go to login, and everyone else sees a confirmation popup that
                // only its buttons can close.
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    return@clickNoRepeat
                }

                //拉黑确认弹框
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(
                        OrderHistoryPop(
                            context, "是否拉黑该用户？", "我再看看", "确定拉黑",

                            object : DefaultListener {
                                @SuppressLint("CheckResult")
                                override fun clickConfirm(content: String) {

                                    ToastUtils.showShort("已拉黑")
                                }

                                override fun clickCancel() {}

                            },
                        )
                    ).show()

            }

        }

    }

    /**
     * Implemented by whoever posts the SendCommentEvent. onSuccess runs after addComment succeeds
     * and before the list reloads.
     */
    interface CommentSuccessListener {
        fun onSuccess()
    }
}

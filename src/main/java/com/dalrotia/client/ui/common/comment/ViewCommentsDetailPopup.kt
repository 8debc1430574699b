/*
 * Shows a bottom-sheet list of first-level comments for one piece of content, with per-comment
 * reply threads and actions to reply, delete, report, block and open the author's page.
 * Construction creates the presenter and starts the first page load into mAdapter, and onCreate
 * then binds the views, the input field and the load-more listener. CommentAdapter binds each
 * first-level row and gives it a ReplyState that holds that row's reply paging and nested adapter.
 * A successful reply calls loadComments, which replaces the whole first-level list, while
 * onLoadMore appends later pages. The constructor's param is shared by every path, and the
 * Enter-key path also writes to it.
 */
package com.dalrotia.client.ui.common.comment

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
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

/**
 * param supplies contId, dataObjId and objectTitle to every load and reply. The Enter handler in
 * onCreate overwrites its comCont and comLevel in place, and those values stay set after the
 * request.
 */
class ViewCommentsDetailPopup(
    context: Context,
    val title: String? = null,
    val param: ArticleCommentParams,
) : BottomPopupView(context), OnRefreshLoadMoreListener {
    /**
     * Declared lateinit but assigned first thing in init, so every later method sees an attached
     * presenter.
     */
    lateinit var presenter: CommentsPresenter
    /**
     * Declared above the init block, so this initializer runs before init starts the first load,
     * and that load's callback can write into it.
     */
    var mAdapter: CommentAdapter = CommentAdapter()
    /**
     * Private and read only by setLikeSrc, which picks the like icon from it.
     */
    private var isLike = false
    lateinit var editText: EditText
    /**
     * Holds the text captured on the last Enter press.
     */
    private var contentEdit: String? = null
    /**
     * Chooses the Enter handler's branch: true sends param as a level "2" reply through
     * replyComment, and false sends it as a level "1" comment through addComment.
     */
    private var isReply: Boolean = false
    private var itemPre: CommentsDetail? = null

    /**
     * Caps the sheet height at 600 dp converted to pixels, for example 1800 px on a 3.0 density
     * screen.
     */
    override fun getMaxHeight(): Int {
        return SizeUtils.dp2px(600f)
    }

    /**
     * Runs at construction, before onCreate has inflated any views, so the first load only touches
     * mAdapter and never the view tree.
     */
    init {
        presenter = CommentsPresenter()
        try {
            // Any exception from attachView is swallowed, so the popup is still built and the list
            // load below still runs.
            presenter.attachView(context)
        } catch (e: Exception) {
        }

        // The first load runs only when contId is set, and a null dataObjId is sent as an empty
        // string. The result is written into mAdapter, which is created with the popup.
        param.contId?.let { contId ->
            presenter.getCommentList(contId, param.dataObjId ?: "") { _, data ->
                mAdapter.setList(data)
            }
        }
    }

    /**
     * Inner, so each row's click handlers can reach presenter, param and loadComments on the
     * enclosing popup.
     */
    inner class CommentAdapter :
        BindingQuickAdapter<CommentsDetail, ItemFlyCardCommentBinding>() {
        /**
         * Binds one first-level comment. Every call builds a fresh ReplyState and resets the reply
         * views to collapsed, so a recycled row never shows another comment's expanded replies or
         * paging.
         */
        override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemFlyCardCommentBinding>,
            item: CommentsDetail
        ) {
            val binding = holder.binding
            binding.tvName.text = item.createBy
            // Delete is shown only when the comment's createId equals the logged-in user id, and
            // TextUtils.equals also returns true when both are null.
            binding.tvDelete.visible(TextUtils.equals(item.createId, LoginUtils.userId))
            binding.tvContent.text = item.comCont
            binding.tvTime.text = item.createTime
            binding.tvLikeCount.text = item.likeNum
            // The icon is tinted color_text_gray when isLike is true and colorPrimary otherwise,
            // and the count below is colorPrimary only when isLike is true.
            binding.ivLike.imageTintList =
                ColorStateList.valueOf(
                    context.resources.getColor(
                        if (item.isLike
                        ) R.color.color_text_gray else R.color.colorPrimary
                    )
                )
            // The reply block appears only when num is above zero, so a comment with 0 replies
            // shows no expand control.
            binding.llHasReply.visible(item.num > 0)
            binding.tvLikeCount.setTextColor(
                resources.getColor(
                    if (!item.isLike
                    ) R.color.color_normal_text else R.color.colorPrimary
                )
            )
            // For num = 3, the 3 is formatted into the expand label.
            binding.tvExpandReply.text = String.format(
                "展开%d条回复",
                item.num
            ) // %d be replaced by integer
            // Loads uploadFile into the avatar through the shared GlideEngine instance.
            GlideEngine.getInstance()
                .loadPhoto(context, item.uploadFile, binding.ivAvatar)

            // A local class, so each convert call gets its own page counter, hasMore flag and
            // reply adapter, and the expand, more and back handlers below all close over that one
            // instance.
            class ReplyState {
                var page = 1
                var hasMore = true
                // Binds each reply in the nested list and wires its reply, delete, report and
                // block actions.
                val adapter = object :
                    BindingQuickAdapter<CommentsDetail, ItemFlyCardReplyCommentBinding>() {
                    override fun convert(
                        holder: BindingQuickAdapter.BindingHolder<ItemFlyCardReplyCommentBinding>,
                        item: CommentsDetail
                    ) {
                        val binding = holder.binding
                        // 用户名显示
                        if (item.comLevel == "3") {
                            // Level "3" replies, and any reply with a non-empty repComUserName,
                            // show that name in tvName2 after the spacer. Only the last branch
                            // hides both views, which also resets a recycled view that showed
                            // them.
                            binding.tvName.text = item.createBy
                            binding.space.visibility = View.VISIBLE
                            binding.tvName2.visibility = View.VISIBLE
                            binding.tvName2.text = item.repComUserName
                        } else if (item.repComUserName.isNullOrEmpty().not()) {
                            binding.tvName.text = item.createBy
                            binding.space.visibility = View.VISIBLE
                            binding.tvName2.visibility = View.VISIBLE
                            binding.tvName2.text = item.repComUserName
                        } else {
                            binding.tvName.text = item.createBy
                            binding.space.visibility = View.GONE
                            binding.tvName2.visibility = View.GONE
                        }
                        // Uses the same owner check as the first-level row.
                        binding.tvDelete.visible(TextUtils.equals(item.createId, LoginUtils.userId))
                        binding.tvContent.text = item.comCont
                        binding.tvTime.text = item.createTime
                        binding.tvLikeCount.text = item.likeNum
                        GlideEngine.getInstance()
                            .loadPhoto(context, item.uploadFile, binding.ivAvatar)
                        // Uses the same color mapping as the first-level row, resolved through
                        // ContextCompat instead of resources.
                        binding.ivLike.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    if (item.isLike
                                    ) R.color.color_text_gray else R.color.colorPrimary
                                )
                            )
                        binding.tvLikeCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (!item.isLike
                                ) R.color.color_normal_text else R.color.colorPrimary
                            )
                        )
                        // A guest is routed to the login screen and no input dialog opens.
                        binding.tvReply.clickNoRepeat {
                            if (!LoginUtils.isLogin()) {
                                ARouter.getInstance()
                                    .build("/MODULE_LOGIN/CodeLoginActivity")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            XPopup.Builder(context)
                                .asInputConfirm(
                                    "回复评论", "", "欢迎发表您的观点"
                                ) {
                                    // Reply to a reply: level "3" with a fixed dataObjId of "337".
                                    // pid comes from this reply's pid and repComId from its own id,
                                    // while contId, objectId and objectTitle come from the
                                    // popup's param.
                                    val params =
                                        ArticleCommentParams(
                                            comLevel = "3",
                                            appId = "337",
                                            pid = item.pid,
                                            dataObjId = "337",
                                            comCont = it,
                                            contId = this@ViewCommentsDetailPopup.param.contId,
                                            objectId = this@ViewCommentsDetailPopup.param.dataObjId,
                                            objectTitle = this@ViewCommentsDetailPopup.param.objectTitle,
                                            repComId = item.id,
                                            repComUserId = item.createId
                                        )
                                    // On success the whole first-level list is reloaded through
                                    // loadComments. The rows rebind, so any expanded reply thread
                                    // collapses.
                                    presenter.replyComment(params) {
                                        ToastUtils.showShort("回复成功")
                                        loadComments(this@ViewCommentsDetailPopup.param.contId, this@ViewCommentsDetailPopup.param.dataObjId)
                                    }
                                }
                                .show()
                        }
                        // Inside this anonymous adapter, remove(item) resolves to the reply
                        // adapter, so a confirmed delete drops the item from this thread only and
                        // leaves the first-level list unchanged.
                        binding.tvDelete.clickNoRepeat {
                            XPopup.Builder(context).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false).asCustom(
                                    OrderHistoryPop(
                                        context,
                                        "是否删除该评论？",
                                        "我再看看",
                                        "确定删除",
                                        object : DefaultListener {
                                            override fun clickConfirm(content: String) {
                                                presenter.deleteComment(item.id){
                                                    remove(item)
                                                    ToastUtils.showShort("已删除")
                                                }
                                            }

                                            override fun clickCancel() {

                                            }
                                        })
                                )
                                .show()
                        }
                        // Sends the reply to the report screen as a parcelable. The reporter is
                        // the logged-in user, the reported user is the reply's author, and
                        // repedContId is the reply's id.
                        binding.tvJubao.clickNoRepeat {
                            if (!LoginUtils.isLogin()) {
                                ARouter.getInstance()
                                    .build("/MODULE_LOGIN/CodeLoginActivity")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            // 举报
                            val reportInfoEntity = ReportInfoEntity()
                            reportInfoEntity.repUserId = LoginUtils.userId
                            reportInfoEntity.repUserName = LoginUtils.userSname
                            reportInfoEntity.repedUserId = item.createId
                            reportInfoEntity.repedUserName = item.createBy
                            reportInfoEntity.repedContId = item.id
                            reportInfoEntity.dataObjId = item.dataObjId
                            reportInfoEntity.objectTitle = item.objectTitle
                            // 举报业务类型
                            reportInfoEntity.businessType = "1"
                            ARouter.getInstance().build("/module_report/NewReportActivity")
                                .withParcelable("ReportInfoEntity", reportInfoEntity)
                                .navigation()
                        }
                        // After the login check, confirming shows only a toast; this handler makes
                        // no presenter call.
                        binding.tvLahei.clickNoRepeat {
                            if (!LoginUtils.isLogin()) {
                                ARouter.getInstance()
                                    .build("/MODULE_LOGIN/CodeLoginActivity")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            // 拉黑
                            XPopup.Builder(context)
                                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                                    OrderHistoryPop(
                                        context,
                                        "是否拉黑该用户？",
                                        "我再看看",
                                        "确定拉黑",
                                        object : DefaultListener {
                                            override fun clickConfirm(content: String) {
                                                ToastUtils.showShort("已拉黑")
                                            }

                                            override fun clickCancel() {

                                            }
                                        })
                                )
                                .show()
                        }
                    }
                }
            }

            // A new state for each bind: page 1, hasMore true, and an empty reply adapter.
            val replyState = ReplyState()
            // These five lines put the row into its collapsed state, because the views may be
            // recycled from a row that was left expanded.
            binding.tvExpandReply.visibility = View.VISIBLE
            binding.line2.visibility = View.GONE
            binding.tvBackReply.visibility = View.GONE
            binding.tvMore.visibility = View.GONE
            binding.rvReplyContent.visibility = View.GONE

            // Expanding resets the page to 1 and hasMore to true before the fetch, so re-expanding
            // after a collapse starts the thread over and setList replaces the old replies.
            binding.tvExpandReply.clickNoRepeat {
                replyState.page = 1
                replyState.hasMore = true
                // The views switch to expanded only inside the callback, so the row stays
                // collapsed until the replies arrive.
                presenter.pageCommentByFirstLevel(item.id, item.dataObjId) { list ->
                    binding.tvExpandReply.visibility = View.GONE
                    binding.line2.visibility = View.VISIBLE
                    binding.tvBackReply.visibility = View.VISIBLE
                    binding.rvReplyContent.visibility = View.VISIBLE
                    // The nested adapter is attached on the first expansion, not at bind time.
                    binding.rvReplyContent.adapter = replyState.adapter
                    replyState.adapter.setList(list)
                    // A short first page hides "more". With appPageSize 10, 7 replies set hasMore
                    // false, while exactly 10 show tvMore.
                    if (list.size < AppInfoUtils.appPageSize) {
                        replyState.hasMore = false
                        binding.tvMore.visibility = View.GONE
                    } else {
                        binding.tvMore.visibility = View.VISIBLE
                    }
                }
            }
            // Returns at once when hasMore is false, so extra taps after the last page send no
            // request.
            binding.tvMore.clickNoRepeat {
                if (!replyState.hasMore) {
                    return@clickNoRepeat
                }
                // 获取评论的回复
                replyState.page++
                presenter.pageCommentByFirstLevelWithPage(item.id, item.dataObjId, replyState.page) { list ->
                    replyState.adapter.addData(list)
                    // An empty or short page ends paging: with appPageSize 10, 10 replies keep
                    // tvMore visible and 4 hide it.
                    if (list.isEmpty() || list.size < AppInfoUtils.appPageSize) {
                        replyState.hasMore = false
                        binding.tvMore.visibility = View.GONE
                    }
                }
            }
            // Collapsing only hides the views. replyState and its loaded replies remain until the
            // next expand resets them or the row rebinds.
            binding.tvBackReply.clickNoRepeat {
                binding.tvBackReply.visibility = View.GONE
                binding.line2.visibility = View.GONE
                binding.tvMore.visibility = View.GONE
                binding.tvExpandReply.visibility = View.VISIBLE
                binding.rvReplyContent.visibility = View.GONE
            }

            // Opens the author's profile screen, passing createId as userId.
            binding.ivAvatar.clickNoRepeat {
                // 个人主页
                ARouter.getInstance()
                    .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                    .withString("userId", item.createId)
                    .navigation()
            }
            // Replies to this first-level comment. A guest is routed to login, and a logged-in
            // user gets an input dialog.
            binding.tvReply.clickNoRepeat {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    return@clickNoRepeat
                }
                XPopup.Builder(context)
                    .asInputConfirm(
                        "回复评论", "", "欢迎发表您的观点"
                    ) {
                        // A level "2" reply: pid and repComId are both this comment's id, and
                        // repComUserId is its author. appId and dataObjId are fixed to "337", and
                        // contId, objectId and objectTitle come from the popup's param.
                        val params =
                            ArticleCommentParams(
                                comLevel = "2",
                                appId = "337",
                                pid = item.id,
                                dataObjId = "337",
                                comCont = it,
                                contId = param.contId,
                                objectId = param.dataObjId,
                                objectTitle = param.objectTitle,
                                repComId = item.id,
                                repComUserId = item.createId
                            )
                        // On success the first-level list is reloaded, so the new reply shows up
                        // through the rows' reply counts.
                        presenter.replyComment(params) {
                            ToastUtils.showShort("回复成功")
                            loadComments(param.contId, param.dataObjId)
                        }
                    }
                    .show()
            }
            // Delete asks for confirmation in a dialog that closes neither on an outside touch nor
            // on back, so only its two buttons end it.
            binding.tvDelete.clickNoRepeat {
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(
                        OrderHistoryPop(
                            context,
                            "是否删除该评论？",
                            "我再看看",
                            "确定删除",
                            object : DefaultListener {
                                override fun clickConfirm(content: String) {
                                    presenter.deleteComment(item.id){
                                        // The explicit label names the first-level adapter, so
                                        // only this row leaves the list, and only after
                                        // deleteComment reports success.
                                        this@CommentAdapter.remove(item)
                                        ToastUtils.showShort("已删除")
                                    }
                                }

                                override fun clickCancel() {

                                }
                            })
                    )
                    .show()
            }
            // Reports the first-level comment with the same fields as a reply report, taken from
            // this comment instead.
            binding.tvJubao.clickNoRepeat {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    return@clickNoRepeat
                }
                // 举报
                val reportInfoEntity = ReportInfoEntity()
                reportInfoEntity.repUserId = LoginUtils.userId
                reportInfoEntity.repUserName = LoginUtils.userSname
                reportInfoEntity.repedUserId = item.createId
                reportInfoEntity.repedUserName = item.createBy
                reportInfoEntity.repedContId = item.id
                reportInfoEntity.dataObjId = item.dataObjId
                reportInfoEntity.objectTitle = item.objectTitle
                // 举报业务类型
                reportInfoEntity.businessType = "1"
                ARouter.getInstance().build("/module_report/NewReportActivity")
                    .withParcelable("ReportInfoEntity", reportInfoEntity)
                    .navigation()
            }
            // After the login check, confirming shows only a toast; this handler makes no
            // presenter call.
            binding.tvLahei.clickNoRepeat {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    return@clickNoRepeat
                }
                // 拉黑
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(
                        OrderHistoryPop(context,
                            "是否拉黑该用户？",
                            "我再看看",
                            "确定拉黑",
                            object : DefaultListener {
                                override fun clickConfirm(content: String) {
                                    ToastUtils.showShort("已拉黑")
                                }

                                override fun clickCancel() {

                                }
                            })
                    )
                    .show()
            }
        }
    }

    /**
     * The layout must contain the ids that onCreate looks up: iv_close, tv_comment_title,
     * rv_comments, srl and et_comment_content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_comments_detail
    }

    /**
     * The adapter is created with the popup, before the constructor starts the first load.
     */
    override fun onCreate() {
        // The views exist only after super.onCreate, so every findViewById below depends on this
        // call coming first.
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_comment_title).text = title
        findViewById<RecyclerView>(R.id.rv_comments).adapter = mAdapter
        // The popup itself is the listener. Refresh is turned off, so only onLoadMore is triggered
        // and onRefresh stays empty.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(false)

        // Assigned here and lateinit, so reading editText before onCreate throws.
        editText = findViewById(R.id.et_comment_content)
        // Only the ACTION_DOWN of Enter submits, so one press sends one request rather than two.
        editText.setOnKeyListener(View.OnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // StringUtils.isEmpty rejects null or zero-length text only, so text made only of
                // spaces is still sent.
                contentEdit = editText.text.toString()
                if (!StringUtils.isEmpty(contentEdit)) {
                    param.comCont = contentEdit
                    // isReply chooses between the two request types, and param carries both, with
                    // its comLevel set to match.
                    if (!isReply) {  // 一级评论
                        param.comLevel = "1"
                        // On success the input is cleared, the keyboard is hidden and the first
                        // page is reloaded. Nothing is cleared when the request fails.
                        presenter.addComment(param) {
                            ToastUtils.showShort("请耐心等待审核...")
                            KeyboardUtils.hideSoftInput(editText)
                            editText.setText("")
                            param.contId?.let { contId ->
                                presenter.getCommentList(contId, param.dataObjId ?: "") { _, data ->
                                    mAdapter.setList(data)
                                }
                            }
                        }
                    } else {   // 回复一级评论
                        // The reply branch writes level "2" into param and sends the same param
                        // through replyComment, reloading the list on success.
                        param.comLevel = "2"
                        presenter.replyComment(param) {
                            ToastUtils.showShort("回复评论成功")
                            KeyboardUtils.hideSoftInput(editText)
                            editText.setText("")
                            param.contId?.let { contId ->
                                presenter.getCommentList(contId, param.dataObjId ?: "") { _, data ->
                                    mAdapter.setList(data)
                                }
                            }
                        }

                    }
                } else {
                    // Empty input shows a toast and sends no request.
                    ToastUtils.showShort("请输入评论内容哦")
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets its own
            // handling of Enter.
            false
        })

        // Focus is cleared, so the soft keyboard does not come up by itself; a tap on the field
        // focuses it for typing.
        editText.clearFocus()
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
    }

    /**
     * Null ids are sent as empty strings and the third argument is false, while onLoadMore passes
     * true. The result replaces the list instead of appending to it.
     */
    fun loadComments(contId: String?, dataObjId: String?) {
         presenter.getCommentList(contId ?: "", dataObjId ?: "", false) { _, data ->
            mAdapter.setList(data)
        }
    }

    /**
     * Sets iv_like on the given holder to the selected or unselected drawable, based on this
     * popup's isLike field and not on any item.
     */
    fun setLikeSrc(holder: BaseViewHolder) {
        holder.setImageResource(
            R.id.iv_like,
            if (isLike) R.drawable.icon_fly_card_like_select else R.drawable.icon_fly_card_like_unselect_new
        )
    }

    /**
     * Never triggered while refresh stays disabled in onCreate.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * Does nothing when contId is null. Otherwise the spinner stops on every result. A short
     * non-empty page is appended and marks the end, so with appPageSize 10, 4 items are added and
     * no more loads follow. An empty page only marks the end.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        param.contId?.let { contId ->
            presenter.getCommentList(contId, param.dataObjId ?: "", true) { _, data ->
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                if (data.isNotEmpty()) {
                    if (data.size < AppInfoUtils.appPageSize) {
                        findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                    }
                    mAdapter.addData(data)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}

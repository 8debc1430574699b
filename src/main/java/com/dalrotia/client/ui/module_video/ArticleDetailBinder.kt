/*
 * Fills one video item's views from a loaded article detail, run as the callback that delivers it,
 * and caches the detail in the activity's articleDetailMap under the holder's adapter position.
 * Flags and counts live in Ref holders that are shared with the caller and with the like and
 * collect status callbacks, so a value either side writes is seen by the other. The work runs in
 * one pass: content switches, status queries, text fields, share setup, date and view count,
 * summary with credits, and then a post that clamps the summary after layout.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.DomainsEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class ArticleDetailBinder(
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val likesApproveSwitch: Ref.IntRef,
    private val adapter: VideoListAdapter,
    private val isShowTimeAndReadNum: Ref.BooleanRef,
    private val isShowAuthor: Ref.BooleanRef,
    private val contentVideoSummary: Ref.ObjectRef<String?>,
    private val curLikeNum: Ref.IntRef,
    private val isSelfLike: Ref.BooleanRef,
    private val isLike: Ref.BooleanRef,
    private val isCollect: Ref.BooleanRef,
    private val selfLikeNum: Ref.IntRef,
    private val infoMaxCount: Ref.IntRef
) : Function1<ArticleDetailEntity, Unit> {

    override fun invoke(detail: ArticleDetailEntity) {
        activity.articleDetailMap.put(holder.getAdapterPosition(), detail)
        binding.ivLike.visibility = View.VISIBLE
        binding.tvLike.visibility = View.VISIBLE
        // contentAttr is parsed as JSON; if it fails to parse, the exception is swallowed and both
        // like views stay visible as set just above.
        try {
            val jsonObject = JSONObject(detail.contentAttr)
            if (jsonObject.has("likesSwitch") && jsonObject.getInt("likesSwitch") == 0) {
                binding.ivLike.visibility = View.GONE
                binding.tvLike.visibility = View.GONE
            }
            if (jsonObject.has("likesApproveSwitch")) {
                likesApproveSwitch.element = jsonObject.getInt("likesApproveSwitch")
                // A likesApproveSwitch of 2 swaps the like icon and, further down, the label shown
                // for a zero count.
                if (likesApproveSwitch.element == 2) {
                    GlideEngine.instance.loadRoundedPhoto(
                        activity,
                        R.drawable.ic_like_input_white2,
                        binding.ivLike
                    )
                }
            }
        } catch (e: Exception) {
        }
        // Like and collect state is queried only for a logged-in user; the callbacks update the
        // shared Ref holders and the views when results arrive.
        if (LoginUtils.isLogin()) {
            activity.mPresenter?.isLike(
                detail.id.toString(),
                detail.dataObjId.toString(),
                LikeStatusCallback(
                    activity,
                    isSelfLike,
                    isLike,
                    likesApproveSwitch,
                    binding,
                    curLikeNum
                )
            )
            activity.mPresenter?.isCollect(
                detail.id.toString(),
                detail.dataObjId.toString(),
                CollectStatusCallback(
                    activity,
                    isCollect,
                    binding
                )
            )
        }
        GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
            activity,
            R.drawable.icon_app_logo,
            binding.ivHead
        )
        binding.tvTitle.text = detail.title
        if (detail.videoTagsList == null || detail.videoTagsList.isEmpty()) {
            binding.tvVideoTags.visibility = View.GONE
        } else {
            binding.tvVideoTags.visibility = View.VISIBLE
            binding.tvVideoTags.adapter = adapter.createChildAdapter(detail.videoTagsList)
        }
        if (detail.origin == null || detail.origin == "") {
            binding.tvOrigin.visibility = View.GONE
        } else {
            binding.tvOrigin.visibility = View.VISIBLE
            binding.tvOrigin.text = detail.origin
        }
        if (detail.collectNum == 0) {
            binding.tvCollection.text = "收藏"
        } else {
            binding.tvCollection.text = detail.collectNum.toString()
        }
        // Commenting is enabled only when commentSwitch is exactly 1; any other value disables the
        // input and shows a fixed hint instead.
        binding.etComment.setEnabled(detail.commentSwitch == 1)
        binding.etComment.setHint(if (detail.commentSwitch == 1) activity.getString(R.string.comment_hint) else "评论关闭")
        // A null likeNum skips this block, leaving selfLikeNum and curLikeNum at their prior
        // values.
        detail.likeNum?.let { likeNum ->
            selfLikeNum.element = likeNum
            curLikeNum.element = likeNum
            // Example: 0 shows a word label chosen by likesApproveSwitch, 57 shows 57, and 150
            // shows 99+ in both the like view and the comment layout.
            if (likeNum <= 100) {
                binding.commentLayout.setLikeCommentCount(likeNum.toString(), "-1")
                if (likeNum == 0) {
                    if (likesApproveSwitch.element == 2) {
                        binding.tvLike.text = "祈福"
                    } else {
                        binding.tvLike.text = "点赞"
                    }
                } else {
                    binding.tvLike.text = likeNum.toString()
                }
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }
        // The share URL is PhoneApplication.url formatted with id and dataObjId; a null title or
        // cover image becomes an empty string.
        activity.listener.setShareInfo(
            String.format(
                PhoneApplication.url,
                detail.id.toString(),
                detail.dataObjId.toString()
            ),
            detail.title ?: "",
            detail.coverImgUrl ?: ""
        )
        // A new share popup is built on each bind and stored on the activity, replacing the one
        // from the previous bind.
        val sharePopup = XPopup.Builder(activity).asCustom(
            CommonSharePop(
                activity,
                String.format(
                    PhoneApplication.url,
                    detail.id.toString(),
                    detail.dataObjId.toString()
                ),
                detail.title ?: "",
                getShareImg(activity, detail),
                (detail.displayTimeForString ?: "") + "  \t " + (detail.origin ?: "")
            )
        ) as CommonSharePop
        activity.sharePopup = sharePopup
        // The date string is parsed to a timestamp and formatted back; if either step throws, the
        // raw string is shown, and a null string leaves tvDate unchanged.
        try {
            if (detail.displayTimeForString != null) {
                binding.tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                    TimeUtils.getInstance().dateStr2timeStamp(detail.displayTimeForString)
                )
            }
        } catch (e: Exception) {
            binding.tvDate.text = detail.displayTimeForString
        }
        binding.tvPlaysCount.visibility = View.VISIBLE
        if (detail.viewNum == null) {
            binding.tvPlaysCount.visibility = View.GONE
        } else if (isShowTimeAndReadNum.element) {
            binding.tvPlaysCount.text = "  |  " + "浏览量 " + detail.viewNum
        } else {
            binding.tvPlaysCount.text = "浏览量 " + detail.viewNum
        }
        // The editor credit is dropped for one specific package, when author display is off, or
        // when editor is empty.
        var credit = if (activity.getPackageName() == "com.wondertek.yuexi" || !isShowAuthor.element || TextUtils.isEmpty(detail.editor)) {
            ""
        } else {
            "编辑|" + detail.editor + " "
        }
        // Each domain that has both a position and a name adds a position|name entry, and the
        // newline separates these entries from an editor credit only when one exists. Example:
        // editor A and one domain P/N gives the editor entry, a newline, then P|N, all wrapped by
        // the parentheses below.
        if (detail.domains != null && detail.domains.size > 0) {
            if (credit.length > 0) {
                credit = "$credit\n"
            }
            for (domainsEntity: DomainsEntity in detail.domains) {
                if (!TextUtils.isEmpty(domainsEntity.position) && !TextUtils.isEmpty(domainsEntity.name)) {
                    credit = credit + domainsEntity.position + "|" + domainsEntity.name + " "
                }
            }
        }
        if (credit.length > 0) {
            credit = "（$credit）"
        }
        // For one specific package the credit is left out and only the summary is shown.
        contentVideoSummary.element = if (activity.getPackageName() == "com.wondertek.shexian") {
            detail.videoSummary ?: ""
        } else {
            (detail.videoSummary ?: "") + " " + credit
        }
        binding.tvContent.visible(true)
        binding.tvContent.text = contentVideoSummary.element
        var summary = contentVideoSummary.element
        // The scroll container is visible only when the summary has non-whitespace text; otherwise
        // INVISIBLE keeps its layout space.
        if (summary != null && summary.length != 0) {
            if (summary.trim().length != 0) {
                binding.scrollTvContent.visibility = View.VISIBLE
            } else {
                binding.scrollTvContent.visibility = View.INVISIBLE
            }
        } else {
            binding.scrollTvContent.visibility = View.INVISIBLE
        }
        // Line count is only known after layout, so collapse the summary afterwards
        binding.tvContent.post({ updateContentLines(infoMaxCount, binding) })
        // The count is rendered again from curLikeNum, which still holds an earlier value when
        // likeNum was null, using the same thresholds as above.
        if (curLikeNum.element <= 100) {
            binding.commentLayout.setLikeCommentCount(curLikeNum.element.toString(), "-1")
            if (curLikeNum.element == 0) {
                if (likesApproveSwitch.element == 2) {
                    binding.tvLike.text = "祈福"
                } else {
                    binding.tvLike.text = "点赞"
                }
            } else {
                binding.tvLike.text = curLikeNum.element.toString()
            }
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }
    }

    /**
     * Records the full laid-out line count in the shared infoMaxCount before clamping. Above 3
     * lines the text is cut to 3 with an end ellipsis and the expand row is shown. Example: 5
     * lines stores 5, shows 3 lines and the expand row; 2 lines stores 2 and hides the row.
     */
    private fun updateContentLines(
        infoMaxCount: Ref.IntRef,
        binding: OneNewsItemShootDetailsStyle2Binding
    ) {
        infoMaxCount.element = binding.tvContent.lineCount
        if (infoMaxCount.element > 3) {
            binding.tvContent.setLines(3)
            binding.tvContent.ellipsize = TextUtils.TruncateAt.END
            binding.llExpand.visible(true)
        } else {
            binding.llExpand.visible(false)
        }
    }
}

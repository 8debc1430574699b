/*
 * Binds an article detail to a video list item. It caches the detail on the activity and applies
 * like settings from the detail's JSON attributes. When the user is logged in, it asks the
 * presenter for like and collect state. It then fills the title, tags, origin, comment input,
 * counts, date and a summary with credits, and stores share info and a share popup on the
 * activity. Most state sits in Ref holders passed in, so the caller, the like and collect
 * callbacks and this binding all read and write the same values.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class ArticleDetailBindAction(
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    private val binding: OneNewsItemShootDetailsBinding,
    private val likesApproveSwitch: Ref.IntRef,
    private val adapter: OneNewsVideoListAdapter,
    private val isShowTimeAndReadNum: Ref.BooleanRef,
    private val isShowAuthor: Ref.BooleanRef,
    private val contentVideoSummary: Ref.ObjectRef<String?>,
    private val curLikeNum: Ref.IntRef,
    private val isSelfLike: Ref.BooleanRef,
    private val isLike: Ref.BooleanRef,
    private val isCollect: Ref.BooleanRef,
    private val selfLikeNum: Ref.IntRef,
    private val infoMaxCount: Ref.IntRef

) : (ArticleDetailEntity) -> Unit {
    override fun invoke(item: ArticleDetailEntity) {

        // Keyed by adapter position so handlers that only know a position, such as the
        // float-window confirm, can look the detail up later.
        activity.articleDetailMap[holder.adapterPosition] = item
        // Like views are reset to visible first because holders are reused; otherwise a hidden
        // state from an earlier item would stay.
        binding.ivLike.visibility = View.VISIBLE
        binding.tvLike.visibility = View.VISIBLE
        // Any exception here, such as from malformed contentAttr, is swallowed, so the like views
        // stay visible and likesApproveSwitch keeps its previous value.
        try {

            val attributes = JSONObject(item.contentAttr)
            if (attributes.has("likesSwitch") && attributes.getInt("likesSwitch") == 0) {
                binding.ivLike.visibility = View.GONE
                binding.tvLike.visibility = View.GONE
            }
            if (attributes.has("likesApproveSwitch")) {
                likesApproveSwitch.element = attributes.getInt("likesApproveSwitch")
                // A value of 2 only swaps the like icon; the value is also handed to
                // LikeStateCallback below through the shared ref.
                if (likesApproveSwitch.element == 2) {
                    GlideEngine.instance.loadRoundedPhoto(
                        activity, R.drawable.ic_like_input_white2, binding.ivLike
                    )
                }
            }
        } catch (e: Exception) {
        }
        // Like and collect state is requested only for logged-in users; the callbacks update the
        // shared refs and the binding when results arrive.
        if (LoginUtils.isLogin()) {

            activity.mPresenter?.isLike(
                item.id.toString(),
                item.dataObjId.toString(),
                LikeStateCallback(
                    activity,
                    isSelfLike,
                    isLike,
                    likesApproveSwitch,
                    binding,
                    curLikeNum
                )
            )
            activity.mPresenter?.isCollect(
                item.id.toString(), item.dataObjId.toString(),
                CollectStateCallback(activity, isCollect, binding)
            )
        }

        GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
            activity, R.drawable.icon_app_logo, binding.ivHead
        )
        binding.tvTitle.text = item.title
        if (item.videoTagsList.isNullOrEmpty()) {
            binding.tvVideoTags.visibility = View.GONE
        } else {
            binding.tvVideoTags.visibility = View.VISIBLE
            val adapter = this.adapter.createChildAdapter(item.videoTagsList)
            binding.tvVideoTags.adapter = adapter
        }
        val origin = item.origin
        // Origin is shown only when it is neither null nor empty.
        if (origin != null && item.origin != "") {
            binding.tvOrigin.text = item.origin
            binding.tvOrigin.visibility = View.VISIBLE
        } else {
            binding.tvOrigin.visibility = View.GONE
        }
        binding.tvCollection.text = item.collectNum.toString()
        val commentSwitch = item.commentSwitch
        // Comments are enabled only when commentSwitch is exactly 1; null or any other value
        // disables the input and sets the closed hint.
        binding.etComment.isEnabled = commentSwitch != null && commentSwitch == 1
        binding.etComment.hint =
            if (commentSwitch == null || commentSwitch != 1) "评论关闭" else activity.getString(
                R.string.comment_hint
            )

        // A null likeNum leaves selfLikeNum and curLikeNum untouched, so they keep whatever
        // earlier values they held.
        val likeNum = item.likeNum
        if (likeNum != null) {
            selfLikeNum.element = likeNum
            curLikeNum.element = likeNum
            // Counts up to 100 are shown as is; for example 150 is shown as "99+".
            if (likeNum <= 100) {
                binding.commentLayout.setLikeCommentCount(likeNum.toString(), "-1")
                binding.tvLike.text = likeNum.toString()
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }

        }
        // The share URL comes from formatting PhoneApplication.url with id then dataObjId; the
        // popup below uses the same URL.
        activity.listener.setShareInfo(
            String.format(
                PhoneApplication.url,
                item.id.toString(),
                item.dataObjId.toString()
            ), item.title ?: "", item.coverImgUrl ?: ""
        )
        // A new popup is built on every bind and replaces the one on the activity, so it always
        // matches the most recently bound item.
        activity.sharePopup =
            XPopup.Builder(activity).asCustom(
                CommonSharePop(
                    activity,
                    String.format(
                        PhoneApplication.url,
                        item.id.toString(),
                        item.dataObjId.toString()
                    ),
                    item.title ?: "",
                    getShareImg(
                        activity, item
                    ),
                    "${item.displayTimeForString ?: ""}  \t ${item.origin ?: ""}"
                )
            ) as CommonSharePop
        // The date is round-tripped through a timestamp to reformat it; if parsing fails, the raw
        // string is shown instead.
        if (null != item.displayTimeForString) {
            try {
                binding.tvDate.text = TimeUtils.getInstance()
                    .timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(item.displayTimeForString))
            } catch (e: Exception) {
                binding.tvDate.text = item.displayTimeForString
            }
        }
        binding.tvPlaysCount.visibility = View.VISIBLE
        // A null viewNum hides the count; otherwise a leading separator is added when time and
        // read count are shown together.
        if (null == item.viewNum) binding.tvPlaysCount.visibility =
            View.GONE else if (isShowTimeAndReadNum.element) binding.tvPlaysCount.text =
            "  |  浏览量 ${item.viewNum}" else binding.tvPlaysCount.text = "浏览量 ${item.viewNum}"

        var credit = ""
        var domainCredit = ""
        // For this one package name the editor credit is always left empty.
        if (activity.packageName == "com.wondertek.yuexi") {
            credit = ""
        } else {
            // The editor credit needs both isShowAuthor and a non-empty editor.
            if (isShowAuthor.element && !TextUtils.isEmpty(item.editor)) {
                credit = "编辑|" + item.editor + " "
            }
        }
        if (item.domains != null && item.domains.size > 0) {
            // The newline is added whenever credit and domains are both present, even if no domain
            // entry later qualifies.
            if (!TextUtils.isEmpty(credit)) {
                credit += "\n"
            }
            for (domainsEntity in item.domains) {
                // Domain entries missing either position or name are skipped.
                if (!TextUtils.isEmpty(domainsEntity.position) && !TextUtils.isEmpty(domainsEntity.name)) {
                    domainCredit += domainsEntity.position + "|" + domainsEntity.name + " "
                }
            }
        }
        // Example: editor "A" and a domain ("P", "N") give credit "编辑|A \n" and domainCredit
        // "P|N ". Together they become "（编辑|A \nP|N ）".
        if (credit.isNotEmpty() || domainCredit.isNotEmpty()) {
            credit = "（$credit$domainCredit）"
        }
        // For this package the summary is shown without any credits.
        if (activity.packageName == "com.wondertek.shexian") {
            contentVideoSummary.element = item.videoSummary ?: ""
        } else {
            contentVideoSummary.element = "${(item.videoSummary ?: "")} $credit"
        }

        binding.tvContent.visible(true)
        binding.tvContent.text = contentVideoSummary.element
        // The scroll container shows only when the summary has non-whitespace text; INVISIBLE
        // keeps its space in the layout.
        if (!contentVideoSummary.element.isNullOrEmpty() && contentVideoSummary.element!!.trim()
                .isNotEmpty()
        ) {
            binding.scrollTvContent.visibility = View.VISIBLE
        } else {
            binding.scrollTvContent.visibility = View.INVISIBLE
        }
        // Posted so it runs after layout, when lineCount is valid; for example, 5 lines are stored
        // in infoMaxCount, the text is clamped to 3 with an ellipsis, and the expand control is
        // shown.
        binding.tvContent.post {
            infoMaxCount.element = binding.tvContent.lineCount
            if (infoMaxCount.element > 3) {
                binding.tvContent.setLines(3)
                binding.tvContent.ellipsize =
                    TextUtils.TruncateAt.END
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
            }
        }
        // Repeats the like display from curLikeNum, which holds likeNum when present and otherwise
        // the value left in the shared ref.
        if (curLikeNum.element <= 100) {
            binding.commentLayout.setLikeCommentCount(curLikeNum.element.toString(), "-1")
            binding.tvLike.text = curLikeNum.element.toString()

        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }

    }
}

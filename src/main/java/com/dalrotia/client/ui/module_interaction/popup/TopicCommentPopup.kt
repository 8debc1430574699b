/*
 * Bottom popup that lists a content's comments through CommonCommentLayout and posts new ones.
 * onCreate sets the title from commentSum. load then fetches the comments, rewrites the title with
 * the count it returns and passes that count to callback. Pressing Enter in the input posts the
 * comment, and once the add succeeds the input is cleared and the comments load again.
 */
package com.dalrotia.client.ui.module_interaction.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.dalrotia.client.R
import com.dalrotia.client.widget.CommonCommentLayout
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup with the comments of content [contId] ([dataObjId] may be empty) and an input that
 * posts a first-level comment; [callback] gets the count of the comments loaded after each load.
 */
@SuppressLint("ViewConstructor")
class TopicCommentPopup(
    val contId: String,
    context: Context,
    val dataObjId: String,
    val commentSum: Int,
    val title: String? = null,
    val callback: (Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_topic_comment

    /**
     * Height is capped at 600dp, converted to pixels.
     */
    override fun getMaxHeight() = SizeUtils.dp2px(600f)

    override fun onCreate() {
        super.onCreate()
        val commentLayout = findViewById<CommonCommentLayout>(R.id.comment_layout)
        val titleView = findViewById<TextView>(R.id.tv_comment_title)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // For example, a commentSum of 12 shows 全部评论(12), while zero or less shows just 全部评论.
        titleView.text = if (commentSum > 0) "全部评论($commentSum)" else "全部评论"
        // Kept as a lambda so the same fetch runs when the popup opens and after each posted
        // comment.
        val load = {
            commentLayout.loadCommentsCallback(contId, dataObjId) {
                titleView.text = if (it > 0) "全部评论($it)" else "全部评论"
                callback(it)
            }
        }
        load()
        val editText = findViewById<EditText>(R.id.et_comment_content)
        // Sending fires on the Enter key's down event only, as in the other comment popups.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val content = editText.text.toString()
                // Input that is blank, including spaces only, shows a toast and sends nothing.
                if (content.isBlank()) {
                    ToastUtils.showShort("请输入评论内容哦")
                } else {
                    // Apart from content, contId, dataObjId and title, every argument is a fixed
                    // value.
                    val params = ArticleCommentParams("1", "", "337", content, contId, dataObjId, title, "", "")
                    commentLayout.mPresenter.addComment(params) {
                        // This runs only after the add succeeds; the toast says the comment awaits
                        // review, and the reload shows whatever the server lists.
                        ToastUtils.showShort("请耐心等待审核...")
                        KeyboardUtils.hideSoftInput(editText)
                        editText.setText("")
                        load()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles Enter
            // itself.
            false
        }
    }
}

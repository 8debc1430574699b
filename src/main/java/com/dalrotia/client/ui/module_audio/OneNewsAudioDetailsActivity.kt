/*
 * Shows one audio item and plays it. initVariable reads the two ids from the intent and posts
 * CloseAudio on the EventBus. initView wires back, like and collect, and loadData asks the
 * presenter for the detail and, for a logged-in user, the like state. Like and collect both pass
 * through checkLogin, and their presenter callbacks switch to the UI thread before touching views.
 * The player is paused in onPause and released in onDestroy, which also sends a visit record
 * starting at the moment the activity was created.
 */
package com.dalrotia.client.ui.module_audio

import android.view.View
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsAudioReviewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus

/**
 * An audio item (contId and dataObjId extras): its title, source, date and summary, the audio
 * playing, like and collect. Style2 is the same page for the second detail style.
 */
open class OneNewsAudioDetailsActivity :
    BaseActivity<OneNewsAudioDetailsPresenter, ActivityOneNewsAudioReviewBinding>(), OneNewsAudioDetailsView {

    private var contId: String? = null
    private var dataObjId: String? = null
    private var isLike = false
    /**
     * Taken when the instance is constructed, so the visit record sent in onDestroy covers the
     * time from creation to destruction.
     */
    private val enterTime = System.currentTimeMillis()

    override fun initVariable() {
        contId = intent.getStringExtra("contId")
        dataObjId = intent.getStringExtra("dataObjId")
        // Posted before any view or player of this screen exists.
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.topCustomButton0.visibility = View.GONE
        binding.titleBar.topCustomButton1.visibility = View.GONE
        binding.titleBar.topCustomButton2.visibility = View.GONE
        binding.ivLike.setOnClickListener {
            checkLogin(this) {
                mPresenter?.like(contId, dataObjId) { liked -> runOnUiThread { showLike(liked) } }
            }
        }
        binding.ivCollection.setOnClickListener {
            checkLogin(this) {
                mPresenter?.collect(contId, dataObjId) { msg ->
                    runOnUiThread {
                        // The collect result is read from the server's message: a message
                        // containing 取消收藏 means the item was removed, and any other message counts
                        // as collected.
                        val collected = !msg.contains("取消收藏")
                        binding.ivCollection.setImageResource(if (collected) R.drawable.tab_article_collected else R.drawable.tab_article_collect)
                        ToastUtils.showShort(if (collected) "收藏成功" else "取消收藏")
                    }
                }
            }
        }
    }

    override fun loadData() {
        mPresenter?.loadNewsDetail(contId, dataObjId) { detail ->
            binding.tvTitle.text = detail.title
            binding.tvOrigin.text = detail.origin
            binding.tvDate.text = detail.displayTimeForString
            binding.tvContent.text = detail.audioSummary
            // A missing cover falls back to an empty string, and the audio starts as soon as the
            // detail arrives.
            IPlayerConfig.initAudioConfigShoot(binding.videoPlayer, detail.coverImgUrl ?: "")
            binding.videoPlayer.setDataSource(detail.audioUrl)
            binding.videoPlayer.play()
        }
        // The like state is only requested when logged in; otherwise the icon keeps its unliked
        // image.
        if (LoginUtils.isLogin()) {
            mPresenter?.isLike(contId, dataObjId) { liked -> runOnUiThread { showLike(liked) } }
        }
    }

    /**
     * The initial query and every like tap's answer both come through here, so isLike stays in
     * step with the icon.
     */
    private fun showLike(liked: Boolean) {
        isLike = liked
        binding.ivLike.setImageResource(if (liked) R.drawable.ic_like_input_red else R.drawable.ic_like_input)
    }

    override fun onPause() {
        binding.videoPlayer.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.videoPlayer.onDestroy()
        // Ids that are null or not numeric are sent as 0; this runs after the player is released
        // and before super.onDestroy.
        mPresenter?.addInterviewRecord(contId?.toIntOrNull() ?: 0, dataObjId?.toIntOrNull() ?: 0, enterTime, 1)
        super.onDestroy()
    }
}

/*
 * Reads liveId from the intent in initVariable, asks the presenter for the item in loadData, and
 * fills the page when getLiveDetail comes back. The player gets a stream only for a live or replay
 * item that has a stream address. Otherwise the preview panel shows either the start time or an
 * ended label. The player follows the activity's pause, resume and destroy, each before the
 * matching super call.
 */
package com.dalrotia.client.ui.module_live

import android.view.View
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsLiveDetailsBinding
import com.dalrotia.client.player.IPlayerConfig

/**
 * A live item (liveId extra): its title and, while it is live or can be watched again, its
 * stream; before it starts, its start time.
 */
class OneNewsLiveDetailsActivity :
    BaseActivity<OneNewsLiveDetailsPresenter, ActivityOneNewsLiveDetailsBinding>(), OneNewsLiveDetailsView {

    private var liveId: String = ""

    override fun initVariable() {
        // A missing extra becomes an empty id, which is still sent to the server.
        liveId = intent.getStringExtra("liveId") ?: ""
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        mPresenter?.getLiveDetail(liveId)
    }

    override fun getLiveDetail(data: LiveDetailEntity) {
        binding.title.text = data.title
        binding.tvTitle.text = data.title
        val watchable = data.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value ||
                data.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value
        if (watchable && !data.pullStreamUrl.isNullOrEmpty()) {
            binding.clLivePreview.visibility = View.GONE
            IPlayerConfig.initOneNewsLiveConfig(data.pullStreamUrl, binding.videoPlayer, data.coverImgUrl ?: "")
            binding.videoPlayer.setDataSource(data.pullStreamUrl)
            binding.videoPlayer.play()
        } else {
            binding.clLivePreview.visibility = View.VISIBLE
            // This branch also covers a live or replay item without a stream address. Any status
            // but preview, including those, is labelled as ended.
            binding.labelTime.text = if (data.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value) "开始时间" else "已结束"
            binding.liveTimer.text = data.startTime
        }
    }

    override fun onPause() {
        binding.videoPlayer.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.videoPlayer.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        binding.videoPlayer.onDestroy()
        super.onDestroy()
    }
}

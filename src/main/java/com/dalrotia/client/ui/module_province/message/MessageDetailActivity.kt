/*
 * Shows one message in detail. When the launching intent's index is 0, the title, time and content
 * come straight from intent extras and a jump button is shown. Any other index asks the presenter
 * for the notice by id. getDataSuccess then fills the same views, a cover image and a two-column
 * attachment grid whose rows open their URL in an external app. getScheduleSuccess instead fills
 * the views with a fixed schedule-reminder title and text built from the meeting topic.
 */
package com.dalrotia.client.ui.module_province.message

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.MeetingData
import com.brineno.guanhuaiclient.entity.NoticeData
import com.brineno.guanhuaiclient.entity.OaFromMainEvent
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.MessageDetailBinding
import com.dalrotia.client.databinding.ZipItemBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class MessageDetailActivity : BaseActivity<MessageDetailPresenter, MessageDetailBinding>(), MessageDetailView {
    private var id: Int?=null
    private var oaToken: String?=null
    private var tenantId: Int?=null
    /**
     * Defaults to 0 when the extra is absent, which selects the branch that shows intent extras
     * instead of loading from the presenter.
     */
    private var index: Int?=null
    /**
     * Attachment (display name, URL) pairs. The list is cleared and refilled on each
     * getDataSuccess, so repeated loads don't pile up entries.
     */
    val fileInfos = mutableListOf<Pair<String, String>>()

    override fun initView() {
        binding.imgBack.setOnClickListener { finish() }
        oaToken = intent.getStringExtra("oaToken")
        tenantId = intent.getIntExtra("tenantId", 0)
        index = intent.getIntExtra("index", 0)
        id = intent.getIntExtra("id", 0)
        if (index == 0){
            binding.title.text=intent.getStringExtra("title")
            binding.time.text=intent.getStringExtra("time")
            binding.content.text=intent.getStringExtra("content")
            binding.gogo.visibility=View.VISIBLE
            binding.gogo.setOnClickListener {
                finish()
                //给全局发信息回主页首页
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(OaFromMainEvent(0))
                }, 200)
            }
        }else{
            // Any non-zero index requires the oaToken extra, since !! throws on null. tenantId and
            // id are never null here because getIntExtra falls back to 0.
            mPresenter?.noticeFindDetailById(oaToken!!, tenantId!!, id!!);
        }

    }
    private fun openUrlInBrowser(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no installed app can handle the URL, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        }
    }
    /**
     * Inner so that each row's click can reach the activity's openUrlInBrowser. The first value of
     * the pair is the label and the second is the URL opened.
     */
    inner class ZipListAdapter : BindingQuickAdapter<Pair<String, String>, ZipItemBinding>(),
        LoadMoreModule{
        override fun convert(holder: BindingHolder<ZipItemBinding>, item: Pair<String, String>) {
            holder.binding.zip.text = item.first
            holder.binding.root.setOnClickListener {
                openUrlInBrowser(item.second)
            }
        }

    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun getDataSuccess(data: NoticeData) {
        binding.title.text=data.title
        binding.time.text=data.pushTime
        binding.content.text=data.content
        GlideEngine.instance.loadUserIconPhoto(this,data.coverImageUrl,binding.coverImageUrl)
        // A fresh adapter and a 2-column grid are set on every call. For example, 3 attachments
        // lay out as two rows, with 2 items and then 1.
        val noticeAdapter = ZipListAdapter()
        binding.zipRecyclerView.adapter = noticeAdapter
        binding.zipRecyclerView.layoutManager = GridLayoutManager(this,2)
        val attachments = data.attachmentList
        fileInfos.clear()
        for (i in 0 until attachments.size ){
            val item = attachments[i]
            fileInfos.add(Pair(item.name,item.attachmentUrl))
        }
        noticeAdapter.setList(fileInfos)
    }

    override fun getScheduleSuccess(data: MeetingData) {
        binding.title.text="日程提醒"
        binding.time.text=data.startTime
        binding.content.text="您的日程["+data.topic+"]，还有30分钟就要开始了。"
    }


}

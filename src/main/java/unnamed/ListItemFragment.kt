package unnamed

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.ImPageData
import com.brineno.guanhuaiclient.entity.Message
import com.brineno.guanhuaiclient.entity.MessageEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentListBinding
import com.dalrotia.client.databinding.ItemMessageListBinding
import com.dalrotia.client.ui.module_province.message.MessagePresenter
import com.dalrotia.client.ui.module_province.message.MessageView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * index picks the feed: 0 pages im messages, 1 pages notices, any other value requests nothing.
 */
class ListItemFragment : BaseFragment<MessagePresenter, FragmentListBinding>(), MessageView,
    OnRefreshLoadMoreListener {

    private var index: Int = 0
    private var tenantId:Int? = null
    private val mAdapter = ListAdapter()
    private val messages = ArrayList<Message>()
    private var accessToken: String = ""

    companion object {
        fun newInstance(
            accessToken: String, index: Int
        ): ListItemFragment {

            val fragment = ListItemFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("accessToken", accessToken)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从參数中恢复数据
        arguments?.let {
            index = it.getInt("index")
            // The string template turns a missing token into the text "null" instead of a Kotlin
            // null.
            accessToken = "${it.getString("accessToken")}"
        }
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.recyclerView.adapter = mAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.typeRecyclerView.visibility = View.GONE

    }

    /**
     * Page requests need tenantId, which is set only in oaGetUserSuccess, so the first page is
     * requested from there.
     */
    override fun loadData() {
        mPresenter?.oaGetUser(accessToken)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (index==0){
            mPresenter?.imPage(accessToken,tenantId!!,false)
        }else if(index==1){
            mPresenter?.noticePage(accessToken,tenantId!!,false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (index==0){
            mPresenter?.imPage(accessToken,tenantId!!,true)
        }else if(index==1){
            mPresenter?.noticePage(accessToken,tenantId!!,true)
        }
    }

    inner class ListAdapter : BindingQuickAdapter<Message, ItemMessageListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemMessageListBinding>, item: Message) {
            val binding = holder.binding
            binding.title.text = item.title
            binding.summary.text = item.summary
            binding.pushTime.text = item.pushTime
            if(item.read){
                binding.read.visibility = View.GONE
            }else{
                binding.read.visibility = View.VISIBLE
            }

           binding.root.setOnClickListener {
               // Every tapped item is marked read, even when no detail screen opens.
               mPresenter?.oaRead(accessToken,tenantId!!,item.id)
               if (index==0){
                   // In the im list only items with msgType 6 open the detail screen.
                   if(item.msgType==6) {
                       ARouter.getInstance()
                           .build("/MODULE_PROVINCE/MessageDetailActivity")
                           .withString("oaToken", accessToken).withInt("tenantId",tenantId!!)
                           .withInt("id",item.id).withInt("index",index)
                           .withString("title",item.summary)
                           .withString("time",item.pushTime)
                           .withString("content",item.title)
                           .navigation()
                   }
               }else if (index==1){
                   ARouter.getInstance()
                       .build("/MODULE_PROVINCE/MessageDetailActivity")
                       .withString("oaToken", accessToken).withInt("tenantId",tenantId!!)
                       .withInt("id",item.id).withInt("index",index)
                       .navigation()
               }
           }
        }
    }

    override fun oaGetUserSuccess(data: Data) {
        tenantId = data.userInfo.tenantId
        if (index==0){
            mPresenter?.imPage(accessToken,tenantId!!,false)
        }else if(index==1){
            mPresenter?.noticePage(accessToken,tenantId!!,false)
        }
        // The watermark puts the user's name behind the list.
        binding.recyclerView.background = WatermarkDrawable(data.userInfo.name)
    }

    override fun getImResponseDataSuccess(isLoadMore: Boolean, data: ImPageData) {
        // Stop whichever indicator started this request before handling the rows.
        if (isLoadMore){
            binding.srl.finishLoadMore()
        }else{
            binding.srl.finishRefresh()
        }
        // On load-more, a page shorter than appPageSize (for example 7 rows when the size is 20)
        // means no more data. On refresh the list is replaced rather than appended.
        if (data.rows.isNotEmpty()) {
            if (isLoadMore) {
                if (data.rows.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                messages.clear()
            }
            messages.addAll(data.rows)
            mAdapter.setList(messages)
        } else {
            // An empty refresh clears the list and shows the empty layout. An empty load-more just
            // ends paging.
            if (!isLoadMore) {
                messages.clear()
                mAdapter.setList(messages)
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }

        // Each response's unread count updates the app badge and is posted to EventBus
        // subscribers.
        PushServiceFactory.getCloudPushService().setBadgeNum(context, data.extraField.unreadCount)
        EventBus.getDefault().post(MessageEvent(data.extraField.unreadCount))

    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the first page after a 100 ms delay.
        binding.srl.autoRefresh(100)
    }
}

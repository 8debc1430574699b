/*
 * Lists device records fetched by DeviceListPresenter in a pull-to-refresh list with load-more
 * turned off. Each row shows brand and model, then location and modified time. The row whose
 * deviceId equals AppInfoUtils.getOAIDId() is also marked as logged in. The first load opens a
 * popup loading dialog, and the presenter closes it through dismissLoad once the request finishes.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import com.brineno.guanhuaiclient.entity.DeviceInfoEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsDeviceListBinding
import com.dalrotia.client.databinding.ItemDeviceInfoBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class DeviceListActivity : BaseActivity<DeviceListPresenter, ActivityOneNewsDeviceListBinding>(),
    DeviceListView, OnRefreshLoadMoreListener {
    private val deviceAdapter = object :
        BindingQuickAdapter<DeviceInfoEntity, ItemDeviceInfoBinding>() {
        override fun convert(
            holder: BindingHolder<ItemDeviceInfoBinding>,
            item: DeviceInfoEntity
        ) {
            val binding = holder.binding
            binding.brand.text = item.brand + " " + item.deviceModel
            // Example: location L and time T give "L，已登录，T" for the matching device and "L，T" for
            // every other one; brand and model are joined by a single space.
            if (AppInfoUtils.getOAIDId() == item.deviceId) {
                binding.location.text =
                    item.location + "，" + "已登录" + "，" + item.modifiedTime
            } else {
                binding.location.text =
                    item.location + "，" + item.modifiedTime
            }
        }
    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "登录设备"
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Only refresh is enabled, so the whole list comes from one request and onLoadMore has
        // nothing to do.
        binding.srl.setEnableLoadMore(false)
        binding.rvTopicItem.setAdapter(deviceAdapter)
    }

    override fun loadData() {
        // This dialog is closed through dismissLoad, which the presenter calls from finished.
        showPopupLoading()
        mPresenter?.getDeviceRecord {
            deviceAdapter.setList(it)
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }


    /**
     * The presenter calls this from its finished callback for both the first load and refreshes.
     * Because of that, it also ends any running refresh animation.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
        binding.srl.finishRefresh()
    }

    override fun initVariable() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getDeviceRecord {
            // A successful refresh is finished here first, and dismissLoad finishes it again when
            // the request completes.
            binding.srl.finishRefresh()
            deviceAdapter.setList(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}

package com.dalrotia.client.ui.module_province

import android.view.View
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.MessageEvent
import com.brineno.guanhuaiclient.entity.OaFromMainEvent
import com.brineno.guanhuaiclient.entity.OaFromMineEvent
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityProvinceMainBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.ui.module_province.message.MessageFragment
import com.dalrotia.client.ui.module_province.mine.MineFragment
import com.dalrotia.client.ui.module_province.oa.OaFragment
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The province office suite: messages, approvals and the workbench, each a tab on the user's
 * token. A push (fromOaPush or an OA title) opens on the messages, otherwise the workbench shows.
 */
class ProvinceMainActivity : BaseActivity<BasePresenter<IView>, ActivityProvinceMainBinding>() {
    private val tabs = ArrayList<Fragment>()
    private var current: Fragment? = null

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
        val token = LoginUtils.getToken() ?: ""
        tabs.add(MessageFragment.newInstance(token))
        tabs.add(OaFragment.newInstance(token))
        tabs.add(MineFragment.newInstance(token, token))
    }

    override fun initView() {
        binding.tabMessage.setOnClickListener { select(0) }
        binding.tabOa.setOnClickListener { select(1) }
        binding.tabMine.setOnClickListener { select(2) }
        val fromPush = intent.getBooleanExtra("fromOaPush", false) || intent.getStringExtra("title") != null
        select(if (fromPush) 0 else 2)
    }

    override fun loadData() {
    }

    fun select(index: Int) {
        val target = tabs[index]
        if (current === target) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.fl_container, target)
        current = target
        transaction.commitNowAllowingStateLoss()
    }

    /** The workbench's counters open the approvals tab on the page they name. */
    @Subscribe
    fun onMessage(event: OaFromMainEvent) {
        select(1)
        EventBus.getDefault().post(OaFromMineEvent(event.index))
    }

    @Subscribe
    fun onMessage(event: MessageEvent) {
        runOnUiThread {
            binding.tvUnread.text = event.unreadCount.toString()
            binding.tvUnread.visibility = if (event.unreadCount > 0) View.VISIBLE else View.GONE
        }
    }
}

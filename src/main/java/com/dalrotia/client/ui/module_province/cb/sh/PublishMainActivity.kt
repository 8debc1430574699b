/*
 * Hosts a bottom tab bar over one container and swaps three fragments into it by hiding and
 * showing them. On start it asks the presenter for a login token. Only a response whose msg is
 * "success" creates the home and audit fragments and shows the home fragment, so those two tabs do
 * nothing until then. The token, app id, base url and official id are kept in fields and copied
 * into argument bundles for the home and writing fragments. currentFragment records which fragment
 * is visible, so each switch can hide it before showing the next one.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brineno.guanhuaiclient.entity.LoginTokenApiResponse
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityPublishMainBinding
import com.dalrotia.client.ui.module_province.cb.CbFragment

class PublishMainActivity : BaseActivity<PublishMainPresenter, ActivityPublishMainBinding>(),
    PublishMainView {


    /**
     * The home and audit fragments are created only in getLoginTokenSuccess, so every read is
     * guarded by isInitialized; touching them earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeFragment: PublishHomeFragment
    private lateinit var auditListFragment: CbFragment
    private lateinit var wenGaoFragment: WenGaoFragment
    /**
     * This is null until the first switch; switchFragment compares against it by identity.
     */
    private var currentFragment: Fragment? = null
    /**
     * These stay empty strings and 0 until a successful token response fills them. The writing tab
     * copies whatever is here at click time, so a click before the response passes the defaults.
     */
    private var cbToken = ""
    private var baseUrl = ""
    private var appId = ""
    private var officialId = 0
    override fun initVariable() {

    }

    override fun initView() {
        // This request is the only path that creates the home and audit fragments; its result
        // comes back later through getLoginTokenSuccess.
        mPresenter?.getLoginToken()
        if ("com.zenbefen.android.app193" == "com.wondertek.dalrotia" || "com.zenbefen.android.app193" == "com.wondertek.feixi") {
            binding.tabWg.visibility = View.VISIBLE
        }


        // Tab点击事件
        binding.tabHome.setOnClickListener {
            // Ignore the click until the token response has built the fragment.
            if (!::homeFragment.isInitialized) return@setOnClickListener
            switchFragment(homeFragment)
            setTabSelect(0)
        }
        binding.tabAudit.setOnClickListener {
            if (!::auditListFragment.isInitialized) return@setOnClickListener
            switchFragment(auditListFragment)
            setTabSelect(1)
        }
        binding.tabWg.setOnClickListener {
            // Each click removes the previous writing fragment and builds a new one, so its
            // arguments always carry the current token fields. currentFragment is cleared first so
            // that switchFragment does not try to hide the instance being removed.
            if (::wenGaoFragment.isInitialized) {
                if (currentFragment === wenGaoFragment) currentFragment = null
                supportFragmentManager.beginTransaction().remove(wenGaoFragment).commitAllowingStateLoss()
            }
            wenGaoFragment = WenGaoFragment()
            val bundle = Bundle()
            bundle.putString("cbToken", cbToken)
            bundle.putString("baseUrl", baseUrl)
            bundle.putString("appId", appId)
            bundle.putInt("officialId", officialId)
            wenGaoFragment.arguments = bundle
            switchFragment(wenGaoFragment)
            setTabSelect(2)
        }
    }

    override fun loadData() {


    }

    /**
     * 切换Fragment
     */
    private fun switchFragment(target: Fragment) {
        // Tapping the tab that is already visible does nothing.
        if (currentFragment === target) return

        //也可以先创建Fragment一次性添加两个Fragment之间进行hide show切换
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Only a fragment already attached to the manager can be hidden; on the first switch
        // currentFragment is null and this step is skipped.
        if (currentFragment != null && currentFragment!!.isAdded) {
            transaction.hide(currentFragment!!)
        }
        // The first time a fragment is shown it is added to fl_container; after that it is only
        // shown, so its view and state are kept across tab switches.
        if (!target.isAdded) {
            transaction.add(R.id.fl_container, target)
        } else {
            transaction.show(target)
        }
        currentFragment = target
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // then the change can be lost when the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 设置Tab选中状态
     */
    private fun setTabSelect(index: Int) {
        binding.ivHome.setImageResource(if (index == 0) R.drawable.ic_home_selected else R.drawable.ic_home_normal)

        binding.tvHome.setTextColor(if (index == 0) this.getColor(R.color.cb_sh_green) else this.getColor(R.color.text_color_primary))

        binding.ivAudit.setImageResource(if (index == 1) R.drawable.ic_audit_selected else R.drawable.ic_audit_normal)

        binding.tvAudit.setTextColor(if (index == 1) this.getColor(R.color.cb_sh_green) else this.getColor(R.color.text_color_primary))

        binding.ivWg.setImageResource(if (index == 2) R.drawable.wengao_red else R.drawable.wengao_white)

        binding.tvWg.setTextColor(if (index == 2) this.getColor(R.color.cb_sh_green) else this.getColor(R.color.text_color_primary))
    }


    override fun getLoginTokenSuccess(data: LoginTokenApiResponse) {
        // Any other msg is ignored, which leaves the fragments uninitialized and the home and
        // audit tabs inert.
        if (data.msg == "success") {
            cbToken = data.token
            appId = "YOUR_APP_ID"
            baseUrl = "https://newsroom.example/"
            officialId = data.officialId
            homeFragment = PublishHomeFragment()
            // The audit fragment gets the token and official id through newInstance instead of a
            // bundle built here.
            auditListFragment =CbFragment.newInstance(cbToken,false,officialId)
            val bundle = Bundle()
            bundle.putString("cbToken", cbToken)
            bundle.putString("baseUrl", baseUrl)
            bundle.putString("appId", appId)
            bundle.putInt("officialId", officialId)
            homeFragment.arguments = bundle
            switchFragment(homeFragment)
        }


    }
}

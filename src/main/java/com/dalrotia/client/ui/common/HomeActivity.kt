/*
 * Builds the bottom tab bar from the plate list the presenter returns and switches the container
 * between one fragment per tab. loadData fires the plate, pop-up ad and video ad requests;
 * getNavIconConfigSuccess then rebuilds the tabs and selects the first one. Fragments are made on
 * first selection, cached by tab index and afterwards only hidden and shown, so each keeps its
 * state while other tabs are open.
 */
package com.dalrotia.client.ui.common

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityHomeBinding
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanHelpFragment
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveLineFragment
import com.dalrotia.client.ui.module_main.media_convergence.pages.NewsPaperFragment
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_vote.OneNewsActivityFragment
import com.dalrotia.client.ui.module_wy_number.SubscribeMainFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsH5NewFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNoBackH5NewFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsU16Fragment

/**
 * The main screen the splash opens: a bottom bar with one tab per plate the server names, each
 * plate's fragment in the container above it.
 */
@Route(path = "/MODULE_MAIN/HomeActivity")
class HomeActivity : BaseActivity<HomePresenter, ActivityHomeBinding>(), HomeView {

    /**
     * Plates in tab order; a tab's index here is also its key in fragments.
     */
    private val plates = ArrayList<HomeNavIconEntity>()
    private val fragments = HashMap<Int, Fragment>()
    /**
     * Index of the last selected tab, or -1 before any tab is selected.
     */
    var currentTab = -1
        private set

    override fun initVariable() {}

    override fun initView() {
        binding.floatVideoPlayer.visibility = View.GONE
    }

    override fun loadData() {
        mPresenter?.getNavIconConfig()
        mPresenter?.advEject()
        // VideoAdListSetter receives the video ad list only when the request succeeds.
        mPresenter?.advVideo(VideoAdListSetter)
    }

    override fun getNavIconConfigSuccess(data: MutableList<HomeNavIconEntity>) {
        plates.clear()
        // Sorts ascending by plateSort: plates with plateSort 3, 1 and 2 give tab 0 to the one
        // with plateSort 1.
        plates.addAll(data.sortedBy { it.plateSort })
        binding.llTab.removeAllViews()
        plates.forEachIndexed { index, plate ->
            val tab = TextView(this)
            tab.text = plate.plateName
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { selectTab(index) }
            // Zero width with weight 1 splits the bar evenly among the tabs.
            binding.llTab.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        if (plates.isNotEmpty()) selectTab(0)
    }

    /** Shows the fragment of the plate at [index]; plates whose screen is not in the app show nothing. */
    fun selectTab(index: Int) {
        currentTab = index
        // Recolors every tab: the selected one gets red text, all others dark grey.
        for (i in 0 until binding.llTab.childCount) {
            (binding.llTab.getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#E20012") else Color.parseColor("#333333"))
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Every cached fragment is hidden first, so at most one is visible after the commit.
        fragments.values.forEach { transaction.hide(it) }
        // A plate with no matching class yields null, which is not cached. The container then
        // stays empty, and each later tap tries to create the fragment again.
        val fragment = fragments[index] ?: createFragment(plates[index])?.also {
            fragments[index] = it
            transaction.add(binding.flContainer.id, it)
        }
        fragment?.let { transaction.show(it) }
        // commitAllowingStateLoss lets a tab switch go through even after the activity's state was
        // saved, at the cost of the switch being lost if the activity is then restored.
        transaction.commitAllowingStateLoss()
    }

    /** The fragment that shows a plate, picked by its class. */
    private fun createFragment(plate: HomeNavIconEntity): Fragment? {
        val args = Bundle()
        // Every fragment receives the same four arguments, whatever its class.
        args.putString("plateId", plate.plateId.toString())
        args.putString("plateName", plate.plateName)
        args.putInt("isEdit", plate.isEdit)
        args.putString("channelH5", plate.plateH5)
        val fragment: Fragment = when (plate.plateClass) {
            "activity" -> OneNewsActivityFragment()
            "h5" -> OneNewsH5NewFragment()
            "h5noback" -> OneNewsNoBackH5NewFragment()
            "help" -> OneNewsHuaiNanHelpFragment()
            "live" -> OneNewsLiveLineFragment()
            "mine" -> MineFragment()
            "news" -> OneNewsNewsFragment()
            "paper" -> NewsPaperFragment()
            "subscribe" -> SubscribeMainFragment()
            "u16" -> OneNewsU16Fragment()
            else -> return null
        }
        fragment.arguments = args
        return fragment
    }

    /** Back to the first tab, where the points tasks are done. */
    fun goToFinishPage() {
        if (plates.isNotEmpty()) selectTab(0)
    }

    override fun showAdPopup(data: AdvEjectResp) {}

    override fun getAuthenticationSuccess(data: AuthenticationEntity) {}
}

/*
 * Hosts the OA approval screen: a title bar, an add button and a tab-linked ViewPager2 of
 * ListFragment pages. Setup runs as a chain. loadData asks OaPresenter for the user,
 * oaGetUserSuccess stores tenantId and name and then requests router permissions, and
 * listRouterByUserId finally builds the pager. Each page is given the token, tenantId, name and
 * fromMeal, so the pager is built only after tenantId is known. onMessage lets another screen
 * switch the selected tab through an EventBus event.
 */
package com.dalrotia.client.ui.module_province.oa

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.OaFromEvent
import com.brineno.guanhuaiclient.entity.OaFromMineEvent
import com.brineno.guanhuaiclient.entity.RouterResponse
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.OaFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.CalendarViewModel
import unnamed.ListFragment

class OaFragment : BaseFragment<OaPresenter, OaFragmentBinding>(), OaView {

    /**
     * Read from arguments in onCreate. If the key is missing, toString on the null result stores
     * the text "null".
     */
    var accessToken: String = ""
    /**
     * When true, initView hides the top area and the add button opens the meal application instead
     * of the apply menu.
     */
    var fromMeal: Boolean = false

    private var viewModel: CalendarViewModel? = null

    /**
     * Stays null until oaGetUserSuccess fills it; later code asserts it is non-null with !!.
     */
    var tenantId: Int? = null

    var name: String? = "示例单位"

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            accessToken = it.getString("accessToken").toString()
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
    }

    override fun initView() {
        binding.apply {
            if (fromMeal) {
                top.visibility = View.GONE
            }
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            title.ivBack.text = "审批"
            title.imgBack.setOnClickListener {
                requireActivity().finish()
                requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            addImg.setOnClickListener {
                if (fromMeal) {
                    ARouter.getInstance()
                        .build("/MODULE_PROVINCE/MealApplyActivity")
                        .withString("oaToken", accessToken)
                        .withString("formKey", "affairs_user_shop")
                        .withString("title","公务餐申请")
                        .navigation()
                } else {
                    // Needs tenantId from oaGetUserSuccess; a tap before the user has loaded makes
                    // the !! throw.
                    ARouter.getInstance()
                        .build("/MODULE_PROVINCE/ApplyMenuActivity")
                        .withString("oaToken", accessToken)
                        .withInt("tenantId", this@OaFragment.tenantId!!)
                        .withString("name",name)
                        .navigation()
                }

            }
        }
    }

    override fun loadData() {
        mPresenter?.oaGetUser(accessToken)
    }

    override fun oaGetUserSuccess(data: Data?) {
        data ?: return
        this.tenantId = data.userInfo.tenantId
        this.name = data.userInfo.name

        // tenantId is only set at this point, so the permission request, and the pager built from
        // its reply, can use it.
        mPresenter?.listRouterByUserId(accessToken,tenantId!!)
    }

    override fun listRouterByUserId(data: RouterResponse?) {
        data ?: return

        // Three tabs by default; a fourth tab for all requests is added when any permission string
        // contains AlloaRequest.
        var pages: Int = 3


        println("dataJson==" + data.data.buttonPermissionList.toString())
        data.data.buttonPermissionList.forEach{
            if(it.contains("AlloaRequest")){
                pages = 4
            }
        }
        println("pages==" + pages)


        binding.viewPager.apply {
            /*
            创建对应的ViewPager2Adapter实例，传入对应的页面fragment实例作为Adapter数据源
             */

            adapter = object : FragmentStateAdapter(this@OaFragment) {
                override fun getItemCount(): Int {
                    return pages
                }

                override fun createFragment(position: Int): Fragment {
                    // position selects which list the page shows, in the same order as the tab
                    // titles below. offscreenPageLimit is later set to pages, so every page stays
                    // loaded.
                    return ListFragment.newInstance(position,accessToken,tenantId!!,name!!,fromMeal)
                }
            }
        }

        /*
    关联TabLayout与ViewPager2
     */
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // Titles follow page position: pending, approved, mine, and position 3 (which
                // exists only when pages is 4) shows all requests.
                0  -> "待审批"
                1 -> "已审批"
                2 -> "我发起的"
                else -> "全部申请"
            }
        }.attach()

        /*
        设定ViewPager2的预加载个数
         */
        binding.viewPager.offscreenPageLimit = pages

    }

    @Subscribe
    fun onMessage(event: OaFromMineEvent) {
        // The tab switch and the forwarded event run on the main looper after a 20 ms delay.
        Handler(Looper.getMainLooper()).postDelayed({

            // Index 3 selects tab 2, which exists even when only three pages are built; any other
            // index selects its own tab.
            if (event.index == 3) {
                binding.viewPager.setCurrentItem(2, true)
            } else {
                binding.viewPager.setCurrentItem(event.index, true)
            }

            // Forwards the original index rather than the selected tab, so listeners receive 3
            // when 3 was sent.
            EventBus.getDefault().post(OaFromEvent(event.index))

        }, 20)


    }


    companion object {
        /**
         * Stores the token under the same key that onCreate reads back.
         */
        fun newInstance(accessToken: String) = OaFragment().apply {
            val args = Bundle()
            args.putString("accessToken", accessToken)
            arguments = args
        }

    }


}

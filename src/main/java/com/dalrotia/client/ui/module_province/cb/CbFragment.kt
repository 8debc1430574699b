/*
 * Runs a review screen that either asks the presenter for the user's workbench platforms or, when
 * not opened from access, goes straight to a fixed platform with the passed token. Presenter
 * callbacks form a chain: a platform chosen in the first spinner requests a platform token, a good
 * token fills a two-page tab pager and loads channel accounts, and accounts fill a second spinner
 * before the channel list is loaded. Each step rebuilds the pager so its list pages get the
 * current cbToken, appId, baseUrl, officialId and account id. The add button opens a bottom menu
 * that routes to editor screens with those same values.
 */
package com.dalrotia.client.ui.module_province.cb

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.AccountInfo
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.PlatformCategory
import com.brineno.guanhuaiclient.entity.PlatformItem
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.CbFragmentBinding

import org.json.JSONObject

import unnamed.CalendarViewModel

class CbFragment : BaseFragment<CbPresenter, CbFragmentBinding>(), CbView {

    private var viewModel: CalendarViewModel? = null

    /**
     * Kept so the previous mediator can be detached before a new one binds the tab layout to a
     * freshly set pager adapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun initVariable() {
        viewModel=ViewModelProvider(this)[CalendarViewModel::class.java]
    }


    /**
     * Stays null until loadData copies the access token into it or getDataSuccess stores a
     * platform token; later steps dereference it with !!.
     */
    var cbToken:String?=null
    var officialId:Int=0

    companion object {
        /**
         * The argument keys written here must match the ones read back in onCreate.
         */
        fun newInstance(accessToken: String, fromAccess: Boolean,officialId: Int): CbFragment {
            val fragment = CbFragment()
            val args = Bundle()
            args.putString("accessToken", accessToken)
            args.putBoolean("fromAccess", fromAccess)
            args.putInt("officialId",officialId)
            fragment.arguments = args
            return fragment
        }
    }

    var accessToken: String = ""
    var appId: String =""
    var baseUrl:String=""
    /**
     * True means the platform is chosen from the workbench list; false skips the workbench and
     * both spinners' first stage.
     */
    private var fromAccess: Boolean = true
    var cbName: String=""
    var cbUrl: String=""
    /**
     * A missing accessToken argument becomes the text "null" through toString on a null String.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            accessToken = it.getString("accessToken").toString()
            fromAccess = it.getBoolean("fromAccess")
            officialId=it.getInt("officialId")
        }

    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.title.ivBack.visibility=View.GONE
        binding.title.imgBack.setOnClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // Each menu entry passes baseUrl, cbToken, appId and officialId as they stand when it is
        // tapped, so it reflects whichever platform was chosen last.
        binding.addArticle.setOnClickListener {
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.FullWidthDialog)
            val view = layoutInflater.inflate(R.layout.caibian_menu, null)
            // 设置自定义视图
            val backImg=view.findViewById<TextView>(R.id.back)
            val article=view.findViewById<LinearLayout>(R.id.wen1)
            val video=view.findViewById<LinearLayout>(R.id.wen2)
            val photo=view.findViewById<LinearLayout>(R.id.wen3)
            val shortVideo=view.findViewById<LinearLayout>(R.id.wen4)
            // Only three of the four menu entries are offered.
            shortVideo.visibility=View.GONE
            builder.setView(view)
            val dialog = builder.create()
            article.setOnClickListener {
                //跳转到资讯发布页面
                ARouter.getInstance().build("/MODULE_PROVINCE/NewMediaActivity").withString("baseUrl",baseUrl).withString("cbToken",cbToken).withString("appId",appId).withInt("officialId",officialId).navigation()
                dialog.dismiss()
            }
            video.setOnClickListener {
                ARouter.getInstance().build("/MODULE_PROVINCE/NewVideoActivity").withString("baseUrl",baseUrl).withString("cbToken",cbToken).withString("appId",appId).withInt("officialId",officialId).navigation()
                dialog.dismiss()
            }
            photo.setOnClickListener {
                //跳转到图集页面
                ARouter.getInstance().build("/MODULE_PROVINCE/NewImagsActivity").withString("baseUrl",baseUrl).withString("cbToken",cbToken).withString("appId",appId).withInt("officialId",officialId).navigation()
                dialog.dismiss()
            }
            backImg.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
            // <!-- 必须在 show() 方法之后调用才能生效 -->
            val window = dialog.window
            // Bottom gravity plus MATCH_PARENT width makes the dialog a full-width bottom sheet.
            if (window!= null) {
                // 设置 BottomDialog
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.BottomDialogAnimation)
                // 设置 宽度为满屏
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.horizontalMargin = 0.0f
                window.attributes = lp
            }
        }
    }

    /**
     * Both branches end with a presenter call whose callback drives the rest of the chain.
     */
    override fun loadData() {
        if (fromAccess){
            mPresenter?.getWorkbench(accessToken,10000)
        }else{
            // The access token is used directly as the platform token, so there is no platform
            // choice and no add button on this path.
            cbToken=accessToken
            appId="337"
            baseUrl="https://jrmc.ahmctv.net/"
            binding.title.optionsSpinner.visibility=View.GONE
            binding.addArticle.visibility=View.GONE
            cbUrl="https://jrmc.ahmctv.net/"
            mPresenter?.channelAccount(cbToken = cbToken!!, 10000,appId,baseUrl)
        }
    }

    /**
     * Only categories whose code is one of two fixed values fill the platform spinner; if several
     * match, the spinner ends up with the last one's adapter.
     */
    override fun getWorkbenchSuccess(data: List<PlatformCategory>) {
        for(item in data){
            if(item.categoryCode == "caibian"||item.categoryCode=="business"){
                val list:MutableList<OptionItem> = mutableListOf()
                val spinner = binding.title.optionsSpinner
                spinner.visibility=View.VISIBLE
                for(platform in item.platformList){
                    // A substring check on the raw properties text picks platforms before the text
                    // is parsed as JSON.
                    if(platform.properties.contains("edit")){
                        val properties=JSONObject(platform.properties)
                        var appId = 0
                        // A missing or non-integer appId leaves 0, so the option carries appId
                        // "0".
                        try {
                            appId = properties.getInt("appId")
                        }catch (e:Exception){
                        }
                        list.add(OptionItem(appId.toString(),platform.platformName,platform.platformUrl,0))
                    }
                }
                // Null when the fragment has no context, and the listener below then fails on
                // adapter!!.
                val adapter = context?.let { CustomSpinnerAdapter(it,list) }
                spinner.adapter = adapter

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The spinner also reports its initial selection, so position 0 requests a
                        // token as soon as the adapter is set.
                        val selected = adapter!!.getItem(position)
                        mPresenter?.getCbToken(accessToken,selected.appId,selected.platformUrl)
                        this@CbFragment.appId=selected.appId
                        this@CbFragment.baseUrl=selected.platformUrl
                        this@CbFragment.cbName=selected.name
                        this@CbFragment.cbUrl=selected.platformUrl
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            }
        }
    }

    /**
     * A non-zero code hides the pager and tabs and shows the server message instead of loading
     * accounts.
     */
    override fun getDataSuccess(data: CbTokenData, appId: String) {
        if(data.code!=0){
            binding.viewPager.visibility=View.GONE
            binding.tabLayout.visibility=View.GONE
            ToastUtils.showShort(data.msg)
        }else{
            cbToken=data.token
            officialId=data.officialId
            binding.viewPager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            // createFragment reads cbToken, baseUrl and officialId when each page is created and
            // uses account id "0", so pages cover the platform rather than one account.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    return CbListFragment.newInstance(position, cbToken!!, appId, baseUrl,officialId,"0")
                }
            }
            // A mediator stays tied to the adapter it was attached with, so the old one is
            // detached before binding to the new adapter.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = if (position == 0) "待审批" else "已审核"
            }.apply { attach() }
            // cbToken was just set from the token response, so the !! holds here.
            mPresenter?.channelAccount(cbToken = cbToken!!, 10000,appId,baseUrl)
        }
    }

    /**
     * Shared between the account callback, which clears and refills it, and the channel-list
     * callback, which appends to it.
     */
    private val options = mutableListOf<OptionItem>()

    /**
     * Hands out the live list, so callers see later additions.
     */
    fun getOptions(): List<OptionItem> {
        return options
    }

    /**
     * Option 0 is always the platform itself with account id 0; accounts follow from index 1.
     */
    override fun getchannelAccountSuccess(data: List<AccountInfo>, appId: String) {
        options.clear()
        val spinner = binding.title.optionsSpinner2
        spinner.visibility=View.VISIBLE
        options.add(OptionItem(appId,cbName,cbUrl,0))
        // With no accounts the second spinner is hidden, the pager shows the platform-wide pages
        // and the channel list is never requested.
        if(data.isEmpty()){
            spinner.visibility=View.GONE
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    return CbListFragment.newInstance(position, cbToken!!, appId, baseUrl,officialId,"0")
                }
            }
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = if (position == 0) "待审批" else "已审核"
            }.apply { attach() }
            return
        }else{
            for( item in data){
                // For example two accounts give three options: index 0 for the platform, then
                // indexes 1 and 2 labelled nickName-channelName with their own account ids.
                options.add(OptionItem(appId,item.nickName+"-"+item.channelName,"", item.accountId))
            }
            // 设置适配器
            val adapter = context?.let { CustomSpinnerAdapter(it,options) }
            spinner.adapter = adapter
            // 设置监听器
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The add button shows only for the platform entry and only on the workbench
                    // path; choosing an account hides it.
                    if(position == 0 && fromAccess){
                        binding.addArticle.visibility=View.VISIBLE
                    }else{
                        binding.addArticle.visibility=View.GONE
                    }
                    // Read at selection time and captured by the new adapter, so its pages are
                    // filtered by the chosen option's account id.
                    val accountId = options[position].accountId.toString()
                    // 直接更新ViewPager的适配器
                    binding.viewPager.adapter = object : FragmentStateAdapter(this@CbFragment) {
                        override fun getItemCount(): Int = 2
                        override fun createFragment(position: Int): Fragment {
                            return CbListFragment.newInstance(
                                position,
                                cbToken!!,
                                appId,
                                baseUrl,
                                officialId,
                                accountId // 使用刷新后的accountId
                            )
                        }
                    }
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.text = if (position == 0) "待审批" else "已审核"
                    }.apply { attach() }

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
            // Appends more options after the account entries, once the spinner already has its
            // adapter.
            mPresenter?.channelList(cbToken = cbToken!!, 10000,appId,baseUrl)
        }
    }

    /**
     * Only items whose code matches one fixed value add an option, each with account id 9 and the
     * shared appId.
     */
    override fun getchannelListSuccess(data: List<PlatformItem>, appId: String) {
        for (item in data){
            if(item.code=="douyin"){
                options.add(OptionItem(appId,item.wayName,"",9))
                // Refreshes the second spinner after each added option by notifying its adapter
                // when that adapter is a BaseAdapter.
                val adapter =binding.title.optionsSpinner2.adapter
                (adapter as? BaseAdapter)?.notifyDataSetChanged()
            }

        }
    }
}

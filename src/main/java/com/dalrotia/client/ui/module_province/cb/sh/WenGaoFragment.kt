/*
 * A page of writing tools in which four buttons each open an ARouter route. Each route receives
 * the app id, the token, a fixed url and the logged-in user's id. The values come from the
 * argument bundle read in onCreate, and the host activity builds a new bundle each time the tab is
 * opened. getDataSuccess, from CbView, rebinds the same four buttons using the token from its data
 * and its appId parameter instead of the argument fields. The other CbView callbacks are empty,
 * and the back button closes the whole host activity.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AccountInfo
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.PlatformCategory
import com.brineno.guanhuaiclient.entity.PlatformItem
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.WengaoLayoutBinding
import com.dalrotia.client.ui.module_province.cb.CbPresenter
import com.dalrotia.client.ui.module_province.cb.CbView
import com.dalrotia.client.util.LoginUtils

class WenGaoFragment : BaseFragment<CbPresenter, WengaoLayoutBinding>(), CbView {


    /**
     * These defaults stay if there are no arguments or a key is missing; getInt returns 0 for a
     * missing officialId.
     */
    private var cbToken = ""
    private var baseUrl = ""
    private var appId = ""
    private var officialId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners below read these fields when a button is clicked, not when the listeners
        // are set.
        arguments?.let {
            cbToken = it.getString("cbToken") ?: ""
            baseUrl = it.getString("baseUrl") ?: ""
            appId = it.getString("appId") ?: ""
            officialId = it.getInt("officialId")
        }
    }
    override fun initVariable() {
    }

    override fun initView() {


        binding.title.imgBack.setOnClickListener {
            // This finishes the host activity rather than popping the fragment.
            activity?.finish()//返回上一个页面
        }



        //创作文稿
        binding.wen1.setOnClickListener {
            // userId comes from LoginUtils with !! and toInt(), so a missing id throws
            // NullPointerException and a non-numeric one throws NumberFormatException.
            ARouter.getInstance().build("/MODULE_PROVINCE/NewWenGaoActivity")
                    .withString("appId", appId)
                    .withString("cbToken", cbToken)
                    .withString("name", LoginUtils.getUserName())
                    .withString("url", "https://newsroom.example/")
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
        //我的文稿
        binding.wen2.setOnClickListener {
            // The three list buttons use the same route, and only the title extra differs between
            // them.
            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                    .withString("appId", appId)
                    .withString("title", "我的文稿")
                    .withString("url", "https://newsroom.example/")
                    .withString("cbToken", cbToken)
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
        //待审文稿
        binding.wen3.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                    .withString("appId", appId)
                    .withString("title", "待审文稿")
                    .withString("cbToken", cbToken)
                    .withString("url", "https://newsroom.example/")
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
        //查询文稿
        binding.wen4.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                    .withString("appId", appId)
                    .withString("title", "查询文稿")
                    .withString("cbToken", cbToken)
                    .withString("url", "https://newsroom.example/")
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
    }

    override fun loadData() {

    }

    /**
     * This replaces all four listeners. The local cbToken and the appId parameter shadow the
     * fields, so clicks after this callback send these values instead of the argument values. The
     * name and userId extras still come from LoginUtils.
     */
    override fun getDataSuccess(data: CbTokenData, appId: String) {

        val cbToken = data.token;
        val userId = data.userId;

        //创作文稿
        binding.wen1.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/NewWenGaoActivity")
                    .withString("appId", appId)
                    .withString("cbToken", cbToken)
                    .withString("name", LoginUtils.getUserName())
                    .withString("url", "https://newsroom.example/")
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
        //我的文稿
        binding.wen2.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                    .withString("appId", appId)
                    .withString("title", "我的文稿")
                    .withString("url", "https://newsroom.example/")
                    .withString("cbToken", cbToken)
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
        //待审文稿
        binding.wen3.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                    .withString("appId", appId)
                    .withString("title", "待审文稿")
                    .withString("cbToken", cbToken)
                    .withString("url", "https://newsroom.example/")
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
        //查询文稿
        binding.wen4.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                    .withString("appId", appId)
                    .withString("title", "查询文稿")
                    .withString("cbToken", cbToken)
                    .withString("url", "https://newsroom.example/")
                    .withInt("userId", LoginUtils.getUserId()!!.toInt())
                    .navigation()
        }
    }

    /**
     * These are empty implementations required by CbView; channel, account and workbench results
     * are ignored on this page.
     */
    override fun getchannelListSuccess(data: List<PlatformItem>, appId: String) {

    }

    override fun getchannelAccountSuccess(
        data: List<AccountInfo>,
        appId: String
    ) {

    }

    override fun getWorkbenchSuccess(data: List<PlatformCategory>) {

    }

}

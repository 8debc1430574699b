/*
 * Offers two newspaper entries. Each click opens the shared out-link screen through ARouter with a
 * fixed title and page URL. Nothing is fetched, because initVariable and loadData are empty.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentNewspaperBinding
import com.dalrotia.client.net.IView

class NewsPaperFragment : BaseFragment<NewspaperPresent, FragmentNewspaperBinding>(), IView {


    override fun initVariable() {
    }

    override fun initView() {
        binding.newsHnrb.setOnClickListener {
           ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
               .withString("title","淮南日报")
               .withString("linkUrl","https://daily-paper.example/p/layout/")
               .navigation()
        }
        // This uses the same route and extras as the entry above; only the title and the link
        // differ.
        binding.newsHnzb.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title","淮河早报")
                .withString("linkUrl","https://morning-paper.example/p/layout/")
                .navigation()
        }
    }

    override fun loadData() {
    }


}

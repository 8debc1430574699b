/*
 * Shows one theme's header and two post lists for it, plus a button that opens the report screen.
 * initVariable reads the theme id from the intent and builds both fragments, and initView relies
 * on that list when it hands it to the tab layout. loadData asks the presenter for details, and
 * these return through getReportThemeDetails to fill the header.
 */
package com.dalrotia.client.ui.module_interaction

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.FragmentInteractionThemeSquareBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment

@Route(path = "/MODULE_INTERACTION/InteractionThemeSquareActivity")
class InteractionThemeSquareActivity : BaseActivity<InteractionThemeSquarePresenter, FragmentInteractionThemeSquareBinding>(), InteractionThemeSquareView {

    private val mFragmentList = ArrayList<Fragment>()

    private var themeId = 0

    override fun initVariable() {
        // Defaults to 0 when the extra is absent, and that 0 then goes to both fragments and to
        // the details request.
        themeId = intent.getIntExtra("themeId", 0)
        mFragmentList.add(SocialTabFragment.newInstance(0,themeId))
        mFragmentList.add(SocialTabFragment.newInstance(1,themeId))
    }

    override fun initView() {
        // Titles pair with fragments by position, so the first tab holds the fragment made with 0
        // and the second the one made with 1.
        binding.tabLayout.init(binding.vp, mFragmentList, arrayOf("最新", "最热"), supportFragmentManager)
        binding.release.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/InteractionRevealedActivity").navigation()
        }
    }

    override fun loadData() {
        mPresenter?.getReportThemeDetails(themeId)
    }

    override fun getReportThemeDetails(data: ReportThemeEntity) {
        GlideEngine.getInstance().loadPhoto(this, data.themeBackground, binding.ivTopBackground)
        GlideEngine.getInstance().loadRoundedPhoto(this, data.themePortrait ?: "", binding.ivHead, 999)
        binding.tvTitle.text = data.themeName
        binding.tvIntroduction.text = data.themeResume
        // A missing count shows as 0 rather than the text null, and the same holds for posting and
        // number below.
        binding.layoutLike.tvNumber.text = "${data.like ?: 0}"
        binding.layoutLike.tvType.text = "点赞"
        binding.layoutPosting.tvNumber.text = "${data.posting ?: 0}"
        binding.layoutPosting.tvType.text = "发帖"
        binding.layoutNumber.tvNumber.text = "${data.number ?: 0}"
        binding.layoutNumber.tvType.text = "参与人数"
    }
}

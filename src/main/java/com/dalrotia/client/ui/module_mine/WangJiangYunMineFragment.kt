/*
 * Drives the "mine" profile screen: login and profile header, points, a seven-day sign-in grid,
 * login-gated menu entries routed through ARouter, and a footer of filing details. The central
 * step is refreshLogin, which runs from initView, onResume, onHiddenChanged and every EventBus
 * subscriber. It switches views by login state and asks the presenter for data only when that
 * state changes, which it tracks in lastLoginState. Presenter results come back through the
 * MineView callbacks. getSignDataSuccess stores the week list and fills the grid, and signSuccess
 * reuses that stored list after a sign-in.
 */
package com.dalrotia.client.ui.module_mine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralEvent
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.UserAvatarUpdate
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentWjMineBinding
import com.dalrotia.client.databinding.ItemSignDayBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：我的-页面
 */
class WangJiangYunMineFragment : BaseFragment<MinePresenter, FragmentWjMineBinding>(), MineView {

    /**
     * Number handed to the call popup and to dial, used exactly as written.
     */
    private val reportPhone = "05550000000"

    /**
     * Null until the first refreshLogin, so that first call always fetches in whichever branch it
     * takes; after that, fetches happen only when login flips.
     */
    private var lastLoginState: Boolean ?= null

    override fun initVariable() {
    }

    /**
     * refreshLogin runs before the listeners are attached, so the header and sign sections start
     * in the correct logged-in or logged-out layout.
     */
    override fun initView() {
        refreshLogin()
        binding.tvLoginBtn.setOnClickListener { toLogin() }
        binding.ivUserAvatar.setOnClickListener {
            if (LoginUtils.isLogin()) {
                toUserPage()
            } else {
                toLogin()
            }
        }
        binding.llPersonalHome.setOnClickListener { toUserPage() }

        // Every entry routed through toPage goes to the login screen instead while the user is
        // logged out.
        binding.rlTopic.clickNoRepeat { toPage("/MODULE_MAIN/CollectionActivity") }
        binding.rlCircle.clickNoRepeat { toPage("/MODULE_MINE/OneNewsFocusAndBlockActivity") }
        binding.rlCollection.clickNoRepeat { toPage("/MODULE_MAIN/BrowseHistoryActivity") }
        binding.scoreLayout.setOnClickListener {
            toPage("/MODULE_MINE/OneNewsScoreTaskActivity")
        }

        // Seven columns give one cell per weekday; with nested scrolling off, the grid scrolls
        // with its parent instead of on its own.
        binding.rvList.adapter = mSignAdapter
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvList.isNestedScrollingEnabled = false

        // A logged-in tap sends the sign request; the button and points are then updated in
        // signSuccess.
        binding.signButton.setOnClickListener {
            if (!LoginUtils.isLogin()) {
                toLogin()
            } else {
                mPresenter?.appUserSign()
            }
        }

        binding.rlWallet.clickNoRepeat { // 钱包（商城）
            toPage("/MODULE_SHOP/OneNewsOneShopUserCenterActivity")
        }
        binding.rlActivity.clickNoRepeat { // 我的活动
            toPage("/MODULE_ACTIVITY/MyActivityActivity")
        }
        binding.rlShop.clickNoRepeat { // 我的商品
            toPage("/MODULE_SHOP/OneNewsOneShopMerchantListActivity")
        }
        binding.rlSupport.clickNoRepeat { // 申请客服
            toPage("/MODULE_SHOP/OneNewsOneShopSupportActivity")
        }
        binding.rlMessage.clickNoRepeat { // 留言管理
            toPage("/MODULE_MESSAGE/MyMessageActivity")
        }
        binding.rlFeedback.clickNoRepeat { // 来信约稿
            toPage("/MODULE_MAIN/OneNewsSubjectActivity")
        }
        binding.rlReview.clickNoRepeat { // 审核中心
            toPage("/MODULE_REVIEW/ReviewMainActivity")
        }
        binding.rlSetting.clickNoRepeat { // 设置
            toPage("/MODULE_MAIN/SettingsActivity")
        }
        binding.rlAbout.clickNoRepeat { // 关于我们
            toPage("/MODULE_MAIN/AboutUsActivity")
        }
        binding.tvBeian.setOnClickListener {
            ARouter
                .getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "备案系统")
                .withString("needShare", "false")
                .withString("linkUrl", "https://beian.miit.gov.cn/#/home")
                .navigation()
        }
        binding.tvReportPhone.setOnClickListener {
            XPopup.Builder(requireContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(requireContext(), reportPhone))
                .show()
        }
        binding.tvReportEmail.setOnClickListener {
            XPopup.Builder(requireContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(requireContext(), "newsreport@mail.example", 2))
                .show()
        }
        binding.tvReportPhone.setOnClickListener {
            dial(reportPhone)
        }
        initFilingInfo()
    }

    /**
     * Fills the three footer lines from string resources and hides any line whose resource is
     * empty; for example, an empty app_net_no hides tvNetNo entirely instead of showing a bare
     * label.
     */
    private fun initFilingInfo() {
        val filingNumber = getString(R.string.app_ba)
        val netFilingNo = getString(R.string.app_net_no)
        val auth = getString(R.string.app_auth)

        binding.tvBeian.text = "备案号：${filingNumber}"
        binding.tvBeian.visibility = if (filingNumber.isEmpty())  View.GONE else View.VISIBLE
        binding.tvBeian.setOnClickListener {
            ARouter
                .getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "备案系统")
                .withString("needShare", "false")
                .withString("linkUrl", "https://beian.miit.gov.cn/#/home")
                .navigation()
        }

        binding.tvNetNo.text = "互联网新闻信息服务许可证编号：${netFilingNo}"
        binding.tvNetNo.visibility = if (netFilingNo.isEmpty())  View.GONE else View.VISIBLE

        binding.tvAuth.text = "认证主体：${auth}"
        binding.tvAuth.visibility = if (auth.isEmpty())  View.GONE else View.VISIBLE
    }

    /**
     * Renders one SignEntity per cell; because this property is initialised at construction, it
     * already exists when initView attaches it.
     */
    private val mSignAdapter: BindingQuickAdapter<SignEntity, ItemSignDayBinding> =
        object : BindingQuickAdapter<SignEntity, ItemSignDayBinding>() {
            override fun convert(holder: BindingHolder<ItemSignDayBinding>, item: SignEntity) {
                val binding = holder.binding
                binding.tvScore.text = "+${item.score}"
                // The else branch clears the text and removes the background, so a recycled cell
                // does not keep a reward badge from an earlier item.
                if (item.rewardScore > 0) {
                    binding.tvReward.text = "+${item.rewardScore}"
                    binding.tvReward.setBackgroundResource(R.drawable.sign_reward)
                } else {
                    binding.tvReward.text = ""
                    binding.tvReward.setBackgroundResource(0)
                }
                // Only 0 counts as not today, and any other value takes the today branch. Other
                // days get an orange frame if signed and a grey fill if not, while today always
                // gets the orange fill with white score text.
                if (item.isToday == 0) {
                    binding.tvDay.text = getDay(item.dayOfWeek)
                    binding.tvDay.setTextColor(Color.parseColor("#333333"))
                    binding.tvScore.setTextColor(Color.BLACK)
                    if (item.signState) {
                        binding.ivSign.setImageResource(R.drawable.signed_btn)
                        binding.signBg.setBackgroundResource(R.drawable.item_sign_orange_frame_bg)
                    } else {
                        binding.ivSign.setImageResource(R.drawable.start_sign_btn)
                        binding.signBg.setBackgroundResource(R.drawable.item_sign_full_gray_bg)
                    }
                } else {
                    binding.tvDay.text = "今天"
                    binding.tvDay.setTextColor(Color.parseColor("#E20012"))
                    binding.tvScore.setTextColor(Color.WHITE)
                    binding.signBg.setBackgroundResource(R.drawable.item_sign_full_orange_bg)
                    if (item.signState) {
                        binding.ivSign.setImageResource(R.drawable.signed_btn)
                    } else {
                        binding.ivSign.setImageResource(R.drawable.start_sign_btn)
                    }
                }
            }
        }


    /**
     * Refreshes whenever the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshLogin()
    }

    /**
     * Fragments switched by hide/show get no onResume, so becoming visible again needs its own
     * refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshLogin()
        }
    }

    override fun loadData() {
    }

    /**
     * All four session events do the same thing: re-run refreshLogin so the header matches the
     * stored login data.
     */
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        refreshLogin()
    }

    @Subscribe
    fun onMessage(event: LogoutEvent) {
        refreshLogin()
    }

    @Subscribe
    fun onMessage(event: UserInfoUpdate) {
        refreshLogin()
    }

    @Subscribe
    fun onMessage(event: UserAvatarUpdate) {
        refreshLogin()
    }

    /**
     * 刷新登录状态
     */
    private fun refreshLogin() {
        val login = LoginUtils.isLogin()
        val appTheme = AppInfoUtils.appTheme
        val isHasSign = appTheme?.hasSignin
        // True only when a theme exists and its hasSignin is exactly 1; a null theme or any other
        // value hides the sign section.
        val hasSign = appTheme != null && isHasSign != null && isHasSign == 1

        binding.llNoLogin.visibility = if (login) View.GONE else View.VISIBLE
        binding.llLogin.visibility = if (login) View.VISIBLE else View.GONE
        binding.signLayout.visibility = if (hasSign) View.VISIBLE else View.GONE
        // Shown only when logged in and the review flag is the string "true"; updateReview can
        // also show it later.
        binding.rlReview.visibility =
            if (login && AppInfoUtils.review == "true") View.VISIBLE else View.GONE

        // Logged-out path: hide points, load the avatar with an empty path, and fetch the week
        // data only if the previous state was not logged out.
        if (!login) {
            binding.scoreLayout.visibility = View.GONE
            GlideEngine.instance.loadUserIconPhoto(
                requireContext(),
                "",
                binding.ivUserAvatar,
            )
            // Example: the first call sees null and fetches; a second logged-out call sees false
            // and skips.
            if (hasSign && lastLoginState != false) {
                mPresenter?.getWeekNum()
            }
            lastLoginState = false
            return
        }

        // If no user info is stored, nothing here runs and lastLoginState stays as it was, so a
        // later call can still trigger the fetches.
        LoginUtils.getUserInfo()?.let { user ->
            binding.scoreLayout.visibility = if (hasSign) View.VISIBLE else View.GONE

            // Empty name or signature fall back to fixed placeholder texts.
            binding.tvUserName.text =
                if (TextUtils.isEmpty(user.sname)) "望江云用户" else user.sname
            binding.tvUserSign.text =
                if (TextUtils.isEmpty(user.predesc)) "这人很懒哦，还没有签名！" else user.predesc
            binding.idTvUserScore.text = "${getString(R.string.integral_label)}：${user.integral}"

            // An empty upload path leaves the avatar that is already displayed.
            if (!TextUtils.isEmpty(user.uploadFile)) {
                GlideEngine.instance.loadUserIconPhoto(
                    requireContext(),
                    user.uploadFile,
                    binding.ivUserAvatar,
                )
            }

            // On a switch into the logged-in state, load sign records and the current points.
            if (hasSign && lastLoginState != true) {
                mPresenter?.appUserSignRecordList()
                mPresenter?.getUserIntegral()
            }
            lastLoginState = true
        }
    }

    private fun toLogin() {
        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
    }

    /**
     * Needs a logged-in user because the route carries the current user id.
     */
    private fun toUserPage() {
        if (!LoginUtils.isLogin()) {
            toLogin()
            return
        }
        ARouter.getInstance()
            .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
            .withString("userId", LoginUtils.getUserId())
            .navigation()
    }

    private fun toPage(path: String) {
        if (!LoginUtils.isLogin()) {
            toLogin()
            return
        }
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; if no app can handle it, the
     * number is shown in a toast instead.
     */
    private fun dial(phone: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: Exception) {
            ToastUtils.showShort(phone)
        }
    }

    /**
     * Stores only the non-null profile fields, always stores points, then refreshes the view from
     * the stored data. When lastLoginState is already true, that refresh sends no new presenter
     * requests.
     */
    override fun updateUserInfo(userInfo: MineUserInfo) {
        userInfo.sname?.let { LoginUtils.updateUserName(it) }
        userInfo.predesc?.let { LoginUtils.updatePreDesc(it) }
        userInfo.uploadFile?.let { LoginUtils.updateAvatar(it) }
        LoginUtils.updateIntegral(userInfo.integral)
        binding.idTvUserScore.text = "${getString(R.string.integral_label)}：${userInfo.integral}"
        refreshLogin()
    }

    /**
     * Can only reveal the review entry; a false value leaves its current visibility alone.
     */
    override fun updateReview(isShow: Boolean) {
        if (isShow) {
            binding.rlReview.visibility = View.VISIBLE
        }
    }

    /**
     * Last week list received in getSignDataSuccess, kept so signSuccess can update and redisplay
     * it.
     */
    private var mSignData: ArrayList<SignEntity>? = null

    /**
     * The today flag decides whether the button reads as signed and stops taking clicks, or stays
     * active.
     */
    override fun getSignDataSuccess(
        isTodaySign: Boolean,
        signData: ArrayList<SignEntity>,
    ) {
        mSignData = signData
        if (isTodaySign) {
            binding.signButton.text = "已签到"
            binding.signButton.isClickable = false
            binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
        } else {
            binding.signButton.text = "立即签到"
            binding.signButton.isClickable = true
            binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_red_radius10)
        }
        mSignAdapter.setList(signData)
    }

    /**
     * Points come from the response total and are stored too. The stored list goes through
     * modifyTodaySignData before being set again, so the grid shows whatever that call changes; if
     * no list has loaded yet, the grid is left alone.
     */
    override fun signSuccess(signData: EveryDaySignEntity) {
        ToastUtils.showShort("签到成功")
        binding.signButton.text = "已签到"
        binding.signButton.isClickable = false
        binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
        binding.idTvUserScore.text = "${getString(R.string.integral_label)}：${signData.intgralTotal}"
        LoginUtils.updateIntegral(signData.intgralTotal)
        mSignData?.let {
            mPresenter?.modifyTodaySignData(it)
            mSignAdapter.setList(it)
        }
    }

    /**
     * Ignored while logged out, so the hidden points line is not filled in.
     */
    @Subscribe
    fun onMessage(event: RefreshUserIntegralEvent) {
        if (LoginUtils.isLogin()) {
            binding.idTvUserScore.text =
                getString(R.string.integral_label) + "：" + event.integral
        }
    }

    /**
     * Maps 1 to 7 onto weekday labels, Monday first; any other value gives an empty label.
     */
    private fun getDay(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> ""
        }
    }

    /**
     * This screen does nothing with channel, announcement or plate-channel results.
     */
    override fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?) {
    }

    override fun listAnnouncementSuccess(data: ArrayList<BaseWidgetData>?) {
    }

    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
    }

}

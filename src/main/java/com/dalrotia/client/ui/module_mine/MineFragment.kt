/*
 * Drives the personal "mine" screen: a login-aware header, a seven-cell weekly sign-in grid with
 * points, channel widgets, and a long list of rows that open other routes. initView styles the
 * page from the app theme and the running package name and wires every click. loadData starts
 * presenter requests, and the presenter answers through the MineView callbacks (getChannelsSuccess
 * leads to listChannelDataSuccess, getSignDataSuccess, signSuccess, updateUserInfo, updateReview).
 * EventBus subscribers keep the header, points and unread dot in step with login, logout, points
 * and message events. mSignData keeps the last week list so signing and logout can rewrite it and
 * rebind the adapter.
 */
package com.dalrotia.client.ui.module_mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ClearNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.FinishTaskEvent
import com.brineno.guanhuaiclient.entity.HasNoReadMessageEvent
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralAndBeanEvent
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralEvent
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsMineBinding
import com.dalrotia.client.databinding.ItemSignDayBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.popup.FdJubaoPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.MessageUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseFragment<MinePresenter, FragmentOnenewsMineBinding>() , MineView {

    /**
     * Resolved on first access only, so the fragment must be attached at that moment, because
     * requireContext throws otherwise.
     */
    val photoCacheDir: File? by lazy {
        Glide.getPhotoCacheDir(requireContext(), "glide")
    }

    /**
     * False until the first onResume, which only sets it, so the points refresh event is posted
     * from the second resume onward.
     */
    private var hasResumed = false

    companion object {
        /**
         * Argument key read in initVariable for the plate whose channels loadData requests.
         */
        private const val FRAGMENT_PLATE_ID = "plateId"
    }

    private var plateId: String? = null

    /**
     * Last week list from getSignDataSuccess; null until then, so signSuccess and the logout
     * handler leave the grid alone before the first load.
     */
    private var mSignData: ArrayList<SignEntity>? = null

    /**
     * One cell per SignEntity in a seven-span grid, so a week fills one row. Non-today cells show
     * the weekday name and switch frame by signState; the today cell always gets the orange fill
     * and white score, and only its icon changes with signState.
     */
    private val mAdapter = object : BindingQuickAdapter<SignEntity, ItemSignDayBinding>() {
        override fun convert(holder: BindingQuickAdapter.BindingHolder<ItemSignDayBinding>, item: SignEntity) {
            val binding = holder.binding
            binding.tvScore.text = "+${item.score}"
            // Holders are reused, so the no-reward branch must clear both text and background, or
            // a recycled cell would keep another day's badge.
            if (item.rewardScore > 0) {
                binding.tvReward.text = "+${item.rewardScore}"
                binding.tvReward.setBackgroundResource(R.drawable.sign_reward)
            } else {
                binding.tvReward.text = ""
                binding.tvReward.background = null
            }
            // Only zero means another day; any other value is treated as today.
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

    override fun initVariable() {
        // Null when there are no arguments or no such key; the null is passed on as is to
        // getAllChannel.
        plateId = arguments?.getString(FRAGMENT_PLATE_ID)
    }

    override fun initView() {
        binding.root.background = ColorDrawable(ContextCompat.getColor(requireContext(),R.color.white))
        // Applied only for a non-empty theme color; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        AppInfoUtils.appTheme?.apply {
            if (!themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(this.themeColor))
            }
        }
        AppInfoUtils.appTheme?.apply {
            // Mall rows are only ever made visible here, so when isNewMall is not 1 the layout's
            // own visibility stays.
            if (isNewMall == 1) {
                binding.rlShop.visibility = View.VISIBLE
                binding.rlShopLine.visibility = View.VISIBLE
                binding.rlShopSupport.visibility = View.VISIBLE
                binding.rlShopSupportLine.visibility = View.VISIBLE
                binding.myBeans.visibility = View.VISIBLE
            }
        }
        // Review row visibility is set only when logged in; when logged out, refreshLogin hides
        // it.
        if (LoginUtils.isLogin) {
            setUserInfo()
            if(AppInfoUtils.review == "true"){
                binding.rlReview.visibility = View.VISIBLE
                binding.reviewLine.visibility = View.VISIBLE
            } else{
                binding.rlReview.visibility = View.GONE
                binding.reviewLine.visibility = View.GONE
            }
        }

        // Seven spans, one per weekday; nested scrolling is off so the grid moves with the outer
        // page.
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvList.adapter = mAdapter
        binding.rvList.isNestedScrollingEnabled = false

        // Once getSignDataSuccess or signSuccess sets isClickable to false, taps no longer reach
        // this listener; a successful sign comes back through signSuccess.
        binding.signButton.setOnClickListener {
            if (!LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                mPresenter?.appUserSign()
            }
        }

        binding.scoreLayout.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreTaskActivity").navigation()
        }

        // Clears the local dot, the shared unread flag, and posts ClearNoReadMessageEvent for
        // other listeners before opening the message list.
        binding.rlMessage.clickNoRepeat {
            binding.ivNotRead.visibility = View.GONE
            MessageUtils.isHasNoReadMessage = false
            EventBus.getDefault().post(ClearNoReadMessageEvent())
            ARouter.getInstance().build("/MODULE_MESSAGE/MyMessageActivity").navigation()
        }

        binding.rlActivity.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_ACTIVITY/MyActivityActivity").withLogin().navigation()
        }

        binding.rlShop.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMerchantListActivity").withLogin().navigation()
        }

        binding.rlShopSupport.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSupportActivity").withLogin().navigation()
        }

        binding.myBeans.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity").withLogin().navigation()
        }

        binding.beanLayout.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsBeanDetailActivity").navigation()
        }

        // Only acts when logged out; the view is hidden once setUserInfo runs.
        binding.idLlNoLogin.setOnClickListener {
            if (!LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
        }

        binding.idTvUserName.setOnClickListener {
            if (LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_MAIN/EditMyInfoActivity").navigation()
            }
        }

        // The avatar goes to login or to profile editing depending on the login state at tap time.
        binding.idImgUserAvatar.setOnClickListener {
            if (!LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MAIN/EditMyInfoActivity").navigation()
            }
        }

        binding.rlMineFeedback.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OneNewsSubjectActivity").navigation()
        }

        binding.rlMineSetting.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/SettingsActivity").navigation()
        }

        binding.rlMineAbout.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/AboutUsActivity").navigation()
        }

        binding.idMyCollection.setOnClickListener {
            if (!LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MAIN/CollectionActivity").withLogin().navigation()
            }
        }

        // The build's own package name is compared against the apps that use the provincial publish page
        binding.rlReview.setOnClickListener {
            if ("com.zenbefen.android.app193" == "com.onews.wozaihuoshan" ||
                "com.zenbefen.android.app193" == "com.wondertek.dalrotia" || "com.zenbefen.android.app193" == "com.wondertek.feixi" ||
                "com.zenbefen.android.app193" == "com.onews.taimeitaihu"
            ) {
                ARouter.getInstance().build("/MODULE_PROVINCE/PublishMainActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_REVIEW/ReviewMainActivity").navigation()
            }
        }

        binding.rlBeian.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "备案系统")
                .withString("needShare", "false")
                .withString("linkUrl", "https://beian.miit.gov.cn/#/home")
                .navigation()
        }

        binding.idMyConcerns.setOnClickListener {
            if (!LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MINE/OneNewsFocusAndBlockActivity").navigation()
            }
        }

        // Passes the current user id as is; the value is read at tap time, not when initView runs.
        binding.userPage.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                .withString("userId", LoginUtils.getUserId()).navigation()
        }

        binding.idBrowseHistory.setOnClickListener {
            if (!LoginUtils.isLogin) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_MAIN/BrowseHistoryActivity").withLogin().navigation()
            }
        }

        // The popup gets whatever tvPhoneNum shows when tapped, which the package checks further
        // down in initView set.
        binding.rlPhone.setOnClickListener {
            XPopup.Builder(requireContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(requireContext(), binding.tvPhoneNum.text.toString())).show()
        }

        // Same popup fed the current tvEmailNum text, plus a mode argument of 2.
        binding.rlEmail.setOnClickListener {
            XPopup.Builder(requireContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(requireContext(), binding.tvEmailNum.text.toString(), 2))
                .show()
        }

        // From here on, rows and labels depend on the running app's package name, so one fragment
        // shows a different set of rows per app.
        if (requireContext().packageName == "com.wondertek.suixi") {
            binding.myBeansText.text = "我的订单"
        }

        if (requireContext().packageName == "com.norririx.forum") {
            binding.fdJubao1.visibility = View.VISIBLE
            binding.fdJubao2.visibility = View.VISIBLE
        }


        binding.fdJubao1.clickNoRepeat {
            XPopup.Builder(requireContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(FdJubaoPopup(requireContext())).show()
        }

        binding.fdJubao2.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity"
            ).withString("needShare", "false")
                .withString("linkUrl", "https://www.12377.cn/")
                .navigation()
        }

        if (requireContext().packageName == "com.wondertek.yuexi") {
            binding.rlGongan.visibility = View.VISIBLE
            binding.gonganLine.visibility = View.VISIBLE
        }
        if (requireContext().packageName == "com.wondertek.qiaocheng") {
            binding.rlMineReport.visibility = View.VISIBLE
            binding.reportLine.visibility = View.VISIBLE
        } else {
            binding.rlMineReport.visibility = View.GONE
            binding.reportLine.visibility = View.GONE
        }
        // Rows whose string resource is empty are hidden; otherwise the layout default stays.
        if (getString(R.string.app_net_no) == "") {
            binding.rlNetNo.visibility = View.GONE
            binding.netNoLine.visibility = View.GONE
        }
        if (getString(R.string.app_auth) == "") {
            binding.rlAppAuth.visibility = View.GONE
            binding.appAuthLine.visibility = View.GONE
        }
        // A default label and number are set first, and two of the three packages then overwrite
        // both.
        if (requireContext().packageName == "com.wondertek.susong" || requireContext().packageName == "com.wondertek.qiaocheng" || requireContext().packageName == "com.wondertek.huoqiu") {
            binding.rlPhone.visibility = View.VISIBLE
            binding.phoneLine.visibility = View.VISIBLE
            binding.tvPhone.text = "举报电话"
            binding.tvPhoneNum.text = "0000-0000001"
            if (requireContext().packageName == "com.wondertek.susong") {
                binding.tvPhone.text = "联系电话"
                binding.tvPhoneNum.text = "0000-0000002"
            } else if (requireContext().packageName == "com.wondertek.huoqiu") {
                binding.tvPhone.text = "联系电话"
                binding.tvPhoneNum.text = "0000-0000003"
            }
        } else {
            binding.rlPhone.visibility = View.GONE
            binding.phoneLine.visibility = View.GONE
        }

        // Same pattern as the phone row: a default address, then per-package overrides.
        if (requireContext().packageName == "com.onews.taimeitaihu" || requireContext().packageName == "com.wondertek.susong" || requireContext().packageName == "com.wondertek.huoqiu") {
            binding.rlEmail.visibility = View.VISIBLE
            binding.emailLine.visibility = View.VISIBLE
            binding.tvEmail.text = "联系邮箱"
            binding.tvEmailNum.text = "contact-a@mail.example"
            if (requireContext().packageName == "com.wondertek.huoqiu") {
                binding.tvEmail.text = "联系邮箱"
                binding.tvEmailNum.text = "contact-b@mail.example"
            }
            if (requireContext().packageName == "com.onews.taimeitaihu") {
                binding.tvEmail.text = "联系邮箱"
                binding.tvEmailNum.text = "contact-c@mail.example"
            }
        } else {
            binding.rlEmail.visibility = View.GONE
            binding.emailLine.visibility = View.GONE
        }

        if(requireContext().packageName == "com.onews.jinrishouchun"){
            binding.rlXkz.visibility = View.VISIBLE
            binding.xkzLine.visibility = View.VISIBLE
        }else{
            binding.rlXkz.visibility = View.GONE
            binding.xkzLine.visibility = View.GONE
        }

        binding.rlMineReport.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity"
            ).withString("needShare", "false")
                .withString("linkUrl", "http://report.example/")
                .navigation()
        }

        if (requireContext().packageName == "com.zenbefen.android.app119") {
            binding.rlActivity.visibility = View.GONE
            binding.rlActivityLine.visibility = View.GONE
        }

        // Initial unread dot from the shared flag; onHiddenChanged repeats this sync later.
        if (MessageUtils.isHasNoReadMessage) {
            binding.ivNotRead.visibility = View.VISIBLE
        } else {
            binding.ivNotRead.visibility = View.GONE
        }


        binding.test.setOnClickListener {
            // Opens the page named by the redirect_url part of the OAuth result
            mPresenter?.oauthLogin {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("linkUrl", it.toString().substringAfter("redirect_url=").replace("}",""))
                    .navigation()
            }
        }
        binding.gdTest.setOnClickListener {
            // Token and user id fall back to empty strings when null, so the query keys are always
            // present.
            ARouter.getInstance().build("/MODULE_MAIN/GdStoreWebViewActivity")
                .withString("linkUrl", "https://h5.example/h5/shopH5/?token=" + (LoginUtils.getToken() ?: "")
                    + "&appId=" + "YOUR_APP_ID" +"&userId=" + (LoginUtils.getUserId() ?: ""))
                .navigation()
        }
        binding.sxTest.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/SchoolHomeActivity")
                .navigation()
        }
    }

    /**
     * Channels are always requested. Sign data only loads when the theme has hasSignin == 1:
     * logged-in users get base info, sign records and points, logged-out users only getWeekNum.
     * With no theme at all, nothing is hidden and no sign data loads.
     */
    override fun loadData() {
        mPresenter?.apply {
            getAllChannel(plateId)
        }
        if (LoginUtils.isLogin) {
            mPresenter?.findAppUserBaseInfo()
            AppInfoUtils.appTheme?.apply {
                if (hasSignin != 1) {
                    binding.scoreLayout.visibility = View.GONE
                    binding.signLayout.visibility = View.GONE
                } else {
                    mPresenter?.appUserSignRecordList()
                    mPresenter?.getUserIntegral()
                }
            }
        } else {
            AppInfoUtils.appTheme?.apply {
                if (hasSignin != 1) {
                    binding.scoreLayout.visibility = View.GONE
                    binding.signLayout.visibility = View.GONE
                } else {
                    mPresenter?.getWeekNum()
                }
            }
        }
    }

    /**
     * Only the first channel's id is used; an empty list ends the chain here.
     */
    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        if (data.isNotEmpty()) {
            data[0].channelId.let {
                mPresenter?.listForNewsByChannelId(it)
            }
        }
    }

    /**
     * Each entry becomes a full-width view from UiWidgetFactory, and null widgets are skipped.
     * Views are appended to llContent1 without clearing it, so a second call adds another set.
     */
    override fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?) {
        data?.forEach {
            if (data.isNotEmpty()) {
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val uiWidget = UiWidgetFactory.getUiWidget(requireContext(), it, null)
                if (uiWidget != null) {
                    binding.llContent1.addView(uiWidget, lp)
                }
            }
        }
    }

    override fun listAnnouncementSuccess(data: ArrayList<BaseWidgetData>?) {
    }

    /**
     * Copies each non-null field into LoginUtils, so null fields keep their stored values, then
     * redraws the header from LoginUtils.
     */
    override fun updateUserInfo(userInfo: MineUserInfo) {
        userInfo.uploadFile?.apply {
            LoginUtils.updateAvatar(this)
        }
        userInfo.sname?.apply {
            LoginUtils.updateUserName(this)
        }
        userInfo.predesc?.apply {
            LoginUtils.updatePreDesc(this)
        }
        userInfo.sex?.apply {
            LoginUtils.updateGender(this)
        }
        userInfo.mobile?.apply {
            LoginUtils.updateMobile(this)
        }
        userInfo.birthday?.apply {
            LoginUtils.updateBirthday(this)
        }
        setUserInfo()
    }

    /**
     * Only shows the review row; hiding it is left to initView and refreshLogin.
     */
    override fun updateReview(isShow: Boolean) {
        if (isShow) {
            binding.rlReview.visibility = View.VISIBLE
            binding.reviewLine.visibility = View.VISIBLE
        }
    }

    /**
     * The button state follows isTodaySign, and the list is kept for later in-place edits by
     * signSuccess and logout.
     */
    override fun getSignDataSuccess(isTodaySign: Boolean, signData: ArrayList<SignEntity>) {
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
        mAdapter.setList(signData)
    }

    /**
     * Both points labels and the stored points take intgralTotal; then the presenter marks today
     * in the kept list and the same list is rebound. With mSignData null, the grid is unchanged.
     */
    override fun signSuccess(signData: EveryDaySignEntity) {
        ToastUtils.showShort("签到成功")
        binding.signButton.text = "已签到"
        binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)

        binding.idTvUserScore.text = "${getString(R.string.integral_label)}：${signData.intgralTotal}"
        binding.myScore.text = "我的${getString(R.string.integral_label)}：${signData.intgralTotal}"
        binding.signButton.isClickable = false
        LoginUtils.updateIntegral(signData.intgralTotal)
        mSignData?.let {
            mPresenter?.modifyTodaySignData(it)
            mAdapter.setList(it)
        }
    }

    @Subscribe
    fun onMessage(event: UserInfoUpdate) {
        // Guarded because setUserInfo switches to the logged-in layout without checking login
        // itself.
        if (LoginUtils.isLogin) {
            setUserInfo()
        }
    }

    @Subscribe
    fun onMessage(event: RefreshUserIntegralEvent) {
        if (LoginUtils.isLogin) {
            binding.idTvUserScore.text = getString(R.string.integral_label) + "：${event.integral}"
            binding.myScore.text = "我的" + getString(R.string.integral_label) + "：${event.integral}"
        }
    }

    @Subscribe
    fun onMessage(event: RefreshUserIntegralAndBeanEvent) {
        // Points are refetched only when the sign-in feature is on; the result is expected back
        // through the points labels.
        if (LoginUtils.isLogin) {
            if (AppInfoUtils.appTheme?.hasSignin == 1) {
                mPresenter?.getUserIntegral()
            }
        }
    }

    @Subscribe
    fun onMessage(event: FinishTaskEvent) {
        // Runs 1000 ms later on the main looper; the activity and the cast are evaluated only when
        // the delay ends, and nothing happens if the fragment is no longer attached to a
        // HomeActivity by then.
        Handler(Looper.getMainLooper()).postDelayed({ (activity as? HomeActivity)?.goToFinishPage() }, 1000)
    }

    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        if (LoginUtils.isLogin) {
            setUserInfo()
            mPresenter?.judgeAudit()
            if (AppInfoUtils.appTheme?.hasSignin == 1) {
                mPresenter?.getUserIntegral()
                mPresenter?.appUserSignRecordList()
            }
            try {
                val relId = AppInfoUtils.getRelId()
                if (relId.isNotEmpty()) {
                    mPresenter?.updateRelId(relId)
                    AppInfoUtils.appTheme?.apply {
                        if (isNewMall == 1) {
                            mPresenter?.bindPhoneApp(relId)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe
    fun onMessage(event: LogoutEvent) {
        refreshLogin()
        if (AppInfoUtils.appTheme?.hasSignin == 1) {
            binding.myScore.text = "签到有礼"
            binding.signButton.text = "立即签到"
            binding.signButton.isClickable = true
            binding.signButton.setBackgroundResource(R.drawable.bg_button_sign_red_radius10)
            mSignData?.let {
                mPresenter?.clearSignData(it)
                mAdapter.setList(it)
            }
        }
    }

    @Subscribe
    fun onMessage(event: HasNoReadMessageEvent) {
        // A plain @Subscribe runs on the poster's thread, so the view change is moved to the UI
        // thread; requireActivity throws if the fragment is detached.
        requireActivity().runOnUiThread {
            binding.ivNotRead.visibility = View.VISIBLE
        }
    }

    private fun setUserInfo() {
        // The avatar is loaded only when a stored path exists; an empty path leaves the current
        // image.
        if (!TextUtils.isEmpty(LoginUtils.getUserAvatar()))
            GlideEngine.getInstance()
                .loadUserIconPhoto(
                    requireContext(),
                    LoginUtils.getUserAvatar(),
                    binding.idImgUserAvatar
                )

        binding.idLlNoLogin.visibility = View.GONE
        binding.idLlLogin.visibility = View.VISIBLE
        binding.idTvUserName.text = LoginUtils.getUserInfo()?.sname

    }

    /**
     * Becoming visible again rechecks login and posts a points refresh for logged-in users; the
     * unread dot is synced on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshLogin()
            if (LoginUtils.isLogin) {
                EventBus.getDefault().post(RefreshUserIntegralAndBeanEvent())
            }
        }
        if (MessageUtils.isHasNoReadMessage) {
            binding.ivNotRead.visibility = View.VISIBLE
        } else {
            binding.ivNotRead.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first; only the refresh event waits for hasResumed.
        refreshLogin()
        if (hasResumed) {
            if (LoginUtils.isLogin) {
                EventBus.getDefault().post(RefreshUserIntegralAndBeanEvent())
            }
        } else {
            hasResumed = true
        }
    }

    /**
     * Acts only when logged out, resetting header, review row and avatar; the logged-in layout is
     * restored by setUserInfo, not here.
     */
    fun refreshLogin() {
        if (!LoginUtils.isLogin) {
            binding.idLlNoLogin.visibility = View.VISIBLE
            binding.idLlLogin.visibility = View.GONE
            binding.reviewLine.visibility = View.GONE
            binding.rlReview.visibility = View.GONE
            GlideEngine.getInstance()
                .loadUserIconPhoto(
                    requireContext(),
                    "",
                    binding.idImgUserAvatar
                )
        }
    }


    /**
     * Maps 1 through 7 to Monday through Sunday labels; any other value gives an empty label.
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

}

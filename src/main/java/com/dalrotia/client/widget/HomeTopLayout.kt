/*
 * Builds the home screen's top bar as a LinearLayout whose child layout is chosen once, at
 * construction, from the app theme's topStyleType. It then ties that layout's avatar, login, logo,
 * newspaper and search views to theme colors, images and ARouter routes. All setup runs in init
 * and reads AppInfoUtils.getAppTheme(). When that returns null, nothing is inflated and the view
 * fields stay null, so the show, hide and login methods do nothing. Callers keep the login area
 * current by calling loginSuccess, logout, userAvatarUpdate or update after the login state
 * changes. On the weather path, onAttachedToWindow starts a request whose subscription lives in a
 * CompositeDisposable that onDetachedFromWindow disposes.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brineno.guanhuaiclient.entity.GotoSignEvent
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.dalrotia.client.R
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RongYunUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class HomeTopLayout @JvmOverloads constructor(context: Context, attr: AttributeSet, def: Int = 0) : LinearLayout(context, attr, def) {
    private var ivAvatar: CircleImageView? = null
    private var ivLogoIcon: ImageView? = null
    private var ivNewspaper: ImageView? = null
    private var tvLogin: FontTextView? = null
    private var tvSearch: TextView? = null
    /**
     * Internal rather than private so code in the same module can reach the ctl_top container. It
     * stays null when the chosen layout has no view with that id.
     */
    internal var root: ConstraintLayout? = null

    // 望江天气相关
    private var ivWeather: ImageView? = null
    private var tvWeather: TextView? = null
    private var llSearch: LinearLayout? = null
    /**
     * Set on the first successful weather response, whether or not it carried results, so a later
     * re-attach does not request again.
     */
    private var weatherLoaded = false
    /**
     * Created lazily by addDisposable and dropped on detach, so each attach period gets a fresh
     * container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    init {
        // A null theme skips every step below except the weather check, leaving the bar empty.
        val appTheme = AppInfoUtils.getAppTheme()
        var view: View? = null
        if (appTheme != null) {
            if ("com.example.app" == "com.example.forum") {
                // View.inflate with this as parent attaches the layout and returns this, so view
                // is this HomeTopLayout itself and the lookups below search its new children.
                view = inflate(context, R.layout.layout_home_top_6, this)
            } else if ("com.example.app" == "com.example.news") {
                //望江新闻
                view = inflate(context, R.layout.layout_home_top_7, this)
            } else {
                // Style 3 doubles as the fallback, so an unknown value such as 0 or 9 gets the
                // same layout as 3.
                when (appTheme.topStyleType) {
                    1 -> {
                        view = inflate(context, R.layout.layout_home_top_1, this)
                    }
                    2 -> {
                        view = inflate(context, R.layout.layout_home_top_2, this)
                    }
                    3 -> {
                        view = inflate(context, R.layout.layout_home_top_3, this)
                    }
                    4 -> {
                        view = inflate(context, R.layout.layout_home_top_4, this)
                    }
                    5 -> {
                        view = inflate(context, R.layout.layout_home_top_5, this)
                    }
                    else -> {
                        view = inflate(context, R.layout.layout_home_top_3, this)
                    }
                }
            }
            ivAvatar = view.findViewById(R.id.iv_avatar)
            ivLogoIcon = view.findViewById(R.id.iv_logo_icon)
            ivNewspaper = view.findViewById(R.id.iv_newspaper)
            tvLogin = view.findViewById(R.id.tv_login)
            tvSearch = view.findViewById(R.id.tv_search)
            root = view.findViewById(R.id.ctl_top)
            // Only style 1 shows a login/avatar toggle. Here it reflects the login state at
            // construction, and later changes arrive through loginSuccess, logout and update.
            if (appTheme.topStyleType == 1) {
                if (LoginUtils.isLogin()) {
                    tvLogin?.visibility = View.GONE
                    ivAvatar?.visibility = View.VISIBLE
                    ivAvatar?.let { GlideEngine.getInstance().loadPhoto(context, Uri.parse(LoginUtils.getUserAvatar()), it) }
                } else {
                    tvLogin?.visibility = View.VISIBLE
                    ivAvatar?.visibility = View.GONE
                }
            }
            val logoClick = appTheme.isLogoClick
            // logoClick is nullable, so a null value behaves like any value other than 1 and
            // leaves the logo without a click handler.
            if (logoClick != null && logoClick == 1) {
                ivLogoIcon?.setOnClickListener {
                    //项目logo跳转
                    ARouter.getInstance()
                            .build("/MODULE_NEWS/OneNewsLogoClickActivity")
                            .navigation()
                }
            }
            if (appTheme.topStyleType == 5) {
                ivNewspaper?.let { GlideEngine.getInstance().loadPhotoByRes(context,R.drawable.top_news_paper, it) }

            }
            if("com.example.app" == "com.example.forum" || "com.example.app" == "com.example.news") {

            } else {
                // The font color takes priority, and topFirstSelectedColor is the fallback. Either
                // string must be in a form Color.parseColor accepts, such as #RRGGBB, or it throws
                // during construction.
                if (!TextUtils.isEmpty(appTheme.searchBoxFontColor)) {
                    tvSearch?.setTextColor(Color.parseColor(appTheme.searchBoxFontColor))
                } else if (!TextUtils.isEmpty(appTheme.topFirstSelectedColor)) {
                    tvSearch?.setTextColor(Color.parseColor(appTheme.topFirstSelectedColor))
                }
            }
            if("com.example.app" == "com.example.forum" || "com.example.app" == "com.example.news") {

            } else {
                // Both a color and an opacity are required. With either missing, the search box
                // keeps its layout background.
                if (!TextUtils.isEmpty(appTheme.searchBoxColor) && appTheme.searchBoxOpacity != null) {
                    val color = Color.parseColor(appTheme.searchBoxColor);
                    // The opacity is read as a percentage and scaled to 0–255. For example, 60
                    // gives 255 × 0.6 = 153, and 100 gives 255.
                    val alpha = (255 * (appTheme.searchBoxOpacity.toInt() / 100f)).toInt()
                    val red = Color.red(color)
                    val blue = Color.blue(color)
                    val green = Color.green(color)
                    // Only the RGB channels of searchBoxColor are kept, so any alpha in that
                    // string is replaced by the computed opacity.
                    val sourceColor = Color.argb(alpha, red, green, blue);

                    val drawable = GradientDrawable()
                    // The radius is in pixels, not dp, so the rounding varies with screen density.
                    drawable.setCornerRadius(45f);// 设置圆角矩形边框
                    drawable.setColor(sourceColor);
                    tvSearch?.background = drawable;
                }
            }
            tvLogin?.setOnClickListener {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                        .navigation()
            }
            ivAvatar?.setOnClickListener {
                ARouter.getInstance().build("/MODULE_MAIN/MyActivity")
                        .navigation()
            }
            ivNewspaper?.setOnClickListener {
                if ("com.example.app" == "com.example.forum") {
                    EventBus.getDefault().post(GotoSignEvent())
                } else {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("needShare", "false")
                            .withString("linkUrl", "http://paper.example/pad/layout/index.html")
                            .navigation()

                }
            }

            tvSearch?.setOnClickListener {
                ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity")
                        .navigation()
            }
            // Adds the tinted search icon, using the same color priority as the text above.
            tvSearch?.let { setTextViewLeftTagDrawable(it,appTheme.topStyleType) }
            // An empty appLog leaves whatever logo image the layout defines.
            if (!TextUtils.isEmpty(appTheme.appLog)) {
                ivLogoIcon?.let { GlideEngine.getInstance().loadPhoto(context,appTheme.appLog, it) }
            }

            if ("com.example.app" == "com.example.forum") {
            } else if ("com.example.app" == "com.example.news") {
            } else if (!TextUtils.isEmpty(appTheme.topFirstBgImg)) {
                // 获取背景图
                var bitmapTarget = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A nonzero isTopFirstSubSection paints the image on the ctl_top container
                        // only. Otherwise it covers the whole bar, since view is this layout.
                        if (appTheme.isTopFirstSubSection != null && appTheme.isTopFirstSubSection != 0) {
                            root!!.background = BitmapDrawable(resource)
                        } else {
                            view!!.background = BitmapDrawable(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                }
                // Glide.with(this) binds the load to this view, so it follows the hosting screen's
                // lifecycle.
                Glide.with(this).asBitmap()
                        .placeholder(R.drawable.img_default_long)
                        .load(appTheme.topFirstBgImg)
                        .into(bitmapTarget)
            }
        }
        if ("com.example.app" == "com.example.news") {
            initWanJiangTop()
        }
    }

    /**
     * 望江顶部栏：初始化天气和搜索
     */
    private fun initWanJiangTop() {
        // These ids are looked up directly on this layout. Each lookup returns null when the
        // inflated layout lacks it, and the later uses then do nothing.
        ivWeather = findViewById(R.id.iv_weather)
        tvWeather = findViewById(R.id.tv_weather)
        llSearch = findViewById(R.id.ll_search)
        LogUtils.e("望江天气", "initWanJiangTop 执行 ivWeather=$ivWeather tvWeather=$tvWeather")
        llSearch?.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/NewSearchActivity").navigation()
        }
    }

    /**
     * 望江顶部栏：请求天气
     */
    private fun requestWanJiangWeather() {
        // The constant is passed to getWeatherInfo unchanged as its location argument.
        val location = WANJIANG_LOCATION
        LogUtils.e("望江天气", "开始请求天气 location=$location")
        RongYunUtils.getApiService().getWeatherInfo(location = location)
                .doOnSubscribe {
                    LogUtils.e("望江天气", "请求已订阅")
                    // Registering the subscription as soon as it starts lets onDetachedFromWindow
                    // cancel a request that is still in flight.
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<WeatherEntity>() {
                    override fun onError(e: ApiException?) {
                        LogUtils.e("望江天气", "请求失败 ${e?.message} code=${e?.code}", e)
                    }
                    override fun onSuccess(weather: WeatherEntity) {
                        LogUtils.e("望江天气", "请求成功 results=${weather.results?.size}")
                        // Marked before the results check, so an empty result list still stops
                        // later attaches from requesting again.
                        weatherLoaded = true
                        val result = weather.results
                        if (result != null && result.isNotEmpty()) {
                            val weatherInfo = result[0].now
                            weatherInfo?.let {
                                // Maps the weather code to a drawable name. For example, code 4
                                // looks up weather_4, and getIdentifier returns 0 when no such
                                // drawable exists, which leaves the icon unchanged.
                                val resId = resources.getIdentifier(
                                    "weather_${it.code}", "drawable", context.packageName)
                                if (resId != 0) {
                                    ivWeather?.let { iv ->
                                        GlideEngine.getInstance().loadPhotoByRes(context, resId, iv)
                                    }
                                }
                                val weatherText = it.text ?: ""
                                val degree = it.temperature ?: ""
                                // For text "Sunny" and temperature "25" this shows "Sunny   25℃".
                                // With no temperature, it shows only "Sunny".
                                tvWeather?.text = if (degree.isEmpty()) weatherText else "$weatherText   $degree℃"
                            }
                        }
                    }
                    override fun finished(success: Boolean) {
                        LogUtils.e("望江天气", "请求已完成")
                    }
                })
    }

    private fun addDisposable(disposable: Disposable?) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // made after a detach before the subscription is stored.
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        disposable?.let { mCompositeDisposable!!.add(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // weatherLoaded stays false if a detach cancelled the last request, so the next attach
        // tries again.
        if ("com.example.app" == "com.example.news" && !weatherLoaded) {
            LogUtils.e("望江天气", "onAttachedToWindow 触发请求")
            requestWanJiangWeather()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending weather request, so its callbacks no longer touch these views after
        // the bar leaves the window.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    fun showTopView() {
        // Acts only on the ctl_top container, not on the whole bar, and does nothing when that id
        // is missing.
        root?.visibility = View.VISIBLE
    }

    fun hiddenTopView() {
        root?.visibility = View.GONE
    }

    fun loginSuccess() {
        val appTheme = AppInfoUtils.getAppTheme()
        // Mirrors the style-1 logged-in branch of init. For other styles the call has no effect.
        if (appTheme != null && appTheme.topStyleType == 1) {
            tvLogin?.visibility = View.GONE
            ivAvatar?.visibility = View.VISIBLE
            ivAvatar?.let { GlideEngine.getInstance().loadPhoto(context, Uri.parse(LoginUtils.getUserAvatar()), it) }

        }
    }

    /*用户修改头像后，顶部的联动更新*/
    fun userAvatarUpdate() {
        val appTheme = AppInfoUtils.getAppTheme()
        // Reloads the avatar from LoginUtils without changing which view is visible.
        if (appTheme != null && appTheme.topStyleType == 1) {
            ivAvatar?.let { GlideEngine.getInstance().loadPhoto(context, Uri.parse(LoginUtils.getUserAvatar()), it) }
        }
    }

    fun logout() {
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null && appTheme.topStyleType == 1) {
            tvLogin?.visibility = View.VISIBLE
            ivAvatar?.visibility = View.GONE
        }
    }

    /**
     * Unlike loginSuccess and logout, this has no style check. It re-reads the login state, and
     * for layouts without these views each safe call does nothing.
     */
    fun update(){
        if (LoginUtils.isLogin()) {
            tvLogin?.visibility = View.GONE
            ivAvatar?.visibility = View.VISIBLE
            ivAvatar?.let { GlideEngine.getInstance().loadPhoto(context, Uri.parse(LoginUtils.getUserAvatar()), it) }
        }else{
            tvLogin?.visibility = View.VISIBLE
            ivAvatar?.visibility = View.GONE
        }
    }

    /**
     * 颜色随着主题变化
     */
    fun setTextViewLeftTagDrawable(tv: TextView, topStyleType: Int) {
        if("com.example.app" == "com.example.forum" || "com.example.app" == "com.example.news") {

        } else {
            // resize returns a new BitmapDrawable, so the tint applied below does not change the
            // shared icon_search resource.
            val drawable = resize(ContextCompat.getDrawable(context, R.drawable.icon_search)!!);
            val appTheme = AppInfoUtils.getAppTheme();
            if (appTheme != null) {
                if (!TextUtils.isEmpty(appTheme.searchBoxFontColor)) {
                    drawable.let { DrawableCompat.setTint(it, Color.parseColor(appTheme.searchBoxFontColor)) };
                } else if (!TextUtils.isEmpty(appTheme.topFirstSelectedColor)) {
                    drawable.let { DrawableCompat.setTint(it, Color.parseColor(appTheme.topFirstSelectedColor)) };
                }
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tv, drawable, null, null, null)
                // Puts 5dp of space between the icon and the search text.
                tv.compoundDrawablePadding = SizeUtils.dp2px(5.toFloat())

                // Styles 2 and 4 place the icon at the end of the text, and all other styles place
                // it at the start.
                if (topStyleType == 2 || topStyleType == 4) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tv, null, null, drawable, null)
                } else {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tv, drawable, null, null, null)
                }
            } else {
                // Without a theme there is no tint, so the icon keeps its original colors.
                tv.compoundDrawablePadding = SizeUtils.dp2px(5.toFloat())
                if (topStyleType == 2 || topStyleType == 4) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                } else {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }

            }
        }
    }

    private fun resize(image: Drawable): Drawable {
        // icon_search must be a bitmap resource. A drawable of any other type makes this cast
        // throw.
        val d = image as BitmapDrawable
        val bitmapOrg = d.bitmap
        val width = SizeUtils.dp2px(20f)
        val height = SizeUtils.dp2px(18f)
        // Scales to a fixed 20×18dp, for example 60×54 px at density 3. With filter set to false
        // the scaling is unfiltered, so the bitmap is not smoothed.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmapOrg, width, height, false)
        return BitmapDrawable(resources, scaledBitmap)
    }

    companion object {
        private const val WANJIANG_LOCATION = "30.13:116.69"
    }
}

/*
 * Sends analytics reports for app start, article view, article reading time and app exit to the
 * backend through RongYunUtils.apiService, each carrying the same device profile. init loads that
 * profile and the signing key into object-level fields, so it has to run before the other report
 * methods, which otherwise send and sign the fields' initial values. Every report builds a string
 * map with getParams, adds its own fields, signs the map with
 * BottomNavigationBar.getAuthorizationCode and sends an entity holding the same values.
 * escalationArticle stores the article and its start time for escalationArticleTime, and exitApp
 * ends the process once its report finishes.
 */
package com.dalrotia.client.log

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.WebSettings
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.LogArticleEntity
import com.brineno.guanhuaiclient.entity.LogArticleTimeEntity
import com.brineno.guanhuaiclient.entity.LogExitAppEntity
import com.brineno.guanhuaiclient.entity.LogInitEntity
import com.dalrotia.client.R
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.widget.BottomNavigationBar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object AppLogAPI {
    private const val TAG = "AppLogAPI"

    /**
     * Device profile shared by every report; set once in init and copied into both the signed map
     * and each entity.
     */
    private var appId = ""
    private var tenantId = ""
    private var ua = ""
    private var deviceId = ""
    private var os = ""
    private var osVersion = ""
    private var brand = ""
    private var deviceModel = ""
    private var carrier = ""
    /**
     * Nullable only by type: getNetworkType returns a string on every path, yet each reader still
     * falls back to "UNKNOWN".
     */
    private var access: String? = ""
    /**
     * Loaded from resources in init; every later signature reuses it, so reports sent before init
     * are signed with the initial value.
     */
    private var httprequest_encrypt_key = ""

    /**
     * Last article passed to escalationArticle, with nulls stored as empty strings;
     * escalationArticleTime reports against these.
     */
    private var articleId = ""
    private var articleTitle = ""
    private var articlePublishDate = ""
    private var articleAuthor = ""

    /**
     * Millisecond timestamps: openAppTime is set by init and read by exitApp, openArticleTime is
     * set by escalationArticle and read by escalationArticleTime.
     */
    private var openAppTime: Long = 0
    private var openArticleTime: Long = 0

    /**
     * Holds the subscriptions of report requests; addDisposable creates it lazily and replaces it
     * once disposed.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * register, login and logout only write a log line and touch no state.
     */
    fun register(application: Application) {
        Log.i(TAG, "register")
    }

    fun login(uid: String) {
        Log.i(TAG, "login【uid=$uid】")

    }

    fun logout() {
        Log.i(TAG, "logout")

    }

    fun init(context: Context) {
        Log.i(TAG, "init")

        // Start of the session; exitApp subtracts this to get the time spent in the app.
        openAppTime = System.currentTimeMillis()

        appId = "337"
        tenantId = "337"
        ua = WebSettings.getDefaultUserAgent(context)
        deviceId = AppInfoUtils.getOAIDId()
        os = "Android"
        osVersion = Build.VERSION.RELEASE
        brand = Build.BRAND
        deviceModel = Build.MODEL
        // Carrier and network type are read only here, so a later network change does not show in
        // any report.
        carrier = getCarrier(context)
        access = getNetworkType(context)

        // Built after the profile fields are set so the signature covers the fresh values; the
        // entity below repeats the same ten values.
        val params = getParams()

        val reqEntity = LogInitEntity(
            appId,
            tenantId,
            ua,
            deviceId,
            os,
            osVersion,
            brand,
            deviceModel,
            carrier,
            access?:"UNKNOWN"
        )

        // The key has to be read before the signature below; the later report methods reuse this
        // stored key without reading resources again.
        httprequest_encrypt_key =  context.getResources().getString(R.string.httprequest_encrypt_key)
        val sign: String = BottomNavigationBar.getAuthorizationCode(httprequest_encrypt_key, params)
        // The third request parameter keeps its default value
        RongYunUtils.apiService
            .appClient(sign, "337", tenantId = "337", entity = reqEntity)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                // The response and any error are ignored; nothing in the app depends on the
                // outcome of a report.
                protected override fun onSuccess(info: AddCartStateEntity) {

                }

                protected override fun onError(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    fun escalationArticle(
        articleId: String?, articleTitle: String?, articlePublishDate: String?, articleAuthor: String?,
        articleType: String?, eventType: String?
    ) {
        Log.i(
            TAG,
            "escalationArticle【articleId=" + articleId + " - articleTitle=" + articleTitle + " - articlePublishDate=" + articlePublishDate + " - articleAuthor=" + articleAuthor + "】- articleType=" + articleType + "】- eventType=" + eventType + "】"
        )
        // Start of reading; escalationArticleTime measures the duration from this moment.
        openArticleTime = System.currentTimeMillis()

        val params = getParams()
        // Nulls become empty strings before storing, so the map and entity never hold null and
        // escalationArticleTime reuses the converted values.
        this.articleId = articleId?:""
        this.articleTitle = articleTitle?:""
        this.articlePublishDate = articlePublishDate?:""
        this.articleAuthor = articleAuthor?:""
        // Map keys mirror the entity fields, except that the publish date is signed under
        // articlePublishTime.
        params["articleId"] = this.articleId
        params["articleTitle"] = this.articleTitle
        params["articlePublishTime"] = this.articlePublishDate
        params["articleAuthor"] = this.articleAuthor
        params["eventType"] = eventType?:""
        params["articleType"] = articleType?:""
        // These empty values match the two trailing empty arguments of the entity, keeping the
        // signed map and the sent body alike.
        params["ownColumn"] =  ""
        params["ownSubject"] =  ""

        val reqEntity = LogArticleEntity(
            appId, tenantId, ua, deviceId, os, osVersion, brand,
            deviceModel, carrier, access?:"UNKNOWN", this.articleId,
            this.articleTitle, this.articlePublishDate, this.articleAuthor, eventType?:"", articleType?:"", "", ""
        )

        // Signed with the key stored by init.
        val sign: String = BottomNavigationBar.getAuthorizationCode(httprequest_encrypt_key, params)
        RongYunUtils.apiService
            .manuscript(sign, "337", tenantId = "337", entity = reqEntity)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                protected override fun onSuccess(info: AddCartStateEntity) {

                }

                protected override fun onError(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    fun escalationArticleTime() {
        Log.i(TAG, "escalationArticleTime")
        val params = getParams()
        // Reuses the article stored by the last escalationArticle call instead of taking
        // arguments.
        params["articleId"] = articleId
        params["articleTitle"] = articleTitle
        params["articlePublishTime"] = articlePublishDate
        params["articleAuthor"] = articleAuthor
        // Example: escalationArticle at 1,000,000 ms and this call at 1,045,000 ms give a duration
        // of 45000, sent as a string in both the map and the entity.
        val duration: Long = System.currentTimeMillis() - openArticleTime
        params["duration"] = duration.toString()

        val reqEntity = LogArticleTimeEntity(
            appId,
            tenantId,
            ua,
            deviceId,
            os,
            osVersion,
            brand,
            deviceModel,
            carrier,
            access?:"UNKNOWN",
            articleId,
            articleTitle,
            articlePublishDate,
            articleAuthor,
            duration.toString()
        )

        val sign: String = BottomNavigationBar.getAuthorizationCode(httprequest_encrypt_key, params)
        RongYunUtils.apiService
            .manuscriptTime(sign, "337", tenantId = "337", entity = reqEntity)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                protected override fun onSuccess(info: AddCartStateEntity) {

                }

                protected override fun onError(e: ApiException?) {
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    fun exitApp() {
        Log.i(TAG, "exitApp")
        val params = getParams()
        // Time since init; for example, init at 500,000 ms and exit at 800,000 ms report 300000.
        val duration: Long = System.currentTimeMillis() - openAppTime
        params["duration"] = duration.toString()

        val reqEntity = LogExitAppEntity(
            appId, tenantId, ua, deviceId, os, osVersion, brand, deviceModel, carrier, access?:"UNKNOWN", duration.toString()
        )

        val sign: String = BottomNavigationBar.getAuthorizationCode(httprequest_encrypt_key, params)
        RongYunUtils.apiService
            .appClientTime(sign, "337", tenantId = "337", entity = reqEntity)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                protected override fun onSuccess(info: AddCartStateEntity) {

                }

                protected override fun onError(e: ApiException?) {
                }

                // The process is ended here whatever the success flag is, so exitApp has to be the
                // last report a caller makes.
                override fun finished(success: Boolean) {
                    // The app is closed once the exit report has completed
                    System.exit(0)
                }
            })
    }

    /**
     * Builds a new map on each call, so the keys one report adds never reach another; it holds the
     * ten profile fields, with access falling back to "UNKNOWN".
     */
    private fun getParams(): HashMap<String, String> {
        val basicParams = HashMap<String, String>()
        basicParams["appId"] = appId
        basicParams["tenantId"] = tenantId
        basicParams["ua"] = ua
        basicParams["deviceId"] = deviceId
        basicParams["os"] = os
        basicParams["osVersion"] = osVersion
        basicParams["brand"] = brand
        basicParams["deviceModel"] = deviceModel
        basicParams["carrier"] = carrier
        basicParams["access"] = access?:"UNKNOWN"
        return basicParams
    }

    /**
     * Matches the network operator code exactly against three groups, each giving one carrier
     * label; any other code, or any exception while reading it, returns the default label.
     */
    fun getCarrier(context: Context): String {
        var providerName = "未知"
        try {
            val manager: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkOperator: String = manager.networkOperator
            if (networkOperator == "46000" || networkOperator == "46002" || networkOperator == "46004" || networkOperator == "46007") {
                providerName = "中国移动"
            } else if (networkOperator == "46001" || networkOperator == "46006" || networkOperator == "46009") {
                providerName = "中国联通"
            } else if (networkOperator == "46003" || networkOperator == "46005" || networkOperator == "46011") {
                providerName = "中国电信"
            }
        } catch (ex: Exception) {
        }
        return providerName
    }

    /**
     * Returns "WIFI", a generation label for known mobile subtypes, "MOBILE" for other mobile
     * subtypes, and "UNKNOWN" when there is no active network, for any other network type or on an
     * exception. Example: a mobile link with subtype LTE yields "4G".
     */
    private fun getNetworkType(context: Context): String? {
        try {
            val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (info == null) {
                return "UNKNOWN"
            }
            val netType: Int = info.type
            if (netType == ConnectivityManager.TYPE_WIFI) {
                return "WIFI"
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                val netSubType: Int = info.subtype
                return when (netSubType) {
                    TelephonyManager.NETWORK_TYPE_GPRS -> "2G"
                    TelephonyManager.NETWORK_TYPE_CDMA -> "2G"
                    TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
                    TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
                    TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                    TelephonyManager.NETWORK_TYPE_UMTS -> "3G"
                    TelephonyManager.NETWORK_TYPE_HSDPA -> "3G"
                    TelephonyManager.NETWORK_TYPE_HSUPA -> "3G"
                    TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G"
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G"
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "MOBILE"
                }
            }
        } catch (ignored: Exception) {
        }
        return "UNKNOWN"
    }


    /**
     * Creates a new composite if there is none or the old one is disposed. When NetworkUtils
     * reports no network it shows a short toast and does not track the disposable, though the
     * request itself is still subscribed.
     */
    fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        } else {
            mCompositeDisposable!!.add(disposable!!)
        }
    }
}

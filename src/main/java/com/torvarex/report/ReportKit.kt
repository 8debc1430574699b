package com.torvarex.report

import android.app.Application
import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import okhttp3.OkHttpClient
import java.util.TreeMap

/**
 * The reporting client: daily activity, foreground time and article reading time, posted as
 * signed forms to host. Nothing is sent before init; the foreground/background switches come from
 * ActivityLifecycleListener, installed by register.
 */
object ReportKit {
    internal var debug = false
    internal var logParams = false
    internal var logResponse = false
    internal var initialized = false
    internal var host: String = ""
    internal var secret: String? = null
    private var tenantId: String = ""
    private var appId: String = ""
    private var appVersion: String = ""
    internal val client: OkHttpClient by lazy { OkHttpClient() }
    internal lateinit var application: Application
    internal var oaid: String? = null
    internal var uid: String? = null

    internal var activityCount = 0
    internal var lastTime = 0L

    internal var articleId: String? = null
    internal var articleTitle: String? = null
    internal var articlePublishDate: String? = null
    internal var articleAuthor: String? = null
    internal var articleDuration = 0L
    internal var enterTimeStamp = 0L

    fun register(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    fun setLogParams(log: Boolean) {
        logParams = log
    }

    fun setLogResponse(log: Boolean) {
        logResponse = log
    }

    /** host ends with "/"; secret signs every report. Reports today's activity once set up. */
    fun init(
        context: Context, host: String, tenantId: String, appId: String, secret: String,
        appVersion: String?, debug: Boolean
    ) {
        if (!this::application.isInitialized) application = context.applicationContext as Application
        this.host = host
        this.tenantId = tenantId
        this.appId = appId
        this.secret = secret
        this.appVersion = appVersion ?: ""
        this.debug = debug
        initialized = true
        lastTime = System.currentTimeMillis()
        report(DailyActiveAction)
    }

    fun login(uid: String) {
        this.uid = uid
        if (initialized) report(DailyActiveAction)
    }

    fun logout() {
        uid = null
    }

    /** Starts timing an article; escalationArticleTime reports the time spent on it. */
    fun escalationArticle(articleId: String?, articleTitle: String?, articlePublishDate: String?, articleAuthor: String?) {
        this.articleId = articleId
        this.articleTitle = articleTitle
        this.articlePublishDate = articlePublishDate
        this.articleAuthor = articleAuthor
        articleDuration = 0L
        enterTimeStamp = System.currentTimeMillis()
    }

    fun escalationArticleTime() {
        if (initialized && !articleId.isNullOrEmpty()) report(EscalationArticleTimeAction)
    }

    /** Reports the foreground time since the app last came to the front. */
    fun exitApp() {
        if (initialized) innerReportTime(System.currentTimeMillis() - lastTime)
    }

    internal fun innerReportTime(millis: Long) {
        if (initialized) report(InnerReportTimeAction(millis))
    }

    /** Fills the common fields, adds the device id (OAID, else Android ID) and runs [action]. */
    private fun report(action: (MutableMap<String, String>) -> Unit) {
        val map = TreeMap<String, String>()
        map["tenant_id"] = tenantId
        map["app_id"] = appId
        map["app_version"] = appVersion
        map["platform"] = "android"
        map["network_type"] = Kit.getNetworkType(application)
        map["ip"] = Kit.getMobileIPAddress()
        uid?.let { map["user_id"] = it }
        map["timestamp"] = System.currentTimeMillis().toString()
        val id = oaid
        if (id != null) {
            map["device_id"] = id
            action(map)
        } else {
            DeviceID.getOAID(application, OaidGetter(map) { action(it.toMutableMap()) })
        }
    }
}

package com.dalrotia.client

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.dortaza.androidbasic.BaseApplication
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's Application. Its statics are the H5 pages the screens open: format strings whose
 * placeholders the callers fill (article id and data object id; activity id; token and user id;
 * circle post id).
 */
class PhoneApplication : BaseApplication() {

    companion object {
        /** Share page of an article: id, then dataObjId. */
        var url = "https://h5.example/news/detail?id=%s&dataObjId=%s"
        /** An activity's H5 page; callers append "&token=…". */
        var activity_url = "https://h5.example/activity/index?activityId=%s"
        var activity_share_url = "https://h5.example/activity/share?activityId=%s"
        /** The invitation page: token, then user id. */
        var yaoqingUrl = "https://h5.example/invite/index?token=%s&userId=%s"
        var circleUrl = "https://h5.example/circle/detail?id=%s"
        /** When the app was opened, in milliseconds. */
        var openAppTime = 0L

        /**
         * The route tables, registered the way ARouter's Gradle plugin registers them on a device:
         * the app's root and arouter-api's own (its interceptor and autowired services).
         */
        private val ROUTE_TABLES = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
        )
    }

    override fun onCreate() {
        super.onCreate()
        openAppTime = System.currentTimeMillis()
        Utils.init(this)
        Hawk.init(this).build()
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) register.invoke(null, table)
        ARouter.init(this)
        // The lists' refresh layouts name no header or footer: the library's classic ones, which also show a list's last page.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}

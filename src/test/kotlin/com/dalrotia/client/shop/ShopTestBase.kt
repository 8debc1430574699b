package com.dalrotia.client.shop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Runs each shop test against the stand-in server (stubs/data) as a signed-in user. */
abstract class ShopTestBase {

    lateinit var standIn: StandIn

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIn() {
        standIn = StandIn.fromSystemProperties()
        com.dalrotia.client.ext.lastClickTime = 0L // the one-tap guard's last tap may come from another test
        // What the application does at start, while the app's Application class is not in the build.
        if (!Hawk.isBuilt()) Hawk.init(app).build()
        Hawk.deleteAll()
        ARouter.init(app)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (root in listOf("ARouter\$\$Root\$\$app", "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi"))
            register.invoke(null, "com.alibaba.android.arouter.routes.$root")
        // The shop's groups, while the root table that names every group is not in the build.
        @Suppress("UNCHECKED_CAST")
        val groups = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex")
            .apply { isAccessible = true }.get(null) as MutableMap<String, Class<*>>
        for (group in listOf("MODULE_SHOP", "MODULE_STORE"))
            groups.putIfAbsent(group, Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group"))
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        LoginUtils.saveUserInfo(
            Gson().fromJson(
                """{"token":"token-77","userId":"77","tokenExpired":${System.currentTimeMillis() + 3_600_000}}""",
                UserEntity::class.java
            )
        )
    }

    @After
    fun stopStandIn() {
        standIn.close()
        LoginUtils.clearUserInfo()
        ARouter.getInstance().destroy()
    }

    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun hits(path: String): List<StandIn.Hit> = standIn.hits.filter { it.path() == path }

    fun waitForHit(path: String, matching: (StandIn.Hit) -> Boolean = { true }): StandIn.Hit {
        waitUntil(path) { hits(path).any(matching) }
        return hits(path).first(matching)
    }

    /** The screens started since the last call, as ARouter starts them. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    fun waitForStarted(className: String): Intent {
        var found: Intent? = null
        waitUntil(className) {
            found = started().firstOrNull { it.component?.className == className }
            found != null
        }
        return found!!
    }

    /** Every view under the activity's window, depth first. */
    fun views(activity: Activity): List<View> = views(activity.window.decorView)

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> findView(activity: Activity): T? = views(activity).filterIsInstance<T>().firstOrNull()
}

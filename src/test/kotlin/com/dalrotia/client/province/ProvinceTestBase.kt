package com.dalrotia.client.province

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The office suite as a logged-in office user opens it, against the stand-in server (stubs/data).
 */
abstract class ProvinceTestBase {

    lateinit var standIn: StandIn

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIn() {
        standIn = StandIn.fromSystemProperties()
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
    }

    /** The suite as the OA push opens it (on the messages), or on the workbench when [fromPush] is false. */
    fun openSuite(fromPush: Boolean = true): ProvinceMainActivity {
        val intent = Intent(app, ProvinceMainActivity::class.java).putExtra("fromOaPush", fromPush)
        return Robolectric.buildActivity(ProvinceMainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun hits(host: String, path: String) = standIn.hits.filter { it.host() == host && it.path() == path }

    fun waitForHit(host: String, path: String): StandIn.Hit {
        waitUntil("$host$path") { hits(host, path).isNotEmpty() }
        return hits(host, path).first()
    }

    fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) allFragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> findFragment(manager: FragmentManager): T? =
        allFragments(manager).filterIsInstance<T>().firstOrNull()
}

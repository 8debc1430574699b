package com.dalrotia.client.province

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import com.dalrotia.standin.StandIn
import org.junit.Before
import org.robolectric.Robolectric
import com.dalrotia.client.AppTestBase

/**
 * The office suite as a logged-in office user opens it, against the stand-in server (stubs/data).
 */
abstract class ProvinceTestBase : AppTestBase() {

    @Before
    override fun startStandIn() {
        super.startStandIn()
        logIn()
    }

    /** The suite as the OA push opens it (on the messages), or on the workbench when [fromPush] is false. */
    fun openSuite(fromPush: Boolean = true): ProvinceMainActivity {
        val intent = Intent(app, ProvinceMainActivity::class.java).putExtra("fromOaPush", fromPush)
        return Robolectric.buildActivity(ProvinceMainActivity::class.java, intent).setup().get()
    }

    /** The list's row at [position] as its adapter makes and binds it. */
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    fun hits(host: String, path: String) = standIn.hits.filter { it.host() == host && it.path() == path }

    fun waitForHit(host: String, path: String): StandIn.Hit {
        waitUntil("$host$path") { hits(host, path).isNotEmpty() }
        return hits(host, path).first()
    }
}

package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopDetailActivity
import org.robolectric.Robolectric
import com.orhanobut.hawk.Hawk
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import com.dalrotia.client.AppTestBase
import java.time.Duration

/** Runs each shop test against the stand-in server (stubs/data) as a signed-in user, on the app's PhoneApplication. */
abstract class ShopTestBase : AppTestBase() {

    override val frame: Duration = Duration.ofMillis(20)

    @Before
    override fun startStandIn() {
        super.startStandIn()
        Hawk.deleteAll()
        logIn()
    }

    /** The screens started since the last call, as ARouter starts them. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** [this] measured and laid out on a 720 x 2000 px screen, so that a list makes its rows. */
    fun <T : View> T.laidOut(): T {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 2000)
        return this
    }

    /** Shop 10 opened and its first product with specifications tapped: the SKU popup with its values laid out. */
    fun openSkuPopup(): Pair<OneNewsOneShopDetailActivity, ProductSelectRulePopup> {
        val intent = Intent(app, OneNewsOneShopDetailActivity::class.java).putExtra("shop_id", "10")
        val shop = Robolectric.buildActivity(OneNewsOneShopDetailActivity::class.java, intent).setup().get()
        lateinit var select: View
        waitUntil("product rows") {
            val rows = views(shop).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_product }?.laidOut()
            select = rows?.let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<View>(R.id.select_layout) }
                .firstOrNull { it.visibility == View.VISIBLE } } ?: return@waitUntil false
            true
        }
        tap(select)
        waitUntil("SKU popup") { findView<ProductSelectRulePopup>(shop) != null }
        val rule = findView<ProductSelectRulePopup>(shop)!!
        rule.findViewById<RecyclerView>(R.id.rv_list)!!.laidOut()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the popup reads the first values' SKU 300 ms on
        rule.findViewById<RecyclerView>(R.id.rv_list)!!.laidOut()
        return shop to rule
    }

}

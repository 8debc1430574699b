/*
 * Drives the point-of-sale main screen under Robolectric: the product grid, the weighing and size
 * popups, scanner key input, order creation and payment by customer code, spoken notices, USB
 * receipt printing, records and settings. Small helpers turn grid rows, order rows and popups into
 * taps and typed text, and scanner feeds key events through the activity while advancing the main
 * looper's clock. Several tests set AppInfoUtils fields before openCashier, which decide the shop
 * type, the printer ids and auto printing. The USB tests build a printer device with one bulk OUT
 * endpoint, read UsbPrinter's private fields by reflection, and use ClosingUsbConnection to see
 * whether a connection was closed.
 */
package com.dalrotia.client.pos

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosOrderListBinding
import com.dalrotia.client.databinding.ItemPosProductRuleBinding
import com.dalrotia.client.databinding.ItemPosProductCategoryListBinding
import com.dalrotia.client.databinding.ItemPosRecordBinding
import com.dalrotia.client.ui.module_pos.OneNewsPosMainActivity
import com.dalrotia.client.ui.module_pos.popup.PosFoodSearchPopup
import com.dalrotia.client.ui.module_pos.popup.PosInputPopup
import com.dalrotia.client.ui.module_pos.popup.PosMarketSearchPopup
import com.dalrotia.client.ui.module_pos.popup.PosOrderPopup
import com.dalrotia.client.ui.module_pos.popup.PosPaymentRecordPopup
import com.dalrotia.client.ui.module_pos.popup.PosQrcodePopup
import com.dalrotia.client.ui.module_pos.popup.PosRefundRecordPopup
import com.dalrotia.client.ui.module_pos.popup.PosResultPopup
import com.dalrotia.client.ui.module_pos.popup.PosSelectRulePopup
import com.dalrotia.client.ui.module_pos.popup.PosSettingListPopup
import com.dalrotia.client.ui.module_pos.popup.PosSettingPopup
import com.dalrotia.client.ui.module_pos.popup.PosToastPagePop
import com.dalrotia.client.ui.module_pos.utils.UsbPrinter
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import com.dalrotia.client.util.AppInfoUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowUsbDeviceConnection
import java.time.Duration

/** The cashier: browsing, searching, ringing up an order, taking payment, printing, records, settings. */
@RunWith(RobolectricTestRunner::class)
class PosCashierTest : PosTestBase() {

    /**
     * Grid positions in the order the shop's products are laid out; the notes give the prices and
     * stock the assertions depend on, e.g. 1.5 kg of apple at 6.50 is 9.75.
     */
    private val apple = 0 // weighed, 6.50
    private val cola = 1  // counted, 3.00, stock 5
    private val tea = 2   // has a size to choose

    /**
     * getChildAt counts laid-out children only, so row i must already be laid out.
     */
    private fun row(list: RecyclerView, i: Int): View = list.getChildAt(i)

    private fun OneNewsPosMainActivity.orderRow(i: Int): ItemPosOrderListBinding {
        // Order rows appear only after the order list lays out, so the wait for more than i
        // children keeps bind from getting a null view.
        waitUntil("order row $i") { binding.productMarket.rvOrder.childCount > i }
        return ItemPosOrderListBinding.bind(row(binding.productMarket.rvOrder, i))
    }

    /**
     * A tap on the product's grid cell; what follows depends on the product: a weighing popup, a
     * size popup or a direct add.
     */
    private fun OneNewsPosMainActivity.add(product: Int) = tap(row(binding.productMarket.rvProduct, product))

    private fun OneNewsPosMainActivity.weigh(weight: String) {
        // Adding a weighed product opens an input popup; the typed weight becomes the item's
        // quantity once agree is tapped.
        val input = waitForPopup<PosInputPopup>(this)
        input.findViewById<EditText>(R.id.edit).setText(weight)
        tap(input.findViewById(R.id.agree))
    }

    private fun scan(popup: PosQrcodePopup, code: String) {
        val text = popup.findViewById<EditText>(R.id.text)
        text.setText(code)
        // Only a key-down Enter is sent to the popup's field to end the code.
        text.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /**
     * A scanner types its code as key presses through the cashier's window, 20 ms apart on the
     * main looper's clock, and ends it with Enter.
     */
    private fun scanner(pos: OneNewsPosMainActivity, code: String) {
        // Maps digits from KEYCODE_0 and lowercase letters from KEYCODE_A, e.g. '6' gives
        // KEYCODE_0 + 6 and 'w' gives KEYCODE_A + 22; codes must hold only these characters.
        val keys = code.map { if (it.isDigit()) KeyEvent.KEYCODE_0 + (it - '0') else KeyEvent.KEYCODE_A + (it - 'a') }
        for (key in keys + KeyEvent.KEYCODE_ENTER) {
            pos.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            pos.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            // After each key pair the main looper's clock moves 20 ms and runs whatever became
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun theCashierShowsTheShopsCategoriesAndProducts() {
        val pos = openCashier()
        // The shop name comes from the signed-in cashier's shop.
        assertEquals("示例便利店", pos.binding.topLayout.shopName.text.toString())
        waitUntil("categories") { pos.binding.productMarket.rvCategory.childCount == 2 }
        // Tapping the second category asks for that category's products by its id, 2.
        tap(ItemPosProductCategoryListBinding.bind(row(pos.binding.productMarket.rvCategory, 1)).root)
        waitForHit("/api/mall-portal/web/product/queryProductCondition") { it.query()!!.contains("productCategoryId=2") }
    }

    @Test
    fun theCashierSearchesTheShopsProducts() {
        val pos = openCashier()
        tap(pos.binding.productMarket.search)
        waitForPopup<PosFoodSearchPopup>(pos).findViewById<EditText>(R.id.search_text).setText("可乐")
        // Any keyword value satisfies the check; only the parameter must be present.
        waitForHit("/api/mall-portal/web/product/queryProductCondition") { it.query()!!.contains("keyword=") }
    }

    @Test
    fun aMarketSearchesByName() {
        // The market shop type sends searches to the SKU endpoint with keyWord instead of
        // queryProductCondition.
        AppInfoUtils.posShopType = "market"
        val pos = openCashier()
        tap(pos.binding.productMarket.search)
        val search = waitForPopup<PosMarketSearchPopup>(pos)
        search.findViewById<EditText>(R.id.search_text).setText("cola")
        waitForHit("/api/mall-portal/web/product/pos/sku") { it.query()!!.contains("keyWord=cola") }
    }

    @Test
    fun aMarketScannersBarcodeFindsTheProduct() {
        AppInfoUtils.posShopType = "market"
        val pos = openCashier()
        // The barcode typed with no field focused becomes a SKU search by that code.
        scanner(pos, "6901234")
        waitForHit("/api/mall-portal/web/product/pos/sku") { it.query()!!.contains("keyWord=6901234") }
        // The one product found is put on the order straight away.
        waitUntil("product added") { pos.cartList.singleOrNull()?.productId == 2 }
    }

    @Test
    fun aProductWithSizesIsAddedWithTheChosenSize() {
        val pos = openCashier()
        pos.add(tea)
        waitForHit("/api/mall-portal/web/product/sku") { it.query()!!.contains("id=3") }
        val rule = waitForPopup<PosSelectRulePopup>(pos)
        // The popup picks a size by itself; 8.00 is the first size's price.
        waitUntil("size chosen") { rule.findViewById<TextView>(R.id.price).text.toString() == "8.00" }
        tap(rule.findViewById(R.id.add_car))
        // 31 is the id of that first size.
        assertEquals(31, pos.cartList.single().productSkuId)
        assertEquals("8.00", pos.orderRow(0).totalPrice.text.toString())
    }

    @Test
    fun theQuantityFallsToTheStockOfTheChosenSize() {
        // Two sizes of the same product: id 31 at 8.00 with stock 10, and id 32 at 6.00 with stock
        // 2.
        standIn.answer("portal.example", "/api/mall-portal/web/product/sku", """{"code":0,"msg":"ok","data":[
 {"id":31,"productId":3,"skuCode":"NT-L","price":"8.00","stock":10,"pic":"","spData":"[{\"key\":\"杯型\",\"value\":\"大杯\"}]","isBottomless":0,"weigh":0},
 {"id":32,"productId":3,"skuCode":"NT-S","price":"6.00","stock":2,"pic":"","spData":"[{\"key\":\"杯型\",\"value\":\"小杯\"}]","isBottomless":0,"weigh":0}]}""")
        val pos = openCashier()
        pos.add(tea)
        val rule = waitForPopup<PosSelectRulePopup>(pos)
        waitUntil("size chosen") { rule.findViewById<TextView>(R.id.price).text.toString() == "8.00" }
        // Four plus taps raise the quantity above 2, the second size's stock.
        repeat(4) { tap(rule.findViewById(R.id.product_add)) }
        // Choosing the second size value switches to id 32, and the quantity falls to that size's
        // stock of 2.
        tap(ItemPosProductRuleBinding.bind(row(rule.findViewById(R.id.rv_list), 0)).rvCategory.getChildAt(1))
        tap(rule.findViewById(R.id.add_car))
        assertEquals(32, pos.cartList.single().productSkuId)
        assertEquals(2.0, pos.cartList.single().quantity, 0.0)
    }

    @Test
    fun aWeighedProductIsAddedWithItsWeight() {
        val pos = openCashier()
        pos.add(apple)
        pos.weigh("1.5")
        assertEquals(1.5, pos.cartList.single().quantity, 0.0)
        // The row total is weight × price: 1.5 × 6.50 = 9.75.
        assertEquals("9.75", pos.orderRow(0).totalPrice.text.toString())
    }

    @Test
    fun aWeighedProductAddedAgainIsWeighedAgain() {
        val pos = openCashier()
        pos.add(apple)
        pos.weigh("1.5")
        // The second add waits until the first scale popup is gone, so the next weight goes to a
        // new popup.
        waitUntil("the scale closed") { popups(pos).none { it is PosInputPopup } }
        pos.add(apple)
        pos.weigh("0.5")
        // A weighed product added again gets its own row rather than adding to the first, so 0.5
        // lands at index 1.
        assertEquals(0.5, pos.cartList[1].quantity, 0.0)
    }

    @Test
    fun theOrderIsGeneratedAndPaidWithTheCustomersCode() {
        val pos = openCashier()
        pos.add(cola)
        tap(pos.binding.productMarket.payNow)
        // Paying asks first for a confirm order built from the cart, then generates the order; the
        // scanned code is sent with order id 7001.
        val confirm = waitForHit("/api/mall-portal/web/order/generateConfirmOrderByShop")
        assertTrue(confirm.body()!!.contains("\"productId\":2"))
        assertTrue(waitForHit("/api/mall-portal/web/order/generateOrderByShop").body()!!.contains("\"id\":501"))
        scan(waitForPopup<PosQrcodePopup>(pos), "wy002customer")
        val pay = waitForHit("/api/mall-portal/web/sso/verifyByPos")
        assertTrue(pay.body()!!.contains("\"orderId\":\"7001\""))
        assertTrue(pay.body()!!.contains("wy002customer"))
        waitForPopup<PosResultPopup>(pos)
    }

    @Test
    fun aMarketsScannerTypesTheCustomersCodeIntoThePayment() {
        AppInfoUtils.posShopType = "market"
        val pos = openCashier()
        pos.add(cola)
        tap(pos.binding.productMarket.payNow)
        // The popup library focuses a popup's first field when it opens; the popup stand-in does not.
        waitForPopup<PosQrcodePopup>(pos).findViewById<EditText>(R.id.text).requestFocus()
        scanner(pos, "wy002customer")
        assertTrue(waitForHit("/api/mall-portal/web/sso/verifyByPos").body()!!.contains("wy002customer"))
        // With the payment field focused, the scanner's keys become the customer code and no
        // product search is sent.
        assertTrue(hits("/api/mall-portal/web/product/pos/sku").isEmpty())
    }

    @Test
    fun anAmountTypedOnTheKeypadIsCollectedWithTheCustomersCode() {
        val pos = openCashier()
        tap(pos.binding.moneyEntry)
        // Keypad 1 then 2 makes the amount "12", sent as a string in the verify body.
        pos.binding.moneyAll.root.findViewById<View>(R.id.num_1).performClick()
        pos.binding.moneyAll.root.findViewById<View>(R.id.num_2).performClick()
        tap(pos.binding.moneyAll.receiptButton)
        scan(waitForPopup<PosQrcodePopup>(pos), "wy002customer")
        // Collecting a typed amount with no order uses verify, not verifyByPos.
        val pay = waitForHit("/api/mall-portal/web/sso/verify")
        assertTrue(pay.body()!!.contains("\"amount\":\"12\""))
        waitForPopup<PosResultPopup>(pos)
    }

    @Test
    fun bothNoticesOfAPaymentTakenBeforeTheVoiceIsReadyAreSpoken() {
        val pos = openCashier()
        tap(pos.binding.moneyEntry)
        pos.binding.moneyAll.root.findViewById<View>(R.id.num_1).performClick()
        tap(pos.binding.moneyAll.receiptButton)
        scan(waitForPopup<PosQrcodePopup>(pos), "wy002customer")
        waitForPopup<PosResultPopup>(pos)
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Both notices were queued before the voice reported ready; onInit is called by hand, and
        // both must then be spoken in order.
        voice.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(listOf("支付成功", "到账12.00 积分"), voice.spokenTextList)
    }

    @Test
    @Config(shadows = [ClosingUsbConnection::class])
    fun aPaidOrdersReceiptGoesToTheUsbPrinter() {
        // These ids must match the device added below; with auto print on, a paid order's receipt
        // is fetched and printed.
        AppInfoUtils.posPrintVid = 1155
        AppInfoUtils.posPrintPid = 22304
        AppInfoUtils.posAutoPrint = true
        val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
        // The true grants the app permission for this device up front.
        shadowOf(usb).addOrUpdateUsbDevice(printer(1155, 22304), true)
        val pos = openCashier()
        pos.add(cola)
        tap(pos.binding.productMarket.payNow)
        scan(waitForPopup<PosQrcodePopup>(pos), "wy002customer")
        waitForHit("/api/mall-portal/web/cashier/print") { it.query()!!.contains("orderId=7001") }
        // UsbPrinter's connection field is set once the device is opened.
        waitUntil("printer opened") { usbPrinter("connection") != null }
        // The receipt the server wrote, and the printer's bulk OUT endpoint that its bytes are sent to.
        assertEquals("[CENTER]示例便利店\n订单 P7001\n可乐 x1 3.00\n合计 9.50", usbPrinter("lastText"))
        // 0x01 is the address of the only endpoint printer() builds, so the receipt went to that
        // bulk OUT endpoint.
        assertEquals(0x01, (usbPrinter("epOut") as UsbEndpoint).address)
        // A second receipt opens the printer again and closes the connection the first one opened.
        val first = usbPrinter("connection")
        pos.mPresenter!!.printReceipt(pos, "[CENTER]示例便利店")
        // Shadow.extract reaches the ClosingUsbConnection behind the first connection, which
        // recorded the close.
        assertTrue(Shadow.extract<ClosingUsbConnection>(first).closed)
    }

    @Test
    fun aReceiptWaitingForTheUsbPermissionGoesToThePrinterOnTheGrant() {
        // UsbPrinter keeps its connection across tests, so without the release the connection
        // check below could pass on a previous test's printer.
        UsbPrinter.release(app) // the printer a test before opened
        AppInfoUtils.posPrintVid = 1155
        AppInfoUtils.posPrintPid = 22304
        AppInfoUtils.posAutoPrint = true
        val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
        val device = printer(1155, 22304)
        // The false leaves the device without permission, so printing must first ask for it.
        shadowOf(usb).addOrUpdateUsbDevice(device, false)
        val pos = openCashier()
        pos.add(cola)
        tap(pos.binding.productMarket.payNow)
        scan(waitForPopup<PosQrcodePopup>(pos), "wy002customer")
        // The platform answers through the app's own request, filling in the device and the grant.
        val asked = Intent("com.yourpackage.USB_PERMISSION_RP58A").setPackage(app.packageName)
        var request: PendingIntent? = null
        waitUntil("the permission request") {
            // FLAG_NO_CREATE returns null until the app has created that PendingIntent;
            // FLAG_MUTABLE lets send fill in the extras below.
            request = PendingIntent.getBroadcast(app, 0, asked, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
            request != null
        }
        // Permission is granted on the manager before the broadcast arrives, as it would be after
        // the user allows.
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
        request!!.send(app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        waitUntil("printer opened") { usbPrinter("connection") != null }
        assertEquals(0x01, (usbPrinter("epOut") as UsbEndpoint).address)
    }

    @Test
    fun theShopsOrdersAndPaymentRecordsAreListed() {
        val pos = openCashier()
        tap(pos.binding.orderAll.orderLayout)
        waitForPopup<PosOrderPopup>(pos)
        // Both record lists are asked for by the shop id 9 of the signed-in shop.
        waitForHit("/api/mall-portal/web/order/listByShop") { it.query()!!.contains("shopId=9") }
        // Popups are dismissed so the next tap reaches the screen.
        popups(pos).forEach { it.dismiss() }
        tap(pos.binding.orderAll.paymentRecordLayout)
        waitForPopup<PosPaymentRecordPopup>(pos)
        waitForHit("/api/mall-portal/web/virtualPay/getShopCoinsLog") { it.query()!!.contains("shopId=9") }
    }

    @Test
    fun theProductListPagesOnAfterTheOrdersAreListed() {
        val pos = openCashier()
        val srl = pos.binding.productMarket.srl
        srl.autoLoadMore()
        // The & on both sides matches pageNum=2 exactly and not, say, pageNum=20.
        waitForHit("/api/mall-portal/web/product/queryProductCondition") { it.query()!!.contains("&pageNum=2&") }
        // The next load-more only starts once the layout is back to None.
        waitUntil("the load-more to end") { srl.state == RefreshState.None }
        tap(pos.binding.orderAll.orderLayout)
        waitForPopup<PosOrderPopup>(pos)
        waitForHit("/api/mall-portal/web/order/listByShop")
        popups(pos).forEach { it.dismiss() }
        srl.autoLoadMore()
        // A request for page 3 shows the product list's page count kept its place after the orders
        // popup.
        waitForHit("/api/mall-portal/web/product/queryProductCondition") { it.query()!!.contains("&pageNum=3&") }
    }

    @Test
    fun thePrinterIsSetInTheSettings() {
        val pos = openCashier()
        tap(pos.binding.setting)
        tap(waitForPopup<PosSettingListPopup>(pos).findViewById(R.id.print))
        val setting = waitForPopup<PosSettingPopup>(pos)
        setting.findViewById<EditText>(R.id.vid).setText("1155")
        setting.findViewById<EditText>(R.id.pid).setText("22304")
        // img_print switches auto printing on, which confirm saves along with the ids.
        tap(setting.findViewById(R.id.img_print))
        tap(setting.findViewById(R.id.confirm))
        assertEquals(1155, AppInfoUtils.posPrintVid)
        assertEquals(22304, AppInfoUtils.posPrintPid)
        assertTrue(AppInfoUtils.posAutoPrint)
    }

    // The rules

    @Test
    fun theTotalAddsWeighedAndCountedItems() {
        val pos = openCashier()
        pos.add(apple)
        pos.weigh("1.5")
        pos.add(cola)
        pos.add(cola)
        // Two colas share one row, so the cart holds two entries: apple, then cola.
        assertEquals(2, pos.cartList.size)
        assertEquals(2.0, pos.cartList[1].quantity, 0.0)
        // 1.5 × 6.50 + 2 × 3.00
        assertEquals("15.75", pos.binding.productMarket.totalMoneyText.text.toString())
    }

    @Test
    fun quantitiesStayWithinStockAndTheLastMinusRemovesTheRow() {
        val pos = openCashier()
        pos.add(cola)
        // Five plus taps from 1 stop at the cola's stock of 5: 5 × 3.00 = 15.00.
        repeat(5) { tap(pos.orderRow(0).add) }
        assertEquals(5.0, pos.cartList.single().quantity, 0.0)
        assertEquals("15.00", pos.binding.productMarket.totalMoneyText.text.toString())
        repeat(4) { tap(pos.orderRow(0).sub) }
        assertEquals(1.0, pos.cartList.single().quantity, 0.0)
        // The minus at quantity 1 removes the row instead of leaving a zero.
        tap(pos.orderRow(0).sub)
        assertTrue(pos.cartList.isEmpty())
        assertEquals("0.00", pos.binding.productMarket.totalMoneyText.text.toString())
    }

    @Test
    fun theGridAddsNoMoreThanTheStock() {
        val pos = openCashier()
        // The sixth add from the grid is refused and a toast popup says why.
        repeat(6) { pos.add(cola) }
        assertEquals(5.0, pos.cartList.single().quantity, 0.0)
        assertEquals("库存不足，无法加入购物车", waitForPopup<LandscapeToastPopup>(pos).text)
    }

    @Test
    fun aRefundIsAgreedFromTheRefundRecords() {
        val pos = openCashier()
        tap(pos.binding.orderAll.refundRecordLayout)
        val records = waitForPopup<PosRefundRecordPopup>(pos)
        // The popup refreshes its list through SmartRefreshLayout's auto refresh, whose animation does
        // not run to its end under Robolectric; the refresh it delivers is handed to the popup here.
        records.onRefresh(records.findViewById(R.id.srl))
        // way=1 is the query value the refund records ask for.
        waitForHit("/api/mall-portal/web/virtualPay/getShopCoinsLog") { it.query()!!.contains("way=1") }
        val list = records.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("refund rows") { list.childCount == 1 }
        tap(ItemPosRecordBinding.bind(list.getChildAt(0)).agree)
        tap(waitForPopup<PosToastPagePop>(pos).findViewById(R.id.tv_confirm))
        val refund = waitForHit("/api/mall-portal/web/returnApply/web/update/status")
        // The agreed refund is sent with the record's id 801 and status 1.
        assertTrue(refund.body()!!.contains("\"ids\":801"))
        assertTrue(refund.body()!!.contains("\"status\":1"))
    }

    /** A receipt printer as the USB layer lists it: one interface with a bulk OUT endpoint. */
    private fun printer(vendorId: Int, productId: Int): UsbDevice {
        // Interface class 7 is the USB printer class; the interface carries the single endpoint
        // below.
        val usbInterface = UsbInterface(0, 0, "printer", 7, 1, 2)
        // Address 0x01 has the direction bit clear, so it is an OUT endpoint; attributes 2 make it
        // bulk, with 64-byte packets.
        usbInterface.setEndpoints(arrayOf(UsbEndpoint(0x01, 2, 64, 0)))
        val configuration = UsbConfiguration(1, "printer", 0, 0)
        configuration.setInterfaces(arrayOf(usbInterface))
        // The vendor and product ids are the ones the tests set in AppInfoUtils, so UsbPrinter can
        // match this device.
        return UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 7, 1, 2, "maker", "printer", "1.0",
            arrayOf(configuration), "sn", false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String): String = "sn"
            })
    }

    /**
     * Reads a private field of the UsbPrinter object by reflection; a renamed field throws
     * NoSuchFieldException.
     */
    private fun usbPrinter(name: String): Any? {
        val field = UsbPrinter::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field.get(UsbPrinter)
    }
}

/** A printer connection that records whether the app closed it. */
@Implements(UsbDeviceConnection::class)
class ClosingUsbConnection : ShadowUsbDeviceConnection() {
    /**
     * Set by close, so a test can tell whether the app closed this connection.
     */
    var closed = false

    /**
     * Overrides the connection's close so it only records the call.
     */
    @Implementation
    protected fun close() {
        closed = true
    }
}

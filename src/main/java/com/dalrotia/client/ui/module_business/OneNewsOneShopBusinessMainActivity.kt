/*
 * Lists a pickup point's self-pickup orders filtered by a status tab, a search keyword and a date
 * range, and lets staff confirm a pickup or open an order's detail. initVariable reads the shop,
 * pickup point, starting tab and day range from the intent and turns them into mBeginTime and
 * mEndTime. initView copies those into the date labels, so initVariable must run before it. Every
 * query (search, tab click, pull-to-refresh, load-more) sends pageStatus, both ids, the search
 * text and both dates to the presenter's selSelfPickupData. Results come back through
 * getPickupOrderList into the shared orders list, and serverCalendar is re-read from dayTime
 * before each date picker opens.
 */
package com.dalrotia.client.ui.module_business

import android.app.DatePickerDialog
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopBusinessMainBinding
import com.dalrotia.client.databinding.ItemPickupOrderBinding
import com.dalrotia.client.databinding.ItemPickupOrderProductImageBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.util.DateUtils
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OneNewsOneShopBusinessMainActivity :
    BaseActivity<OneNewsOneShopBusinessMainPresenter, ActivityOneNewsOneShopBusinessMainBinding>(),
    OneNewsOneShopBusinessMainView, OnRefreshLoadMoreListener {
    private var mShopId: Int = 0
    /**
     * Not private because the row adapter's confirm button passes it to verifyPickupCodeManual.
     */
    var mPickupId: Int = 0
    /**
     * Tab code sent with every query; the three tabs set 2, 4 or 5, and any other value taken from
     * the intent leaves no tab highlighted.
     */
    private var pageStatus: Int = 0
    /**
     * Both dates stay empty when day_type matches none of the cases in initVariable; the pickers
     * later overwrite them with yyyy-MM-dd text.
     */
    private var mBeginTime = ""
    private var mEndTime = ""
    private var dayTime: String? = null
    private var dayType: String? = null

    /**
     * Upper bound and starting day for both date pickers, rebuilt from dayTime by parseServerDate
     * before each picker opens.
     */
    private var serverCalendar = Calendar.getInstance()

    /**
     * Row adapter: each bind fills one order card, its nested product-image list and the click
     * handlers, all of which capture that row's item.
     */
    private val mAdapter: BindingQuickAdapter<OrderDetail, ItemPickupOrderBinding> =
        object : BindingQuickAdapter<OrderDetail, ItemPickupOrderBinding>() {
            override fun convert(holder: BindingHolder<ItemPickupOrderBinding>, item: OrderDetail) {
                with(holder.binding) {
                    // A fresh child adapter is built on every bind, so a recycled row never shows
                    // the previous order's images.
                    rvOrderProduct.adapter = createChildAdapter(item)
                    orderTime.text = "购买时间：${item.paymentTime}"
                    userName.text = item.sname
                    phone.text = item.mobile
                    // The phone text and imageView8 open the same call popup; a null mobile is
                    // passed as an empty string.
                    phone.clickNoRepeat {
                        XPopup.Builder(this@OneNewsOneShopBusinessMainActivity)
                            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                            .dismissOnTouchOutside(true) // 触摸是否关闭弹窗
                            .asCustom(
                                CallPhonePop(
                                    this@OneNewsOneShopBusinessMainActivity,
                                    item.mobile ?: ""
                                )
                            ).show()
                    }
                    imageView8.clickNoRepeat {
                        XPopup.Builder(this@OneNewsOneShopBusinessMainActivity)
                            .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                            .dismissOnTouchOutside(true) // 触摸是否关闭弹窗
                            .asCustom(
                                CallPhonePop(
                                    this@OneNewsOneShopBusinessMainActivity,
                                    item.mobile ?: ""
                                )
                            ).show()
                    }

                    //总件数
                    var productNum = 0
                    // Sums the quantities of all lines, e.g. quantities 2 and 3 give "共5件"; a null
                    // list leaves the total at 0.
                    item.orderItemList?.forEach { it ->
                        productNum += it.productQuantity
                    }
                    //实付金额
                    var payMoney = "实付："
                    // Appends one "name:amount " pair per coin with a trailing space; with no
                    // coins only the prefix remains.
                    item.availVirtualCoinList?.forEach {
                        payMoney += "${it.virtualCoinName}:${it.amount} "
                    }
                    orderNum.text = "共${productNum}件"
                    orderMoney.text = payMoney

                    // Hidden first on every bind because rows are recycled; only status 204 shows
                    // it again.
                    button1.visibility = View.INVISIBLE
                    // Unlisted status codes fall into the empty else and leave orderState
                    // unchanged.
                    when (item.outboundStatus) {
                        200 -> orderState.text = "待备货"
                        201 -> orderState.text = "备货中"
                        202 -> orderState.text = "已出库"
                        203 -> orderState.text = "配送中"
                        204 -> {
                            orderState.text = "等待收货"
                            button1.visibility = View.VISIBLE
                        }

                        205 -> orderState.text = "已提货"
                        206 -> orderState.text = "退款成功"
                        else -> {
                        }
                    }
                    button1.clickNoRepeat {
                        showPopupLoading()
                        // On a zero result code the list reloads; the server message is toasted
                        // either way.
                        mPresenter?.verifyPickupCodeManual(item.id, mPickupId) {
                            val code = it.code
                            ToastUtils.showShort(it.message)
                            if (code == 0) {
                                // autoRefresh runs the refresh listener, which calls onRefresh, so
                                // the list reloads from the first page with the current filters.
                                binding.srl.autoRefresh()
                            }
                        }
                    }
                    button2.clickNoRepeat {
                        // Opens the detail screen by route path and passes the whole order as a
                        // parcelable under the key "OrderDetail".
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopPickupOrderDetailActivity")
                            .withParcelable("OrderDetail", item)
                            .navigation()
                    }
                }
            }

            // Builds the image list for one order's lines; each image loads with a corner value of
            // 10, and a null picture URL becomes an empty string.
            private fun createChildAdapter(item: OrderDetail): BindingQuickAdapter<OrderItem, ItemPickupOrderProductImageBinding> {
                val childAdapter =
                    object :
                        BindingQuickAdapter<OrderItem, ItemPickupOrderProductImageBinding>() {
                        override fun convert(
                            holder: BindingHolder<ItemPickupOrderProductImageBinding>,
                            item: OrderItem
                        ) {
                            with(holder.binding) {
                                GlideEngine.getInstance().loadRoundedPhoto(
                                    this@OneNewsOneShopBusinessMainActivity,
                                    item.productPic ?: "",
                                    image, 10
                                )
                            }
                        }
                    }
                childAdapter.setList(item.orderItemList)
                return childAdapter
            }
        }
    /**
     * Accumulates every page loaded so far; getPickupOrderList clears it on a first-page result
     * and hands the whole list to mAdapter.
     */
    private val orders = arrayListOf<OrderDetail>()

    override fun initVariable() {
        mShopId = intent.getIntExtra("shop_id", 0)
        mPickupId = intent.getIntExtra("pick_id", 0)
        pageStatus = intent.getIntExtra("page_status", 0)
        dayType = intent.getStringExtra("day_type")
        dayTime = intent.getStringExtra("day_time")



        // The reference day from the intent is the base for both relative ranges below.
        val currentCalendar = DateUtils.parseServerDate(dayTime.toString())
        //昨天
        var yesterdayDateStr = DateUtils.getYesterday(currentCalendar)
        //近7天
        var sevenDayDateStr = DateUtils.getOneWeekAgo(currentCalendar)

        // yesterday uses the same day as start and end, today uses dayTime itself, and seven_days
        // runs from DateUtils.getOneWeekAgo up to dayTime.
        when (dayType) {
            "yesterday" -> {
                this.mBeginTime = yesterdayDateStr
                this.mEndTime = yesterdayDateStr
            }

            "today" -> {
                this.mBeginTime = dayTime.toString()
                this.mEndTime = dayTime.toString()
            }

            "seven_days" -> {
                this.mBeginTime = sevenDayDateStr
                this.mEndTime = dayTime.toString()
            }
        }
    }

    /**
     * Resets serverCalendar to dayTime; a null parse result becomes the current time, and a thrown
     * exception swaps in a new local-time Calendar and shows a toast.
     */
    private fun parseServerDate() {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(dayTime) ?: Date()
            serverCalendar.time = date
        } catch (e: Exception) {
            e.printStackTrace()
            serverCalendar = Calendar.getInstance() // 降级使用本地时间
            Toast.makeText(this, "服务器日期解析失败，使用本地时间", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens on serverCalendar's day; a chosen date is stored only if it passes the check against
     * mEndTime.
     */
    private fun showStartDatePicker() {
        val year = serverCalendar.get(Calendar.YEAR)
        val month = serverCalendar.get(Calendar.MONTH)
        val day = serverCalendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // The dialog's month is zero-based, as Calendar.set expects, so it is passed
                // through unchanged.
                calendar.set(year, month, dayOfMonth)
                val dateStr = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(calendar.time)

                // A true result rejects the choice here, leaving both the label and mBeginTime as
                // they were.
                if (DateUtils.isValidDateRange(mEndTime, dateStr)) {
                    ToastUtils.showShort("开始时间不能在结束时间之后")
                    return@DatePickerDialog
                }

                binding.startTime.text = dateStr
                mBeginTime = dateStr
            }, year, month, day
        )

        // Days after serverCalendar cannot be picked.
        datePicker.datePicker.maxDate =
            serverCalendar.timeInMillis

        datePicker.show()
    }

    /**
     * Same setup as the start picker, but the chosen date is checked against mBeginTime and stored
     * only when the check returns true.
     */
    private fun showEndDatePicker() {
        val year = serverCalendar.get(Calendar.YEAR)
        val month = serverCalendar.get(Calendar.MONTH)
        val day = serverCalendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                val dateStr = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(calendar.time)

                if (DateUtils.isValidDateRange(mBeginTime, dateStr)) {
                    binding.endTime.text = dateStr
                    mEndTime = dateStr
                } else {
                    ToastUtils.showShort("结束时间不能在开始时间之前")
                }
            }, year, month, day
        )

        datePicker.datePicker.maxDate =
            serverCalendar.timeInMillis


        datePicker.show()
    }

    /**
     * Wires the title, date labels, refresh listener, search bar, status tabs and date pickers;
     * the labels show whatever initVariable computed.
     */
    override fun initView() {
        binding.run {
            titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            titleBar.tvTitle.text = "自提点"
            startTime.text = mBeginTime
            endTime.text = mEndTime
            srl.setOnRefreshLoadMoreListener(this@OneNewsOneShopBusinessMainActivity)
            rvList.adapter = mAdapter
            // Hides the keyboard and empties the keyword without reloading; the next query then
            // sends an empty keyword.
            clear.clickNoRepeat {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // When nothing has focus, a throwaway View supplies the window token so the call
                // has a receiver.
                inputMethodManager.hideSoftInputFromWindow(
                    (currentFocus ?: View(this@OneNewsOneShopBusinessMainActivity)).windowToken,
                    0
                )
                editText.clearFocus()
                editText.setText("")
            }
            // Hides the keyboard, then queries with the current keyword, tab and dates.
            search.clickNoRepeat {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    (currentFocus ?: View(this@OneNewsOneShopBusinessMainActivity)).windowToken,
                    0
                )
                editText.clearFocus()
                loadData()
            }
            clearItemState()
            // Highlights the tab that matches the starting pageStatus from the intent.
            when (pageStatus) {
                2 -> {
                    //已入库
                    yrk.setTextColor(Color.parseColor("#00BBF9"))
                    yrk.setBackgroundResource(R.drawable.bg_pickup_item)
                }

                4 -> {
                    //待自提
                    dzt.setTextColor(Color.parseColor("#00BBF9"))
                    dzt.setBackgroundResource(R.drawable.bg_pickup_item)
                }

                5 -> {
                    //已完成
                    ywc.setTextColor(Color.parseColor("#00BBF9"))
                    ywc.setBackgroundResource(R.drawable.bg_pickup_item)
                }
            }
            //已入库
            yrk.clickNoRepeat {
                clearItemState()
                yrk.setTextColor(Color.parseColor("#00BBF9"))
                yrk.setBackgroundResource(R.drawable.bg_pickup_item)
                pageStatus = 2
                loadData()
            }
            dzt.clickNoRepeat {
                clearItemState()
                dzt.setTextColor(Color.parseColor("#00BBF9"))
                dzt.setBackgroundResource(R.drawable.bg_pickup_item)
                pageStatus = 4
                loadData()
            }
            ywc.clickNoRepeat {
                clearItemState()
                ywc.setTextColor(Color.parseColor("#00BBF9"))
                ywc.setBackgroundResource(R.drawable.bg_pickup_item)
                pageStatus = 5
                loadData()
            }
            // parseServerDate runs first so the picker opens on, and is capped at, the day given
            // by dayTime.
            layoutStartTime.clickNoRepeat {
                parseServerDate()
                showStartDatePicker()//选择时间
            }
            layoutEndTime.clickNoRepeat {
                parseServerDate()
                showEndDatePicker()//选择时间
            }
        }
    }

    /**
     * Resets all three tabs to grey text with no background before one is highlighted.
     */
    private fun clearItemState() {
        binding.run {
            yrk.setTextColor(Color.parseColor("#999999"))
            dzt.setTextColor(Color.parseColor("#999999"))
            ywc.setTextColor(Color.parseColor("#999999"))
            yrk.background = null
            dzt.background = null
            ywc.background = null
        }
    }

    /**
     * Shows the loading popup, then requests the first page with all current filters.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.selSelfPickupData(
            pageStatus,
            mShopId,
            mPickupId,
            binding.editText.text.toString(),
            mBeginTime,
            mEndTime
        )
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Same request as loadData but without the popup; the refresh header is finished in
     * getPickupOrderList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.selSelfPickupData(
            pageStatus,
            mShopId,
            mPickupId,
            binding.editText.text.toString(),
            mBeginTime,
            mEndTime
        )
    }

    /**
     * The trailing true requests the next page, and the result returns with isLoadMore set so it
     * is appended instead of replacing.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.selSelfPickupData(
            pageStatus,
            mShopId,
            mPickupId,
            binding.editText.text.toString(),
            mBeginTime,
            mEndTime, true
        )
    }

    /**
     * Ends the refresh or load-more spinner first, so it stops even when the page is empty.
     * orders holds every page loaded so far and is handed to the adapter as a whole.
     */
    override fun getPickupOrderList(isLoadMore: Boolean, data: ArrayList<OrderDetail>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page ends paging, e.g. 7 rows against a page size of 10 disables further
                // load-more.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A first-page result replaces the list instead of appending to it.
                orders.clear()
            }
            orders.addAll(data)
            mAdapter.setList(orders)

        } else {
            // An empty first page clears the old rows and shows the empty layout; an empty later
            // page only stops paging.
            if (!isLoadMore) {
                orders.clear()
                mAdapter.setList(orders)
                mAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}

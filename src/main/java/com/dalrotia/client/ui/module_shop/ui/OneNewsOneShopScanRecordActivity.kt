/*
 * Shows a shop's coupon redemption records in a pull-to-refresh list with paging, filtered by a
 * search text and a start and end date. The shop id comes from the launching intent, and both
 * dates start as today. Dates change only through two date pickers, which check each new pair with
 * DateUtils.isValidDateRange. Search, pull-to-refresh and load-more each send the current filters
 * to the presenter. The presenter calls back getCouponRecordList with the total and one page: a
 * load-more page is appended to couponRecords, while a refresh replaces it.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.app.DatePickerDialog
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.UserCouponEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopScanRecordBinding
import com.dalrotia.client.databinding.ItemCouponRecordBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.util.DateUtils
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OneNewsOneShopScanRecordActivity : BaseActivity<OneNewsOneShopScanRecordPresenter, ActivityOneNewsOneShopScanRecordBinding>(), OneNewsOneShopScanRecordView,
    OnRefreshLoadMoreListener {

    //门店id
    private var mShopId: String? = ""

    //开始时间
    private var mBeginTime = ""

    //结束时间
    private var mEndTime = ""
    /**
     * Captured once, when the activity is constructed, and never reassigned. It supplies today's
     * default dates, the picker fallback and the picker maximum, so all of them stay fixed at that
     * moment even if the screen stays open past midnight.
     */
    private var serverCalendar: Calendar = Calendar.getInstance()


    override fun initVariable() {
        // Stays null when the extra is missing, and that null is then sent as the shopId filter.
        mShopId = intent.getStringExtra("shop_id")
    }


    // 显示日期选择对话框
    private fun showStartDatePicker() {
        val calendar = Calendar.getInstance()

        // 如果已有开始时间，解析并设置到日期选择器中
        if (mBeginTime.isNotEmpty()) {
            // If parsing throws, the picker opens on the captured date. If parse returns null, the
            // calendar keeps the current time from getInstance.
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val parsedDate = dateFormat.parse(mBeginTime)
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            } catch (e: Exception) {
                e.printStackTrace()
                calendar.time = serverCalendar.time
            }
        } else {
            calendar.time = serverCalendar.time
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DatePickerDialog reports a zero-based month, and Calendar.set takes the same form, so no
        // adjustment is needed. Choosing a date only updates the label and the field; the list is
        // reloaded only by search or refresh.
        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            // 创建新的 Calendar 实例表示选中的日期
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedCalendar.time)
            // The check takes (start, end). A rejected pick shows a toast and keeps the previous
            // start date.
            if (!DateUtils.isValidDateRange(dateString, mEndTime)) {
                ToastUtils.showShort("开始时间不能在结束时间之后")
            } else {
                binding.startTime.text = dateString
                mBeginTime = dateString
            }
        }, year, month, day)

        // 设置最大日期为今天
        datePickerDialog.datePicker.maxDate = serverCalendar.timeInMillis

        datePickerDialog.show()
    }

    // 显示日期选择对话框
    private fun showEndDatePicker() {
        val calendar = Calendar.getInstance()

        // 如果已有结束时间，解析并设置到日期选择器中
        if (mEndTime.isNotEmpty()) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val parsedDate = dateFormat.parse(mEndTime)
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            } catch (e: Exception) {
                e.printStackTrace()
                calendar.time = serverCalendar.time
            }
        } else {
            calendar.time = serverCalendar.time
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            // 创建新的 Calendar 实例表示选中的日期
            val selectedCalendar = Calendar.getInstance()
            // Same flow as the start picker, except that the new value goes into the end slot of
            // the range check.
            selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedCalendar.time)
            // Arguments stay in (start, end) order, as in showStartDatePicker. A rejected end date
            // keeps the old one.
            if (DateUtils.isValidDateRange(mBeginTime, dateString)) {
                binding.endTime.text = dateString
                mEndTime = dateString
            } else {
                ToastUtils.showShort("结束时间不能在开始时间之前")
            }

        }, year, month, day)

        // 设置最大日期为今天
        datePickerDialog.datePicker.maxDate = serverCalendar.timeInMillis

        datePickerDialog.show()
    }


    override fun loadData() {
        showPopupLoading()
        // Status is always 2, and the search text is sent as the mobile filter. Passing false
        // makes the presenter restart from page 1.
        mPresenter?.getCouponRecordList(2, mShopId, binding.editText.text.toString(), mBeginTime, mEndTime, false)
    }


    override fun initView() {
        binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.titleBar.tvTitle.text = "核销记录"

        // Both dates default to the same day, so the first query covers a single day.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(serverCalendar.time)
        binding.startTime.text = date
        binding.endTime.text = date

        mBeginTime = date
        mEndTime = date


        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.adapter = mAdapter

        // Clearing the text does not reload, so the old results stay on screen until the next
        // search or refresh.
        binding.clear.clickNoRepeat {
            // 隐藏软键盘
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
            binding.editText.clearFocus() // 清除输入框焦点

            // 清空输入框文本
            binding.editText.setText("")
        }

        binding.search.clickNoRepeat {
            // 隐藏软键盘
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
            // 清除输入框焦点
            binding.editText.clearFocus()

            loadData()
        }

        binding.layoutStartTime.clickNoRepeat {
            showStartDatePicker()
        }

        binding.layoutEndTime.clickNoRepeat {
            showEndDatePicker()
        }

    }


    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reuses the current filters but skips the popup loading dialog. The presenter still calls
        // dismissLoad when the request finishes.
        mPresenter?.getCouponRecordList(2, mShopId, binding.editText.text.toString(), mBeginTime, mEndTime, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing true keeps the presenter's page counter, so the next page is requested.
        mPresenter?.getCouponRecordList(2, mShopId, binding.editText.text.toString(), mBeginTime, mEndTime, true)
    }

    private val mAdapter = object : BindingQuickAdapter<UserCouponEntity, ItemCouponRecordBinding>() {
        override fun convert(holder: BindingHolder<ItemCouponRecordBinding>, item: UserCouponEntity) {
            holder.binding.num.text = "编号：${item.id}"
            holder.binding.name.text = item.couponName
            holder.binding.userName.text = "用户：${item.sname}"
            holder.binding.userPhone.text = "手机：${item.mobile}"
            holder.binding.time.text = "时间：${item.useTime}"
        }

    }

    private val couponRecords = ArrayList<UserCouponEntity>()
    override fun getCouponRecordList(isLoadMore: Boolean, total: Int, data: ArrayList<UserCouponEntity>) {
        // Shows the total reported by the server, not the number of rows loaded.
        binding.total.text = "共${total}条"

        if (isLoadMore) binding.srl.finishLoadMore()
        else binding.srl.finishRefresh()
        // For example, with a page size of 20, a load-more returning 12 rows appends them and
        // marks the footer as having no more data. A refresh returning 12 rows replaces the list
        // but does not mark the end; the next load-more then comes back empty and marks it.
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData()
            } else couponRecords.clear()
            couponRecords.addAll(data)
            mAdapter.setList(couponRecords)
        } else {
            // An empty refresh clears the rows and shows the empty layout. An empty load-more only
            // marks the end and keeps the existing rows.
            if (!isLoadMore) {
                couponRecords.clear()
                mAdapter.setList(couponRecords)
                mAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            } else binding.srl.finishLoadMoreWithNoMoreData()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}

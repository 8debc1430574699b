/*
 * The two adapters share selectDate and selectDateString: a date tap writes both and swaps the
 * time list, and a time tap reads both into the event. onCreate preselects the first slot, so a
 * time can be picked without touching a date first. The isSelect flags are stored on the DateSlot
 * objects passed in, so the caller's list keeps them.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.DateSlot
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPickupTimeListBinding
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * The pickup time picker of the order popup: dates on the left, the chosen date's times on the
 * right; picking a time posts SelectPickupPointTimeEvent and closes the popup.
 */
class PickupTimePopup(context: Context, private val slotList: ArrayList<DateSlot>) : BottomPopupView(context) {
    private var selectDate: String? = null
    private var selectDateString: String? = null

    /**
     * Positions 0 to 2 read as today, tomorrow and the day after, each with the weekday. From
     * position 3 on, the slot's own date is shown; for example, date D and week W give "D（W）".
     */
    private fun dayLabel(position: Int, item: DateSlot): String? = when (position) {
        0 -> "今天（${item.week}）"
        1 -> "明天（${item.week}）"
        2 -> "后天（${item.week}）"
        else -> "${item.date}（${item.week}）"
    }

    private val mLeftAdapter =
        object : BindingQuickAdapter<DateSlot, ItemShopProductCategoryListBinding>() {
            override fun convert(holder: BindingHolder<ItemShopProductCategoryListBinding>, item: DateSlot) {
                val binding = holder.binding
                binding.root.setBackgroundColor(if (item.isSelect) Color.WHITE else Color.parseColor("#EFEFEF"))
                dayLabel(holder.bindingAdapterPosition, item)?.let { binding.categoryText.text = it }
                binding.root.setOnClickListener {
                    // All flags are cleared first, so only the tapped date stays white.
                    for (slot in data) slot.isSelect = false
                    item.isSelect = true
                    dayLabel(holder.bindingAdapterPosition, item)?.let { selectDateString = it }
                    selectDate = item.date
                    // The times come from slotList at the tapped position, so slotList and the
                    // adapter's rows must stay in the same order.
                    mRightAdapter.setList(slotList[holder.bindingAdapterPosition].timeList)
                    // The whole list redraws so that the previously chosen row turns grey too.
                    notifyDataSetChanged()
                }
            }
        }

    private val mRightAdapter =
        object : BindingQuickAdapter<String, ItemPickupTimeListBinding>() {
            override fun convert(holder: BindingHolder<ItemPickupTimeListBinding>, item: String) {
                holder.binding.time.text = item
                holder.binding.root.clickNoRepeat {
                    EventBus.getDefault().post(SelectPickupPointTimeEvent(selectDateString ?: "", selectDate ?: "", item))
                    dismiss()
                }
            }
        }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_date)!!.adapter = mLeftAdapter
        findViewById<RecyclerView>(R.id.rv_time)!!.adapter = mRightAdapter
        // With no slots, both lists stay empty, nothing is preselected and no time can be tapped.
        if (slotList.isNotEmpty()) {
            mLeftAdapter.setList(slotList)
            slotList[0].isSelect = true
            selectDate = slotList[0].date
            selectDateString = "今天（${slotList[0].week}）"
            mRightAdapter.setList(slotList[0].timeList)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_pickup_time
}

/*
 * Shows a bottom popup with pickup dates on the left, taken from slotList, and the times of the
 * selected date on the right. onCreate selects the first date. Tapping a date clears every
 * isSelect flag, marks that slot, records its date and label, and loads its timeList on the right.
 * Tapping a time posts a BusinessSelectPickupPointTimeEvent with the label, date and time on the
 * default EventBus, then dismisses. Selection state is shared between the DateSlot.isSelect flags
 * in slotList and the three nullable string fields.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.BusinessSelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.DateSlot
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPickupTimeListBinding
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class BusinessPickupTimePopup(context: Context,private val slotList:ArrayList<DateSlot>): BottomPopupView(context) {
    /**
     * Raw date of the chosen slot. It stays null if slotList is empty, and is then posted as "".
     */
    var selectDate :String?= null
    var selectTime :String? = null
    /**
     * Label as shown on the date row, for example the today label for position 0.
     */
    var selectDateString :String?= null
    private val mLeftAdapter =
        object : BindingQuickAdapter<DateSlot, ItemShopProductCategoryListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopProductCategoryListBinding>,
                item: DateSlot,
            ) {
                val binding = holder.binding
                // Only one row is white, because the click handler clears all flags before setting
                // one.
                if (item.isSelect) {
                    binding.root.setBackgroundColor(Color.WHITE)
                } else {
                    binding.root.setBackgroundColor(Color.parseColor("#EFEFEF"))
                }
                // Rows 0 to 2 are labelled today, tomorrow and the day after; other rows are
                // labelled with their date.
                if (holder.bindingAdapterPosition==0){
                    binding.categoryText.text ="今天（${item.week}）"
                }else if (holder.bindingAdapterPosition==1){
                    binding.categoryText.text ="明天（${item.week}）"
                }
                else if (holder.bindingAdapterPosition==2){
                    binding.categoryText.text ="后天（${item.week}）"
                }
                else {
                    binding.categoryText.text ="${item.date}（${item.week}）"
                }
                // The order matters: clearing first, then setting, keeps a single selected row.
                // mRightAdapter is declared below, but this handler runs only after construction,
                // when it is already initialised.
                binding.root.setOnClickListener {
                    clearLeftSelectState()
                    item.isSelect = true
                    if (holder.bindingAdapterPosition==0){
                        selectDateString = "今天（${item.week}）"
                    }else if (holder.bindingAdapterPosition==1){
                        selectDateString = "明天（${item.week}）"
                    }
                    else if (holder.bindingAdapterPosition==2){
                        selectDateString = "后天（${item.week}）"
                    }
                    else {
                        selectDateString = "${item.date}（${item.week}）"
                    }
                    selectDate = item.date
                    // The times are looked up by position in slotList, the same list given to this
                    // adapter in onCreate. Both adapters are then refreshed to redraw the
                    // highlight and the times.
                    mRightAdapter.setList(slotList[holder.bindingAdapterPosition].timeList)
                    notifyDataSetChanged()
                    mRightAdapter.notifyDataSetChanged()
                }
            }
        }
    private val mRightAdapter =
        object : BindingQuickAdapter<String, ItemPickupTimeListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemPickupTimeListBinding>,
                item: String,
            ) {
                val binding = holder.binding
                binding.time.text = item
                // The ?: "" fallbacks mean the event always receives non-null strings, even if no
                // date was ever chosen.
                binding.root.clickNoRepeat {
                    selectTime = item
                    EventBus.getDefault().post(
                        BusinessSelectPickupPointTimeEvent(
                        selectDateString ?: "", selectDate ?: "" ,selectTime ?: ""
                        )
                    )
                    dismiss()
                }
            }
        }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_date)!!.adapter = mLeftAdapter
        findViewById<RecyclerView>(R.id.rv_time)!!.adapter = mRightAdapter
        // With an empty list, both lists stay empty and no date is selected. Otherwise the first
        // slot is preselected, with the label that convert gives position 0.
        if (slotList.isNotEmpty()){
            mLeftAdapter.setList(slotList)
            slotList[0].isSelect = true
            selectDate = slotList[0].date
            selectDateString = "今天（${slotList[0].week}）"
            mRightAdapter.setList(slotList[0].timeList)
        }
    }

    /**
     * This only resets the flags. The caller must notify the adapter so the rows are redrawn.
     */
    fun clearLeftSelectState(){
        for (item in mLeftAdapter.data){
            item.isSelect = false
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_pickup_time
    }
}

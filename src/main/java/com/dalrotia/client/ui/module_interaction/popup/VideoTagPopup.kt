/*
 * Bottom sheet that lists fixed content labels for a video, marks the one equal to selectText with
 * a check icon, and reports the user's pick through selectBack before closing itself. The label
 * rows come from list, which onCreate fills once and hands to the adapter. A separate clean row
 * above the list reports its own fixed label the same way.
 */
package com.dalrotia.client.ui.module_interaction.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemVideoTagListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class VideoTagPopup(context: Context,private val selectText:String,val selectBack:(String)->Unit) : BottomPopupView(context) {

    private val  list:ArrayList<String> = arrayListOf()

    /**
     * Each bound row compares its position with the last index of list, so list must already hold
     * every label when rows are bound; with nine labels, only position 8 hides its line.
     */
    private val mAdapter = object : BindingQuickAdapter<String, ItemVideoTagListBinding>() {
        override fun convert(holder: BindingHolder<ItemVideoTagListBinding>, item: String) {
            val binding = holder.binding
            // the last item hides its divider
            if (holder.layoutPosition == list.size - 1){
                binding.line.visibility = View.INVISIBLE;
            } else {
                binding.line.visibility = View.VISIBLE;
            }

            // This is an exact string match, so a selectText that is not one of the labels leaves
            // every row unchecked.
            if(selectText == item){
                binding.rightIcon.visibility = View.VISIBLE
            }else{
                binding.rightIcon.visibility = View.GONE
            }

            binding.name.text = item
            binding.root.clickNoRepeat {
                selectBack(item)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.adapter = mAdapter
        list.add("作品含AI生成内容")
        list.add("作品含虚构演绎内容")
        list.add("作品含营销信息")
        list.add("作品内容为转载")
        list.add("作品为个人观点，仅供参考")
        list.add("作品可能引起不适，请谨慎观看")
        list.add("作品含有高危险行为，请勿模仿")
        list.add("请理性适度消费")
        list.add("未成年人请在监护人指导下浏览")
        mAdapter.setList(list)

        // The clean row has its own check icon, shown only when the current selection is its
        // label.
        if(selectText == "内容无需标注")
            findViewById<ImageView>(R.id.clean_right_icon).visibility =  View.VISIBLE
        else
            findViewById<ImageView>(R.id.clean_right_icon).visibility =  View.GONE

        findViewById<View>(R.id.clean).clickNoRepeat {
            selectBack("内容无需标注")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_tag
    }

}

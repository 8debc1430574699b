/*
 * Shows a bottom popup that lists virtual-coin payment methods and lets the user pick a preferred
 * one or reorder them by long-press drag. payOrder is the committed list shared with the caller.
 * payOrderSrc is a working copy that the adapter renders and that taps and drags change. A commit
 * happens on a tap outside edit mode or when edit mode is toggled off: payOrder is sorted in place
 * to match payOrderSrc by virtualCoinId, then listener.onSelect() is called. isEditingMode
 * controls whether drag, row taps and the row icons are active.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PayMethodVirtualCoin
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.listener.PayMethodListener
import com.dalrotia.client.widget.FontTextView

class PaymentOrderPopup(
    context: Context,
    private var payOrder: ArrayList<PayMethodVirtualCoin>,
    val listener: PayMethodListener
) : BottomPopupView(context) {

    /**
     * Row positions are indices into this list. Its elements are copy() results, separate objects
     * from those in payOrder.
     */
    private var payOrderSrc = ArrayList<PayMethodVirtualCoin>()
    private lateinit var adapter: PaymentMethodAdapter

    /**
     * While true, row taps are ignored, long-press drag is enabled, onMove accepts moves, and rows
     * show the drag handle instead of the check mark.
     */
    private var isEditingMode = false

    override fun onCreate() {
        super.onCreate()
        // The working list is rebuilt from the committed order each time onCreate runs.
        payOrderSrc = deepCopy(payOrder)
        // With zero or one method there is nothing else to choose, so this text view is hidden.
        if (payOrder.size <= 1) {
            findViewById<FontTextView>(R.id.other_pay_method_text)!!.visibility = GONE
        }
        setupRecyclerView()
        setupListeners()
    }

    private fun deepCopy(list: ArrayList<PayMethodVirtualCoin>): ArrayList<PayMethodVirtualCoin> {
        return ArrayList(list.map { it.copy() })
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
            dismiss()
        }
        // 取消编辑模式
        findViewById<FontTextView>(R.id.cancel)!!.setOnClickListener {
            isEditingMode = false
            findViewById<FontTextView>(R.id.cancel)!!.visibility = GONE
            findViewById<ImageView>(R.id.btn_close)!!.visibility = VISIBLE
            findViewById<FontTextView>(R.id.btn_edit)!!.text = "更改顺序"
            // Discards any dragged changes, because payOrder only changes on a commit.
            payOrderSrc.clear()
            payOrderSrc = deepCopy(payOrder)
            adapter.notifyDataSetChanged()
        }
        // 编辑模式切换
        findViewById<FontTextView>(R.id.btn_edit)!!.setOnClickListener {
            // Turning edit mode off (the else branch) commits the dragged order.
            isEditingMode = !isEditingMode
            findViewById<FontTextView>(R.id.btn_edit)!!.text = if (isEditingMode) "完成" else "更改顺序"
            if (isEditingMode) {
                findViewById<FontTextView>(R.id.cancel)!!.visibility = VISIBLE
                findViewById<ImageView>(R.id.btn_close)!!.visibility = GONE
            } else {
                findViewById<FontTextView>(R.id.cancel)!!.visibility = GONE
                findViewById<ImageView>(R.id.btn_close)!!.visibility = VISIBLE

                // Example: payOrderSrc ids [C, A, B] give {C=0, A=1, B=2}, so payOrder [A, B, C]
                // sorts to [C, A, B]. An id absent from the map yields null, which compareBy
                // places first.
                val orderMap = payOrderSrc.mapIndexed { index, item -> item.virtualCoinId to index }.toMap()
                if (payOrder.size > 1) {
                    payOrder.sortWith(compareBy { orderMap[it.virtualCoinId] })
                }
                // The listener runs after payOrder already holds the new order.
                listener.onSelect()
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        // Outside edit mode, a tapped method moves to the front of the working list, the order is
        // committed to payOrder, and the popup closes.
        adapter = PaymentMethodAdapter { method ->
            if (isEditingMode) {
                // 在编辑模式下，点击项目不触发支付选择
                return@PaymentMethodAdapter
            }
            val index = payOrderSrc.indexOfFirst {  it.virtualCoinId == method.virtualCoinId }
            // Index 0 (already first) and -1 (not found) leave the list unchanged, but the order
            // is still committed and the popup dismissed. Example: [A, B, C] with C tapped gives
            // index 2 and [C, A, B].
            if (index > 0) {
                payOrderSrc.removeAt(index)
                payOrderSrc.add(0, method)
                adapter.notifyDataSetChanged()
            }
            val orderMap = payOrderSrc.mapIndexed { index, item -> item.virtualCoinId to index }.toMap()
            if (payOrder.size > 1) {
                payOrder.sortWith(compareBy { orderMap[it.virtualCoinId] })
            }
            listener.onSelect()
            dismiss()
        }

        findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PaymentOrderPopup.adapter
        }

        // 设置拖拽功能
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // isLongPressDragEnabled already blocks starting a drag outside edit mode; this
                // also rejects any move that still arrives.
                if (!isEditingMode) return false

                // adapterPosition can be -1 while layout is pending, and the range check below
                // rejects it.
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                if (fromPosition in 0..<payOrderSrc.size && toPosition in 0..<payOrderSrc.size) {
                    val draggedItem = payOrderSrc[fromPosition]
                    // The list is changed before notifyItemMoved so the adapter data matches the
                    // animation. Example: moving 0 to 2 in [A, B, C] removes A to get [B, C], then
                    // inserts it to get [B, C, A].
                    payOrderSrc.removeAt(fromPosition)
                    payOrderSrc.add(toPosition, draggedItem)
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 不使用滑动删除功能
            }

            override fun isLongPressDragEnabled(): Boolean {
                return isEditingMode
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Only a drag start applies the style, and clearView undoes it when the drag ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    (viewHolder as? PaymentMethodAdapter.ViewHolder)?.setDraggingStyle(true)
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                (viewHolder as? PaymentMethodAdapter.ViewHolder)?.setDraggingStyle(false)
                // A full rebind after the drop is needed because the section labels and check icon
                // depend on position, and notifyItemMoved does not rebind rows.
                adapter.notifyDataSetChanged()

            }

        })

        itemTouchHelper.attachToRecyclerView(findViewById(R.id.recycler_view))
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The layout must contain every id looked up here with findViewById!!; a missing view throws a
     * NullPointerException.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_payment_order

    inner class PaymentMethodAdapter(
        private val onItemClick: (PayMethodVirtualCoin) -> Unit
    ) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_method, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows are bound by position, so whichever item is at index 0 gets the first label and
            // the check mark.
            holder.bind(payOrderSrc[position], position)
        }

        override fun getItemCount(): Int = payOrderSrc.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val divider: View = itemView.findViewById(R.id.iv_divider)

            /**
             * Sets the section label, the name-and-balance text, and the check and drag icons from
             * position and isEditingMode, then wires the tap to onItemClick.
             */
            fun bind(method: PayMethodVirtualCoin, position: Int) {
                when (position) {
                    0 -> {
                        itemView.findViewById<FontTextView>(R.id.pay_method_text)!!.text = "优先付款方式"
                        // The label is shown on the first two rows, while other rows use GONE and
                        // collapse it.
                        itemView.findViewById<FontTextView>(R.id.pay_method_text)!!.visibility = VISIBLE
                    }

                    1 -> {
                        itemView.findViewById<FontTextView>(R.id.pay_method_text)!!.text = "其他付款方式"
                        itemView.findViewById<FontTextView>(R.id.pay_method_text)!!.visibility = VISIBLE
                    }

                    else -> {
                        itemView.findViewById<FontTextView>(R.id.pay_method_text)!!.visibility = GONE
                    }
                }
                // 设置余额文本
                itemView.findViewById<FontTextView>(R.id.tv_name)!!.text = "${method.virtualCoinName}（余额：${method.amount}）"

                // 显示选中图标（仅显示第一项的选中状态）
                itemView.findViewById<ImageView>(R.id.iv_check)!!.visibility = if (position == 0 && !isEditingMode) VISIBLE else GONE

                // 显示拖拽图标（仅在编辑模式下显示）
                itemView.findViewById<ImageView>(R.id.iv_drag)!!.visibility = if (isEditingMode) VISIBLE else GONE

                // 设置点击事件
                itemView.setOnClickListener { onItemClick(method) }
                // Every bind resets the divider, undoing a GONE left by setDraggingStyle(true) on
                // a recycled view.
                divider.visibility = VISIBLE
            }

            /**
             * Marks a row being dragged with a gray background, raised elevation and a hidden
             * divider; false restores all three.
             */
            fun setDraggingStyle(isDragging: Boolean) {
                if (isDragging) {
                    // 设置拖拽状态样式，简单地改变背景色
                    itemView.findViewById<LinearLayout>(R.id.item_layout)!!.setBackgroundColor(
                        itemView.context.resources.getColor(R.color.light_gray)
                    )
                    // 增加阴影效果
                    itemView.elevation = 8.dpToPx()
                    divider.visibility = GONE
                } else {
                    // 恢复原始背景色和阴影
                    itemView.findViewById<LinearLayout>(R.id.item_layout)!!.setBackgroundColor(
                        itemView.context.resources.getColor(R.color.transparent)
                    )
                    itemView.elevation = 0f
                    divider.visibility = VISIBLE
                }
            }

            // 将dp转换为px的扩展函数
            private fun Int.dpToPx(): Float {
                // Scales by the system display density; for example, at density 2.75 the 8 used
                // above becomes 22f pixels.
                return (this * Resources.getSystem().displayMetrics.density)
            }
        }
    }
}

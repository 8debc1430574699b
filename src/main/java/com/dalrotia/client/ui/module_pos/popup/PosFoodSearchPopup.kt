/*
 * A centred popup for searching shop products by keyword and adding a tapped product to the POS
 * cart. Every text change runs a search through the presenter right away and restarts a two-second
 * timer that hides the soft keyboard. setData takes each page of results: a fresh search replaces
 * the list and a load-more page is appended, and it also sets the refresh layout's load-more
 * state. Pull-to-refresh is turned off, so further pages come only from onLoadMore, using the
 * current text. A tapped row either asks the presenter for the product's SKU list or posts a
 * one-unit cart event on EventBus and closes the popup.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosProductListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.PageCloseListener
import com.dalrotia.client.ui.module_pos.OneNewsPosMainPresenter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class PosFoodSearchPopup(
    context: Context,
    val mPresenter: OneNewsPosMainPresenter,
    val listener: PageCloseListener
) : CenterPopupView(context), OnRefreshLoadMoreListener {

    private val delay: Long = 2000 // 延迟时间，单位为毫秒
    /**
     * The same Runnable instance is reused so that removeCallbacks can cancel a pending hide. For
     * example, edits at 0 s and 1.5 s leave one hide, which runs at 3.5 s.
     */
    private var hideRunnable = Runnable {
        // 在这里执行收起键盘的操作
        hideKeyboard()
    }

    private val mPosProductAdapter = object :
        BindingQuickAdapter<ShopProductEntity, ItemPosProductListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemPosProductListBinding>,
            item: ShopProductEntity
        ) {
            holder.binding.apply {
                // A null picture URL is passed as an empty string.
                GlideEngine.instance.loadRoundedPhoto(context, item.pic ?: "", image, 5)
                productName.text = item.name
                money.text = "￥" + item.price
                // The rule view is always hidden in this list.
                rule.visibility = View.GONE
                root.clickNoRepeat {
                    // Products with an attribute category go through the presenter's SKU lookup,
                    // and the popup stays open on this path.
                    if (item.productAttributeCategoryId != null) {
                        //有规格
                        mPresenter?.getShopProductSkuList(item)
                    } else {
                        //无规格
                        if (item.isBottomless == 1) {
                            // Bottomless items skip the stock check, so they are added even when
                            // stock is 0.
                            val cartEntity = PosAddCartEntity()
                            cartEntity.productId = item.id
                            cartEntity.coinId = item.coinId
                            // A tap always adds a quantity of 1.0.
                            cartEntity.quantity = 1.0
                            cartEntity.price = item.price
                            cartEntity.pic = item.pic
                            cartEntity.productSkuId = item.productSkuId
                            cartEntity.name = item.name
                            cartEntity.description = item.description
                            cartEntity.stock = item.stock
                            cartEntity.refresh = false
                            cartEntity.isBottomless = item.isBottomless
                            cartEntity.weigh = item.weigh
                            cartEntity.productCategoryId = item.productCategoryId
                            // The popup closes only after the event has been posted.
                            EventBus.getDefault().post(PosAddCartEvent(cartEntity))
                            dismiss()
                        } else {
                            // Only a stock of exactly 0 is blocked here. Any other stock value
                            // goes on to the cart.
                            if (item.stock == 0) {
                                mPresenter?.showToastPopup("库存为0，无法加入购物车")
                            } else {
                                val cartEntity = PosAddCartEntity()
                                cartEntity.productId = item.id
                                cartEntity.coinId = item.coinId
                                cartEntity.quantity = 1.0
                                cartEntity.price = item.price
                                cartEntity.pic = item.pic
                                cartEntity.productSkuId = item.productSkuId
                                cartEntity.name = item.name
                                cartEntity.description = item.description
                                cartEntity.stock = item.stock
                                cartEntity.refresh = false
                                cartEntity.isBottomless = item.isBottomless
                                cartEntity.weigh = item.weigh
                                cartEntity.productCategoryId = item.productCategoryId
                                EventBus.getDefault().post(PosAddCartEvent(cartEntity))
                                dismiss()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * This is the list shown by the adapter. setData clears it or appends to it, then hands the
     * same list back to the adapter.
     */
    private val productList = ArrayList<ShopProductEntity>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_food_search
    }

    override fun onCreate() {
        super.onCreate()
        val srl = findViewById<SmartRefreshLayout>(R.id.srl)
        findViewById<RecyclerView>(R.id.rv_product).adapter = mPosProductAdapter
        srl.setOnRefreshLoadMoreListener(this)
        // With refresh disabled, onRefresh is never needed and only load-more gestures call into
        // this listener.
        srl.setEnableRefresh(false)

        // 在 EditText 的 TextWatcher 中添加内容变化监听器
        val editText = findViewById<EditText>(R.id.search_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 不需要处理
            }

            override fun afterTextChanged(s: Editable?) {
                // 在文本变化后，启动延迟任务
                search(s.toString())
                // Removing the pending hide before posting a new one keeps at most one hide
                // queued.
                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, delay)
            }
        })

    }

    private fun search(keyword: String) {
        // Without the third argument this is the non-load-more search. onLoadMore makes the same
        // call with true.
        mPresenter.searchShopPosProductList("6", keyword)
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val editText = findViewById<EditText>(R.id.search_text)
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Cancels a pending hide so that it cannot run against a destroyed popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除延迟任务，防止内存泄漏
        handler.removeCallbacks(hideRunnable)
    }

    /**
     * When loadMore is false, the refresh is finished, the no-more-data flag is reset and the list
     * is replaced. When it is true, the load-more is finished and the new items are appended. For
     * example, with a page size of 20, a load-more page of 7 items is appended and the footer is
     * marked as having no more data.
     */
    fun setData(loadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        if (loadMore) {
            findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
        }
        if (data.isNotEmpty()) {
            if (loadMore) {
                // A page shorter than the app page size is treated as the last page.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    //没有更多数据
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            } else {
                //下拉刷新
                productList.clear()
            }
            productList.addAll(data)
            mPosProductAdapter.setList(productList)
        } else {
            if (loadMore) {
                // An empty load-more page marks the end of the data and leaves the current list as
                // it is.
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            } else {
                productList.clear()
                mPosProductAdapter.setList(productList)
                // The empty view is set only when a fresh search returns nothing.
                mPosProductAdapter.setEmptyView(R.layout._loading_pos_layout_empty)
            }

        }

    }

    /**
     * Left empty because refresh is disabled in onCreate.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val editText = findViewById<EditText>(R.id.search_text)
        // The next page is requested with whatever is in the field now.
        val keyword = editText.text.toString()
        mPresenter.searchShopPosProductList("6", keyword, true)
    }
}

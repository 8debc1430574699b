/*
 * A centered popup that searches one shop's products by keyword and adds a tapped product to the
 * POS cart. Each edit to the search field schedules a product query on the presenter 200 ms later,
 * replacing any query still waiting, and hides the keyboard 2 seconds after the last edit.
 * Scrolling to the bottom asks for a further page with the current text. setData takes a first or
 * further page of results, replaces or extends productList, and sets the refresh layout's footer
 * state. Tapping a row either asks the presenter for SKUs or posts a PosAddCartEvent and closes
 * the popup.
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

class PosMarketSearchPopup(
    context: Context,
    val shopId: Int,
    val mPresenter: OneNewsPosMainPresenter,
    val listener: PageCloseListener
) : CenterPopupView(context), OnRefreshLoadMoreListener {

    /**
     * Milliseconds after the last edit before the soft keyboard is hidden.
     */
    private val delay = 2000L
    /**
     * The search still waiting to run, kept so the next edit or dismiss can cancel it. It is null
     * until the first edit.
     */
    private var searchRunnable: Runnable? = null
    /**
     * Created once so the same instance can be removed and posted again on every edit.
     */
    private var hideRunnable: Runnable = Runnable { hideKeyboard() }

    private val mPosProductAdapter = object : BindingQuickAdapter<ShopProductEntity, ItemPosProductListBinding>() {
        override fun convert(holder: BindingHolder<ItemPosProductListBinding>, item: ShopProductEntity) {
            val mBinding = holder.binding
            // A null picture is passed to Glide as an empty string.
            val pic = item.pic ?: ""
            GlideEngine.instance.loadRoundedPhoto(context, pic, mBinding.image, 5)
            mBinding.productName.setText(item.name)
            mBinding.money.text = "￥${item.price}"
            mBinding.rule.visibility = View.GONE

            //多型號選擇顯示
            mBinding.root.clickNoRepeat {
                // Branch order decides the result. A product with an attribute category always
                // goes to SKU selection. A bottomless item is added before the stock check, so one
                // with stock 0 is still added. Only a single-SKU item that is not bottomless and
                // has stock 0 shows the toast. For example, productAttributeCategoryId null,
                // isBottomless 1, stock 0 leads to the cart.
                when{
                    //多型號
                    item.productAttributeCategoryId != null -> {
                        mPresenter?.getShopProductSkuList(item)
                    }
                    //單型號直接加入購物車
                    item.isBottomless == 1->{
                        // Builds a cart line for one unit by copying the product's fields. Then
                        // the popup dismisses itself.
                        val cartItemObj = PosAddCartEntity()
                        cartItemObj.productId = item.id
                        cartItemObj.coinId = item.coinId
                        cartItemObj.quantity = 1.0
                        cartItemObj.price = item.price
                        cartItemObj.pic = item.pic
                        cartItemObj.productSkuId = item.productSkuId
                        cartItemObj.name = item.name
                        cartItemObj.description = item.description
                        cartItemObj.stock = item.stock
                        cartItemObj.refresh = false
                        cartItemObj.isBottomless = item.isBottomless
                        cartItemObj.weigh = item.weigh
                        cartItemObj.productCategoryId = item.productCategoryId
                        EventBus.getDefault().post(PosAddCartEvent(cartItemObj))
                        dismiss()
                    }
                    //单型号库存为0
                    item.stock == 0->{
                        mPresenter.showToastPopup("库存为0，无法加入购物车")
                    }
                    //單型號但庫存不為0
                    else -> {
                        // Copies the same fields as the bottomless branch.
                        val cartItemObj = PosAddCartEntity()
                        cartItemObj.productId = item.id
                        cartItemObj.coinId = item.coinId
                        cartItemObj.quantity = 1.0
                        cartItemObj.price = item.price
                        cartItemObj.pic = item.pic
                        cartItemObj.productSkuId = item.productSkuId
                        cartItemObj.name = item.name
                        cartItemObj.description = item.description
                        cartItemObj.stock = item.stock
                        cartItemObj.refresh = false
                        cartItemObj.isBottomless = item.isBottomless
                        cartItemObj.weigh = item.weigh
                        cartItemObj.productCategoryId = item.productCategoryId
                        EventBus.getDefault().post(PosAddCartEvent(cartItemObj))
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Pull-to-refresh is turned off, so only load-more reaches this listener and onRefresh has
        // no work to do.
        val mSmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.srl)
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mSmartRefreshLayout.setEnableRefresh(false)
        findViewById<RecyclerView>(R.id.rv_product).adapter = mPosProductAdapter

        val searchText = findViewById<EditText>(R.id.search_text)
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit cancels the previous pending search and posts a new one. Typing "abc"
            // within 200 ms therefore sends one query for "abc". The keyboard-hide timer restarts
            // the same way.
            override fun afterTextChanged(s: Editable?) {
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable!!)
                }
                searchRunnable = Runnable { search(s.toString()) }
                if (searchRunnable != null) {
                    handler.postDelayed(searchRunnable!!, 200)
                }

                handler.removeCallbacks(hideRunnable)
                handler.postDelayed(hideRunnable, delay)
            }
        })
    }

    /**
     * Always requests a first page (isLoadMore false) for the keyword.
     */
    private fun search(keyword: String) {
        mPresenter.getPosProductList(shopId, false, keyword)
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.search_text).windowToken, 0)
    }

    /**
     * Removes both pending callbacks so no search or keyboard call runs after the popup has
     * closed.
     */
    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacks(hideRunnable)
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable!!)
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * On a first page, this ends the refresh, clears the no-more-data flag and replaces the list.
     * An empty first page shows the empty layout. On a further page, an empty result or a short
     * one ends paging. With appPageSize 20, a further page of 7 items is still appended and the
     * footer then shows no more data.
     */
    fun setData(isLoadMore: Boolean,data: ArrayList<ShopProductEntity>){
        if (isLoadMore){
            findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        }else{
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
        }
        if (data.isEmpty()){
            if (!isLoadMore){
                //清空adapter
                productList.clear()
                mPosProductAdapter.setList(productList)
                mPosProductAdapter.setEmptyView(R.layout._loading_pos_layout_empty)
            }else{
                //否则是没有更多数据了
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            }
        }else{
            if (isLoadMore){
                if (data.size < AppInfoUtils.appPageSize){
                    //说明加载完毕
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            }else{
                //清空所有数据
                productList.clear()
            }
            productList.addAll(data)
            mPosProductAdapter.setList(productList)
        }
    }
    /**
     * The backing list that setData fills. The adapter is given this same list each time.
     */
    private val productList: ArrayList<ShopProductEntity> = ArrayList()
    /**
     * Uses the text currently in the field, so the next page matches the keyword on screen. No
     * page number is kept here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val keyword = findViewById<EditText>(R.id.search_text).text.toString()
        mPresenter.getPosProductList(shopId, true, keyword)
    }

    /**
     * This layout must contain the srl, rv_product and search_text views that onCreate, setData
     * and hideKeyboard look up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_market_search
    }
}

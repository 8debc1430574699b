/*
 * Searches one shop's products by a code, shows the matches in a paged list, and puts a chosen
 * product in the cart by posting a PosAddCartEvent on EventBus and closing. onCreate asks
 * mPresenter for the first page, and load-more asks for later pages. Each page comes in through
 * setData, which fills productList and the adapter. A product with attributes goes to mPresenter's
 * SKU lookup instead of the cart. A first page holding just one addable single-attribute product
 * is added at once, without showing the list.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosProductListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_pos.OneNewsPosMainPresenter
import com.dalrotia.client.ui.popup.LandscapeToastPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus

/**
 * shopId and code are passed unchanged to every getPosProductList call. mPresenter handles
 * loading, the SKU lookup and the stock toast raised from a row click.
 */
@SuppressLint("ViewConstructor")
class PosAutoMarketSearchPopup(
    context: Context,
    val shopId:Int,
    val code:String,
    val mPresenter: OneNewsPosMainPresenter,
) : CenterPopupView(context),OnRefreshLoadMoreListener {

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This asks for the next page with isLoadMore true, so its result must reach setData with
        // isLoadMore true to be appended instead of replacing the list.
        mPresenter.getPosProductList(shopId,true,code)
    }

    /**
     * Pull-to-refresh is disabled in onCreate, so this never needs to reload anything.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun getImplLayoutId(): Int = R.layout.popup_pos_auto_market_search

    override fun onCreate() {
        super.onCreate()
        // Only load-more stays enabled, so paging through the search results is the only gesture
        // this list responds to.
        findViewById<SmartRefreshLayout>(R.id.srl).apply {
            setOnRefreshLoadMoreListener(this@PosAutoMarketSearchPopup)
            setEnableRefresh(false)
        }
        findViewById<RecyclerView>(R.id.rv_product).apply {
            // mPosProductAdapter is a property initialised during construction, so it already
            // exists when XPopup calls onCreate.
            adapter = mPosProductAdapter
        }
        // The first request uses isLoadMore false, so setData either replaces the list or adds a
        // single match straight to the cart.
        mPresenter.getPosProductList(shopId,false,code)
    }
    //商品列表
    private val mPosProductAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemPosProductListBinding>() {
            // Each row shows a rounded image with radius 5, using an empty path when pic is null.
            // It also shows the name, the price after a ￥ sign, and keeps the spec label hidden.
            override fun convert(
                holder: BindingHolder<ItemPosProductListBinding>,
                item: ShopProductEntity,
            ) {
                holder.binding.apply {
                    GlideEngine.instance
                        .loadRoundedPhoto(context, item.pic
                            ?: "",
                            image,
                            5)
                    productName.text = item.name
                    money.text = "￥${item.price}"
                    rule.isVisible = false//规格
                    // A non-null productAttributeCategoryId sends the item to the SKU lookup and
                    // leaves the popup open. Otherwise the item is added when isBottomless is 1 or
                    // stock is not 0. In any other case only a toast is shown.
                    root.clickNoRepeat {
                        if (item.productAttributeCategoryId!=null){//多属性
                            mPresenter?.getShopProductSkuList(item)
                        }else{//单属性
                            if (item.isBottomless==1){//不限库存
                                // The cart entry copies the product's fields with quantity 1.0 and
                                // refresh false. The out-of-stock branch below builds the same
                                // entry.
                                val posAddCartEntity = PosAddCartEntity()
                                posAddCartEntity.apply {
                                    productId = item.id
                                    coinId = item.coinId
                                    quantity = 1.0
                                    price =item.price
                                    pic = item.pic
                                    productSkuId = item.productSkuId
                                    name = item.name
                                    description = item.description
                                    stock = item.stock
                                    refresh = false
                                    isBottomless = item.isBottomless
                                    weigh = item.weigh
                                    productCategoryId = item.productCategoryId
                                }
                                EventBus.getDefault().post(PosAddCartEvent(posAddCartEntity))
                                dismiss()
                            }else{
                                if (item.stock!=0){
                                    //商品
                                    val posAddCartEntity = PosAddCartEntity()
                                    posAddCartEntity.apply {
                                        productId = item.id
                                        coinId = item.coinId
                                        quantity = 1.0
                                        price =item.price
                                        pic = item.pic
                                        productSkuId = item.productSkuId
                                        name = item.name
                                        description = item.description
                                        stock = item.stock
                                        refresh = false
                                        isBottomless = item.isBottomless
                                        weigh = item.weigh
                                        productCategoryId = item.productCategoryId
                                    }
                                    EventBus.getDefault().post(PosAddCartEvent(posAddCartEntity))
                                    dismiss()
                                }else{
                                    // Nothing is posted here and the popup stays open, so the user
                                    // can pick another row.
                                    mPresenter?.showToastPopup("库存为0，无法加入购物车")
                                }
                            }
                        }
                    }
                }
            }
        }
    /**
     * Holds every page loaded for the current search. A first page clears it, and each load-more
     * page appends to it.
     */
    private val productList =
        ArrayList<ShopProductEntity>()//商品数据
    /**
     * The loading state that matches isLoadMore is always finished first, even when data is empty,
     * so the refresh layout never stays stuck loading.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(isLoadMore:Boolean,data:ArrayList<ShopProductEntity>){
        if (isLoadMore){
            findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        }else{
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        }
        if (data.isNotEmpty()){
            if (isLoadMore){
                // A short page counts as the last one. For example, if appPageSize were 20, a
                // load-more page of 7 items would also switch off further loading.
                if (data.size<AppInfoUtils.appPageSize){
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                productList.addAll(data)
                // The adapter is given the whole accumulated list, not just the new page.
                mPosProductAdapter.setList(productList)
            }else{
                productList.clear()
                productList.addAll(data)
                // A search with exactly one single-attribute match that has stock (or unlimited
                // stock) adds that product straight to the cart and closes the popup without
                // showing the list.
                if (data.size==1 && data[0].productAttributeCategoryId==null && (data[0].isBottomless==1 || data[0].stock!=0)){
                    // This uses the popup's own toast, not the presenter's, and then follows the
                    // same cart path as a row click with stock.
                    showToastPopup("添加商品")
                    val posAddCartEntity = PosAddCartEntity()
                    posAddCartEntity.apply {
                        productId = data[0].id
                        coinId = data[0].coinId
                        quantity = 1.0
                        price =data[0].price
                        pic = data[0].pic
                        productSkuId = data[0].productSkuId
                        name = data[0].name
                        description = data[0].description
                        stock = data[0].stock
                        refresh = false
                        isBottomless = data[0].isBottomless
                        weigh = data[0].weigh
                        productCategoryId = data[0].productCategoryId
                    }
                    EventBus.getDefault().post(PosAddCartEvent(posAddCartEntity))
                    dismiss()
                }else{
                    // The title becomes a prompt to pick a product, because several matches or a
                    // non-addable one need a choice.
                    findViewById<FontTextView>(R.id.title).text = "选择商品"
                    // productList already holds these same items, so a later load-more appends to
                    // this first page.
                    mPosProductAdapter.setList(data)
                }
            }
        }else{
            // An empty first page clears the list, shows the empty layout, and reports the product
            // as missing in both a toast and the title. An empty later page only marks the end of
            // the data.
            if (!isLoadMore){
                productList.clear()
                mPosProductAdapter.setList(productList)
                mPosProductAdapter.setEmptyView(R.layout._loading_pos_layout_empty)
                showToastPopup("商品不存在")
                findViewById<FontTextView>(R.id.title).text = "商品不存在"
            }else{
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            }
        }
    }
    /**
     * The toast cannot be closed by tapping outside it or by pressing back.
     */
    private fun showToastPopup(content:String){
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(LandscapeToastPopup(context,content))
            .show()
    }
}

/*
 * Shows a shop's products as a category list on the left and a paged product list on the right,
 * with cart steppers on each product row. Arguments give the shop detail and an optional category
 * id; initView uses them to pick the starting category and receive way, then asks the presenter
 * for the first page. The presenter answers through getShopProductList and getShopProductSkuList.
 * Row taps either change single-spec quantities and post cart events on EventBus, or fetch SKUs
 * and open ProductSelectRulePopup for multi-spec items. curProductCategoryId, curReceiveWay,
 * cartList and schoolList are shared by the list requests, the row binding and the click handlers.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemShopProductListBinding
import com.dalrotia.client.databinding.ShopProductListFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.decreaseQuantity
import com.dalrotia.client.ext.increaseQuantity
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class ShopProductListFragment : BaseFragment<ShopProductListPresenter,ShopProductListFragmentBinding>(), ShopProductListView,
    OnRefreshLoadMoreListener{
    /**
     * Left empty; the first product request is made in initView, through updateDataByReceiveWay or
     * updateCategoryId.
     */
    override fun loadData() {
    }

    /**
     * The shop detail comes from the "shop_date" parcelable and the preselected category from
     * "category_id". initView reads both fields, so they must be set before it runs.
     */
    override fun initVariable() {
        mShopDetailEntity=arguments?.getParcelable("shop_date")
        selectCategoryId=arguments?.getString("category_id")
    }

    /**
     * Its productClass fills the category list and its shopDetails.receiveWay sets the starting
     * receive way. shopDetails.id is passed as shop_id to the product detail route. When it is
     * null, initView loads nothing.
     */
    var mShopDetailEntity:OneShopDetailEntity?=null
    /**
     * False means the next price tap sorts low to high (3), and true means it sorts high to low
     * (4). Sorts 0 and 5 reset it to false.
     */
    private var priceSortState: Boolean = false

    /**
     * Fetched on demand before SKUs are requested for a productType 6 item, and handed to the
     * popup only for that type. Once it is set, later taps skip the fetch.
     */
    var schoolList: SchoolInfoEntity?=null
    /**
     * Sent with every list request. initView replaces the default "1" with the shop's receiveWay,
     * or with the first entry when that is comma separated.
     */
    private var curReceiveWay:String="1"
    /**
     * When null or empty, initView starts on the first category instead.
     */
    private var selectCategoryId:String?=""

    /**
     * Category whose products are listed, sent with every list request. It stays 0 when the shop
     * has no categories or the first category's id is null.
     */
    var curProductCategoryId=0

    /**
     * Replaces the receive way and reloads the first page of the current category. No sort code is
     * passed, so the chosen sort is not resent.
     */
    fun updateReceiveWay(receiveWay:String){
        curReceiveWay=receiveWay
        updateDataByReceiveWay()

    }

    /**
     * Cart snapshot set from outside through updateCart. convert derives each row's displayed
     * quantity from it.
     */
    var cartList=ArrayList<AddCartEntity>()

    /**
     * Only the reference is replaced. Rows redraw now only when isRefresh is true; otherwise the
     * new quantities appear the next time a row is bound.
     */
    fun updateCart(isRefresh:Boolean,list:ArrayList<AddCartEntity>){
        cartList=list
        if (isRefresh) {
            mRightAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The loading popup cannot be closed by back or an outside touch, only by dismissLoad. It
     * needs a context, so it must be first used after the fragment is attached.
     */
    val asLoading: LoadingPopupView by lazy {  XPopup.Builder(requireContext())
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asLoading() }


    /**
     * Pages accumulated for the right adapter. A first-page response clears it, and a load-more
     * response appends to it.
     */
    private  val products= arrayListOf<ShopProductEntity>()
    /**
     * Filled once from the shop detail. updateCategoryId searches it for a matching id, while
     * clearLeftSelectState clears the flags in the left adapter's data.
     */
    private  val mShopCategoryList= arrayListOf<OneShopCategoryEntity>()

    private val mLeftAdapter=LeftCategoryAdapter(this@ShopProductListFragment)
    /**
     * Binds one product row. It reads the fragment's cartList, schoolList, mPresenter and
     * mShopDetailEntity, and writes the computed quantity back into the item.
     */
    private val mRightAdapter=object:BindingQuickAdapter<ShopProductEntity, ItemShopProductListBinding>(){

        override fun convert(
            holder: BindingHolder<ItemShopProductListBinding>,
            item: ShopProductEntity
        ) {
            // Sums every cart entry with this productId, so SKU entries of 2 and 3 for one product
            // show 5.
            val binding= holder.binding
            var quantity=0
            if(cartList.isNotEmpty()){
                cartList.forEach {entity->
                    if (entity.productId== item.id){
                        quantity+=entity.quantity
                    }
                }

            }


            // A brandId of 0 hides the brand label; any other value shows brand?.name.
            if(item.brandId==0){
                binding.productBrand.visibility=View.GONE
            }else{
                binding.productBrand.visibility=View.VISIBLE
                binding.productBrand.text=item.brand?.name
            }

            // A non-null productAttributeCategoryId marks a multi-spec item, whose rows show no
            // minimum or limit labels.
            if(item.productAttributeCategoryId!=null){//多规格
                binding.startBuy.visibility= View.GONE
                binding.limitBuy.visibility= View.GONE
            }else{
                // For example, a bottomLimit of 3 shows "【3件起购】", and a bottomLimit of 1 or less
                // shows nothing. A topLimit of 99999999 or more hides the limit label.
                if(item.bottomLimit>1){
                    binding.startBuy.visibility= View.VISIBLE
                    binding.startBuy.text="【${item.bottomLimit}件起购】"
                }else{
                    binding.startBuy.visibility= View.GONE
                }

                if(item.topLimit <99999999){
                    binding.limitBuy.visibility= View.VISIBLE
                    binding.limitBuy.text="【限购${item.topLimit}件】"
                }else{
                    binding.limitBuy.visibility= View.GONE
                }
            }

            // The +/- handlers start from this stored quantity. Above 0, the stepper and number
            // show even for multi-spec items. At 0, a single-spec item keeps only its add button,
            // with sub and number INVISIBLE so they still take space, and a multi-spec item shows
            // selectLayout.
            item.quantity=quantity
            if(item.quantity>0){
                binding.addLayout.visibility= View.VISIBLE
                binding.selectLayout.visibility= View.GONE
                binding.productSub.visibility=View.VISIBLE
                binding.productNum.visibility=View.VISIBLE
                binding.productNum.text="${item.quantity}"
            }else{
                if (item.productAttributeCategoryId == null) {//单规格
                    binding.addLayout.visibility = View.VISIBLE
                    binding.selectLayout.visibility = View.GONE
                    binding.productSub.visibility=View.INVISIBLE
                    binding.productNum.visibility=View.INVISIBLE
                }else{//多规格
                    binding.selectLayout.visibility = View.VISIBLE
                    binding.addLayout.visibility = View.GONE
                }
            }

            // Rounded with radius 10. A null pic is passed as an empty string.
            GlideEngine.getInstance().loadRoundedPhoto(
                requireContext(),
                item.pic?:"",
                binding.image,
                10)
            binding.productName.text=item.name
            binding.oldPrice.text=item.originalPrice
            binding.price.text=item.price
            binding.sale.text = "销量${item.sale}"

            // The loading popup opened here is closed in this file only when the school request
            // returns a nonzero code or through dismissLoad on the view interface.
            binding.selectLayout.clickNoRepeat {
                showPopupLoading()
                // For a productType 6 item with no school info, schools are requested first. A
                // nonzero code closes the loading popup and shows the message. Code 0 stores the
                // result and then requests SKUs. The second callback also requests SKUs, leaving
                // schoolList unchanged.
                if (item.productType == 6 && schoolList == null){
                    if (schoolList==null || schoolList!!.data.isEmpty()){
                        //先去获取学校信息
                        mPresenter?.getSchoolList(
                            {
                                if(it.code!=0){
                                    dismissLoad()
                                    ToastUtils.showShort(it.message)

                                }else{
                                    schoolList = it
                                    mPresenter?.getShopProductSkuList(item)
                                }
                            },
                            {
                                mPresenter?.getShopProductSkuList(item)
                            }
                        )
                    } else {
                        mPresenter?.getShopProductSkuList(item)
                    }
                }else{
                    mPresenter?.getShopProductSkuList(item)
                }

            }

            // Both the image and the name open the product detail route with the product id and
            // shop id. When the shop detail or its id is null, toString sends the text "null" as
            // shop_id.
            binding.image.clickNoRepeat {

                ARouter
                    .getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                    .withString("product_id",item.id.toString())
                    .withString("shop_id", mShopDetailEntity?.shopDetails?.id.toString())
                    .navigation()

            }


            binding.productName.clickNoRepeat {
                ARouter
                    .getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                    .withString("product_id",item.id.toString())
                    .withString("shop_id", mShopDetailEntity?.shopDetails?.id.toString())
                    .navigation()

            }


            // A multi-spec item can't be decremented from its row, because its quantity spans
            // SKUs; tapping posts ShowCartEvent instead.
            binding.productSub.clickNoRepeat {
                if(item.productAttributeCategoryId!=null){//多规格
                    EventBus.getDefault().post(ShowCartEvent())
                }else{

                    // A quantity at or below 0 is reset to 0 and the stepper hidden before
                    // decreaseQuantity runs.
                    if(item.quantity<=0){
                        binding.productSub.visibility=View.INVISIBLE
                        binding.productNum.visibility=View.INVISIBLE
                        item.quantity=0
                    }

                    // isBottomless is passed as true only when the item's flag is 1. The returned
                    // result carries either an errorMessage or the effectiveQuantity to keep.
                    val result = decreaseQuantity(
                        quantity = item.quantity,
                        stock = item.stock,
                        isBottomless = (item.isBottomless ==1),//0否1是
                        bottomLimit = item.bottomLimit,
                        topLimit = item.topLimit
                    )

                    if (result.errorMessage == null) {
                        // 更新数据
                        item.quantity = result.effectiveQuantity
                        // At 0, DeleteCartEvent carries only the product and SKU ids. Otherwise
                        // UpdateCartEvent carries a full copy of the item's cart fields. Both set
                        // isRefresh to false.
                        if(item.quantity==0){
                            binding.productSub.visibility=View.INVISIBLE
                            binding.productNum.visibility=View.INVISIBLE
                            //刷新购物车内该商品的数据为0
                            val addCartEntity = AddCartEntity()
                            addCartEntity.isRefresh=false
                            addCartEntity.productId = item.id
                            addCartEntity.productSkuId = item.productSkuId
                            EventBus.getDefault().post(DeleteCartEvent(addCartEntity))
                        }else{

                            binding.productNum.text="${item.quantity}"
                            //刷新购物车一条数据
                            val addCartEntity = AddCartEntity()
                            addCartEntity.productId = item.id
                            addCartEntity.coinId = item.coinId
                            addCartEntity.quantity = item.quantity
                            addCartEntity.price = item.price
                            addCartEntity.pic = item.pic
                            addCartEntity.productSkuId = item.productSkuId
                            addCartEntity.name = item.name
                            addCartEntity.description = item.description
                            addCartEntity.stock = item.stock
                            addCartEntity.isRefresh=false

                            addCartEntity.isBottomless = item.isBottomless
                            addCartEntity.weigh= item.weigh

                            addCartEntity.topLimit = item.topLimit
                            addCartEntity.bottomLimit = item.bottomLimit
                            addCartEntity.productCategoryId = item.productCategoryId
                            EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
                        }
                    } else {
                        // On error the toast shows the message and item.quantity stays as it was.
                        ToastUtils.showShort(result.errorMessage)
                    }

                }
            }

            // Multi-spec items take the same school-then-SKU path as selectLayout, but no loading
            // popup is shown first here.
            binding.productAdd.clickNoRepeat {
                if(item.productAttributeCategoryId!=null){//多规格
                        if (item.productType == 6 && schoolList == null){
                            if (schoolList==null || schoolList!!.data.isEmpty()){
                                //先去获取学校信息
                                mPresenter?.getSchoolList(
                                    {
                                        if(it.code!=0){
                                            dismissLoad()
                                            ToastUtils.showShort(it.message)

                                        }else{
                                            schoolList = it
                                            mPresenter?.getShopProductSkuList(item)
                                        }
                                    },
                                    {
                                        mPresenter?.getShopProductSkuList(item)
                                    }
                                )

                            } else {
                                mPresenter?.getShopProductSkuList(item)
                            }
                        }else{
                            mPresenter?.getShopProductSkuList(item)
                        }
                }else{

                    // Single-spec items step up from the current item.quantity. Success shows the
                    // stepper with the new number and posts the full item as an UpdateCartEvent;
                    // an error shows a toast only.
                    val result = increaseQuantity(
                        quantity = item.quantity,
                        stock = item.stock,
                        isBottomless = (item.isBottomless ==1),//0否1是
                        bottomLimit = item.bottomLimit,
                        topLimit = item.topLimit
                    )

                    if (result.errorMessage == null) {
                        // 更新数据
                        item.quantity = result.effectiveQuantity
                        binding.productSub.visibility=View.VISIBLE
                        binding.productNum.visibility=View.VISIBLE
                        binding.productNum.text="${item.quantity}"
                        //刷新购物车一条数据
                        val addCartEntity = AddCartEntity()
                        addCartEntity.productId = item.id
                        addCartEntity.coinId = item.coinId
                        addCartEntity.quantity = item.quantity
                        addCartEntity.price = item.price
                        addCartEntity.pic = item.pic
                        addCartEntity.productSkuId = item.productSkuId
                        addCartEntity.name = item.name
                        addCartEntity.description = item.description
                        addCartEntity.stock = item.stock
                        addCartEntity.isRefresh=false
                        addCartEntity.isBottomless=item.isBottomless
                        addCartEntity.weigh = item.weigh
                        addCartEntity.topLimit = item.topLimit
                        addCartEntity.bottomLimit = item.bottomLimit
                        addCartEntity.productCategoryId = item.productCategoryId
                        EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
                    } else {
                        ToastUtils.showShort(result.errorMessage)
                    }
                }
            }


        }

    }




    override fun initView() {
        binding.root.setBackground(ColorDrawable(Color.parseColor("#EFEFEF")))
        // Registers onLoadMore for paging; onRefresh is left empty.
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Pull-to-refresh is off and onRefresh does nothing. The first page is reloaded only
        // through updateDataByReceiveWay or productSort.
        binding.srl.setEnableRefresh(false)

        binding.rvCategory.adapter=mLeftAdapter
        binding.rvProduct.adapter=mRightAdapter


        // The first category is marked selected and its id becomes curProductCategoryId. An empty
        // or null productClass leaves the left list empty and the id at 0.
        mShopDetailEntity?.let {
            it.productClass?.let {list->
                if(list.size>0){
                    val curEntity=list[0]
                    curEntity.select=true
                    mShopCategoryList.addAll(list)
                    mLeftAdapter.setList(mShopCategoryList)
                    curProductCategoryId = list[0].id ?: 0
                }
            }

            // For example, a receiveWay of "2,1" gives "2", while "1" is used as it is. A null or
            // empty value keeps the current one.
            if(!it.shopDetails?.receiveWay.isNullOrEmpty()){
                if(it.shopDetails?.receiveWay!!.contains(",")){
                    val result=it.shopDetails?.receiveWay?.split(",")
                    curReceiveWay=result!![0]
                }else{
                    curReceiveWay=it.shopDetails?.receiveWay!!
                }
            }
            // With a preselected id, the load happens only if that id matches a category. A
            // non-numeric id makes toInt throw NumberFormatException.
            if(selectCategoryId.isNullOrEmpty()){

                updateDataByReceiveWay()
            }else{
                updateCategoryId(selectCategoryId!!)
            }


        }



        // Sort codes are 0 for default, 5 for sales, 3 for price ascending and 4 for price
        // descending. layoutSort and priceSort share priceSortState, so a tap on either flips the
        // direction.
        binding.normalSort.clickNoRepeat {
            productSort(0)
        }
        binding.saleSort.clickNoRepeat {
            productSort(5)
        }

        binding.layoutSort.clickNoRepeat {
            if(!priceSortState){
                priceSortState=true
                productSort(3)//价格由低到高
            }else{
                priceSortState=false
                productSort(4)//价格由高到低
            }
        }
        binding.priceSort.clickNoRepeat {
            if(!priceSortState){
                priceSortState=true
                productSort(3)//价格由低到高
            }else{
                priceSortState=false
                productSort(4)//价格由高到低
            }
        }


    }

    /**
     * Resets every sort label and arrow to the inactive look, highlights the chosen one, then
     * reloads the first page. Only this request passes the sort code; onLoadMore and
     * updateDataByReceiveWay call without it.
     */
    private fun productSort(sort: Int){
        binding.normalSort.setTextColor(Color.parseColor("#666666"))
        binding.saleSort.setTextColor(Color.parseColor("#666666"))
        binding.priceSort.setTextColor(Color.parseColor("#666666"))
        binding.sortUp.setRotation(180f)
        binding.sortUp.setImageResource(R.drawable.sort_img_black)
        binding.sortDown.setImageResource(R.drawable.sort_img_black)

        when(sort){
            0->{
                priceSortState=false
                binding.normalSort.setTextColor(Color.parseColor("#fe6404"))
            }
            3->{
                binding.priceSort.setTextColor(Color.parseColor("#fe6404"))
                binding.sortUp.setImageResource(R.drawable.sort_img_orange)
                binding.sortDown.setImageResource(R.drawable.sort_img_black)
            }
            4->{
                binding.priceSort.setTextColor(Color.parseColor("#fe6404"))
                binding.sortUp.setRotation(180f)
                binding.sortUp.setImageResource(R.drawable.sort_img_black)
                binding.sortDown.setImageResource(R.drawable.sort_img_orange)
            }

            5->{
                priceSortState=false
                binding.saleSort.setTextColor(Color.parseColor("#fe6404"))
            }
        }

        showPopupLoading()
        mPresenter?.getShopProductList(curProductCategoryId,curReceiveWay,false,sort)
    }

    /**
     * The refresh layout is finished first. Take a page size of 20: a load-more page of 12 is
     * appended and marks no more data, while a first page of 12 replaces the list without that
     * mark. An empty first page clears the list and shows the empty layout, and an empty load-more
     * marks no more data.
     */
    override fun getShopProductList(isLoadMore: Boolean,data: ArrayList<ShopProductEntity>) {
        if(isLoadMore){
            binding.srl.finishLoadMore()
        }else{
            binding.srl.finishRefresh()
        }
        if(data.isNotEmpty()){
            if (isLoadMore) {
                if(data.size<AppInfoUtils.getAppPageSize()){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                products.clear()
            }
            products.addAll(data)
            mRightAdapter.setList(products)
        }else{
            if (!isLoadMore) {
                products.clear()
                mRightAdapter.setList(products)
                mRightAdapter.setEmptyView(R.layout._loading_layout_empty)
            }else{
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }

    }

    /**
     * Opens the dismissible SKU selection popup with the product fields, using defaults for nulls.
     * Only productType 6 also receives schoolList, which can still be null when the second school
     * callback ran.
     */
    override fun getShopProductSkuList(
        product: ShopProductEntity,
        data: ArrayList<SkuStockListEntity>
    ) {
        if(product.productType == 6){
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(ProductSelectRulePopup(requireContext(),product.id,product.coinId?:"",product.productCategoryId?:0,product.name?:"",product.productAttributeList?: arrayListOf(),data,schoolList))
                .show()
        }else{
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(ProductSelectRulePopup(requireContext(),product.id,product.coinId?:"",product.productCategoryId?:0,product.name?:"",product.productAttributeList?: arrayListOf(),data))
                .show()
        }
    }

    /**
     * Clears the flags in the left adapter's data only. The caller must set the new selection and
     * notify the adapter.
     */
    fun clearLeftSelectState(){
        mLeftAdapter.data.forEach {
            it.select=false
        }
    }

    /**
     * Each category whose id equals categoryId.toInt() becomes selected and triggers a first-page
     * load and an adapter refresh. If there is no match, nothing changes.
     */
    fun updateCategoryId(categoryId:String){
        //更新选中的以及只展示该分类下的商品
        if(mShopCategoryList.isNotEmpty()){
            mShopCategoryList.forEach {
                if(it.id==categoryId.toInt()){
                    clearLeftSelectState()
                    curProductCategoryId=it.id!!
                    it.select=true
                    updateDataByReceiveWay()
                    mLeftAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Always requests page one (isLoadMore false), so getShopProductList replaces the list.
     */
    fun updateDataByReceiveWay(){
        showPopupLoading()
        mPresenter?.getShopProductList(curProductCategoryId,curReceiveWay,false)
    }



    /**
     * Requests the next page with the same category and receive way, without a loading popup.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopProductList(curProductCategoryId,curReceiveWay,true)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * The first call creates the lazy popup, so it needs an attached fragment.
     */
    fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Called by the presenter through ShopProductListView and by the school-list error path above.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }

}

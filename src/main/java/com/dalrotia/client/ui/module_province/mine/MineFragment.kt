/*
 * Shows the signed-in user's profile, task counters and workbench tiles, and sends each tap to
 * another screen through ARouter paths. onCreate takes the tokens from the arguments that
 * newInstance stored. loadData asks the presenter for the user, and oaGetUserSuccess then stores
 * tenantId and name, fills the header, clicks the number2 tab and requests the workbench.
 * getWorkbenchSuccess fills the menu and the two grids. Tile taps in ListAdapter either reach
 * showFormPicker through getoaCwyzListSuccess or open bottom dialogs from the getCbToken callback.
 * A CameraScanResult event starts scan, and a code-0 reply from scan opens a dialog whose confirm
 * sends confirm with the stored lgToken.
 */
package com.dalrotia.client.ui.module_province.mine

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.ImPageData
import com.brineno.guanhuaiclient.entity.MessageEvent
import com.brineno.guanhuaiclient.entity.MetaInfo
import com.brineno.guanhuaiclient.entity.OaFromMainEvent
import com.brineno.guanhuaiclient.entity.Platform
import com.brineno.guanhuaiclient.entity.PlatformCategory
import com.brineno.guanhuaiclient.entity.SuccessData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.MenuListItemBinding
import com.dalrotia.client.databinding.OaItemMineBinding
import com.dalrotia.client.databinding.ProvinceMineLayoutBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import unnamed.WatermarkDrawable

/**
 * Acts as the MineView for MinePresenter: each *Success override is a callback that the presenter
 * invokes with the reply to a request made here. The refresh and load-more hooks are empty.
 */
class MineFragment :
    BaseFragment<MinePresenter, ProvinceMineLayoutBinding>(),
    MineView,
    OnRefreshLoadMoreListener {
    /**
     * Starts at 0 and is replaced in oaGetUserSuccess. Every route and presenter call reads it
     * with !!, so it must never become null, and any call made before the user reply carries 0.
     */
    private var tenantId: Int? = 0
    private var mAdapter: MenuAdapter = MenuAdapter()
    private var wgToken: String = ""
    /**
     * Taken from the fragment arguments. It is the first argument of every presenter call and is
     * passed as oaToken to the OA routes.
     */
    private var accessToken: String = ""
    /**
     * Written by onMessage from the scanned JSON and read again when the user confirms in the
     * scanSuccess dialog. Because of this, a confirm always carries the token of the most recent
     * scan.
     */
    private var lgToken: String = ""
    /**
     * Holds 0 or 1 to mark the active tab, and is set by the number1 and number2 clicks.
     * getDataInfoSuccess reads it to decide what the four count cells do when tapped.
     */
    private var numberType: Int? = 0
    /**
     * Set from the formKey query parameter of the last OA tile tapped. showFormPicker
     * reads it to open a matching entry directly instead of showing the picker.
     */
    private var formKey: String? = ""
    /**
     * Holds this default until oaGetUserSuccess replaces it with the user's name. It is passed as
     * username (or name) to several routes.
     */
    var name: String = "皖云"
    companion object {
        /**
         * Puts both tokens in the arguments Bundle rather than in fields, so that onCreate can
         * read them back when the fragment is recreated.
         */
        fun newInstance(accessToken: String, wgToken: String): MineFragment {
            val fragment = MineFragment()
            val args = Bundle()
            args.putString("accessToken", accessToken)
            args.putString("wgToken", wgToken)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
        setupObservers()
    }

    /**
     * The string templates turn a missing key into the text "null" instead of a null value. As a
     * result, both tokens are always non-null, but they may hold that text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            accessToken = "${it.getString("accessToken")}"
            wgToken = "${it.getString("wgToken")}"
        }
    }

    /**
     * tenantId and name are read when a click happens, not when the listener is set. Taps made
     * after oaGetUserSuccess therefore pass the real user values.
     */
    override fun initView() {
        // Closes the host activity and uses fade animations in place of the default transition.
        binding.title.imgBack.setOnClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        // 菜单列表
        binding.menuList.adapter = mAdapter

        binding.title.scanIcon.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/ScanLoginActivity")
                .withString("title", "扫码登录")
                .navigation()
        }

        // Opens the form screen directly with the fixed formKey "wen", so it does not go through
        // oaMenu or showFormPicker.
        binding.wen1.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                .withString("oaToken", accessToken)
                .withInt("tenantId", tenantId!!)
                .withString("formKey", "wen")
                .withString("title", "收文登记")
                .navigation()
        }

        // Uses the same screen as wen4. The two differ only in title and in index (3 here, 5
        // there), which the target screen reads.
        binding.wen2.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/MineWenActivity")
                .withString("oaToken", accessToken)
                .withInt("tenantId", tenantId!!)
                .withString("title", "收文管理")
                .withString("username",name)
                .withInt("index", 3)
                .navigation()
        }
        // Passes no index, unlike the count-cell routes in getDataInfoSuccess, which send index 0
        // or 1 to this same screen.
        binding.wen3.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/WenListActivity")
                .withString("oaToken", accessToken)
                .withInt("tenantId", tenantId!!)
                .withString("title", "公文待办")
                .withString("username", name)
                .navigation()
        }

        binding.wen4.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/MineWenActivity")
                .withString("oaToken", accessToken)
                .withInt("tenantId", tenantId!!)
                .withString("title", "我的阅件")
                .withString("username",name)
                .withInt("index", 5)
                .navigation()
        }

        // Selects the first tab. It requests two sets of counts, underlines this label, restores
        // the plain text of the other label and renames the rejected tab. numberType is set after
        // the requests are issued. getDataInfoSuccess reads it whenever a reply arrives, so the
        // click targets follow the tab that was tapped last.
        binding.number1.setOnClickListener {
            mPresenter?.getDataInfo(accessToken,tenantId!!)
            mPresenter?.getDataInfoByCondition0(accessToken, tenantId!!,0)
            binding.number1.setTextColor(Color.parseColor("#E14539"))
            binding.number2.setTextColor(Color.parseColor("#ff303133"))
            binding.rejectCount.setTextColor(Color.parseColor("#3bd88c"))
            binding.number1.setText(Html.fromHtml(("<u>公文待办</u>")));
            binding.number2.setText(("公务办理"))
            binding.tabRejected.setText(("已办结"))
            numberType=0
        }
        // Selects the second tab. It makes only the condition-1 request, recolours rejectCount and
        // renames the rejected tab. oaGetUserSuccess also triggers this listener through
        // performClick.
        binding.number2.setOnClickListener {
            mPresenter?.getDataInfoByCondition1(accessToken, tenantId!!,1)
            binding.number1.setTextColor(Color.parseColor("#ff303133"))
            binding.number2.setTextColor(Color.parseColor("#E14539"))
            binding.rejectCount.setTextColor(Color.parseColor("#E4696d"))
            binding.number2.setText(Html.fromHtml(("<u>公务办理</u>")));
            binding.number1.setText(("公文待办"))
            binding.tabRejected.setText(("已驳回"))
            numberType=1
        }
        // Gives the second tab the underline before any data has loaded, to match the performClick
        // that follows in oaGetUserSuccess.
        binding.number1.setText(("公文待办"))
        binding.number2.setText(Html.fromHtml(("<u>公务办理</u>")));
    }

    /**
     * Rounds up the division by 4, which is the span count of every GridLayoutManager here. For
     * example, 0 gives 0, 4 gives 1, 5 gives 2 and 9 gives 3. Negative counts also give 0.
     */
    private fun calculateRows(itemCount: Int): Int {
        // 每行显示4个item
        if (itemCount <= 0) return 0
        return if (itemCount % 4 == 0) {
            itemCount / 4
        } else {
            (itemCount / 4) + 1
        }
    }

    /**
     * Despite its name, returns the value of any query key. If the URL has a query of
     * formKey=a&oaCode=b, asking for "oaCode" gives "b". It returns null when the key is missing.
     * Uri.getQueryParameter throws for opaque URIs that are not hierarchical.
     */
    fun parseFormKeyFromUrl(url: String,key:String): String? {
        return Uri.parse(url).getQueryParameter(key)
    }


    /**
     * Both requests are sent together. bind therefore gets the tenantId held at this moment, which
     * is 0 until oaGetUserSuccess has run.
     */
    override fun loadData() {
        mPresenter?.oaGetUser(accessToken)
        mPresenter?.bind(accessToken, tenantId!!)
    }

    // 审核意见列表
    override fun getoaCwyzListSuccess(data: kotlin.collections.ArrayList<DataItemcwyz>) {
        // Hands the entries to showFormPicker, which may navigate at once without ever showing a
        // dialog.
        showFormPicker(data)
    }

    /**
     * Uses only the unread count and broadcasts it as a MessageEvent. The page data itself is not
     * shown by this fragment.
     */
    override fun getImResponseDataSuccess(isLoadMore: Boolean, data: ImPageData) {
        EventBus.getDefault().post(MessageEvent(data.extraField.unreadCount))
    }

    /**
     * Builds the picker dialog first, then decides whether to show it. A list with exactly one
     * entry opens that entry. Otherwise, the first entry whose metaInfo formKey equals the formKey
     * field opens, and the method returns without the dialog. The dialog appears only when nothing
     * matches. An empty list also falls through to an empty dialog. For example, if formKey is "x"
     * and the entries have formKeys "a" and "x", the second entry opens.
     */
    private fun showFormPicker(data: ArrayList<DataItemcwyz>) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.chose_oatype_dialog, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        builder.setView(dialogView)
        val dialog = builder.create()

        // Takes the dialog so that a tapped row can close it after navigating. Each row parses its
        // metaInfo JSON only when tapped and passes on its deploymentId and formKey.
        class TypeListAdapter(private val dialog: AlertDialog):
            BindingQuickAdapter<DataItemcwyz, TextviewItemNewBinding>(),
            LoadMoreModule {
            override fun convert(
                holder: BindingHolder<TextviewItemNewBinding>,
                item: DataItemcwyz
            ) {
                holder.binding.title.text=item.name
                holder.binding.title.setOnClickListener {
                    // Gson parses metaInfo at tap time. Malformed JSON therefore surfaces only
                    // when the row is tapped, not when the list is shown.
                    val metaInfo= Gson().fromJson(item.metaInfo,MetaInfo::class.java)
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                        .withString("oaToken", accessToken)
                        .withInt("tenantId", tenantId!!)
                        .withString("title", item.name)
                        .withString("deploymentId", item.deploymentId)
                        .withString("formKey", metaInfo.formKey)
                        .navigation()
                    dialog.dismiss()
                }

            }

        }
        val adapter = TypeListAdapter(dialog)
        recyclerView.adapter=adapter
        adapter.setList(data)
        // Gives the user no choice and does not show the dialog. The adapter and dialog built
        // above are left unused.
        if (data.size==1){
            val metaInfo= Gson().fromJson(data[0].metaInfo,MetaInfo::class.java)
            ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                .withString("oaToken", accessToken)
                .withInt("tenantId", tenantId!!)
                .withString("title", data[0].name)
                .withString("deploymentId", data[0].deploymentId)
                .withString("formKey", metaInfo.formKey)
                .navigation()
        }else{
            for (i in data.indices){
                val metaInfo= Gson().fromJson(data[i].metaInfo,MetaInfo::class.java)
                // formKey was set by the last OA tile tap in ListAdapter, so the match depends on
                // which tile produced this list.
                if (metaInfo.formKey==formKey){
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                        .withString("oaToken", accessToken)
                        .withInt("tenantId", tenantId!!)
                        .withString("title", data[i].name)
                        .withString("deploymentId", data[i].deploymentId)
                        .withString("formKey", metaInfo.formKey)
                        .navigation()
                    return
                }
            }
            // Reached only when no entry matched, so the user picks a row from TypeListAdapter.
            dialog.show()
        }

    }
    // 用户信息
    override fun oaGetUserSuccess(data: Data) {
        // tenantId must be stored before the performClick and getWorkbench below, because both
        // read it with !!.
        tenantId = data.userInfo.tenantId
        name = data.userInfo.name
        binding.tvUserName.text = data.userInfo.name
        // Builds the label from joinYear and joinMonth exactly as they are received. No padding or
        // date formatting is applied.
        binding.joinDate.text="加入时间："+data.userInfo.joinYear+"年"+data.userInfo.joinMonth+"月"
        GlideEngine.instance
            .loadUserIconPhoto(requireContext(), data.userInfo.avatar, binding.iconImag)
        binding.deptCode.text = data.deptInfo.deptCode
        binding.deptName.text = data.deptInfo.deptName
        val postName = data.postInfo.postName
        // An empty post name leaves the text that the layout already has.
        if (postName!!.length  > 0){
            binding.postName.text = data.postInfo.postName
        }
        // Draws the user's name as a watermark behind the scrolling content.
        binding.scroll.background = WatermarkDrawable(data.userInfo.name)
        // Runs the number2 listener as if it were tapped. This requests the condition-1 counts,
        // styles the second tab as active and sets numberType to 1.
        binding.number2.performClick()
        // Requested last, after tenantId is known. The reply fills the menu and the grids in
        // getWorkbenchSuccess.
        mPresenter?.getWorkbench(accessToken, tenantId!!)
    }

    // 用户任务信息
    override fun getDataInfoSuccess(data: DataInfoEntity, type: Int) {
        // When success is false, nothing changes: counts and click targets keep their earlier
        // state.
        if (data.success) {
            when (type) {
                0 -> {
                    binding.todoCount.text = data.data.todoCount.toString()
                    binding.applyCount.text = data.data.doneCount.toString()
                }
                1 -> {
                    binding.todoCount.text = data.data.todoCount.toString()
                    binding.applyCount.text = data.data.doneCount.toString()
                    binding.rejectCount.text = data.data.rejectCount.toString()
                    binding.mineCount.text = data.data.applyCount.toString()
                }
                2 -> {
                    binding.rejectCount.text = data.data.completeCount.toString()
                    binding.mineCount.text = data.data.submitCount.toString()
                }
            }
            // Replaces all four cell listeners on every successful reply, based on the tab active
            // when the reply arrives. If numberType is neither 0 nor 1, the old listeners stay.
            when (numberType) {
                0 -> {
                    // In tab 0, the first two cells open the list screen with index 0 or 1. The
                    // last two open the management screen with index 2 or 3.
                    binding.todoCount.setOnClickListener {
                        ARouter.getInstance().build("/MODULE_PROVINCE/WenListActivity")
                            .withString("oaToken", accessToken)
                            .withInt("tenantId", tenantId!!)
                            .withString("title", "公文待办")
                            .withString("username", name)
                            .withInt("index",0)
                            .navigation()
                    }
                    binding.applyCount.setOnClickListener {
                        ARouter.getInstance().build("/MODULE_PROVINCE/WenListActivity")
                            .withString("oaToken", accessToken)
                            .withInt("tenantId", tenantId!!)
                            .withString("title", "公文待办")
                            .withString("username",name)
                            .withInt("index", 1)
                            .navigation()
                    }
                    binding.rejectCount.setOnClickListener {
                        ARouter.getInstance().build("/MODULE_PROVINCE/MineWenActivity")
                            .withString("oaToken", accessToken)
                            .withInt("tenantId", tenantId!!)
                            .withString("title", "收文管理")
                            .withInt("index",2)
                            .withString("username",name)
                            .navigation()
                    }
                    binding.mineCount.setOnClickListener {
                        ARouter.getInstance().build("/MODULE_PROVINCE/MineWenActivity")
                            .withString("oaToken", accessToken)
                            .withInt("tenantId", tenantId!!)
                            .withString("title", "收文管理")
                            .withInt("index",3)
                            .withString("username", name)
                            .navigation()
                    }
                }
                1 -> {
                    binding.todoCount.setOnClickListener {
                        EventBus.getDefault().post(OaFromMainEvent(0))
                    }
                    binding.applyCount.setOnClickListener {
                        EventBus.getDefault().post(OaFromMainEvent(1))
                    }
                    binding.rejectCount.setOnClickListener {
                        EventBus.getDefault().post(OaFromMainEvent(2))
                    }
                    binding.mineCount.setOnClickListener {
                        EventBus.getDefault().post(OaFromMainEvent(3))
                    }
                }
            }
        }
    }

    /**
     * Measures each item by creating and binding a throwaway view holder. It measures at the
     * RecyclerView's exact width and an unspecified height, then sets the summed heights as the
     * list height. Padding is not added. The width is 0 if the list has not been laid out yet.
     * numItems must not exceed the adapter's item count.
     */
    private fun setRecyclerViewHeightBasedOnChildren(recyclerView: RecyclerView, numItems: Int) {
        // Without an adapter, the current height is kept.
        val adapter = recyclerView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until numItems) {
            // These holders are never attached to the RecyclerView, so they do not count as its
            // visible children.
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += holder.itemView.measuredHeight
        }
        val layoutParams = recyclerView.layoutParams
        layoutParams.height = totalHeight
        recyclerView.layoutParams = layoutParams
    }

    // 工作台信息
    override fun getWorkbenchSuccess(data: List<PlatformCategory>) {
        var rows = 0
        // Each category is checked against both branches on its own. OA categories are appended
        // with addData, so a second workbench reply adds them again.
        data.forEach { item ->
            if (item.categoryCode == "OA") {
                rows += calculateRows(item.platformList.size)
                mAdapter.addData(item)
                // rows adds up across every OA category seen so far. Every category added to the
                // adapter so far is measured.
                setRecyclerViewHeightBasedOnChildren(binding.menuList, mAdapter.data.size)

            }
            // Both grid adapters are recreated for every matching category. If both codes appear,
            // the one processed last decides the contents. For example, take caibian with 3 edit
            // tiles followed by business with 2: both grids end with 2 tiles and a height of
            // calculateRows(2) = 1 row.
            if (item.categoryCode == "caibian" || item.categoryCode == "business") {
                val cbAdapter = ListAdapter()
                binding.cbList.adapter = cbAdapter
                val cbLayoutManager = GridLayoutManager(this.context, 4)
                binding.cbList.layoutManager = cbLayoutManager

                // Counts the platforms whose properties text contains "edit" anywhere. This is a
                // substring test on the raw string, not a JSON lookup.
                var editCount = 0
                val itemsToAdd = mutableListOf<Platform>()  // 直接创建可修改的列表
                item.platformList.forEach { platform ->
                    if (platform.properties.contains("edit")) {
                        editCount++
                        cbAdapter.addData(platform)
                        // 创建新实例，避免直接修改原始数据
                        itemsToAdd.add(Platform(
                            platform.platformCode,
                            platform.platformName,
                            platform.platformType,
                            platform.platformIcon,
                            platform.platformUrl,
                            platform.properties,
                            "wg",
                            platform.categoryName,
                            platform.categoryIcon,
                            platform.categorySort
                        ))
                    }
                }

                // 一次性添加所有元素
                val wgAdapter = ListAdapter()
                binding.wgList.adapter = wgAdapter
                val wgLayoutManager = GridLayoutManager(this.context, 4)
                binding.wgList.layoutManager = wgLayoutManager
                // Receives the relabelled copies in the same order, so wgList mirrors cbList tile
                // for tile.
                wgAdapter.setList(itemsToAdd)
                // With no edit tiles, both layouts keep their previous visibility and height.
                if (editCount>0){
                    binding.wgLayout.visibility=View.VISIBLE
                    binding.cbLayout.visibility=View.VISIBLE
                    // Passes a row count, not an item count. For example, 6 edit tiles give
                    // calculateRows(6) = 2.
                    setRecyclerViewHeight(binding.wgList, calculateRows(editCount))
                    setRecyclerViewHeight(binding.cbList, calculateRows(editCount))
                }
            }
        }


    }

    /**
     * Waits for the next global layout so that the children have real heights. It removes itself
     * first, so it runs only once. It sums the heights of the first visibleItemCount children and
     * adds the vertical padding. In a 4-column grid, these children lie in the first row. With a
     * uniform cell height h and 2 rows, children 0 and 1 sum to 2h, which is the height of two
     * rows. When layout fires, at least visibleItemCount children must be attached.
     */
    private fun setRecyclerViewHeight(recyclerView: RecyclerView, visibleItemCount: Int) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器以避免重复调用
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 计算固定item的高度总和
                var totalHeight = 0
                for (i in 0 until visibleItemCount) {
                    val child = recyclerView.getChildAt(i)
                    totalHeight += child.height
                }

                // 加上RecyclerView自身的padding
                totalHeight += recyclerView.paddingTop + recyclerView.paddingBottom

                // 设置RecyclerView的高度
                val layoutParams: ViewGroup.LayoutParams = recyclerView.layoutParams
                // Changes the existing params object in place. The requestLayout call below is
                // what makes the new height take effect.
                layoutParams.height = totalHeight

                // 重要：确保RecyclerView能够重新布局
                recyclerView.requestLayout()
            }
        })
    }
    private fun setupObservers() {}

    /**
     * The scan result must be a JSON object with an "lgToken" string. org.json throws
     * JSONException if it is not.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        val jsonObject = JSONObject(event.result)
        lgToken=jsonObject.getString("lgToken")
        mPresenter?.scan(accessToken,tenantId!!, lgToken)
    }

    /**
     * Only code 0 opens the confirmation dialog, and any other code does nothing. The EditText is
     * disabled, so it only displays a fixed message. Cancel closes the dialog without contacting
     * the presenter.
     */
    override fun scanSuccess(data: SuccessData) {
        if (data.code==0){
            val builder = AlertDialog.Builder(requireContext())
            val dialogView = layoutInflater.inflate(R.layout.review_dialog, null)
            val editText = dialogView.findViewById<EditText>(R.id.et_audit_opinion)
            val cancelBtn = dialogView.findViewById<Button>(R.id.btn_cancel)
            val confirmBtn = dialogView.findViewById<Button>(R.id.btn_confirm)
            val title = dialogView.findViewById<TextView>(R.id.title)
            title.text="系统提示"
            editText.setText("扫码登录确认")
            editText.isEnabled=false
            builder.setView(dialogView)
            val dialog = builder.create()
            cancelBtn.setOnClickListener {
                dialog.dismiss() // 用户取消，关闭对话框
            }
            confirmBtn.setOnClickListener {
                // Sends the data value from the scan reply together with the lgToken saved in
                // onMessage, then closes the dialog.
                mPresenter?.confirm(accessToken,tenantId!!,data.data,lgToken)
                dialog.dismiss()
            }
            // 显示对话框
            dialog.show()
        }

    }

    /**
     * Only prints the reply to standard output. Nothing in the UI changes.
     */
    override fun confirmSuccess(data: SuccessData) {
        println("scanSuccess:"+data.toJson())
    }

    override fun bindSuccess(data: SuccessData) {}

    // 菜单列表
    inner class MenuAdapter :
        BindingQuickAdapter<PlatformCategory, MenuListItemBinding>(),
        LoadMoreModule {
        /**
         * Each bind creates a new 4-column GridLayoutManager and ListAdapter for the nested grid.
         * OA categories show every platform. Other categories keep only platforms whose properties
         * text contains "edit". If none remain, the title and grid are hidden.
         */
        override fun convert(
            holder: BindingHolder<MenuListItemBinding>,
            item: PlatformCategory
        ) {
            holder.binding.title.text = item.categoryName
            val layoutManager = GridLayoutManager(context, 4)
            holder.binding.listRv.layoutManager = layoutManager
            val adapter = ListAdapter()
            holder.binding.listRv.adapter = adapter
            if(item.categoryCode=="OA"){
                adapter.setList(item.platformList)
            }else{
                item.platformList.forEach { platform ->
                    if (platform.properties.contains("edit")) {
                        adapter.addData(platform)
                    }
                }
                if (adapter.data.size==0){
                    holder.binding.title.visibility=View.GONE
                    holder.binding.listRv.visibility=View.GONE
                }

            }

        }

    }

    /**
     * Platform tile adapter. Clicks branch on categoryCode: OA, caibian or business, and wg, the
     * last being the relabelled copies made in getWorkbenchSuccess.
     */
    inner class ListAdapter : BindingQuickAdapter<Platform, OaItemMineBinding>(), LoadMoreModule {
        /**
         * Sets the title twice: first to the raw name, then again by category. For wg tiles,
         * String.replace swaps every occurrence of the first literal for the second, with case
         * taken into account.
         */
        override fun convert(
            holder: BindingHolder<OaItemMineBinding>,
            item: Platform
        ) {
            GlideEngine.instance.loadRoundedPhoto(context,item.platformIcon, holder.binding.img, 2)
            holder.binding.title.text = item.platformName
            if(item.categoryCode=="wg"){
                holder.binding.title.text =item.platformName.replace("采编","文稿",false)
            }else{
                holder.binding.title.text =item.platformName
            }
            holder.binding.layout.setOnClickListener {
                // Reads appId from properties as JSON. Any failure, such as text that is not JSON,
                // a missing key or a value that is not an int, falls back to 0. For example, the
                // properties {"appId":12} give 12.
                var appId=0
                try {
                    appId= JSONObject(item.properties).getInt("appId")
                }catch (e:Exception){
                    appId=0
                }
                if(item.categoryCode=="OA"){
                    // Stored before oaMenu is sent, so that showFormPicker can match against it
                    // when the entry list comes back. It is null if the URL has no formKey.
                    formKey=parseFormKeyFromUrl(item.platformUrl,"formKey")
                    // Checks the whole URL text for "oaCode", not only the query. When it is
                    // present, its oaCode query value is sent to oaMenu. Otherwise the URL opens
                    // as an external link.
                    if (item.platformUrl!!.contains("oaCode")){
                        mPresenter?.oaMenu(accessToken, tenantId!!,parseFormKeyFromUrl(item.platformUrl,"oaCode")!!)
                    }else{
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("linkUrl",item.platformUrl).navigation()
                    }
                }else if(item.categoryCode=="caibian"||item.categoryCode=="business"){
                    // For these categories, a token is requested first. A non-zero code shows the
                    // message as a toast and stops. Otherwise a bottom dialog with four entries is
                    // built, and each entry opens one screen and closes the dialog.
                    mPresenter?.getCbToken(accessToken,appId.toString(), item.platformUrl){
                        if (it.code !=0){
                            ToastUtils.showShort(it.msg)
                            return@getCbToken
                        }
                        val builder = AlertDialog.Builder(requireContext(), R.style.FullWidthDialog)
                        val dialogView =
                            layoutInflater.inflate(R.layout.caibian_menu, null)
                        val back = dialogView.findViewById<TextView>(R.id.back)
                        val wen1 = dialogView.findViewById<LinearLayout>(R.id.wen1)
                        val wen2 = dialogView.findViewById<LinearLayout>(R.id.wen2)
                        val wen3 = dialogView.findViewById<LinearLayout>(R.id.wen3)
                        val wen4 = dialogView.findViewById<LinearLayout>(R.id.wen4)
                        val title4 = dialogView.findViewById<FontTextView>(R.id.title4)
                        // Only the fourth label is renamed here. The first three keep the text
                        // from the layout.
                        title4.text="草稿箱"

                        builder.setView(dialogView)
                        val dialog = builder.create()
                        // Captured from the reply so that the four entry listeners share the same
                        // token, officialId and userId.
                        val cbToken=it.token
                        val officialId=it.officialId
                        val userId=it.userId
                        wen1.setOnClickListener {
                            // This entry and the draft entry pass username. The video and image
                            // entries pass userId but no username, and the draft entry passes no
                            // userId.
                            ARouter.getInstance().build("/MODULE_PROVINCE/NewMediaActivity")
                                .withString("baseUrl",item.platformUrl)
                                .withString("cbToken",cbToken)
                                .withString("appId",appId.toString())
                                .withInt("officialId",officialId)
                                .withString("username",name)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }
                        wen2.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/NewVideoActivity")
                                .withString("baseUrl",item.platformUrl)
                                .withString("cbToken",cbToken)
                                .withString("appId",appId.toString())
                                .withInt("officialId",officialId)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }
                        wen3.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/NewImagsActivity")
                                .withString("baseUrl",item.platformUrl)
                                .withString("cbToken",cbToken)
                                .withString("appId",appId.toString())
                                .withInt("officialId",officialId)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }
                        wen4.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/MineDraftActivity")
                                .withString("baseUrl",item.platformUrl)
                                .withString("cbToken",cbToken)
                                .withString("username",name)
                                .withString("appId",appId.toString())
                                .withInt("officialId",officialId)
                                .navigation()
                            dialog.dismiss()
                        }

                        back.setOnClickListener {
                            dialog.dismiss()
                        }
                        // The window attributes are applied after show(). They place the dialog at
                        // the bottom, set its animation and make it full width with no horizontal
                        // margin.
                        dialog.show()
                        val window = dialog.window
                        if (window != null) {
                            window.setGravity(Gravity.BOTTOM)
                            window.setWindowAnimations(R.style.BottomDialogAnimation)
                            val layoutParams = window.attributes
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                            layoutParams.horizontalMargin = 0f
                            window.attributes = layoutParams
                        }
                    }
                }else if(item.categoryCode=="wg"){

                    // Uses the same token request and dialog layout as above, but relabels all
                    // four entries. The first opens the editor, and the other three open the same
                    // list screen, differing only in title. These routes use the keys url and name
                    // instead of baseUrl and username.
                    mPresenter?.getCbToken(accessToken,appId.toString(), item.platformUrl){
                        if (it.code !=0){
                            ToastUtils.showShort(it.msg)
                            return@getCbToken
                        }
                        val builder = AlertDialog.Builder(requireContext(), R.style.FullWidthDialog)
                        val dialogView =
                            layoutInflater.inflate(R.layout.caibian_menu, null)
                        val back = dialogView.findViewById<TextView>(R.id.back)
                        val wen1 = dialogView.findViewById<LinearLayout>(R.id.wen1)
                        val wen2 = dialogView.findViewById<LinearLayout>(R.id.wen2)
                        val wen3 = dialogView.findViewById<LinearLayout>(R.id.wen3)
                        val wen4 = dialogView.findViewById<LinearLayout>(R.id.wen4)
                        val title1 = dialogView.findViewById<TextView>(R.id.title1)
                        val title2 = dialogView.findViewById<TextView>(R.id.title2)
                        val title3 = dialogView.findViewById<TextView>(R.id.title3)
                        val title4 = dialogView.findViewById<TextView>(R.id.title4)
                        title1.text="新建文稿"
                        title2.text="我的文稿"
                        title3.text="待审文稿"
                        title4.text="查询文稿"
                        builder.setView(dialogView)
                        val dialog = builder.create()
                        val cbToken=it.token
                        val userId=it.userId
                        wen1.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/NewWenGaoActivity")
                                .withString("appId",appId.toString())
                                .withString("cbToken",cbToken)
                                .withString("name",name)
                                .withString("url",item.platformUrl)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }
                        wen2.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                                .withString("appId",appId.toString())
                                .withString("title","我的文稿")
                                .withString("url",item.platformUrl)
                                .withString("cbToken",cbToken)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }
                        wen3.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                                .withString("appId",appId.toString())
                                .withString("title","待审文稿")
                                .withString("cbToken",cbToken)
                                .withString("url",item.platformUrl)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }
                        wen4.setOnClickListener {
                            ARouter.getInstance().build("/MODULE_PROVINCE/WenGaoListActivity")
                                .withString("appId",appId.toString())
                                .withString("title","查询文稿")
                                .withString("cbToken",cbToken)
                                .withString("url",item.platformUrl)
                                .withInt("userId",userId)
                                .navigation()
                            dialog.dismiss()
                        }

                        back.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                        val window = dialog.window
                        if (window != null) {
                            window.setGravity(Gravity.BOTTOM)
                            window.setWindowAnimations(R.style.BottomDialogAnimation)
                            val layoutParams = window.attributes
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                            layoutParams.horizontalMargin = 0f
                            window.attributes = layoutParams
                        }
                    }

                }
            }
        }

    }
    /**
     * Required by OnRefreshLoadMoreListener, and intentionally empty. Pull-to-refresh triggers no
     * request.
     */
    override fun onRefresh(refresh: RefreshLayout) {}

    /**
     * Required by OnRefreshLoadMoreListener, and intentionally empty. No further pages are loaded.
     */
    override fun onLoadMore(refresh: RefreshLayout) {}

}

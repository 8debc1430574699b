/*
 * Builds a configurable icon menu from a BaseWidgetData record. The init block turns the JSON
 * componentAttr and the section fields into column and row counts, an icon shape, icon sizes and
 * margins. It then shows one of two modes: a horizontally paged ViewPager2 whose pages are
 * GridLayouts with dots below, when sectionSideslip is "Y", or else a RecyclerView grid. Both
 * adapters read the size fields during binding, so init must fill them before any binding. Tapping
 * any cell calls the item's jump with this widget's context.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutFunctionMenuWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.FunctionMenuStyle
import com.dalrotia.client.util.AppInfoUtils

import org.json.JSONObject

/**
 * 功能菜单
 */
class FunctionMenuWidget(context: Context, private val widgetData: BaseWidgetData) :
    BaseWidget<LayoutFunctionMenuWidgetBinding>(context, widgetData),
    OnItemClickListener {

    private var mItemCount = 0
    /**
     * Column count. The default of 4 is replaced by sectionMenuColumns, which falls back to "2"
     * when null. Round icons are capped at 5 columns.
     */
    private var mEachRowCount = 4 //每行个数
    /**
     * Rows per page in paged mode. It comes from sectionRowsNumber and defaults to 1.
     */
    private var mRowCount = 1 //行数
    private var mRows: String? = null

    private var isShowMenuTitle = false //是否显示菜单标题

    private var isRoundMenuIcon = false //是否为圆形图标
    /**
     * Icons per page, equal to columns times rows. For example, 4 columns and 2 rows give 8 icons
     * per page. GridViewPagerAdapter uses it to split items into pages.
     */
    private var mPageCount = 0//一页的图标数量
    /**
     * Fixed icon side length, taken from FunctionMenuStyle and used only when icons are round.
     */
    private var mRoundIconSize = 0 //如果是圆形的话 固定此值
    /**
     * Horizontal margin put on both sides of every icon. Despite its name, it is set for both
     * round and rectangular shapes.
     */
    private var mRoundIconSpaceSize = 0
    /**
     * When this is 1, item titles are drawn in white. It is read from componentAttr.
     */
    var isNameWhite = 0//1白色

    /**
     * Set only when icons are not round. The adapters dereference it with !! only in their
     * non-round branch.
     */
    private var mRoundRectIconSize: ImageRatioEntity? = null //圆角矩形时的尺寸

    /**
     * Created only in paged mode. addDotsIndicator dereferences it, so dots are drawn only after
     * it exists.
     */
    private var mIconPagerAdapter: GridViewPagerAdapter? = null
    private var mCustomRows: String? = null

    /**
     * All configuration happens in init from the constructor's widgetData, and this override takes
     * no action.
     */
    override fun setData(data: WidgetData) {
    }

    init {
        var isBackground = 0
        try {
            // A malformed componentAttr throws inside this try and is swallowed. isBackground then
            // stays 0 and isNameWhite keeps its current value.
            val attrs = JSONObject(widgetData.componentAttr)
            isBackground = if (attrs.has("isBackground")) {
                attrs.getInt("isBackground")
            } else {
                0
            }
            if (attrs.has("isNameWhite")) {
                isNameWhite = attrs.getInt("isNameWhite")
            }
        } catch (e: Exception) {
        }
        // Transparent is the default. It is replaced just below when the card style is requested.
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        // Card style: a light gray outer background and white rounded panels with 30dp side
        // margins and 10dp top margin and padding. It is applied to both rootView and rvList, so
        // whichever mode is visible looks the same. The divider stays INVISIBLE, so it still takes
        // space.
        if (isBackground == 1) {
            binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.rootView.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
            val margin = SizeUtils.dp2px(10F)
            val margins = SizeUtils.dp2px(30F)
            val rootViewParams = binding.rootView.layoutParams as LinearLayout.LayoutParams
            rootViewParams.setMargins(margins, margin, margins, 0)
            binding.rootView.layoutParams = rootViewParams
            binding.rootView.setPadding(margin, margin, margin, margin)

            binding.rvList.setBackgroundResource(R.drawable.bg_button_fill_white_radius10)
            val layoutParams = binding.rvList.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(margins, margin, margins, 0)
            binding.rvList.layoutParams = layoutParams
            binding.rvList.setPadding(margin,margin,margin,margin)

            binding.line.visibility = View.INVISIBLE

        }
        //列数
        try {
            // A non-numeric value throws NumberFormatException, which is caught, so the column
            // count stays at 4.
            val sectionMenuColumns = widgetData.sectionMenuColumns ?: "2"
            mEachRowCount = sectionMenuColumns.toInt()
        } catch (e: Exception) {
        }
        //行数
        try {
            // A non-numeric row value is caught the same way and leaves mRowCount at 1.
            val sectionRowsNumber = widgetData.sectionRowsNumber ?: "1"
            mRowCount = sectionRowsNumber.toInt()
        } catch (e: Exception) {
        }

        isShowMenuTitle = TextUtils.equals(widgetData.sectionFunctionName, "Y")
        // Shape "2" means round, matching the "2-圆形" note used further down. Round icons are
        // limited to 5 per row.
        isRoundMenuIcon = TextUtils.equals(widgetData.sectionFunctionShape, "2")
        if (isRoundMenuIcon) {
            if (mEachRowCount > 5) {
                mEachRowCount = 5
            }
        }
        // Computed after the round-icon cap, so 6 columns and 2 rows with round icons give 5 × 2 =
        // 10 per page.
        mPageCount = mEachRowCount * mRowCount
        // The header is kept only when sectionIsName is "Y". Otherwise the whole header container
        // is removed from layout.
        if (widgetData.sectionIsName == "Y") {
            binding.tvTitle.text = widgetData.sectionName
        } else {
            binding.ctlHeader.visibility = View.GONE
        }
        binding.tvMore.showMore(widgetData.isMore)

        // A non-empty themeColor must be a string that Color.parseColor accepts. It tints the
        // divider line.
        AppInfoUtils.getAppTheme()?.apply {
            if (!themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(themeColor))
            }
        }

        if (isRoundMenuIcon) {
            //如果是圆形的 尺寸等都直接从FunctionMenuStyle获取
            mRoundIconSize = FunctionMenuStyle.roundIconWidthAndHeight
            mRoundIconSpaceSize = FunctionMenuStyle.getRoundIconSpaceSize(
                mEachRowCount,
                widgetData.sectionFunctionMenuType == "3")
        } else {
            //圆角矩形 尺寸这排版走
            if (context.packageName == "com.wondertek.qiaocheng" && widgetData.sectionName=="谯TV") {
                mRoundRectIconSize = FunctionMenuStyle.getIconWidthAndHeight(
                    widgetData.sectionFunctionMenuSize,
                    2,
                    TextUtils.equals(widgetData.sectionSideslip, "Y"),
                    widgetData.sectionFunctionMenuType == "3")

                mRoundIconSpaceSize =
                    FunctionMenuStyle.getIconSpaceSize(widgetData.sectionFunctionMenuType == "3")
            } else {
                mRoundRectIconSize = FunctionMenuStyle.getIconWidthAndHeight(
                    widgetData.sectionFunctionMenuSize,
                    mEachRowCount,
                    TextUtils.equals(widgetData.sectionSideslip, "Y"),
                    widgetData.sectionFunctionMenuType == "3")

                mRoundIconSpaceSize =
                    FunctionMenuStyle.getIconSpaceSize(widgetData.sectionFunctionMenuType == "3")
            }

        }

        // Paged mode hides rvList and shows rootView, which holds the ViewPager2 and the dot
        // indicator.
        if (TextUtils.equals(widgetData.sectionSideslip, "Y")) {
            binding.rvList.visibility = View.GONE
            binding.rootView.visibility = View.VISIBLE

            mIconPagerAdapter =
                GridViewPagerAdapter(context, widgetData.cmsPlateFeaturesList ?: ArrayList())
            binding.viewpager.adapter = mIconPagerAdapter

            // Draws the first set of dots with page 0 selected. This matches lastPosition's
            // starting value of 0.
            addDotsIndicator(0)

            binding.viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The comparison skips rebuilding the dots when the same page is reported
                    // again.
                    if (lastPosition != position) {
                        lastPosition = position
                        addDotsIndicator(position)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

            })

            //连体时设置左右间距
            if (widgetData.sectionFunctionMenuType == "3") {
                val layoutParams =
                    binding.viewpager.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(SizeUtils.dp2px(15F), 0, SizeUtils.dp2px(15F), 0)
            }


            /*
             *横版滑动时，按子View的最大测量高度动态设置viewPager的高度
             */
            binding.viewpager.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Sets the pager's height to the tallest measured child, then removes itself so it
                // runs once. For example, children measuring 180 and 240 px give 240. With no
                // children measured yet, the height becomes 0.
                override fun onGlobalLayout() {
                    val childCount = binding.viewpager.childCount
                    var height = 0

                    for (i in 0 until childCount) {
                        val child = binding.viewpager.getChildAt(i)
                        val childHeight = child.measuredHeight

                        if (childHeight > height) {
                            height = childHeight
                        }
                    }
                    val layoutParams = binding.viewpager.layoutParams
                    layoutParams.height = height
                    binding.viewpager.layoutParams = layoutParams
                    binding.viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)

                }

            })


        } else {
            // Grid mode uses mEachRowCount as the span count, so items wrap every mEachRowCount
            // cells. mRowCount does not limit this list, and every item is added.
            binding.rvList.layoutManager = GridLayoutManager(context, mEachRowCount)
            binding.rvList.visibility = View.VISIBLE
            binding.rootView.visibility = View.GONE

            //连体时设置左右间距
            if (widgetData.sectionFunctionMenuType == "3") {
                val layoutParams =
                    binding.rvList.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(SizeUtils.dp2px(15F), 0, SizeUtils.dp2px(15F), 0)
            }
        }

        // This grid adapter is attached in both modes. In paged mode its RecyclerView stays GONE.
        binding.rvList.adapter = FunctionMenuAdapter(getLayoutId()).apply {
            addData(widgetData.cmsPlateFeaturesList ?: ArrayList())
            setOnItemClickListener(this@FunctionMenuWidget)
        }


    }

    /**
     * 不同图标类型用不同的布局文件
     */
    private fun getLayoutId(): Int {

        // Picks the cell layout shared by both adapters. The special package and section pair gets
        // its own rectangle layout. Otherwise shape "1" selects rectangle layouts and any other
        // shape selects circle layouts, with type "3" choosing the connected variant over the
        // spaced one. For example, shape "2" with type "3" gives
        // item_function_menu_icon_circle_connect.
        return  if (context.packageName == "com.wondertek.qiaocheng" && widgetData.sectionName=="谯TV"){
            R.layout.item_function_menu_icon_rect_qiaocheng
        }else{
            if (widgetData.sectionFunctionShape == "1") {
                if (widgetData.sectionFunctionMenuType == "3") R.layout.item_function_menu_icon_rect_connect else R.layout.item_function_menu_icon_rect_space
            } else {
                if (widgetData.sectionFunctionMenuType == "3") R.layout.item_function_menu_icon_circle_connect else R.layout.item_function_menu_icon_circle_space
            }
        }

    }

    /**
     * Binds one PlateFeaturesItem per grid cell in non-paged mode. Cell views come from the layout
     * chosen by getLayoutId.
     */
    inner class FunctionMenuAdapter(private val layoutId: Int) :
        BaseQuickAdapter<PlateFeaturesItem, BaseViewHolder>(layoutId, ArrayList()) {

        override fun convert(holder: BaseViewHolder, item: PlateFeaturesItem) {
            val ivIcon: ImageView
            if (isRoundMenuIcon) {
                ivIcon = holder.getView<ImageView>(R.id.iv_image)
            } else {
                ivIcon = holder.getView<ImageView>(R.id.iv_image)
            }
            // Sizes the icon from the round or rectangular fields, then applies the shared side
            // margin. The cast holds because the chosen layouts place iv_image in a
            // ConstraintLayout.
            ivIcon.apply{
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                if (isRoundMenuIcon) {
                    layoutParams.width = mRoundIconSize
                    layoutParams.height = mRoundIconSize
                } else {
                    layoutParams.width = mRoundRectIconSize!!.width
                    layoutParams.height = mRoundRectIconSize!!.height
                }
                layoutParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
                this.layoutParams = layoutParams
            }

            if(isNameWhite==1){
                holder.getView<TextView>(R.id.tv_name).setTextColor(Color.WHITE)
            }

            // Titles appear only when sectionFunctionName is "Y". When they are hidden, the text
            // is cleared and the cell gets 2.5dp side margins. That cast relies on rvList using a
            // GridLayoutManager, as set in grid mode.
            if (widgetData.sectionFunctionName == "Y") {
                holder.setText(R.id.tv_name, item.featuresTitle)
            } else {
                holder.setText(R.id.tv_name, "")
                val layoutParams =
                    holder.itemView.layoutParams as GridLayoutManager.LayoutParams
                layoutParams.leftMargin = SizeUtils.dp2px(2.5F)
                layoutParams.rightMargin = SizeUtils.dp2px(2.5F)
                holder.itemView.layoutParams = layoutParams
            }
            if (widgetData.sectionFunctionName == "Y") {
                holder.getView<TextView>(R.id.tv_name).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_name).visibility = View.GONE
            }
            //模板类型：2-圆形，1-方型
            if (!TextUtils.isEmpty(item.featuresIcon)) {
                if (widgetData.sectionFunctionShape == "2") {
                    GlideEngine.getInstance()
                        .loadPhoto(context, item.featuresIcon ?: "", ivIcon)
                } else {
                    GlideEngine.getInstance()
                        .loadPhoto(context, item.featuresIcon ?: "", ivIcon)
                }
            }
        }

    }

    /**
     * The page whose dots were last drawn. It is compared in onPageSelected.
     */
    private var lastPosition = 0
    /**
     * Rebuilds the indicator from scratch with one dot per page. The selected dot uses the red
     * drawable, or a copy tinted with the theme color through SRC_IN when themeColor is set. All
     * other dots are gray, with 4dp side margins. For example, 10 items at 8 per page give 2 dots.
     */
    private fun addDotsIndicator(position: Int) {
        val size: Int = mIconPagerAdapter!!.itemCount

        val dots = arrayOfNulls<ImageView>(size)

        binding.indicator.removeAllViews()
        for (i in 0 until size) {
            dots[i] = ImageView(context)
            if (i == position) {
                dots[i]!!.setImageResource(R.drawable.dot_banner_select_red)

                AppInfoUtils.getAppTheme()?.apply {
                    if (!themeColor.isNullOrEmpty()) {
                        val dotDrawable: Drawable =
                            context.getDrawable(R.drawable.dot_banner_select_red)!!
                        val tintColor: Int = Color.parseColor(themeColor)
                        dotDrawable.colorFilter =
                            PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                        dots[i]?.setImageDrawable(dotDrawable)
                    }
                }
            } else {
                dots[i]!!.setImageResource(R.drawable.dot_banner_normal_gray)
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                SizeUtils.dp2px(4F),
                0,
                SizeUtils.dp2px(4F),
                0
            )
            binding.indicator.addView(dots[i], params)
        }

    }

    /**
     * Returns false, so the base widget is told this menu needs no dividing line.
     */
    override fun needDividingLine(): Boolean {
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A click delegates navigation to the item's jump with this widget's context.
        val item = adapter.getItem(position) as PlateFeaturesItem
        item.jump(context)
    }

    /**
     * Opens CommonWidgetDataListActivity through ARouter, passing the title and a columnId parsed
     * from featuresInUrl. A null featuresInUrl becomes "0", and a non-numeric one throws
     * NumberFormatException.
     */
    private fun imageClick(item: PlateFeaturesItem?) {
        if (item == null) return
        ARouter.getInstance().build("/MODULE_MAIN/CommonWidgetDataListActivity")
            .withString("title", item.featuresTitle)
            .withInt("columnId", (item.featuresInUrl ?: "0").toInt())
            .navigation()
    }

    /*
     * 功能菜单的viewPager中item
     */
    inner class GridViewPagerAdapter(
        private val context: Context,
        private val iconList: List<PlateFeaturesItem>
    ) : RecyclerView.Adapter<GridViewPagerAdapter.GridViewHolder>() {

        /**
         * Each page is one inflated view holding the grid_layout GridLayout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_function_tab_viewpager_widget, parent, false)
            return GridViewHolder(view)
        }

        /**
         * Ceiling division of items by mPageCount. For example, 10 items at 8 per page give 1 with
         * remainder 2, so 2 pages. 16 items give exactly 2, and an empty list gives 0.
         */
        override fun getItemCount(): Int {
            return if (iconList.size % mPageCount == 0) {
                iconList.size / mPageCount
            } else {
                iconList.size / mPageCount + 1
            }

        }

        /**
         * Clears the recycled grid and fills it with this page's slice from start up to end. For
         * example, page 1 with 10 items at 8 per page has start 8 and end min(16, 10) = 10, so it
         * shows items 8 and 9.
         */
        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val gridView = holder.gridView
            gridView.removeAllViews()
            gridView.rowCount = mRowCount
            gridView.columnCount = mEachRowCount

            val start = position * (mPageCount)
            val end = Math.min((position + 1) * mPageCount, iconList.size)
            for (i in start until end) {
                val menu = iconList[i]
                val index = i - start
                // Each cell is inflated with no parent. Its placement comes from the
                // GridLayout.LayoutParams added below.
                val view = LayoutInflater.from(context).inflate(getLayoutId(), null)
                val ivIcon = view.findViewById<ImageView>(R.id.iv_image)
                val tvTitle = view.findViewById<TextView>(R.id.tv_name)

                if(isNameWhite==1){
                    tvTitle.setTextColor(Color.WHITE)
                }

                // The listener captures this loop's i, so each cell jumps with its own item.
                view.setOnClickListener {
                    iconList[i].jump(context)
                }
                // Sizes the icon the same way FunctionMenuAdapter.convert does, using the size
                // fields filled in init.
                val layoutParams =
                    ivIcon.layoutParams as ConstraintLayout.LayoutParams
                if (isRoundMenuIcon) {
                    layoutParams.width = mRoundIconSize
                    layoutParams.height = mRoundIconSize
                } else {
                    layoutParams.width = mRoundRectIconSize!!.width
                    layoutParams.height = mRoundRectIconSize!!.height
                }
                layoutParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
                ivIcon.layoutParams = layoutParams

                // This mirrors the grid adapter's title handling. Here, though, the 2.5dp margins
                // go on the hidden title rather than on the cell.
                if (widgetData.sectionFunctionName == "Y") {
                    tvTitle.text = menu.featuresTitle
                } else {
                    tvTitle.text = ""
                    val layoutParams =
                        tvTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = SizeUtils.dp2px(2.5F)
                    layoutParams.rightMargin = SizeUtils.dp2px(2.5F)
                    tvTitle.layoutParams = layoutParams
                }
                if (widgetData.sectionFunctionName == "Y") {
                    tvTitle.visibility = View.VISIBLE
                } else {
                    tvTitle.visibility = View.GONE
                }
                //模板类型：2-圆形，1-方型
                if (!TextUtils.isEmpty(menu.featuresIcon)) {
                    if (widgetData.sectionFunctionShape == "2") {
                        GlideEngine.getInstance()
                            .loadPhoto(context, menu.featuresIcon ?: "", ivIcon)
                    } else {
                        GlideEngine.getInstance()
                            .loadPhoto(context, menu.featuresIcon ?: "", ivIcon)
                    }
                }

                // Row and column come from the cell's index within the page. With 4 columns, index
                // 5 lands in row 1, column 1.
                val rowIndex = index / mEachRowCount
                val columnIndex = index % mEachRowCount
                val params = GridLayout.LayoutParams()

                params.rowSpec = GridLayout.spec(rowIndex, 1)

                params.columnSpec = GridLayout.spec(columnIndex, 1)

                gridView.addView(view, params)

            }
        }

        /**
         * Looks up grid_layout once per holder, so each bind can reuse the same GridLayout.
         */
        inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val gridView: GridLayout

            init {
                gridView = itemView.findViewById(R.id.grid_layout)
            }
        }
    }

}

/*
 * Shows a grid of picked images and videos with an add tile, opens the picker from that tile and
 * reports the chosen paths to a listener. The adapter's data list is the only selection state: it
 * holds the shared add entity plus one entry per media item, and every getter filters it by type.
 * A tap on the add tile calls startSelectImage, then selectMedia and chooseImage, whose callback
 * reaches handleSelectedData to append items. Deleting an item brings the add tile back at index 0
 * while there is still room below mMaxCount.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.getActivity
import com.dalrotia.client.ext.loadImage
import java.io.File

class SelectImageLayoutNoUCropNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    // 选择类型
    private var type = 0

    // 显示图片的列数,默认是3
    private var mSpanCount = 3

    // 显示图片、视频的总数量
    private var mMaxCount = 9

    // 显示图片或拍照的提示
    private var mBottomHintText: String = "上传照片"

    // 顶部标题
    private var mTitle: String = ""

    private var curFilesDir: File? = null

    // 添加封面标签
    private var tvAddCover: FontTextView? = null

    // 类型 1：添加按钮，2：图片，3：视频
    private val addImageEntity = SelectImageEntity(SelectImageEntity.TYPE_ADD)

    private lateinit var recyclerView: RecyclerView

    // 图片选择监听接口
    private var onImageSelectListener: OnImageSelectListener? = null

    // 适配器，根据不同type显示不同Item
    private val mAdapter = object : BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder>() {
        // The delete icon must be registered here, or setOnItemChildClickListener never receives
        // its taps; images and videos share one item layout.
        init {
            addChildClickViewIds(R.id.iv_delete)
            addItemType(SelectImageEntity.TYPE_ADD, R.layout.item_layout_select_img_video)
            addItemType(SelectImageEntity.TYPE_IMG, R.layout.item_layout_show_img_video_new)
            addItemType(SelectImageEntity.TYPE_VIDEO, R.layout.item_layout_show_img_video_new)
        }

        // Only media items are bound; the add tile's layout needs no data.
        override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
            when (item.type) {
                SelectImageEntity.TYPE_IMG, SelectImageEntity.TYPE_VIDEO -> {
                    val imageView = holder.getView<ImageView>(R.id.iv_img)
                    item.path?.takeIf { it.isNotEmpty() }?.let {
                        imageView.loadImage(it)
                    }

                }
            }
        }
    }

    interface OnImageSelectListener {
        fun onImageSelected(imagePaths: List<String>, videoPaths: List<String>)
        fun onSelectionChanged(totalCount: Int)
        fun onItemRemoved(position: Int, removedItem: SelectImageEntity)
    }

    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.SelectImageLayout).apply {
            mSpanCount = getInt(R.styleable.SelectImageLayout_siSpanCount, 3)
            mMaxCount = getInt(R.styleable.SelectImageLayout_siMaxCount, 9)
            mTitle = getString(R.styleable.SelectImageLayout_siTitle).orEmpty()
            // getString returns null for an unset attribute, which orEmpty turns into an empty
            // string, replacing the field's default.
            mBottomHintText = getString(R.styleable.SelectImageLayout_siBottomHintText).orEmpty()
            // 参数校验
            mMaxCount = if (mMaxCount < 1) 1 else mMaxCount
            mSpanCount = if (mSpanCount < 3) 3 else mSpanCount
            // A TypedArray must be recycled once its values are read.
            recycle()
        }

        // 加载布局
        inflate(context, R.layout.layout_common_select_img, this)

        // 初始化RecyclerView（布局中已包含）
        recyclerView = findViewById<RecyclerView>(R.id.rv_img).apply {
            layoutManager = GridLayoutManager(context, mSpanCount)
            setAdapter(mAdapter)
        }

        // 封面标签（未显示，modifyCoverLabel 改其文字）
        tvAddCover = FontTextView(context).apply { text = "添加封面"; visibility = GONE }
        // Added after the inflated layout as a hidden child; only modifyCoverLabel touches it
        // afterwards.
        addView(tvAddCover)

        // 设置点击事件
        setupClickListeners()

        // 初始化添加按钮
        mAdapter.addData(addImageEntity)
    }


    /**
     * 设置图片选择监听
     */
    fun setOnImageSelectListener(listener: OnImageSelectListener) {
        this.onImageSelectListener = listener
    }

    /**
     * Does nothing if the view's context does not resolve to an Activity, since the picker needs
     * one.
     */
    private fun selectMedia(chooseMode: Int, maxSelectNum: Int) {
        // 获取 Activity 上下文
        val activity = context.getActivity() ?: return
        chooseImage(activity,
            chooseMode = chooseMode,
            isSingle = false,
            maxSelectNum = maxSelectNum,
            selectedAction = { data ->
                handleSelectedData(data)
            }
        )
    }

    // 处理选择后的数据
    private fun handleSelectedData(data: List<SelectImageEntity>) {
        // An empty pick changes nothing and fires no callback.
        if (data.isEmpty()) return

        // The whole batch is accepted or dropped: with max 9 and 7 present, picking 3 gives 10 and
        // nothing is added, while picking 2 gives 9.
        val newTotalCount = data.size + getCurrentMediaCount()
        if (newTotalCount <= mMaxCount) {
            val isVideo = data.any { it.type == SelectImageEntity.TYPE_VIDEO }
            // Any video, or reaching the limit (9 of 9 above), hides the add tile.
            if (isVideo || newTotalCount >= mMaxCount) {
                removeAddEntity()
            }

            val posStart = mAdapter.data.size
            mAdapter.addData(data)

            notifySelectionChanged()

            // 回调给外部
            val selectedImages = getSelectListData()
            // Turns the comma-joined video string back into a list, dropping the empty piece that
            // splitting "" yields.
            val selectedVideos = getSelectVideoData().split(",").filter { it.isNotEmpty() }
            onImageSelectListener?.onImageSelected(selectedImages, selectedVideos)
        }
    }

    // 移除添加状态的Item
    private fun removeAddEntity() {
        // Changes the list in place and calls notifyItemRemoved so only that cell is animated
        // away.
        val addPosition =
            mAdapter.data.indexOfFirst { it.type == SelectImageEntity.TYPE_ADD }
        if (addPosition != -1) {
            mAdapter.data.removeAt(addPosition)
            mAdapter.notifyItemRemoved(addPosition)
        }
    }

    // 获取当前已选媒体数量
    private fun getCurrentMediaCount(): Int {
        // The add tile is left out, so this is the number of real picks.
        return mAdapter.data.count {
            it.type == SelectImageEntity.TYPE_IMG || it.type == SelectImageEntity.TYPE_VIDEO
        }
    }

    // 通知选择数量变化
    private fun notifySelectionChanged() {
        onImageSelectListener?.onSelectionChanged(getCurrentMediaCount())
    }

    /**
     * 获取图片路径集合
     */
    fun getSelectListData(): ArrayList<String> {
        // Image paths in grid order, with null or empty paths skipped.
        return mAdapter.data
                .filter { it.type == SelectImageEntity.TYPE_IMG && !it.path.isNullOrEmpty() }
                .mapNotNull { it.path }
                .toCollection(ArrayList())
    }

    /**
     * 获取图片路径
     */
    fun getSelectImageData(): String {
        // The filter already drops null paths, so the non-null assertion holds here.
        return mAdapter.data
                .filter { it.type == SelectImageEntity.TYPE_IMG && !it.path.isNullOrEmpty() }
                .joinToString(separator = ",") { it.path!! }
    }


    /**
     * 获取视频路径
     */
    fun getSelectVideoData(): String {
        return mAdapter.data
                .filter { it.type == SelectImageEntity.TYPE_VIDEO && !it.path.isNullOrEmpty() }
                .joinToString(separator = ",") { it.path!! }
    }


    /**
     * 设置Item点击事件监听
     */
    private fun setupClickListeners() {
        // 添加按钮点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mAdapter.getItem(position)
            // Only the add tile reacts to a plain item click; media items do nothing.
            when (entity.type) {
                SelectImageEntity.TYPE_ADD -> {
                    startSelectImage() // 直接使用公共方法管理选择状态
                }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    val removedItem = mAdapter.getItem(position)
                    // Removal comes first so the count below already excludes the deleted item.
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)

                    // 恢复添加按钮
                    if (!mAdapter.data.any { it.type == SelectImageEntity.TYPE_ADD } &&
                        getCurrentMediaCount() < mMaxCount
                    ) {
                        // With max 9 and 9 picks there is no tile; deleting one leaves 8, so the
                        // tile returns at index 0.
                        mAdapter.data.add(0, addImageEntity)
                        mAdapter.notifyItemInserted(0)
                    }
                    // 回调删除事件
                    onImageSelectListener?.onItemRemoved(position, removedItem)

                    notifySelectionChanged()
                }
            }
        }
    }


    /**
     * 开始图片选择
     */
    fun startSelectImage() {
        // With max 9 and 4 picks the picker allows 5; at zero or below it does not open.
        val remainingCount = mMaxCount - getCurrentMediaCount()
        if (remainingCount > 0) {
            selectMedia(SelectMimeType.ofImage(), remainingCount)
        }
    }

    /**
     * 开始视频选择
     */
    fun startSelectVideo() {
        // Always asks for one video without checking room; handleSelectedData still drops it if
        // the total would pass mMaxCount.
        selectMedia(SelectMimeType.ofVideo(), 1)
    }


    /**
     * 读取和设置选择类型
     */

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }


    /**
     *  1. 获取所有数据的公共方法（适配数据在 Adapter 中的场景）
     */
    fun getData(): MutableList<SelectImageEntity> {
        // Returns the adapter's live list, so a caller's edits change the grid without any notify
        // call.
        return mAdapter.data
    }

    /**
     *  2. 获取图片和视频的公共方法
     */
    fun getDataImgVideo(): List<SelectImageEntity> {
        // Returns a new filtered list; changing it leaves the adapter untouched.
        return mAdapter.data
                .filter {
                    it.type == SelectImageEntity.TYPE_IMG
                            || it.type == SelectImageEntity.TYPE_VIDEO
                }
    }

    /**
     *  3. 获取图片的公共方法
     */
    fun getDataImg(): List<SelectImageEntity> {
        return mAdapter.data.filter { it.type == SelectImageEntity.TYPE_IMG }
    }

    /**
     *  4. 获取视频的公共方法
     */
    fun getDataVideo(): List<SelectImageEntity> {
        return mAdapter.data.filter { it.type == SelectImageEntity.TYPE_VIDEO }
    }

    /**
     * 5. 添加数据的公共方法
     */
    fun setData(entity: SelectImageEntity) {
        // Appends after the existing items with no limit check, no add-tile removal and no
        // listener callbacks.
        mAdapter.addData(entity)
    }

    /**
     * 6. 刷新数据
     * 直接对外提供位置刷新接口，方便外部更新单个 item
     */
    fun notifyItemChanged(position: Int) {
        // Lets callers redraw one cell after changing an entity got from getData.
        mAdapter.notifyItemChanged(position)
    }

    /**
     * 设置文件输出路径
     */
    fun setFilesDir(mFilesDir: File) {
        curFilesDir = mFilesDir
    }

    /**
     * 修改封面标签文字
     */
    fun modifyCoverLabel() {
        // tvAddCover is assigned in init, so it is never null here; the label stays GONE, so the
        // new text does not show.
        tvAddCover!!.text = "更改封面图"
    }

    /**
     * 修改选择的最大数量
     */
    fun setMaxCount(max: Int) {
        // Not clamped and the add tile is not updated; the new limit applies at the next pick or
        // delete.
        mMaxCount = max
    }

}

/*
 * Shows a two-step picker over a dimmed backdrop. The user first picks a school from the list
 * passed in the intent, then one of that school's grades, and the pair is posted on EventBus
 * before the screen closes. A ViewPager2 holds the two pages. Its SchoolViewPagerAdapter keeps the
 * chosen school and grade, and a TabLayoutMediator labels the tabs from those choices and blocks
 * the grade tab until a school exists. Picking a school calls back into the activity to clear the
 * grade, rebuild the grade page and slide to it, and picking a grade completes the flow.
 */
package com.dalrotia.client.ui.module_shop.ui.address

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.GradeEntity
import com.brineno.guanhuaiclient.entity.SchoolEntity
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.SelectSchoolEvent
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityAddSchoolBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.net.IView
import org.greenrobot.eventbus.EventBus

class OneNewsOneShopAddSchoolActivity : BaseActivity<OneNewsOneShopAddressListPresenter, ActivityAddSchoolBinding>() , IView {

    /**
     * Comes from the "schoolInfo" intent extra; when that extra is missing, this and schoolList
     * stay null and the school page shows an empty list.
     */
    private var item:SchoolInfoEntity? = null
    private var schoolList: ArrayList<SchoolEntity>? = null
    /**
     * True once a grade has been chosen, which lets tab 1 stay clickable; resetGrade sets it back
     * to false when a new school is picked.
     */
    private var isAllSelected = false

    /**
     * Set in initView, so resetGrade and autoSlideToNext may run only after it, which holds
     * because only page callbacks call them.
     */
    private lateinit var viewPagerAdapter: SchoolViewPagerAdapter

    // The school and grade pages take their lists and callbacks when the pager makes them and
    // cannot be restored, so a recreated picker starts again with no saved pages.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initVariable() {
        item = intent.getParcelableExtra("schoolInfo")
        schoolList = item?.data
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#80000000"))
        binding.close.clickNoRepeat{
            finish()
        }
        // 初始化适配器页面
        viewPagerAdapter = SchoolViewPagerAdapter(
            activity = this,
            schoolList = schoolList ?: ArrayList(),
            onSelectComplete = { initSchool, initGrade ->
                isAllSelected = true
                EventBus.getDefault().post(SelectSchoolEvent(initSchool.schoolName, initSchool.schoolId, initGrade.gradeName, initGrade.gradeId,"",0))
                finish()
            },
            onTabTextUpdate = { index, text ->
                binding.tabLayout.post { binding.tabLayout.getTabAt(index)?.text = text }
            }
            ,
            onTabShow = { index, shouldShow ->
                binding.tabLayout.post { setTabVisibility(index, shouldShow) }
            }
        )

        binding.viewPager2.apply {
            adapter = viewPagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Its pages are made again, not restored (see onCreate).
            isSaveEnabled = false
        }

        // This block runs when the mediator attaches and again whenever it rebuilds the tabs, so
        // the labels always reflect the adapter's current selections.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> tab.text = viewPagerAdapter.selectedSchool?.schoolName ?: "请选择"
                1 -> tab.text = viewPagerAdapter.selectedGrade?.gradeName ?: "请选择"
            }
            // 禁用未选中项的点击
            tab.view.setOnClickListener {
                val currentTabEnabled = when (position) {
                    0 -> true
                    // The grade tab opens only once a school is chosen, or after a full selection,
                    // so it never shows the empty placeholder by tapping.
                    1 -> viewPagerAdapter.selectedSchool != null || isAllSelected
                    else -> false
                }

                if (currentTabEnabled) {
                    binding.viewPager2.setCurrentItem(position)
                } else {
                    val toastMsg = when (position) {
                        1 -> "请先选择学校"
                        else -> ""
                    }
                    Toast.makeText(this@OneNewsOneShopAddSchoolActivity, toastMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }.attach()

        // Runs after attach because the tabs exist only then, and getTabAt returns null before
        // that.
        initTabVisibility()
        // 监听页面切换
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Swiping is not blocked like tapping, so a swipe onto the grade page without a
                // school is undone here by jumping to page 0.
                if (!isAllSelected) {
                    val currentTabEnabled = when (position) {
                        0 -> true
                        1 -> viewPagerAdapter.selectedSchool != null
                        else -> false
                    }

                    if (!currentTabEnabled) {
                        // 如果当前标签不可用，跳回可用的标签
                        binding.viewPager2.setCurrentItem(
                            if (viewPagerAdapter.selectedSchool != null) 1 else 0
                        )
                    }
                }
            }
        })
    }

    override fun loadData() {

    }

    fun autoSlideToNext() {
        val currentItem = binding.viewPager2.currentItem
        // With two pages, this moves only from the school page (0) to the grade page (1) and does
        // nothing on page 1.
        if (currentItem < 1) { // 当前不是最后一页
            binding.viewPager2.setCurrentItem(currentItem + 1, true)
        }
    }

    /**
     * Called when a school is picked, so a grade chosen for the previous school cannot pair with
     * the new one.
     */
    fun resetGrade() {
        viewPagerAdapter.selectedGrade = null
        viewPagerAdapter.notifyItemChanged(1) // 刷新年级列表
        binding.tabLayout.getTabAt(1)?.text = "请选择" // 重置年级 Tab 文本
        isAllSelected = false
    }

    private fun initTabVisibility() {
        // 初始状态：只显示第一个标签
        binding.tabLayout.getTabAt(0)?.view?.isVisible = true
        binding.tabLayout.getTabAt(1)?.view?.isVisible = false // 初始隐藏年级
    }

    // 控制 Tab 的显示状态
    private fun setTabVisibility(tabIndex: Int, shouldShow: Boolean) {
        binding.tabLayout.getTabAt(tabIndex)?.view?.isVisible = shouldShow
    }

    // Fragment for School Selection
    class SchoolFragment(
        private val schoolList: List<SchoolEntity>,
        private val onSchoolSelect: (SchoolEntity) -> Unit
    ) : Fragment() {

        /**
         * A tap reports only a name, so the school is found again by name; with duplicate names,
         * the first match in the list wins.
         */
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_simple_list, container, false)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = SimpleTextAdapter(
                dataList = schoolList.map { it.schoolName }
            ) { selectedName ->
                val selectedSchool = schoolList.find { it.schoolName == selectedName }
                selectedSchool?.let{
                    onSchoolSelect(it)
                }
            }
            return view
        }
    }

    // Fragment for Grade Selection
    class GradeFragment(
        private val gradeList: List<GradeEntity>,
        private val onGradeSelect: (GradeEntity) -> Unit
    ) : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_simple_list, container, false)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = SimpleTextAdapter(
                dataList = gradeList.map { it.gradeName }
            ) { selectedName ->
                val selectedGrade = gradeList.find { it.gradeName == selectedName }
                // As in SchoolFragment, the first grade whose name matches is the one reported.
                selectedGrade?.let { onGradeSelect(it) }
            }
            return view
        }
    }

    /**
     * Filled in for the grade page while no school is selected, and for any position other than 0
     * or 1.
     */
    class EmptyFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_empty, container, false)
            val hintText = view.findViewById<TextView>(R.id.tv_hint)!!
            hintText.text = "请先选择上一级选项"
            return view
        }
    }

    // Adapter for ViewPager2 Pages
    class SchoolViewPagerAdapter(
        private val activity: FragmentActivity,
        private val schoolList: List<SchoolEntity>,
        private val onSelectComplete: (SchoolEntity, GradeEntity) -> Unit,
        private val onTabTextUpdate: (index: Int, text: String) -> Unit,
        private val onTabShow: (index: Int, shouldShow: Boolean) -> Unit
    ) : FragmentStateAdapter(activity) {

        /**
         * Read by the tab labels, the tab-click gate and createFragment, which builds the grade
         * page from it.
         */
        var selectedSchool: SchoolEntity? = null
        var selectedGrade: GradeEntity? = null

        /**
         * Bumped on every school pick so the grade page gets a new item id; it starts at 0.
         */
        private var gradePageVersion = 0L

        override fun getItemCount(): Int = 2

        /**
         * Page 0 is always id 0, and page 1 is gradePageVersion + 1, so the two ids never collide.
         * For example, version 0 gives id 1, and after one school pick version 1 gives id 2.
         */
        override fun getItemId(position: Int): Long =
            if (position == 1) gradePageVersion + 1 else position.toLong()

        /**
         * Only the current ids count as present, so after a school pick the old grade fragment's
         * id no longer matches and is dropped, and notifyItemChanged(1) leads to createFragment(1)
         * building a fresh page for the new school.
         */
        override fun containsItem(itemId: Long): Boolean =
            itemId == 0L || itemId == gradePageVersion + 1

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SchoolFragment(schoolList) { school ->
                    selectedSchool = school
                    gradePageVersion++
                    (activity as? OneNewsOneShopAddSchoolActivity)?.resetGrade()

                    onTabTextUpdate(0, school.schoolName)
                    onTabShow(1, true)
                    // Once the version has changed, this makes the pager replace the grade page
                    // with a GradeFragment for the school just picked.
                    notifyItemChanged(1) // 更新年级页

                    (activity as? OneNewsOneShopAddSchoolActivity)?.autoSlideToNext()
                }

                1 -> {
                    val currentSchool = selectedSchool
                    if (currentSchool != null) {
                        // The grade callback keeps the school this page was built for, so the
                        // completed pair always matches the list the grade came from.
                        GradeFragment(currentSchool.gradeVoList) { grade ->
                            selectedGrade = grade
                            onTabTextUpdate(1, grade.gradeName)
                            onSelectComplete(currentSchool, grade)
                        }
                    } else {
                        EmptyFragment() // 提示未选学校
                    }
                }

                else -> EmptyFragment()
            }
        }
    }

    // 简单列表适配器
    class SimpleTextAdapter(
        private val dataList: List<String>, private val onItemClick: (String) -> Unit
    ) : RecyclerView.Adapter<SimpleTextAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvText: TextView = itemView.findViewById(R.id.tv_text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_simple_text, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]
            holder.tvText.text = item
            // The listener is set again on each bind, so a recycled row reports the text it shows
            // now.
            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }

        override fun getItemCount(): Int = dataList.size
    }

}

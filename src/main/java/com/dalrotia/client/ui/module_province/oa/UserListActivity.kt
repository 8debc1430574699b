/*
 * An Android screen for picking users from a department tree. The picks either forward a task to
 * one person, circulate it to several, or go back to the caller on the event bus. loadData asks
 * for the tree. Its success callback installs a tree adapter and loads users for the first
 * department. Later, tree clicks, searches, pull-to-refresh and load-more fetch pages through
 * userPage into the shared users list. choseList and lastPosition hold the selection, which the
 * checkbox handler edits and the submit button reads. The title extra decides both single choice
 * and what submit does.
 */
package com.dalrotia.client.ui.module_province.oa

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.ChoseUserEvent
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TreeNode
import com.brineno.guanhuaiclient.entity.UserRow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.databinding.UserItemBinding
import com.dalrotia.client.databinding.UserListBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_province.cb.tree.TreeAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class UserListActivity : BaseActivity<UserListPresenter,UserListBinding>(),UserListView,
    OnRefreshLoadMoreListener {
    /**
     * Set only in loadData; every presenter call unwraps it with !!, so a missing extra throws on
     * the first request.
     */
    private var oaToken: String? = null
    /**
     * Read with getIntExtra and a default of 0, so once loadData has run it is never null.
     */
    private var tenantId: Int?=null
    private val mAdapter= DepListAdapter()
    private val userAdapter =UserListAdapter()
    /**
     * Empty until the tree arrives; then set to the first department, and changed by tree or
     * department-row clicks.
     */
    private var deptCode:String="";
    /**
     * True only for the transfer title; then a new tick clears the previous one, and each
     * first-page load empties the choices.
     */
    private var singleChose=false;
    private var title: String? = "";
    /**
     * Rows currently ticked, in tap order; they are the same objects held in users, so the
     * isChecked flags and this list change together.
     */
    private var choseList=ArrayList<UserRow>()
    /**
     * Layout position of the last tapped checkbox, or -1 for none; single choice reads it to
     * untick the previous row.
     */
    var lastPosition=-1
    private var searchName=""
    private var fromMeal:Boolean=false;
    /**
     * Pages gathered so far, backing userAdapter; a first-page result replaces them.
     */
    private val users = ArrayList<UserRow>()

    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.userRecyclerView.adapter=userAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        title=intent.getStringExtra("title")
        binding.titleBar.tvTitle.text= title
        if (title == "选择转办人员") {
            singleChose=true
        }
        binding.submit.setOnClickListener {
            // Circulation sends the userIds of all choices in tap order; an empty selection is not
            // rejected here.
            if(title=="选择传阅人员"){
                var ids= arrayListOf<Int>()
                for(item in choseList){
                    ids.add(item.userId)
                }
                mPresenter?.copy(oaToken!!,tenantId!!,intent.getStringExtra("taskId")!!,ids)
            }else if(title=="选择转办人员"){
                // Transfer uses choseList[0], so an empty list must stop here; in single choice
                // the list holds at most one row.
                if(choseList.size==0){
                    Toast.makeText(this, "请选择转办人员", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val builder = AlertDialog.Builder(this)
                val inflater = layoutInflater
                val dialogLayout = inflater.inflate(R.layout.opinin_dialog, null)
                dialogLayout.findViewById<TextView>(R.id.op_text).visibility=View.GONE
                val opEdit=dialogLayout.findViewById<EditText>(R.id.op_edi)
                opEdit.visibility=View.VISIBLE
                opEdit.hint="请输入转办意见"
                val confirm= dialogLayout.findViewById<Button>(R.id.btn_confirm)
                builder.setView(dialogLayout)
                val alertDialog: AlertDialog = builder.create()
                confirm.setOnClickListener {
                    // Only an empty opinion is refused; a text of spaces passes, and the dialog
                    // closes before the request is sent.
                    if(opEdit.text.length==0){
                        Toast.makeText(this, "转办意见不能为空", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    alertDialog.dismiss()
                    mPresenter?.transfer(oaToken!!,tenantId!!,intent.getStringExtra("taskId")!!,choseList.get(0).userId,opEdit.text.toString())
                }
                alertDialog.show()
            }else{
                // Any other title hands the chosen rows back through EventBus and closes the
                // screen.
                EventBus.getDefault().post(ChoseUserEvent(choseList))
                finish()
            }
        }
        binding.search.setOnClickListener {
            loadFirstPage(binding.etSearch.text.toString())
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set first: 20dp
        // at density 3 gives 60 px.
        val img = ContextCompat.getDrawable(this,R.drawable.icon_search)
        //对图片进行大小设置
        val size=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20f,resources.displayMetrics).toInt()
        img?.setBounds(0, 0, size, size)
        //设置图片位置，左上右下，这里放置于左边
        binding.search.setCompoundDrawables(img, null, null, null)
    }

    override fun loadData() {
        oaToken=intent.getStringExtra("oaToken")
        tenantId=intent.getIntExtra("tenantId",0)
        fromMeal=intent.getBooleanExtra("fromMeal",false)
        if(fromMeal){
            mPresenter?.curUserDeptSelectTree(oaToken!!,tenantId!!)
        }else{
            mPresenter?.listTenantDeptTree(oaToken!!,tenantId!!)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadFirstPage("")
    }

    /**
     * Loads the first page of the current department's users for [name], which load-more then
     * keeps. Row positions belong to the old list, so lastPosition and a single choice are reset.
     */
    private fun loadFirstPage(name: String) {
        searchName=name
        lastPosition=-1
        if(singleChose){
            choseList.clear()
        }
        // false marks a first page, so oaGetuserPageSuccess replaces users instead of appending.
        mPresenter?.userPage(oaToken!!,tenantId!!,name,deptCode,false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Reuses the search text and department from the last first-page load, so pages continue
        // the same query.
        mPresenter?.userPage(oaToken!!,tenantId!!,searchName,deptCode,true)
    }

    override fun oaGetDeptTreeSuccess(data: ChannelResponse) {
        if(data.data.isNotEmpty()){
            binding.depRecyclerView.adapter=TreeAdapter(data.data) {
                deptCode=it.deptCode
                loadFirstPage("")
            }
            deptCode=data.data[0].deptCode
            // This first request skips loadFirstPage, leaving searchName and lastPosition at their
            // starting values.
            mPresenter?.userPage(oaToken!!,tenantId!!,"",deptCode,false)
        }

    }
    /**
     * Collects, depth-first and in order, every department without children. For roots A(B, C(D))
     * the result is B, D.
     */
    fun getLeafDepts(depts: List<Dept>): ArrayList<Dept> {
        val leafDepts = ArrayList<Dept>()
        for (dept in depts) {
            traverse(leafDepts, dept)
        }
        return leafDepts
    }

    private fun traverse(leafDepts: ArrayList<Dept>, dept: Dept) {
        // A null or empty children list counts as a leaf.
        val hasChildren = dept.children?.isNotEmpty() ?: false
        if (!hasChildren) {
            leafDepts.add(dept)
        } else {
            for (child in dept.children) {
                traverse(leafDepts, child)
            }
        }
    }

    /**
     * The first step always stops the matching spinner, whether or not rows came back.
     */
    override fun oaGetuserPageSuccess(isLoadMore: Boolean, data: ArrayList<UserRow>) {
        if(isLoadMore){
            binding.srl.finishLoadMore()
        }else{
            binding.srl.finishRefresh()
        }
        if(data.isNotEmpty()){
            if(isLoadMore){
                // A load-more page shorter than appPageSize is the last one. With a size of 20, a
                // page of 12 rows ends paging. A short first page is not checked.
                if(data.size < AppInfoUtils.appPageSize){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }else{
                users.clear()
            }
            users.addAll(data)
            userAdapter.setList(users)
        }else{
            //没有数据
            if (!isLoadMore) {
                users.clear()
                userAdapter.setList(users)
                // The empty view is only set when the first page is empty; an empty later page
                // just ends paging.
                userAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun copySuccess(data: SuccessData) {
        // Shows the server message either way, and closes only on success, so a failed request
        // keeps the selection.
        Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
        if(data.success){
            finish()
        }
    }
    /**
     * A row click switches department, clears choices and search, and requests its first page
     * directly. The row matching deptCode is drawn red when it binds.
     */
    inner class DepListAdapter :BindingQuickAdapter<Dept,TextviewItemNewBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<TextviewItemNewBinding>, item: Dept) {
            holder.binding.let {binding->
                binding.title.text=item.name
                binding.title.setOnClickListener {
                    deptCode=item.deptCode
                    searchName=""
                    lastPosition=-1
                    choseList.clear();
                    mPresenter?.userPage(oaToken!!,tenantId!!,"",item.deptCode,false)
                }
                if(deptCode==item.deptCode){
                    binding.title.setTextColor(Color.parseColor("#E14539"))
                }else{
                    binding.title.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
    }
    /**
     * Each bind sets the checkbox from item.isChecked, so recycled rows show the stored state
     * rather than a stale one.
     */
    inner class UserListAdapter :BindingQuickAdapter<UserRow,UserItemBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<UserItemBinding>, item: UserRow) {
            holder.binding.let {binding->
                binding.name.text=item.name
                GlideEngine.instance.loadUserIconPhoto(context, item.avatar, binding.icon);
                binding.checkBox.isChecked=(item.isChecked)
                binding.checkBox.setOnClickListener {
                    // In single choice the previous row is unticked, redrawn and dropped from
                    // choseList before the new state is read. Tapping row 2 then row 5 leaves only
                    // row 5 chosen and lastPosition 5. Tapping row 5 again unticks it and leaves
                    // nothing chosen.
                    if(singleChose&&lastPosition != -1){
                        users[lastPosition].isChecked=false
                        notifyItemChanged(lastPosition)
                        choseList.remove(users[lastPosition])
                    }
                    item.isChecked=binding.checkBox.isChecked
                    if(binding.checkBox.isChecked){
                        choseList.add(item)
                    }else{
                        choseList.remove(item)
                    }
                    // This position indexes users on the next single-choice tap, so it is reset
                    // whenever users is replaced.
                    lastPosition=holder.layoutPosition
                }
            }
        }
    }
}

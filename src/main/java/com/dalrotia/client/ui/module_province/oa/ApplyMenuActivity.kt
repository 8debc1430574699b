/*
 * Shows the approval entries a user can start, grouped by category, and routes a chosen entry to
 * SealApplicationActivity. The flow is a chain: initVariable requests the categories,
 * getCategoryDataSuccess joins their codes and requests the entry lists, and getoaViewListSuccess
 * fills the outer category adapter. Each category row builds its own four-column grid of entries,
 * and tapping an entry sends oaMenu to the presenter. getoaCwyzListSuccess then either opens the
 * only form directly or lets the user pick one from a dialog. Every presenter call and every
 * navigation reuses oaToken and tenantId, both read once from the intent.
 */
package com.dalrotia.client.ui.module_province.oa

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.CategoryData
import com.brineno.guanhuaiclient.entity.CategoryRow
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.MetaInfo
import com.brineno.guanhuaiclient.entity.OaViewData
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ApplyActivityMenuBinding
import com.dalrotia.client.databinding.CategoryItemBinding
import com.dalrotia.client.databinding.OaItemMineBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import unnamed.WatermarkDrawable

class ApplyMenuActivity : BaseActivity<ApplyMenuPresenter,ApplyActivityMenuBinding>(),
    ApplyMenuView {
    data class UseFinanceSealForm(
        val formKey: String,
        val modelIcon:String,
        val callback:Boolean
    )

    /**
     * Must be supplied by the launching intent, because every presenter call and navigation below
     * force-unwraps it.
     */
    private var oaToken:String ?=null
    private var tenantId:Int ?=null
    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken")
        // getIntExtra falls back to 100000 when the extra is missing, so tenantId is never null
        // after this line.
        tenantId = intent.getIntExtra("tenantId",100000)
        // Starts the request chain that continues in getCategoryDataSuccess.
        mPresenter?.category(oaToken!!,tenantId!!)
    }
    private val mAdapter = ListAdapter()
    override fun initView() {
        binding.rvMenu.setAdapter(mAdapter)
        binding.topTitle.imgBack.setOnClickListener { finish() }
        binding.topTitle.title.setText("发起审批")
        binding.topTitle.proBack.setOnClickListener { finish() }



    }
    /**
     * loadData overwrites this default with the intent extra, which may be null.
     */
    private var name:String? = "皖云"
    override fun loadData() {
        name= intent.getStringExtra("name")
        // With no name, setBackground(null) leaves the list without a watermark.
        val watermarkDrawable = if (name != null) WatermarkDrawable(name!!) else null
        binding.rvMenu.setBackground(watermarkDrawable)
    }

    override fun getCategoryDataSuccess(data: ArrayList<CategoryRow>) {

        // Builds a comma-separated list, for example codes "A", "B", "C" give "A,B,C"; an empty
        // category list sends an empty string.
        var code:String ="";
        var i = 0
        for(category in data){
            if(i>0){
                code+=","
            }
            code+=category.code
            i++
        }
        mPresenter?.oaViewList(oaToken!!,tenantId!!,code)

    }
    /**
     * Each CategoryData carries its own oaViewList, which ListAdapter renders as an inner grid.
     */
    override fun getoaViewListSuccess(data: ArrayList<CategoryData>) {
        mAdapter.setList(data)
    }

    override fun getoaCwyzListSuccess(data: ArrayList<DataItemcwyz>) {
        showFormPicker(data)
    }
    /**
     * Builds a new dialog and adapter on every call, so earlier pickers are not reused.
     */
    private fun showFormPicker(forms:ArrayList<DataItemcwyz>) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.chose_oatype_dialog, null)

        val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)
        builder.setView(dialogView)
        val dialog = builder.create()

        // The local class captures the activity's oaToken and tenantId; it receives the dialog so
        // it can close it after navigating.
        class TypeListAdapter(private val dialog: AlertDialog) :BindingQuickAdapter<DataItemcwyz,TextviewItemNewBinding>(), LoadMoreModule {
            override fun convert(
                holder: BindingHolder<TextviewItemNewBinding>,
                item: DataItemcwyz
            ) {
                holder.binding.title.text = item.name
                holder.binding.title.setOnClickListener{
                    // metaInfo is a JSON string, and only its formKey is passed on to the next
                    // screen.
                    var metaInfo = Gson().fromJson(item.metaInfo,MetaInfo::class.java)
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                        .withString("oaToken", oaToken)
                        .withInt("tenantId", tenantId!!)
                        .withString("title",item.name)
                        .withString("deploymentId",item.deploymentId)
                        .withString("formKey",metaInfo.formKey)
                        .navigation()
                    dialog?.dismiss()
                }

            }
        }

        // The list is filled even when the single-form branch below never shows the dialog.
        val myAdapter = TypeListAdapter(dialog)
        recyclerView.adapter = myAdapter
        myAdapter.setList(forms)
        // A single entry is opened directly instead of showing the picker
        if(forms.size==1){
            var metaInfo = Gson().fromJson(forms[0].metaInfo,MetaInfo::class.java)
            ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity")
                .withString("oaToken", oaToken)
                .withInt("tenantId", tenantId!!)
                .withString("title",forms[0].name)
                .withString("deploymentId",forms[0].deploymentId)
                .withString("formKey",metaInfo.formKey)
                .navigation()
        }else{
            // With zero forms the dialog still opens and shows an empty list.
            dialog.show()
        }


    }


    private fun performSearch(query: String) {
    }

    inner  class  ListAdapter : BindingQuickAdapter<CategoryData, CategoryItemBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<CategoryItemBinding>, item: CategoryData) {
            holder.binding.name.text = item.name
            // A fresh layout manager and adapter are created on every bind, so recycled rows never
            // keep the previous category's entries.
            val gridLayoutManager = GridLayoutManager(context, 4)
            holder.binding.recyclerView.layoutManager = gridLayoutManager
            val entryAdapter = EntryAdapter()
            holder.binding.recyclerView.adapter = entryAdapter
            entryAdapter.setList(item.oaViewList)
        }
    }


    inner  class  EntryAdapter : BindingQuickAdapter<OaViewData, OaItemMineBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<OaItemMineBinding>, item: OaViewData) {
            holder.binding.title.text = item.oaName
            // A null icon is passed as an empty string.
            GlideEngine.instance.loadRoundedPhoto(context, item.oaIcon ?: "", holder.binding.img,2)
            holder.binding.layout.setOnClickListener{
                // Sends the entry's oaCode together with the shared token and tenant.
                mPresenter?.oaMenu(oaToken!!,tenantId!!,item.oaCode)
            }
        }
    }

}

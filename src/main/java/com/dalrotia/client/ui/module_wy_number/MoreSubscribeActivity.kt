/*
 * Shows a two-pane screen for browsing accounts: a left list of account types and a right list of
 * the accounts in the selected type, or of keyword search results. loadData asks the presenter for
 * the types. wanAccountClass then selects the first type and requests its accounts, and
 * onAccountResult fills the right list. The activity and its two inner adapters share typeList and
 * selectTypeId. Follow taps in the right list go through presenter callbacks, which update the row
 * only on success.
 */
package com.dalrotia.client.ui.module_wy_number

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AccountClassData
import com.brineno.guanhuaiclient.entity.UserItem
import com.brineno.guanhuaiclient.entity.WyNumberTypeEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySubscribeMoreBinding
import com.dalrotia.client.databinding.ItemSubscribeAccountBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class MoreSubscribeActivity() :
    BaseActivity<MoreSubscribePresenter, ActivitySubscribeMoreBinding>(), MoreSubscribeView {
    /**
     * One adapter serves both type browsing and keyword search, so whichever response arrives last
     * decides what the right pane shows.
     */
    private val rightAccountAdapter: AccountListAdapter = AccountListAdapter()
    /**
     * Holds the classId of the highlighted type. It stays 0 until a non-empty type list arrives.
     */
    private var selectTypeId: Int = 0
    /**
     * The left adapter's row click handler changes the isSelect flags of these entries in place.
     */
    private val typeList: ArrayList<WyNumberTypeEntity> = arrayListOf()
    /**
     * Created in initView, which onCreate runs before loadData, so it exists when wanAccountClass
     * calls setList on it.
     */
    private lateinit var leftTypeAdapter: LeftTypeAdapter

    override fun initVariable() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData()
    }

    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.quick.setOnClickListener {
            binding.rvLeftType.visibility = View.VISIBLE
        }
        // On the keyboard search action, a non-blank keyword replaces the right list with search
        // results and hides the type column.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyName = binding.etSearch.text.toString().trim()
                // A keyword that is blank after trimming sends no request, but the keyboard is
                // still hidden below.
                if (keyName.isNotEmpty()) {
                    mPresenter?.searchSubscribeAccount(keyName)
                    binding.rvLeftType.visibility = View.GONE
                }
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0)
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@OnEditorActionListener true
            }
            false
        })

        // Returns from search to browsing: it shows the types again, clears the keyword and
        // reloads page 1 of the selected type. The reload is skipped while typeList is empty,
        // because selectTypeId would still be 0.
        binding.quick.setOnClickListener {
            binding.rvLeftType.visibility = View.VISIBLE
            binding.etSearch.setText("")
            if (typeList.isNotEmpty()) {
                mPresenter?.getAccountByTypeId(selectTypeId, false)
            }
        }

        leftTypeAdapter = LeftTypeAdapter()
        binding.rvLeftType.setAdapter(leftTypeAdapter)
        leftTypeAdapter.setOnItemClickListener { adapter, view, position ->

        }

        binding.rvRightList.setAdapter(rightAccountAdapter)
    }

    override fun loadData() {
        showLoading()
        mPresenter?.wanAccountClass()
    }

    /**
     * Replaces the type list with the response and selects the first type by default. For example,
     * types with classIds 7 and 9 give selectTypeId 7, and that type's accounts are requested.
     */
    override fun wanAccountClass(data: AccountClassData?) {
        LogUtils.d("wanAccountClass" + data)
        typeList.clear()
        data?.data?.let { typeList.addAll(it) }
        if (typeList.isNotEmpty()) {
            typeList[0].isSelect = true
            // The `!!` throws if the first type has a null classId.
            selectTypeId = typeList[0].classId!!
            mPresenter?.getAccountByTypeId(selectTypeId, false)
        }
        // Runs even when the list is empty, so an empty response clears the left column.
        leftTypeAdapter.setList(typeList)
    }

    override fun onAccountResult(data: AccountApiResponse?) {
        LogUtils.d("onAccountResult" + data)
        // Replaces the whole right list rather than appending, for both search and type responses.
        rightAccountAdapter.setList(data?.rows)
    }


    inner class LeftTypeAdapter :
        BaseQuickAdapter<WyNumberTypeEntity, BaseViewHolder>(
            R.layout.item_left_type,
            null
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: WyNumberTypeEntity
        ) {
            val tvTypeView = holder.getView<TextView>(R.id.tv_type_name)
            tvTypeView.text = item.className
            // The selected type gets red text on grey, and every other type gets dark text on
            // white.
            if (item.isSelect) {
                tvTypeView.setTextColor(0xffdd3427.toInt())
                tvTypeView.setBackgroundColor(0xfff5f5f5.toInt())
            } else {
                tvTypeView.setTextColor(0xff333333.toInt())
                tvTypeView.setBackgroundColor(0xffFFFFFF.toInt())
            }
            // Keeps a single selection by clearing every flag before setting this one. The full
            // refresh redraws both the old and the new highlighted row, then page 1 of the type is
            // requested.
            tvTypeView.setOnClickListener {
                typeList.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                // Throws if the tapped type has a null classId.
                selectTypeId = item.classId!!
                leftTypeAdapter.notifyDataSetChanged()
                mPresenter?.getAccountByTypeId(selectTypeId, false)
            }
        }
    }

    inner class AccountListAdapter() :
        BindingQuickAdapter<UserItem, ItemSubscribeAccountBinding>() {
        override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemSubscribeAccountBinding>,
            item: UserItem
        ) {
            holder.binding.apply {
                tvName.text = item.name
                tvDesc.text = item.description
                Glide.with(this@MoreSubscribeActivity).load(item.logUrl).into(ivAvatar)
                // Only focus == 1 shows the followed text and the dark background.
                focus.text = if (item.focus == 1) "已关注" else "关注"
                focus.setBackgroundResource(
                    if (item.focus == 1) R.drawable.bg_button_fill_80000000_radius2 else R.drawable.bg_button_fill_red_radius2
                )
                focus.setOnClickListener {
                    // A user who is not logged in is sent to the login route, and no request is
                    // made.
                    if (!LoginUtils.isLogin()) {
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                        return@setOnClickListener
                    }
                    // The row's state changes only when onResult reports success. Failures and
                    // request errors leave the button unchanged.
                    if (item.focus==0){
                        // The login check above comes first, but the `!!` still throws if
                        // LoginUtils.userId is null.
                        mPresenter?.accountFocusApp(item.id.toLong(),LoginUtils.userId!!,onResult = {
                            isSuccess,msg->
                            if (isSuccess){
                                item.focus = 1
                                notifyDataSetChanged()
                            }
                        })
                    }else{
                        mPresenter?.cancelFocus(item.id.toLong(),LoginUtils.userId!!,onResult = {
                            isSuccess,msg->
                            if (isSuccess){
                                item.focus = 0
                                notifyDataSetChanged()
                            }
                        })
                    }
                }
                // Tapping anywhere else on the row opens the account's home page, with its id
                // passed as a string extra.
                root.setOnClickListener {
                    ARouter.getInstance().build("/HUAI_NAN_HAO/WyNumberHomePageActivity")
                        .withString("userId", item.id.toString()).navigation()
                }
            }
        }
    }
}

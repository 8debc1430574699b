/*
 * Shows one paged list of users, either blocked users or followed users, chosen by the page_type
 * argument: 1 selects the follow list, and any other value selects the block list. The first load,
 * pull-to-refresh and load-more each ask the presenter for the matching list. The presenter
 * answers through getFocusAndBlockSuccess, which merges each page into userList and hands the
 * whole list to the adapter. Block-list rows carry an unblock button that confirms in a popup,
 * calls the presenter and refreshes on success. Errors close any pending refresh or load-more as
 * failed.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockUserEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemMyFocusAndBlockBinding
import com.dalrotia.client.databinding.ShopOrderFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener

class OneNewsMyFocusFragment : BaseFragment<OneNewsMyFocusPresenter, ShopOrderFragmentBinding>(), OneNewsMyFocusView,
    OnRefreshLoadMoreListener {


    /**
     * Stays null when the fragment has no arguments, and getInt gives 0 when the key is missing;
     * both compare unequal to 1, so they select the block list.
     */
    private var mPageType: Int? = null

    /**
     * Holds every page loaded so far and is always passed whole to setList. A first page replaces
     * its contents, and each later page is appended.
     */
    private val userList = arrayListOf<FocusAndBlockUserEntity>()
    //******************* View *****************/
    private val userAdapter =
        object :
            BindingQuickAdapter<FocusAndBlockUserEntity, ItemMyFocusAndBlockBinding>() {
            override fun convert(
                holder: BindingHolder<ItemMyFocusAndBlockBinding>, item: FocusAndBlockUserEntity
            ) {
                holder.binding.run {
                    val uploadFile = item.uploadFile
                    if (!uploadFile.isNullOrEmpty()) {
                        // The avatar is loaded only when uploadFile is non-empty; otherwise
                        // ivUserAvatar is left as it is.
                        GlideEngine.getInstance().loadUserIconPhoto(requireContext(), uploadFile, ivUserAvatar)
                    }

                    // Block-list rows show sname and the unblock button; follow-list rows show
                    // name and hide the button.
                    if (mPageType != 1) {
                        tvUserName.text = item.sname
                        rightButton.visibility = View.VISIBLE
                    } else {
                        tvUserName.text = item.name
                        rightButton.visibility = View.GONE

                    }
                    val note = item.note
                    if (note.isNullOrEmpty()) {
                        tvMessage.visibility = View.GONE

                    } else {
                        tvMessage.visibility = View.VISIBLE
                        tvMessage.text = item.note

                    }
                    rightButton.clickNoRepeat {
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                OrderHistoryPop(
                                    context, "解除拉黑用户后，ta能和你聊天，能评论你的主题。",
                                    "取消",  "解除拉黑",

                                    object : DefaultListener {
                                        override fun clickConfirm(content: String) {
                                            // Unblocks by item.id, with a null id sent as an empty
                                            // string. Code 0 shows a toast and calls autoRefresh,
                                            // which runs onRefresh and reloads the first page. Any
                                            // other code shows msg and then message, each only if
                                            // non-empty, so both may appear in turn.
                                            mPresenter?.delBlackUser(item.id.orEmpty())  { data ->
                                                when (data.code) {
                                                    0 -> {
                                                        ToastUtils.showShort("解除拉黑成功")
                                                        binding.srl.autoRefresh()
                                                    }
                                                    else -> {
                                                        if (!data.msg.isNullOrEmpty()) {
                                                            ToastUtils.showShort(data.msg)
                                                        }
                                                        if (!data.message.isNullOrEmpty()) {
                                                            ToastUtils.showShort(data.message)
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        override fun clickCancel() {
                                        }

                                    })
                            ).show()
                    }

                    root.clickNoRepeat {
                        // Opens the user page with item.userId, a different field from the item.id
                        // used for unblocking.
                        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                            .withString("userId", item.userId).navigation()
                    }
                }
            }
        }

    override fun initVariable() {
        mPageType = arguments?.getInt("page_type")

    }
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = userAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        // The blocking loading popup is shown only on this first load; refresh and load-more rely
        // on the refresh layout's own indicator.
        showPopupLoading()
        if (mPageType != 1) {
            mPresenter?.blackUserList()
        } else {
            mPresenter?.appUserFollowList()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mPageType != 1) {
            mPresenter?.blackUserList()
        } else {
            mPresenter?.appUserFollowList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mPageType != 1) {
            // Passing true asks for the next page, and the answer comes back with isLoadMore true.
            mPresenter?.blackUserList(true)
        } else {
            mPresenter?.appUserFollowList(true)
        }
    }

    override fun getCircleUserFollow(data: ArrayList<CircleEntity>) {

    }

    /**
     * With appPageSize 20, a load-more page of 12 items is appended and further loading is turned
     * off. A full page of 20 leaves loading on, and an empty load-more page also turns it off. A
     * non-empty first page never turns load-more off, even when it is short. An empty first page
     * clears the list and shows the empty layout.
     */
    override fun getFocusAndBlockSuccess(isLoadMore: Boolean, data: ArrayList<FocusAndBlockUserEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                userList.clear()
            }
            userList.addAll(data)
            userAdapter.setList(userList)
        } else {
            if (!isLoadMore) {
                userList.clear()
                userAdapter.setList(userList)
                userAdapter.setEmptyView(R.layout._loading_layout_empty)

            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }



    /******************** Loading Dialog *******************/
    val asLoading: LoadingPopupView by lazy {
        // Built on first use with requireContext, so the first show must come after the fragment
        // is attached; later calls reuse the same popup.
        XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading()
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    override fun showError(e: ApiException?) {
        super.showError(e)
        // Both indicators are finished as failed, because the error could come from either a
        // refresh or a load-more.
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
    }
}

/*
 * Shows the shop user's wallet and profile centre and routes taps to other shop screens through
 * ARouter paths. On each resume, the presenter's virtual-coin list fills the total label and the
 * per-coin list. On first load, a loading popup opens and the user is prompted to set a payment
 * password if none is set; the presenter ends the loading through dismissLoad. The scan icon opens
 * the camera scanner, and the scanner's result comes back as an EventBus CameraScanResult, which
 * onMessage routes by its prefix. Camera permission prompts depend on a flag kept in AppInfoUtils.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserCenterBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopUserCenterActivity : BaseActivity<OneNewsOneShopUserCenterPresenter, ActivityOneNewsOneShopUserCenterBinding>(), OneNewsOneShopUserCenterView {

    /**
     * Binds one row per VirtualCoinEntity: its name and its amount as text. The full list comes
     * from onResume.
     */
    private val beanAdapter = object : BindingQuickAdapter<VirtualCoinEntity, ItemUserBeanBinding>() {
        override fun convert(holder: BindingHolder<ItemUserBeanBinding>, item: VirtualCoinEntity) {
            holder.binding.run {
                beanLabel.text = item.virtualCoinName
                bean.text = item.amount.toString()
            }
        }
    }
    /**
     * Runs on every resume, so the wallet refreshes when the user returns from a screen opened
     * here.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getVirtual {
            // An empty list leaves the previous total and list in place. Otherwise the header
            // shows the first entry's totalAmount, not a sum over the list: for entries with
            // totalAmount 120 and 80, it shows 120.
            if(it.isNotEmpty()){
                binding.bean.text = it[0].totalAmount.toString()
                beanAdapter.setList(it)
            }
        }
    }
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "我的钱包"
        // The label text changes only when the running package name equals this exact id;
        // otherwise the layout's own text stays.
        if(packageName == "com.wdgd.cn"){
            binding.beanLabel.text = "我的桐豆"
        }
        binding.rvList.adapter = beanAdapter
        binding.rlSetting.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopSettingActivity").navigation()
        }
        binding.rlRecord.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayRecordActivity").navigation()
        }
        binding.rlRechargeRecord.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopUserRechargeRecordActivity")
                .navigation()
        }
        // With an empty avatar URL, no load is attempted and the avatar view keeps whatever the
        // layout gives it.
        if(LoginUtils.getUserAvatar().isNotEmpty()){
            GlideEngine.getInstance().loadPhoto(this, LoginUtils.getUserAvatar(), binding.userAvatar)
        }
        binding.myCouponLayout.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopCouponActivity").navigation()
        }
        // Bean exchange is only offered by these two app builds, decided by the build's application id
        if("com.zenbefen.android.app193" == "com.wondertek.dalrotia" || "com.zenbefen.android.app193" == "com.wondertek.yuexi"){
            binding.beanChange.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_STORE/BeanExchangeActivity").navigation()
            }
        }else{
            binding.beanChange.visibility = View.GONE
        }

        binding.userName.text = LoginUtils.getUserSname()
        binding.ivQrCode.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
        }
        binding.rlAddress.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopAddressListActivity")
                .withBoolean("is_click",false).navigation()
        }
        binding.rlOrder.clickNoRepeat {
            // All six order entries open the same screen and differ only in the "position" extra,
            // 0 to 5, which that screen receives.
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",0).navigation()
        }
        binding.llIcon1.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",1).navigation()
        }
        binding.llIcon2.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",2).navigation()
        }
        binding.llIcon3.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",3).navigation()
        }
        binding.llIcon4.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",4).navigation()
        }
        binding.llIcon5.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",5).navigation()
        }
        // With camera permission already granted, the scanner opens at once. Otherwise, the dialog
        // shown depends on the stored camera-permission flag.
        binding.scanIcon.clickNoRepeat {
            if (hasCameraPermissions(this)) {
                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
            } else {
                // While the flag is 0, the user first sees an explanation dialog, and only
                // confirming it triggers the system request. A denial stores 1, so every later tap
                // skips the request and offers the app settings page instead.
                if (AppInfoUtils.getCameraPermission() == 0) {
                    XPopup.Builder(this).asCustom(
                        NormalConfirmPopup(this, "权限提醒",
                        "扫一扫功能需要访问您的相机，我们仅在您操作时使用相机，不会后台调用，也不会使用于扫一扫外的任何场景。是否同意申请权限？",
                        "取消", "确定",
                        object : PopConfirmListener {
                                override fun onConfirm() {
                                    // If the grant succeeds, the scanner opens directly, with no
                                    // second tap needed.
                                    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA), object : CheckRequestPermissionsListener {
                                            override fun onAllPermissionOk(allPermissions: Array<Permission?>) {
                                                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                            }
                                            override fun onPermissionDenied(refusedPermissions: Array<Permission?>) {
                                                AppInfoUtils.setCameraPermission(1)
                                            }
                                        })
                                }
                                // Cancelling does nothing and leaves the flag unchanged, so the
                                // explanation dialog appears again on the next tap.
                                override fun onCancel() {}
                            })
                    ).show()
                } else {
                    XPopup.Builder(this).asCustom(
                        NormalConfirmPopup(this, "权限提醒",
                            "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                            "取消", "确定",
                            object : PopConfirmListener {
                                override fun onConfirm() {
                                    openAppSettings(this@OneNewsOneShopUserCenterActivity)
                                }
                                override fun onCancel() {}
                            })
                    ).show()
                }
            }
        }
    }

    override fun initVariable() {

    }

    override fun loadData() {
        // The loading popup is shown before the password check and is closed only through
        // dismissLoad.
        showPopupLoading()
        // The safe call makes a missing mall entity compare as null, so no prompt is shown. Only
        // an isPassword of exactly 0 triggers it.
        if (AppInfoUtils.getMallEntity()?.isPassword == 0) {
            // The prompt can't be closed by touching outside it or pressing back. The user must
            // pick one of its two buttons.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    OrderHistoryPop(
                        this, "您还没有设置支付密码", "我再看看",
                        "前往设置",
                        object : DefaultListener {
                            // The entered content is ignored. Confirming only opens the
                            // password-setting screen, and the prompt does not come back within
                            // this load.
                            override fun clickConfirm(content: String) {
                                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPwdSettingActivity").navigation()
                            }
                            override fun clickCancel() {}
                        })
                ).show()
        }
    }
    private fun showPopupLoading(){
        asLoading.show()
    }

    /**
     * Closes the popup opened by showPopupLoading. It is an override of the view interface, so the
     * presenter can end the loading it started.
     */
    override fun dismissLoad(){
        asLoading.dismiss()
    }

    /**
     * Receives the scanner's result while this activity is registered on the EventBus, which the
     * isRegisterEventBus override requests.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        // The prefixes are checked in this order. A result with the first prefix is refused with a
        // toast, and one with the second is passed whole as the "code" extra to the pay screen.
        if (event.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")
        } else if (event.result.startsWith("wy001")) {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayActivity").withString("code", event.result).navigation()
        } else {
            // Any other result is logged in full under the CameraScanResult tag before the generic
            // unrecognised-code toast.
            Log.i("CameraScanResult",event.result)
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    override fun isRegisterEventBus(): Boolean = true

}

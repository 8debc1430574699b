/*
 * Shows an exchange screen where the user turns integral points into a chosen virtual coin at that
 * coin's integralExchangeRate. loadData fetches the exchangeable coins, picks the first and fills
 * both inputs with the largest whole amount the user's LoginUtils.integral allows; a
 * SelectCoinEvent received by onMessage switches coin the same way. Two text watchers keep the
 * score and coin inputs in step through the shared isUpdating flag, and each edit re-decides
 * whether the exchange button is enabled. Pressing the button asks the presenter to exchange, and
 * exchangeSuccess or exchangeFail restore the button and clear the inputs.
 */
package com.dalrotia.client.ui.module_mine

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralAndBeanEvent
import com.brineno.guanhuaiclient.entity.SelectCoinEvent
import com.brineno.guanhuaiclient.entity.VirtualCoinConfig
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreExchangeBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.popup.ShowCoinsPopup
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OneNewsScoreExchangeActivity :
    BaseActivity<OneNewsScoreExchangePresenter, ActivityOneNewsScoreExchangeBinding>(),
    OneNewsScoreExchangeView {

    /**
     * Coin that will be exchanged; null until loadData or onMessage sets it, and the exchange
     * click dereferences it with !!.
     */
    var curVirtualCoinConfig: VirtualCoinConfig? = null
    /**
     * Coins returned by the presenter; the picker popup only opens when this holds at least one
     * entry.
     */
    private var exchangeableVirtualCoinList: ArrayList<VirtualCoinConfig>? = null
    /**
     * Integral points per one coin, copied from the current coin's integralExchangeRate; it stays
     * 0 until a coin is set, which makes the score watcher's division throw ArithmeticException.
     */
    var integralBeansRate: Int = 0
    // 两个输入框互相更新时，避免再次触发监听
    var isUpdating: Boolean = false

    /**
     * Page title is the word for "available" followed by the localized integral label; initView
     * also writes the same text into the custom title bar.
     */
    override fun getPageTitle(): String = "可用" + getString(R.string.integral_label)

    override fun initVariable() {
    }

    override fun initView() {
        binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))
        // Only when the running app's package name equals this string does the top area get the
        // alternative background drawable.
        if (packageName == "com.brineno.guanhuaiclient") {
            binding.topLayout.setBackgroundResource(R.drawable.huai_nan_help_bg)
        }
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "可用" + getString(R.string.integral_label)
        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
        binding.titleBar.ivTitle.visibility = View.GONE
        // White tint on the back icon so it stays visible on the white-text title bar.
        val tint = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        binding.titleBar.ivBack.imageTintList = tint
        binding.titleBar.ivMore.visibility = View.GONE

        binding.exchangeScoreLabel.text = getString(R.string.integral_label) + "："
        // Opens the coin picker anchored under the coin label; with an empty or unloaded list
        // nothing happens.
        binding.exchangeBeanLayout.clickNoRepeat {
            if (!exchangeableVirtualCoinList.isNullOrEmpty()) {
                val popup = XPopup.Builder(this@OneNewsScoreExchangeActivity)
                    .hasStatusBarShadow(false)
                    .isCoverSoftInput(true)
                    .atView(binding.exchangeBeanLabel)
                    .asCustom(
                        ShowCoinsPopup(
                            this@OneNewsScoreExchangeActivity,
                            exchangeableVirtualCoinList ?: arrayListOf()
                        )
                    )
                popup.show()
            }
        }

        // Score input drives the coin input: coins are the typed score divided by the rate,
        // rounded down.
        binding.edExchangeScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Setting the other field's text fires its watcher synchronously; the flag makes
                // that watcher skip, so the two fields never update each other in a loop.
                if (!isUpdating) {
                    isUpdating = true;
                    if (s.toString() == "") {
                        binding.edExchangeBean.setText("")
                        binding.startExchange.isClickable = false
                        binding.startExchange.background = ContextCompat.getDrawable(
                            this@OneNewsScoreExchangeActivity,
                            R.drawable.bg_exchange_disable
                        )
                    } else {
                        try {
                            // 尝试将editable的内容解析为整数
                            val input = s.toString().toInt();
                            // 如果成功，按兑换比例换算并更新另一个输入框的内容
                            val result = input / integralBeansRate;
                            binding.edExchangeBean.setText(result.toString());
                            // Compared against the typed score itself, so 25 with a balance of 20
                            // disables the button and shows the "insufficient" label.
                            if (input > LoginUtils.integral) {
                                // 积分不足
                                binding.startExchange.isClickable = false
                                binding.startExchange.background = ContextCompat.getDrawable(
                                    this@OneNewsScoreExchangeActivity,
                                    R.drawable.bg_exchange_disable
                                )
                                binding.startExchange.text =
                                    getString(R.string.integral_label) + "不足";
                            } else {
                                binding.startExchange.isClickable = true
                                binding.startExchange.background = ContextCompat.getDrawable(
                                    this@OneNewsScoreExchangeActivity,
                                    R.drawable.bg_login_click
                                )
                                binding.startExchange.text = "确认兑换"
                            }
                        } catch (e: NumberFormatException) {
                            ToastUtils.showShort("请输入一个有效的数字");
                            binding.edExchangeScore.setText("")
                            binding.edExchangeBean.setText("")
                            binding.startExchange.isClickable = false
                            binding.startExchange.background = ContextCompat.getDrawable(
                                this@OneNewsScoreExchangeActivity,
                                R.drawable.bg_exchange_disable
                            )
                        } catch (e: ArithmeticException) {
                            binding.edExchangeBean.setText("")
                            binding.startExchange.isClickable = false
                            binding.startExchange.background = ContextCompat.getDrawable(
                                this@OneNewsScoreExchangeActivity,
                                R.drawable.bg_exchange_disable
                            )
                        }
                    }
                    isUpdating = false;
                }
            }
        })

        // Coin input drives the score input: score is coins times the rate, e.g. 3 coins at rate
        // 10 becomes 30.
        binding.edExchangeBean.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isUpdating) {
                    isUpdating = true;
                    if (s.toString().equals("")) {
                        binding.edExchangeScore.setText("")
                        binding.startExchange.isClickable = false
                        binding.startExchange.background = ContextCompat.getDrawable(
                            this@OneNewsScoreExchangeActivity,
                            R.drawable.bg_exchange_disable
                        )
                    } else {
                        try {
                            // 尝试将editable的内容解析为整数
                            val input = s.toString().toInt();
                            // 如果成功，按兑换比例换算并更新另一个输入框的内容
                            val result = input * integralBeansRate;
                            binding.edExchangeScore.setText(result.toString());
                            // Here the computed score, not the typed coin count, is checked
                            // against the balance.
                            if (result > LoginUtils.integral) {
                                // 积分不足
                                binding.startExchange.isClickable = false
                                binding.startExchange.background = ContextCompat.getDrawable(
                                    this@OneNewsScoreExchangeActivity,
                                    R.drawable.bg_exchange_disable
                                )
                                binding.startExchange.text =
                                    getString(R.string.integral_label) + "不足";
                            } else {
                                binding.startExchange.isClickable = true
                                binding.startExchange.background = ContextCompat.getDrawable(
                                    this@OneNewsScoreExchangeActivity,
                                    R.drawable.bg_login_click
                                )
                                binding.startExchange.text = "确认兑换"
                            }
                        } catch (e: NumberFormatException) {
                            ToastUtils.showShort("请输入一个有效的数字");
                            binding.edExchangeScore.setText("")
                            binding.edExchangeBean.setText("")
                            binding.startExchange.isClickable = false
                            binding.startExchange.background = ContextCompat.getDrawable(
                                this@OneNewsScoreExchangeActivity,
                                R.drawable.bg_exchange_disable
                            )
                        }
                    }
                    isUpdating = false;
                }

            }
        })
        binding.startExchange.setOnClickListener {
            // Both values are read back from the inputs, which the watchers have kept consistent
            // with each other.
            val virtualCoinNums = binding.edExchangeBean.text.toString().toInt()
            val exchangeIntegral = binding.edExchangeScore.text.toString().toInt()
            if (virtualCoinNums > 0 && exchangeIntegral > 0) {
                // A score that is not a multiple of the rate, such as 25 at rate 10, does not
                // match the coin count exactly, so the user is asked to accept the rounded-down
                // amount instead.
                if (exchangeIntegral % integralBeansRate == 0) {
                    showPopupLoading()
                    mPresenter?.let {
                        // The integral amount sent is rebuilt as rate times coins rather than
                        // taken from the score field; after the modulo check the two are equal.
                        it.exchangeVirtualCoin(
                            curVirtualCoinConfig!!.id,
                            virtualCoinNums,
                            curVirtualCoinConfig!!.integralExchangeRate,
                            integralBeansRate * virtualCoinNums
                        )
                    }
                    // Disabled straight away so a second tap cannot start another request while
                    // this one is pending; exchangeSuccess or exchangeFail re-enable it.
                    binding.startExchange.isClickable = false
                    binding.startExchange.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_exchange_disable)
                    binding.startExchange.text = getString(R.string.integral_label) + "兑换中..."
                } else {
                    XPopup.Builder(this@OneNewsScoreExchangeActivity)
                        .asCustom(
                            NormalConfirmPopup(
                                this@OneNewsScoreExchangeActivity,
                                "兑换提示",
                                "兑换" + getString(R.string.integral_label) + "应该是" + integralBeansRate + "的倍数，将自动为你替换",
                                getString(R.string.cancel_text),
                                getString(R.string.confirm_text),
                                object : PopConfirmListener {
                                    override fun onConfirm() {
                                        // With 25 typed at rate 10, the coin field holds 2, so the
                                        // score is replaced by 20; that setText runs the score
                                        // watcher, which recomputes the coin field and the button
                                        // state.
                                        val result = virtualCoinNums * integralBeansRate;
                                        binding.edExchangeScore.setText(result.toString())
                                    }

                                    override fun onCancel() {

                                    }
                                }
                            )
                        )
                        .show()
                }
            } else {
                // Reached when either field is 0, e.g. a balance below the rate gives 0 coins from
                // loadData.
                ToastUtils.showShort("兑换数量不能为0")
            }
        }
    }

    /**
     * Shows the loading popup, then asks the presenter for the coin list with one callback for the
     * result and one for failure.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.let {
            it.getExchangeableVirtualCoin(
                { exchangeableVirtualCoin ->
                    exchangeableVirtualCoinList =
                        exchangeableVirtualCoin.exchangeableVirtualCoinList
                    if (!exchangeableVirtualCoinList.isNullOrEmpty()) {
                        // The first coin in the list becomes the default selection; its name, rate
                        // and description are shown.
                        binding.exchangeBeanLabel.text = exchangeableVirtualCoinList!![0].name
                        binding.exchangeScoreDesc.text =
                            "当前兑换比例" + exchangeableVirtualCoinList!![0].integralExchangeRate + getString(
                                R.string.integral_label
                            ) + "=1" + exchangeableVirtualCoinList!![0].name
                        integralBeansRate = exchangeableVirtualCoinList!![0].integralExchangeRate
                        curVirtualCoinConfig = exchangeableVirtualCoinList!![0]
                        binding.totalScore.text = LoginUtils.integral.toString()
                        // Largest whole number of coins the balance covers, e.g. balance 125 at
                        // rate 10 gives 12 coins and a score field of 120.
                        val result = LoginUtils.integral / integralBeansRate;
                        // Each setText here runs the matching watcher, which also recomputes the
                        // other field and enables or disables the button.
                        binding.edExchangeScore.setText((integralBeansRate * result).toString())
                        binding.edExchangeBean.setText(result.toString())
                    } else {
                        ToastUtils.showShort("兑换列表为空，暂时无法兑换！")
                        binding.startExchange.isClickable = false
                        binding.startExchange.background =
                            ContextCompat.getDrawable(this, R.drawable.bg_exchange_disable)
                    }
                },
                {
                    ToastUtils.showShort("兑换列表为空，暂时无法兑换！")
                    binding.startExchange.isClickable = false
                    binding.startExchange.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_exchange_disable)
                }
            )
        }
    }

    /**
     * Posts RefreshUserIntegralAndBeanEvent so other EventBus subscribers can refresh the user's
     * balances.
     */
    override fun exchangeSuccess() {
        ToastUtils.showShort(getString(R.string.integral_label) + "兑换成功！")
        EventBus.getDefault().post(RefreshUserIntegralAndBeanEvent())
        binding.startExchange.isClickable = true
        binding.startExchange.background =
            ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_login_click)
        binding.startExchange.text = "确认兑换"
        // Read before the fields are cleared below; the shown total is the balance minus the
        // points just spent, since LoginUtils.integral is not changed here.
        val inputScore = binding.edExchangeScore.text.toString().toInt()
        binding.totalScore.text = (LoginUtils.integral - inputScore).toString()
        // Clearing the score field runs its watcher's empty branch, which clears the coin field
        // and disables the button again, overriding the re-enable just above.
        binding.edExchangeScore.setText("")
        binding.edExchangeBean.setText("")
    }

    /**
     * An empty message falls back to a generic failure text; any other message from the presenter
     * is shown as is.
     */
    override fun exchangeFail(msg: String) {
        if (msg == "") {
            ToastUtils.showShort(getString(R.string.integral_label) + "兑换失败，请稍后再试！")
        } else {
            ToastUtils.showShort(msg)
        }
        binding.startExchange.isClickable = true
        binding.startExchange.background =
            ContextCompat.getDrawable(this@OneNewsScoreExchangeActivity, R.drawable.bg_login_click)
        binding.startExchange.text = "确认兑换"
        // As after success, clearing the score triggers the watcher that leaves the button
        // disabled until the user enters a new amount.
        binding.edExchangeScore.setText("")
        binding.edExchangeBean.setText("")
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Switches to the coin carried by the event, then recomputes the rate, the balance display and
     * both inputs exactly as loadData does for the first coin.
     */
    @Subscribe
    fun onMessage(message: SelectCoinEvent) {
        binding.exchangeBeanLabel.text = message.mVirtualCoinConfig.name
        binding.exchangeScoreDesc.text =
            "当前兑换比例" + message.mVirtualCoinConfig.integralExchangeRate + getString(
                R.string.integral_label
            ) + "=1" + message.mVirtualCoinConfig.name
        integralBeansRate = message.mVirtualCoinConfig.integralExchangeRate
        curVirtualCoinConfig = message.mVirtualCoinConfig
        binding.totalScore.text = LoginUtils.integral.toString()
        // Same maximum as in loadData, e.g. balance 95 at rate 20 gives 4 coins and a score of 80.
        val result = LoginUtils.integral / integralBeansRate;
        binding.edExchangeScore.setText((integralBeansRate * result).toString())
        binding.edExchangeBean.setText(result.toString())
    }

    /**
     * Loading popup shown before the list request and before an exchange request.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Closes the same loading popup that showPopupLoading opens.
     */
    override fun dismissLoad() {
        asLoading.dismiss()
    }

}

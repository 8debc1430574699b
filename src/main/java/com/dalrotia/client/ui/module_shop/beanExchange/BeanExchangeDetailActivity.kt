/*
 * Exchange screen for one coin. onConvertListLoaded picks currentCoinModel and calls updateUI.
 * Every edit then goes through calculateExchange, which checks the amount against rate and balance
 * and sets the button through setButtonState. A successful exchange refetches the list, which
 * keeps the same coin and clears the input. showCoinSelector lets the user switch coins.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CdiConvertItem
import com.brineno.guanhuaiclient.entity.CdiConvertListData
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityBeanExchangeDetailBinding
import com.dalrotia.client.databinding.ItemPopupCoinBinding
import java.math.BigDecimal

@Route(path = "/MODULE_STORE/BeanExchangeDetailActivity")
class BeanExchangeDetailActivity : BaseActivity<BeanExchangeDetailPresenter, ActivityBeanExchangeDetailBinding>(), BeanExchangeDetailView {
    private var convertList: List<CdiConvertItem> = ArrayList()
    /**
     * Coin whose name, balance and rate are shown. It is null until the first non-empty list
     * arrives, which keeps calculateExchange and the button inert.
     */
    private var currentCoinModel: CdiConvertItem? = null

    // 路由传递的参数
    private var targetCoinId = -1
    /**
     * Both route extras only steer the first selection. -1 and "" are the defaults when the extras
     * are absent.
     */
    private var targetCoinName = ""
    /**
     * Kept so that a row click in the popup can dismiss it. It is replaced each time the selector
     * opens.
     */
    private var popupWindow: PopupWindow? = null

    override fun initVariable() {
        targetCoinId = intent.getIntExtra("virtualCoinId", -1)
        targetCoinName = intent.getStringExtra("virtualCoinName") ?: ""
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }

        // 输入框监听
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { calculateExchange(s.toString()) }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tvSelectCoin.setOnClickListener { showCoinSelector() }

        // 兑换按钮
        binding.btnExchange.setOnClickListener {
            if (binding.btnExchange.isEnabled && currentCoinModel != null) {
                // Sends the input text as typed, not the computed result.
                mPresenter?.convertToCdi(currentCoinModel!!.virtualCoinId, binding.etInput.text.toString())
            }
        }
    }

    override fun loadData() {
        mPresenter?.getCdiConvertList()
    }

    override fun onConvertListLoaded(data: CdiConvertListData?) {
        if (data == null) return
        this.convertList = data.list ?: ArrayList()

        // Selection order: first the coin with the previous selection's id, or targetCoinId if
        // nothing was selected; then targetCoinName; then the first item. Example: after a refresh
        // with coin 5 selected, coin 5 stays selected even if the route passed id 3.
        if (convertList.isNotEmpty()) {
            // 默认选中逻辑：优先保留当前选中的币种，其次匹配路由传来的ID
            currentCoinModel = convertList.find { it.virtualCoinId == (currentCoinModel?.virtualCoinId ?: targetCoinId) }
                ?: convertList.find { it.virtualCoinName == targetCoinName }
                        ?: convertList[0]

            updateUI()
        }
    }

    private fun updateUI() {
        currentCoinModel?.let { coin ->
            binding.tvTitle.text = "当前有${coin.virtualCoinName}"
            binding.tvBalance.text = coin.balance
            binding.tvRate.text = "当前兑换比例：1 ${coin.virtualCoinName} = ${coin.convertRate} ${coin.cdiCoinName}"
            binding.tvSelectCoin.text = coin.virtualCoinName
            binding.tvTargetCoinName.text = coin.cdiCoinName

            // Clearing the input fires afterTextChanged, so calculateExchange also runs with an
            // empty string. The next two lines set the same state.
            binding.etInput.setText("")
            binding.tvResult.text = "0"
            setButtonState(false, "请输入兑换数量")
        }
    }

    /**
     * Multiplies input by convertRate with BigDecimal. The button is enabled only if the product
     * is whole and the input does not exceed balance. Example: with rate 0.5, input 3 gives 1.5
     * (scale 1) and is refused, while input 4 gives 2.0, which strips to scale 0 and passes if
     * balance is at least 4.
     */
    private fun calculateExchange(inputStr: String) {
        val coin = currentCoinModel ?: return
        if (inputStr.isEmpty() || inputStr == "0") {
            binding.tvResult.text = "0"
            setButtonState(false, "请输入兑换数量")
            return
        }
        try {
            // A non-numeric input, rate or balance throws here and lands in the catch below.
            val inputVal = BigDecimal(inputStr)
            val rate = BigDecimal(coin.convertRate)
            val balance = BigDecimal(coin.balance)
            val resultVal = inputVal.multiply(rate)

            // 检查整数
            if (resultVal.stripTrailingZeros().scale() > 0) {
                binding.tvResult.text = resultVal.stripTrailingZeros().toPlainString()
                setButtonState(false, "兑换后网购豆子非整数，无法兑换")
                return
            }
            // stripTrailingZeros can give a negative scale, e.g. 100 becomes 1E+2; toPlainString
            // still prints "100".
            binding.tvResult.text = resultVal.stripTrailingZeros().toPlainString()

            // 检查余额
            if (inputVal > balance) {
                setButtonState(false, "余额不足")
                return
            }
            setButtonState(true, "确认兑换")
        } catch (e: Exception) {
            binding.tvResult.text = "0"
            setButtonState(false, "数据异常")
        }
    }

    private fun setButtonState(enabled: Boolean, text: String) {
        binding.btnExchange.isEnabled = enabled
        binding.btnExchange.text = text
        binding.btnExchange.setBackgroundColor(Color.parseColor(if (enabled) "#E63918" else "#DDDDDD"))
    }

    override fun onExchangeSuccess(message: String?) {
        // The refetch updates the balance. onConvertListLoaded keeps the same coin, and updateUI
        // clears the input.
        ToastUtils.showShort(message)
        // 刷新一下数据
        mPresenter?.getCdiConvertList()
    }

    override fun onExchangeFailed(errorMsg: String?) {
        ToastUtils.showShort(errorMsg)
    }

    private fun showCoinSelector() {
        if (convertList.isEmpty()) return

        val popupView = LayoutInflater.from(this).inflate(R.layout.popup_coin_selector, null)
        val rv = popupView.findViewById<RecyclerView>(R.id.rv_popup)!!

        rv.layoutManager = LinearLayoutManager(this)

        // 设置Popup 宽度 = 选择框宽度 + 80px
        popupWindow = PopupWindow(
            popupView,
            binding.tvSelectCoin.width + 80,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Together with focusable true in the constructor, a touch outside the popup dismisses
            // it.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 10f // 阴影
        }

        // Reads convertList at bind time, so the rows come from the list held when the popup is
        // shown.
        rv.adapter = object : RecyclerView.Adapter<CoinViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                CoinViewHolder(ItemPopupCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            override fun onBindViewHolder(holder: CoinViewHolder, position: Int) = holder.bind(convertList[position])
            override fun getItemCount() = convertList.size
        }

        // 显示在下方，x偏移0，y偏移10，gravity左对齐
        popupWindow?.showAsDropDown(binding.tvSelectCoin, 0, 10, GravityCompat.START)
    }

    /**
     * A tap makes this row's coin current, redraws the screen with an empty input and closes the
     * popup.
     */
    inner class CoinViewHolder(private val itemBinding: ItemPopupCoinBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: CdiConvertItem) {
            itemBinding.tvName.text = item.virtualCoinName
            itemBinding.root.setOnClickListener {
                currentCoinModel = item
                updateUI()
                popupWindow?.dismiss()
            }
        }
    }
}

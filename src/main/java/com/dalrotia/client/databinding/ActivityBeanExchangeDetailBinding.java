/*
 * Binds the activity_bean_exchange_detail layout: an input field, an exchange button, a back image
 * and six TextViews under a LinearLayout root. inflate builds the layout and hands its root to
 * bind, which looks up the nine views by ID one after another. The binding is built only when
 * every lookup returns a view; otherwise the first missing ID ends the search in a
 * NullPointerException naming that resource. BaseActivity calls the one-argument inflate by
 * reflection for a screen that takes this binding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ActivityBeanExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  /**
   * The only editable view here; the binding holds the reference and neither reads nor checks its
   * contents.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSelectCoin;

  @NonNull
  public final TextView tvTargetCoinName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after all nine lookups have returned non-null views.
   */
  private ActivityBeanExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExchange, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull TextView tvBalance, @NonNull TextView tvRate, @NonNull TextView tvResult,
      @NonNull TextView tvSelectCoin, @NonNull TextView tvTargetCoinName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.tvBalance = tvBalance;
    this.tvRate = tvRate;
    this.tvResult = tvResult;
    this.tvSelectCoin = tvSelectCoin;
    this.tvTargetCoinName = tvTargetCoinName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bean_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeanExchangeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each failure breaks out with id left at the failed ID, so
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_select_coin;
      TextView tvSelectCoin = rootView.findViewById(id);
      if (tvSelectCoin == null) {
        break missingId;
      }

      id = R.id.tv_target_coin_name;
      TextView tvTargetCoinName = rootView.findViewById(id);
      if (tvTargetCoinName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with ClassCastException
      // rather than the missing-view error.
      return new ActivityBeanExchangeDetailBinding((LinearLayout) rootView, btnExchange, etInput,
          ivBack, tvBalance, tvRate, tvResult, tvSelectCoin, tvTargetCoinName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

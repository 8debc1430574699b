/*
 * Binds the item_bean_exchange layout: a LinearLayout root with an exchange button text, an arrow
 * image, a rate text, and source and target name texts. bind resolves the five views in a fixed
 * order (btn_exchange, iv_arrow, tv_rate, tv_source_name, tv_target_name) and fails fast on the
 * first one absent. inflate only creates the view tree and, if asked, attaches it before
 * delegating to bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemBeanExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvTargetName;

  private ItemBeanExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExchange,
      @NonNull ImageView ivArrow, @NonNull TextView tvRate, @NonNull TextView tvSourceName,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.ivArrow = ivArrow;
    this.tvRate = tvRate;
    this.tvSourceName = tvSourceName;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeanExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeanExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bean_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeanExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it still identifies the view that
      // was not found. For example, a layout lacking tv_rate leaves id at R.id.tv_rate and the
      // message ends in id/tv_rate, while the already found btnExchange and ivArrow are discarded.
      id = R.id.btn_exchange;
      TextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = rootView.findViewById(id);
      if (tvTargetName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A layout with a
      // different root type therefore fails with ClassCastException rather than the missing-view
      // message.
      return new ItemBeanExchangeBinding((LinearLayout) rootView, btnExchange, ivArrow, tvRate,
          tvSourceName, tvTargetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

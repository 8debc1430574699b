/*
 * Wraps the activity_one_news_one_shop_shop_setting layout in an object whose final fields hold
 * its root ConstraintLayout and its named children. The inflate overloads build the view tree and
 * then delegate to bind. bind can also be called on a tree that is already inflated. It looks up
 * each required id in turn and either builds the holder or throws NullPointerException naming the
 * first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ActivityOneNewsOneShopShopSettingBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with its type narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  @NonNull
  public final FontTextView voiceLabel;

  @NonNull
  public final ConstraintLayout voiceLayout;

  @NonNull
  public final ImageView voiceState;

  private ActivityOneNewsOneShopShopSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarNormalBinding titleBar, @NonNull FontTextView voiceLabel,
      @NonNull ConstraintLayout voiceLayout, @NonNull ImageView voiceState) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.voiceLabel = voiceLabel;
    this.voiceLayout = voiceLayout;
    this.voiceState = voiceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsOneShopShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsOneShopShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, but attaching is left
    // to the explicit addView below; attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_news_one_shop_shop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsOneShopShopSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      id = R.id.voice_label;
      FontTextView voiceLabel = rootView.findViewById(id);
      if (voiceLabel == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      ConstraintLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_state;
      ImageView voiceState = rootView.findViewById(id);
      if (voiceState == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; it is reached only
      // after every lookup above succeeded, so no field is ever null.
      return new ActivityOneNewsOneShopShopSettingBinding((ConstraintLayout) rootView,
          binding_titleBar, voiceLabel, voiceLayout, voiceState);
    }
    // Lookups run in field order, so with both title_bar and voice_state absent the message names
    // title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_top_avatar layout, whose root is a LinearLayout, and exposes a circular
 * image and a name label as final fields. Callers either call inflate, which builds the view tree
 * and passes it to bind, or call bind on a tree they already hold. bind looks each child up by id,
 * so a returned binding never holds a null view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTopAvatarBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivTopAvatar;

  @NonNull
  public final TextView tvTopName;

  private ItemTopAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivTopAvatar, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.ivTopAvatar = ivTopAvatar;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_top_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopAvatarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names iv_top_avatar.
      id = R.id.iv_top_avatar;
      CircleImageView ivTopAvatar = rootView.findViewById(id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      return new ItemTopAvatarBinding((LinearLayout) rootView, ivTopAvatar, tvTopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_subscribe_account layout to typed references: inflate builds the view tree, and
 * bind resolves four required children (a CircleImageView and three TextViews) under the
 * LinearLayout root. The lookups run in a fixed order, and the first one that finds nothing stops
 * the bind. No binding is built from a partly resolved tree.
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

public final class ItemSubscribeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focus;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The three TextView parameters share one type, so their order must match the bind call exactly;
   * a swap would still compile but would wire the wrong views.
   */
  private ItemSubscribeAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView focus,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.focus = focus;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while returning the inflated
    // root itself.
    View root = inflater.inflate(R.layout.item_subscribe_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeAccountBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. For example, if focus and iv_avatar are found but
    // tv_desc is missing, id equals R.id.tv_desc at the break and the message names tv_desc.
    int id;
    missingId: {
      id = R.id.focus;
      TextView focus = rootView.findViewById(id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is only cast once all four children are found, so a wrong root type shows up as
      // ClassCastException only after the lookups succeed.
      return new ItemSubscribeAccountBinding((LinearLayout) rootView, focus, ivAvatar, tvDesc,
          tvName);
    }
    // getResourceName yields a "package:id/entry" string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

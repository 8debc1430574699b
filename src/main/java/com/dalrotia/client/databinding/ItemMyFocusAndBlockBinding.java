/*
 * Binds item_my_focus_and_block and exposes its circular user avatar and three FontTextView
 * children: rightButton, tvMessage and tvUserName. Both inflate overloads end in bind, which
 * resolves the four IDs in order and throws NullPointerException naming the first one not found.
 * bind also accepts a root inflated elsewhere, provided that root is a LinearLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyFocusAndBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Declared as a FontTextView even though its name says button, so any click handling a caller
   * adds is attached to this text view.
   */
  @NonNull
  public final FontTextView rightButton;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvUserName;

  private ItemMyFocusAndBlockBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull FontTextView rightButton,
      @NonNull FontTextView tvMessage, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.rightButton = rightButton;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFocusAndBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFocusAndBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root; a non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_my_focus_and_block, parent, false);
    // Adding the view here requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFocusAndBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // A match can sit at any depth under the root, because findViewById searches the whole
      // subtree.
      id = R.id.right_button;
      FontTextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view is not a LinearLayout; it is
      // evaluated only after all four children were found.
      return new ItemMyFocusAndBlockBinding((LinearLayout) rootView, ivUserAvatar, rightButton,
          tvMessage, tvUserName);
    }
    // With the avatar and rightButton present but tv_message absent, id equals R.id.tv_message and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

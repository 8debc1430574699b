/*
 * Binds the item_message_image_sent layout using the same four ids and field types as
 * ItemMessageImageReceivedBinding; the two differ only in which layout inflate loads. bind
 * resolves the children in a fixed order and throws with the first missing id's resource name. A
 * built instance therefore holds non-null, immutable references, and the private constructor is
 * reached only from bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageImageSentBinding implements ViewBinding {
  /**
   * Private; getRoot narrows it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMessageBody;

  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final FontTextView textViewName;

  @NonNull
  public final FontTextView textViewTime;

  private ItemMessageImageSentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMessageBody, @NonNull CircleImageView imageViewAvatar,
      @NonNull FontTextView textViewName, @NonNull FontTextView textViewTime) {
    this.rootView = rootView;
    this.imageMessageBody = imageMessageBody;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent. A true attachToParent then adds
    // that root manually, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_message_image_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageSentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.image_message_body;
      ImageView imageMessageBody = rootView.findViewById(id);
      if (imageMessageBody == null) {
        break missingId;
      }

      id = R.id.image_view_avatar;
      CircleImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      FontTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      FontTextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemMessageImageSentBinding((LinearLayout) rootView, imageMessageBody,
          imageViewAvatar, textViewName, textViewTime);
    }
    // For example, if the two image views resolve but text_view_name does not, id is
    // R.id.text_view_name here and text_view_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_message_image_received layout, a LinearLayout root holding an image body, a
 * circular avatar and two FontTextViews. Each inflate overload leads to bind, which checks the
 * four children in order and throws, naming the resource of the first one missing. A returned
 * binding therefore always holds non-null views, and it can be obtained only through bind.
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

public final class ItemMessageImageReceivedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMessageBody;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final FontTextView textViewName;

  @NonNull
  public final FontTextView textViewTime;

  private ItemMessageImageReceivedBinding(@NonNull LinearLayout rootView,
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
  public static ItemMessageImageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new root rather than parent. Attaching
    // happens afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_image_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageReceivedBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.image_message_body;
      ImageView imageMessageBody = rootView.findViewById(id);
      if (imageMessageBody == null) {
        break missingId;
      }

      id = R.id.image_view_avatar;
      // The variable's type sets findViewById's inferred return type; a view with this id that is
      // not a CircleImageView throws ClassCastException.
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

      // The cast needs a LinearLayout root and runs only after every lookup has succeeded.
      return new ItemMessageImageReceivedBinding((LinearLayout) rootView, imageMessageBody,
          imageViewAvatar, textViewName, textViewTime);
    }
    // getResourceName yields the package:type/entry form; with image_message_body found and
    // image_view_avatar absent, the message names image_view_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

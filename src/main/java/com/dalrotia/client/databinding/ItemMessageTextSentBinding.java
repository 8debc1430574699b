/*
 * Binds item_message_text_sent using the same child IDs and field types as the received-message
 * binding, but inflates the sent layout. inflate creates the tree without attaching it, optionally
 * adds it to the parent, and then calls bind. bind resolves the avatar, body, name and time views
 * in that order and throws on the first one missing. The resulting fields are final and non-null.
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

public final class ItemMessageTextSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final FontTextView textMessageBody;

  @NonNull
  public final FontTextView textViewName;

  @NonNull
  public final FontTextView textViewTime;

  private ItemMessageTextSentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewAvatar, @NonNull FontTextView textMessageBody,
      @NonNull FontTextView textViewName, @NonNull FontTextView textViewTime) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.textMessageBody = textMessageBody;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the item root, which bind needs, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_message_text_sent, parent, false);
    // This branch relies on parent being non-null; the one-argument overload never reaches it
    // because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextSentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view_avatar;
      CircleImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      // findViewById is generic, so a view with this ID whose class is not FontTextView throws
      // ClassCastException at this assignment instead of reaching the null check.
      FontTextView textMessageBody = rootView.findViewById(id);
      if (textMessageBody == null) {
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

      // Assigning the root as a LinearLayout happens last, so a wrong root type is reported only
      // when every child exists.
      return new ItemMessageTextSentBinding((LinearLayout) rootView, imageViewAvatar, textMessageBody,
          textViewName, textViewTime);
    }
    // getResourceName turns the failed numeric id into a package:type/entry name, for example one
    // ending in id/text_view_time when only the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

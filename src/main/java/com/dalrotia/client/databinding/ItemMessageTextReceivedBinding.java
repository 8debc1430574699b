/*
 * Exposes the circular avatar and the three FontTextView children of item_message_text_received as
 * typed fields. Inflation flows through the three-argument inflate into bind, and bind can also
 * wrap an already-inflated root. bind searches for each required ID in turn and stops at the first
 * absent one, so a binding exists only when all four children were found. The root must be a
 * LinearLayout.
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

public final class ItemMessageTextReceivedBinding implements ViewBinding {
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

  private ItemMessageTextReceivedBinding(@NonNull LinearLayout rootView,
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
  public static ItemMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new LinearLayout itself; passing parent only lets
    // it create matching layout params, and the one-argument overload passes null, so none are
    // derived.
    View root = inflater.inflate(R.layout.item_message_text_received, parent, false);
    // Adding the view here calls parent.addView, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view_avatar;
      // findViewById checks the root and all of its descendants, so a match at any nesting depth
      // satisfies the lookup.
      CircleImageView imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.text_message_body;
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

      // The root cast runs only after all four children resolve, and it throws ClassCastException
      // if the top view is not a LinearLayout.
      return new ItemMessageTextReceivedBinding((LinearLayout) rootView, imageViewAvatar,
          textMessageBody, textViewName, textViewTime);
    }
    // Reached only by a break: if the avatar and body resolve but the name view does not, id
    // equals R.id.text_view_name and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

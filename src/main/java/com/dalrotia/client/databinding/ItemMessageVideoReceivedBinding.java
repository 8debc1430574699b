/*
 * Wraps item_message_video_received, giving typed access to the thumbnail image, the overlay
 * image, the circular avatar and the name and time text views. Either inflate overload builds the
 * tree and hands its root to bind; bind can also take a root inflated elsewhere. bind looks up
 * each child in a fixed order and stops at the first absent ID. The root must be a LinearLayout,
 * and all five child fields are final.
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

public final class ItemMessageVideoReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVideoThumbnail;

  @NonNull
  public final CircleImageView imageViewAvatar;

  @NonNull
  public final FontTextView textViewName;

  @NonNull
  public final FontTextView textViewTime;

  @NonNull
  public final ImageView viewPlayOverlay;

  private ItemMessageVideoReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVideoThumbnail, @NonNull CircleImageView imageViewAvatar,
      @NonNull FontTextView textViewName, @NonNull FontTextView textViewTime,
      @NonNull ImageView viewPlayOverlay) {
    this.rootView = rootView;
    this.imageVideoThumbnail = imageVideoThumbnail;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
    this.viewPlayOverlay = viewPlayOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout item root rather than the parent, while a
    // non-null parent still provides fitting layout parameters.
    View root = inflater.inflate(R.layout.item_message_video_received, parent, false);
    // Manual attachment keeps the returned binding rooted at the item view and requires parent to
    // be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if both the
      // thumbnail and the overlay are missing, only the thumbnail's ID appears in the exception.
      id = R.id.image_video_thumbnail;
      ImageView imageVideoThumbnail = rootView.findViewById(id);
      if (imageVideoThumbnail == null) {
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

      // The overlay is checked last, so its absence is reported only after the other four children
      // were found.
      id = R.id.view_play_overlay;
      ImageView viewPlayOverlay = rootView.findViewById(id);
      if (viewPlayOverlay == null) {
        break missingId;
      }

      // The constructor receives the cast root and the five children in the order bind resolved
      // them; the root cast throws ClassCastException for a non-LinearLayout top view.
      return new ItemMessageVideoReceivedBinding((LinearLayout) rootView, imageVideoThumbnail,
          imageViewAvatar, textViewName, textViewTime, viewPlayOverlay);
    }
    // id keeps the value of the last attempted lookup, so the message names the exact missing
    // child, such as one ending in id/view_play_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

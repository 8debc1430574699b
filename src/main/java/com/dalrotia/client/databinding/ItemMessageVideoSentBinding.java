/*
 * Provides typed access to the children of item_message_video_sent: thumbnail, play overlay,
 * circular avatar, name and time. The view set and lookup order match the received-video binding;
 * only the inflated layout differs. inflate creates the tree, attaches it by hand if asked, and
 * delegates to bind, which either returns a fully populated binding or throws naming the first
 * missing ID.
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

public final class ItemMessageVideoSentBinding implements ViewBinding {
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

  private ItemMessageVideoSentBinding(@NonNull LinearLayout rootView,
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
  public static ItemMessageVideoSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated root; a non-null
    // parent still contributes layout params.
    View root = inflater.inflate(R.layout.item_message_video_sent, parent, false);
    // A true flag needs a non-null parent, because this call would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoSentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The checks run in alphabetical ID order: thumbnail, avatar, name, time, overlay. The first
      // absent one in that sequence is the one reported.
      id = R.id.image_video_thumbnail;
      ImageView imageVideoThumbnail = rootView.findViewById(id);
      if (imageVideoThumbnail == null) {
        break missingId;
      }

      // CircleImageView comes from an external library; if the layout declares this ID on a plain
      // ImageView instead, the generic findViewById throws ClassCastException here.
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

      id = R.id.view_play_overlay;
      ImageView viewPlayOverlay = rootView.findViewById(id);
      if (viewPlayOverlay == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed, and the root must then cast to
      // LinearLayout.
      return new ItemMessageVideoSentBinding((LinearLayout) rootView, imageVideoThumbnail,
          imageViewAvatar, textViewName, textViewTime, viewPlayOverlay);
    }
    // If the thumbnail and avatar resolve but text_view_name does not, id holds
    // R.id.text_view_name and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

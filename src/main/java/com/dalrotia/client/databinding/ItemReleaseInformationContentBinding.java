/*
 * Inflates or wraps the item_release_information_content layout and holds its twelve required
 * child views in typed final fields under a LinearLayout root: a plain TextView, an
 * AppCompatEditText, four ImageViews, a RelativeLayout, a SelectImageLayoutNoUCrop and four
 * FontTextViews. Both inflate overloads go through bind, the sole caller of the private
 * constructor, so any instance has every field set. bind checks each id in field declaration order
 * and throws a NullPointerException naming the first id it could not find, so a layout change that
 * drops one fails at bind time rather than at first use.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

public final class ItemReleaseInformationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLocation;

  @NonNull
  public final AppCompatEditText etCircleContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final RelativeLayout rlVideoTag;

  @NonNull
  public final SelectImageLayoutNoUCrop selectImage;

  @NonNull
  public final FontTextView startPublish;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCircle;

  @NonNull
  public final FontTextView tvVideoTag;

  private ItemReleaseInformationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLocation, @NonNull AppCompatEditText etCircleContent,
      @NonNull ImageView ivImage, @NonNull ImageView ivTopic, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoTag, @NonNull RelativeLayout rlVideoTag,
      @NonNull SelectImageLayoutNoUCrop selectImage, @NonNull FontTextView startPublish,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvCircle,
      @NonNull FontTextView tvVideoTag) {
    this.rootView = rootView;
    this.chooseLocation = chooseLocation;
    this.etCircleContent = etCircleContent;
    this.ivImage = ivImage;
    this.ivTopic = ivTopic;
    this.ivVideo = ivVideo;
    this.ivVideoTag = ivVideoTag;
    this.rlVideoTag = rlVideoTag;
    this.selectImage = selectImage;
    this.startPublish = startPublish;
    this.tvCancel = tvCancel;
    this.tvCircle = tvCircle;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind casts; when
    // a parent is passed it still sets the root's layout params.
    View root = inflater.inflate(R.layout.item_release_information_content, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseInformationContentBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // Twelve lookups run in field order; if iv_topic and tv_cancel were both missing, the break at
    // iv_topic ends the block and tv_cancel is never looked up.
    missingId: {
      id = R.id.choose_location;
      TextView chooseLocation = rootView.findViewById(id);
      if (chooseLocation == null) {
        break missingId;
      }

      id = R.id.et_circle_content;
      // et_circle_content is bound as an AppCompatEditText, so the view there must be that type or
      // a subclass, or the assignment throws ClassCastException.
      AppCompatEditText etCircleContent = rootView.findViewById(id);
      if (etCircleContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.rl_video_tag;
      RelativeLayout rlVideoTag = rootView.findViewById(id);
      if (rlVideoTag == null) {
        break missingId;
      }

      id = R.id.select_image;
      // The view at select_image must be a SelectImageLayoutNoUCrop; another type fails the
      // implicit cast with ClassCastException, not a break.
      SelectImageLayoutNoUCrop selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start_publish;
      FontTextView startPublish = rootView.findViewById(id);
      if (startPublish == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      FontTextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      FontTextView tvVideoTag = rootView.findViewById(id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReleaseInformationContentBinding((LinearLayout) rootView, chooseLocation,
          etCircleContent, ivImage, ivTopic, ivVideo, ivVideoTag, rlVideoTag, selectImage,
          startPublish, tvCancel, tvCircle, tvVideoTag);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

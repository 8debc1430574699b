/*
 * Binds the fourteen required views of the activity_one_news_huai_nan_add_question layout into
 * final public fields. These are two EditTexts (title and content), six FontTextViews, four
 * SelectImageLayoutNew views, a NestedScrollView and the nested red title bar binding. inflate
 * builds the tree and passes its root to bind. bind looks each view up in a fixed order and builds
 * the instance only when all are found; otherwise it throws with the first missing id's name.
 * getRoot() returns the ConstraintLayout root of that same tree.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNew;

/**
 * Instances come only from bind, since the constructor is private. Each public field is a final,
 * non-null reference into one inflated tree.
 */
public final class ActivityOneNewsHuaiNanAddQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView audioLabel;

  @NonNull
  public final EditText content;

  @NonNull
  public final FontTextView contentLabel;

  @NonNull
  public final FontTextView imageLabel;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * selectAudio, selectCoverImage, selectImage and selectVideo share the SelectImageLayoutNew type
   * and differ only by the id they were found under.
   */
  @NonNull
  public final SelectImageLayoutNew selectAudio;

  @NonNull
  public final SelectImageLayoutNew selectCoverImage;

  @NonNull
  public final SelectImageLayoutNew selectImage;

  @NonNull
  public final SelectImageLayoutNew selectVideo;

  @NonNull
  public final FontTextView startPublish;

  @NonNull
  public final EditText title;

  /**
   * Holds a nested binding over the title bar's subtree rather than the title bar view itself.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final FontTextView titleLabel;

  @NonNull
  public final FontTextView videoLabel;

  private ActivityOneNewsHuaiNanAddQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView audioLabel, @NonNull EditText content,
      @NonNull FontTextView contentLabel, @NonNull FontTextView imageLabel,
      @NonNull NestedScrollView nestedScrollView3, @NonNull SelectImageLayoutNew selectAudio,
      @NonNull SelectImageLayoutNew selectCoverImage, @NonNull SelectImageLayoutNew selectImage,
      @NonNull SelectImageLayoutNew selectVideo, @NonNull FontTextView startPublish,
      @NonNull EditText title, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull FontTextView titleLabel, @NonNull FontTextView videoLabel) {
    this.rootView = rootView;
    this.audioLabel = audioLabel;
    this.content = content;
    this.contentLabel = contentLabel;
    this.imageLabel = imageLabel;
    this.nestedScrollView3 = nestedScrollView3;
    this.selectAudio = selectAudio;
    this.selectCoverImage = selectCoverImage;
    this.selectImage = selectImage;
    this.selectVideo = selectVideo;
    this.startPublish = startPublish;
    this.title = title;
    this.titleBar = titleBar;
    this.titleLabel = titleLabel;
    this.videoLabel = videoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsHuaiNanAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the manual addView below
    // does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_one_news_huai_nan_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsHuaiNanAddQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the field declarations. With both audio_label and content
    // absent, the break happens at the first check and only R.id.audio_label is reported.
    missingId: {
      id = R.id.audio_label;
      FontTextView audioLabel = rootView.findViewById(id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById returns a generic type, so the cast to EditText happens at this assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_label;
      FontTextView contentLabel = rootView.findViewById(id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.image_label;
      FontTextView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = rootView.findViewById(id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.select_audio;
      SelectImageLayoutNew selectAudio = rootView.findViewById(id);
      if (selectAudio == null) {
        break missingId;
      }

      id = R.id.select_cover_image;
      SelectImageLayoutNew selectCoverImage = rootView.findViewById(id);
      if (selectCoverImage == null) {
        break missingId;
      }

      id = R.id.select_image;
      SelectImageLayoutNew selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_video;
      SelectImageLayoutNew selectVideo = rootView.findViewById(id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.start_publish;
      FontTextView startPublish = rootView.findViewById(id);
      if (startPublish == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This bind call runs before the remaining lookups, so it is made even when title_label or
      // video_label later turn out to be missing.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.title_label;
      FontTextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.video_label;
      FontTextView videoLabel = rootView.findViewById(id);
      if (videoLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four SelectImageLayoutNew
      // arguments share one type, so swapping two of them would still compile and bind the wrong
      // views.
      return new ActivityOneNewsHuaiNanAddQuestionBinding((ConstraintLayout) rootView, audioLabel,
          content, contentLabel, imageLabel, nestedScrollView3, selectAudio, selectCoverImage,
          selectImage, selectVideo, startPublish, title, binding_titleBar, titleLabel, videoLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

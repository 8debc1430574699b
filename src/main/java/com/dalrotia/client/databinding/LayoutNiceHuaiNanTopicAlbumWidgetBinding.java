/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root containing a
 * RecyclerView, two FontTextViews and two ImageViews. Both inflate overloads end in bind, which
 * looks up each child by id and either builds the binding or throws. The constructor is private,
 * so every instance comes from bind and none holds a null view. Callers read the public final
 * fields and use getRoot to place the tree on screen.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutNiceHuaiNanTopicAlbumWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView topic1Left;

  @NonNull
  public final ImageView topic1Right;

  @NonNull
  public final ImageView topic2Left;

  @NonNull
  public final FontTextView topic2Right;

  private LayoutNiceHuaiNanTopicAlbumWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull FontTextView topic1Left, @NonNull ImageView topic1Right,
      @NonNull ImageView topic2Left, @NonNull FontTextView topic2Right) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topic1Left = topic1Left;
    this.topic1Right = topic1Right;
    this.topic2Left = topic2Left;
    this.topic2Right = topic2Right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicAlbumWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the root's layout_ attributes are dropped and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicAlbumWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies LayoutParams for
    // the root, and the attaching is done by the next step.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_topic_album_widget, parent, false);
    // When attachToParent is true the caller must pass a non-null parent; with null, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicAlbumWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. The
    // lookups run in field order, so if topic1_left and topic2_right are both absent, the message
    // names topic1_left.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topic1_left;
      FontTextView topic1Left = rootView.findViewById(id);
      if (topic1Left == null) {
        break missingId;
      }

      id = R.id.topic1_right;
      ImageView topic1Right = rootView.findViewById(id);
      if (topic1Right == null) {
        break missingId;
      }

      id = R.id.topic2_left;
      ImageView topic2Left = rootView.findViewById(id);
      if (topic2Left == null) {
        break missingId;
      }

      id = R.id.topic2_right;
      FontTextView topic2Right = rootView.findViewById(id);
      if (topic2Right == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout, even
      // when all five children were found.
      return new LayoutNiceHuaiNanTopicAlbumWidgetBinding((LinearLayout) rootView, rvList, topic1Left,
          topic1Right, topic2Left, topic2Right);
    }
    // Reached only through a break. getResourceName turns the failing int id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

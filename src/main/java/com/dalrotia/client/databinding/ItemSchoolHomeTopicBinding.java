/*
 * Wraps the item_school_home_topic layout in a typed holder for its CardView root and its one
 * ImageView. The inflate methods build the tree and pass it to bind. Callers that already have the
 * tree call bind directly. bind finds the image by id before it creates the holder, and throws if
 * the image is absent.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemSchoolHomeTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTopic;

  /**
   * Only bind calls this, and only after the lookup succeeded, so neither stored reference is ever
   * null.
   */
  private ItemSchoolHomeTopicBinding(@NonNull CardView rootView, @NonNull ImageView ivTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that parent's layout params.
    // Attaching happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_school_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolHomeTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivTopic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemSchoolHomeTopicBinding((CardView) rootView, ivTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_news_title_three_pic: a LinearLayout root with a RecyclerView under rv_images and
 * FontTextViews under tv_author_name, tv_news_title, tv_set_top and tv_time. It shares the text
 * ids of the one-picture news layout but binds a RecyclerView where that one binds an ImageView.
 * bind resolves all five ids in order and returns a binding only when none is missing.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutNewsTitleThreePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final FontTextView tvAuthorName;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvSetTop;

  @NonNull
  public final FontTextView tvTime;

  private LayoutNewsTitleThreePicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull FontTextView tvAuthorName,
      @NonNull FontTextView tvNewsTitle, @NonNull FontTextView tvSetTop,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvAuthorName = tvAuthorName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSetTop = tvSetTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTitleThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTitleThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView below attaches it when asked, and throws NullPointerException
    // if parent is null at that point.
    View root = inflater.inflate(R.layout.layout_news_title_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTitleThreePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout lacking both rv_images and a text view
      // reports rv_images.
      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      FontTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      FontTextView tvSetTop = rootView.findViewById(id);
      if (tvSetTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutNewsTitleThreePicBinding((LinearLayout) rootView, rvImages, tvAuthorName,
          tvNewsTitle, tvSetTop, tvTime);
    }
    // Example: with tv_time absent, id holds R.id.tv_time, and getResourceName yields the full
    // name ending in id/tv_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_live_title_one_pic layout, a LinearLayout root whose seven required children
 * include the app's VideoFrameLayout, TextTagView and MyCustomButton widgets. The inflate
 * overloads produce the view and hand it to bind. bind resolves every child in a fixed order and
 * throws, naming the resource, at the first miss. The result is an immutable holder, and the
 * private constructor is reachable only through bind.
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
import com.dalrotia.client.widget.MyCustomButton;
import com.dalrotia.client.widget.TextTagView;
import com.dalrotia.client.widget.VideoFrameLayout;

public final class ItemLiveTitleOnePicBinding implements ViewBinding {
  /**
   * Private, with getRoot narrowing it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoFrameLayout fljps;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextTagView liveStartTime;

  @NonNull
  public final MyCustomButton liveState;

  /**
   * A LinearLayout nested inside the layout, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final TextTagView tvNewsTitle;

  @NonNull
  public final FontTextView watchNum;

  private ItemLiveTitleOnePicBinding(@NonNull LinearLayout rootView,
      @NonNull VideoFrameLayout fljps, @NonNull ImageView ivPic,
      @NonNull TextTagView liveStartTime, @NonNull MyCustomButton liveState,
      @NonNull LinearLayout startTimeLayout, @NonNull TextTagView tvNewsTitle,
      @NonNull FontTextView watchNum) {
    this.rootView = rootView;
    this.fljps = fljps;
    this.ivPic = ivPic;
    this.liveStartTime = liveStartTime;
    this.liveState = liveState;
    this.startTimeLayout = startTimeLayout;
    this.tvNewsTitle = tvNewsTitle;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // supplies layout params. The manual addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_live_title_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleOnePicBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.fljps;
      // findViewById infers its type from the declared variable, so a view with this id but a
      // different class throws ClassCastException rather than counting as missing.
      VideoFrameLayout fljps = rootView.findViewById(id);
      if (fljps == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.live_start_time;
      TextTagView liveStartTime = rootView.findViewById(id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.live_state;
      MyCustomButton liveState = rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextTagView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FontTextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and happens only after all seven
      // children are found.
      return new ItemLiveTitleOnePicBinding((LinearLayout) rootView, fljps, ivPic, liveStartTime,
          liveState, startTimeLayout, tvNewsTitle, watchNum);
    }
    // For example, if fljps through live_state resolve but start_time_layout is absent, id is
    // R.id.start_time_layout here and the later two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message detail screen layout: a LinearLayout root with four FontTextViews, two
 * ImageViews and a RecyclerView. inflate creates the view tree and passes it to bind. bind
 * resolves all seven IDs in a fixed order and builds the binding only if every one is found;
 * otherwise it throws, naming the first missing ID. A binding's fields never change after
 * construction.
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

public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ImageView coverImageUrl;

  @NonNull
  public final FontTextView gogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RecyclerView zipRecyclerView;

  /**
   * Private; bind is the only caller and passes views it has already checked to be non-null.
   */
  private MessageDetailBinding(@NonNull LinearLayout rootView, @NonNull FontTextView content,
      @NonNull ImageView coverImageUrl, @NonNull FontTextView gogo, @NonNull ImageView imgBack,
      @NonNull FontTextView time, @NonNull FontTextView title,
      @NonNull RecyclerView zipRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.coverImageUrl = coverImageUrl;
    this.gogo = gogo;
    this.imgBack = imgBack;
    this.time = time;
    this.title = title;
    this.zipRecyclerView = zipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens afterward, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves it pointing at
    // the failed ID. For example, if img_back is absent while content, coverImageUrl and gogo
    // exist, the message names img_back.
    int id;
    missingId: {
      id = R.id.content;
      FontTextView content = (FontTextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coverImageUrl;
      ImageView coverImageUrl = (ImageView) rootView.findViewById(id);
      if (coverImageUrl == null) {
        break missingId;
      }

      id = R.id.gogo;
      FontTextView gogo = (FontTextView) rootView.findViewById(id);
      if (gogo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = (FontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zip_recyclerView;
      RecyclerView zipRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (zipRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new MessageDetailBinding((LinearLayout) rootView, content, coverImageUrl, gogo,
          imgBack, time, title, zipRecyclerView);
    }
    // Runs only after a break; the ID is turned into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

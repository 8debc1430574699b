/*
 * Binds the item_theme_videos layout: a FrameLayout root with an ImageView under iv_cover and a
 * FontTextView under tv_ranking, exposed as final fields. The inflate overloads inflate the
 * layout, optionally attach it, and hand the root to bind. bind resolves both children in order
 * and either returns the binding or throws, naming the first id it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemThemeVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FontTextView tvRanking;

  private ItemThemeVideosBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull FontTextView tvRanking) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_theme_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      FontTextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      return new ItemThemeVideosBinding((FrameLayout) rootView, ivCover, tvRanking);
    }
    // Example: if iv_cover is found but tv_ranking is not, id was last set to R.id.tv_ranking, so
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

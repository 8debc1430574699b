/*
 * Gives typed access to the views of the shoot details layout, whose top element is a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up four children
 * by id and throws a NullPointerException naming the first one that is absent. The refresh layout
 * needs no lookup because it is the root itself.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrotia.client.R;

public final class ActivityShootDetailsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView enterSmallVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvShootList;

  /**
   * The same object as rootView, kept as a named field so code can reach the refresh layout by
   * that name.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityShootDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView enterSmallVideo, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvShootList, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.enterSmallVideo = enterSmallVideo;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rvShootList = rvShootList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root, which is what bind needs;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shoot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.enter_small_video;
      ImageView enterSmallVideo = rootView.findViewById(id);
      if (enterSmallVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_shoot_list;
      RecyclerView rvShootList = rootView.findViewById(id);
      if (rvShootList == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it has no lookup or null check; a root of
      // another class fails here with a ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new ActivityShootDetailsBinding((SmartRefreshLayout) rootView, enterSmallVideo, ivBack,
          ivShare, rvShootList, srl);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

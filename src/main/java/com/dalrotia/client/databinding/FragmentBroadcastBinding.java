/*
 * Gives typed access to the views of the fragment_broadcast layout: a scrolling root holding a
 * text view, a linear top section, two lists and a video player. The inflate overloads build the
 * tree and pass it to bind. bind checks each required child in a fixed order and either returns a
 * binding holding them all or throws naming the first child it could not find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;

public final class FragmentBroadcastBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final RecyclerView rvChannelPrograms;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final VideoPlayer videoPlayer;

  private FragmentBroadcastBinding(@NonNull NestedScrollView rootView, @NonNull TextView line,
      @NonNull NestedScrollView nsvContents, @NonNull RecyclerView rvChannelPrograms,
      @NonNull RecyclerView rvList, @NonNull LinearLayout top, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.line = line;
    this.nsvContents = nsvContents;
    this.rvChannelPrograms = rvChannelPrograms;
    this.rvList = rvList;
    this.top = top;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout_
    // attributes against, so the caller supplies layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // nsvContents is the root itself, not a child lookup, so it needs no null check and refers
      // to the same object getRoot returns.
      NestedScrollView nsvContents = (NestedScrollView) rootView;

      id = R.id.rv_channel_programs;
      RecyclerView rvChannelPrograms = rootView.findViewById(id);
      if (rvChannelPrograms == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentBroadcastBinding((NestedScrollView) rootView, line, nsvContents,
          rvChannelPrograms, rvList, top, videoPlayer);
    }
    // id still holds the lookup that failed. For example, if line and rv_channel_programs are
    // found but rv_list is not, the message names the rv_list resource, and views checked later
    // are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home screen layout: a RelativeLayout root holding a FrameLayout flContainer, an
 * ExoPlayer PlayerView and a LinearLayout llTab. inflate builds the tree from
 * R.layout.activity_home and hands its root to bind. bind looks up the three ids in order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalrotia.client.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The layout must place an ExoPlayer PlayerView, or a subclass of it, at this id; another view
   * type makes the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final PlayerView floatVideoPlayer;

  @NonNull
  public final LinearLayout llTab;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull PlayerView floatVideoPlayer, @NonNull LinearLayout llTab) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.floatVideoPlayer = floatVideoPlayer;
    this.llTab = llTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, and the root's declared layout parameters are
    // ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If fl_container is missing, binding stops here and later ids such as float_video_player
      // are not checked.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.float_video_player;
      PlayerView floatVideoPlayer = rootView.findViewById(id);
      if (floatVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or bind fails with ClassCastException
      // after all lookups succeed.
      return new ActivityHomeBinding((RelativeLayout) rootView, flContainer, floatVideoPlayer,
          llTab);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to its
 * ImageView, SeekBar and TextView, so callers avoid repeated lookups. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every instance has passed
 * the same checks.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

/**
 * ViewBinding implementation for audio_player_view layout
 */
public final class AudioPlayerViewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  private AudioPlayerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayPause,
      @NonNull SeekBar seekBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching is done
    // right after by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audio_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order; on success the block returns and the throw below is never reached.
    missingId: {
      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AudioPlayerViewBinding((LinearLayout) rootView, ivPlayPause, seekBar, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

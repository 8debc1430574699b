/*
 * Binds the item_live_ad layout, whose root view is itself the ImageView, so bind does no child
 * lookup and stores the cast root in both fields.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class ItemLiveAdBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView liveAdItem;

  private ItemLiveAdBinding(@NonNull ImageView rootView, @NonNull ImageView liveAdItem) {
    this.rootView = rootView;
    this.liveAdItem = liveAdItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAdBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and produce a binding holding nulls;
    // this fails immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // liveAdItem and the root are the same object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView liveAdItem = (ImageView) rootView;

    return new ItemLiveAdBinding((ImageView) rootView, liveAdItem);
  }
}

/*
 * Binds the item_simple_text layout to typed view references: inflate creates the tree and bind
 * resolves its one FontTextView child. The root RelativeLayout is kept both as rootView and as
 * rlMineFeedback, so both refer to the same object.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMineFeedback;

  @NonNull
  public final FontTextView tvText;

  private ItemSimpleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMineFeedback, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.rlMineFeedback = rlMineFeedback;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent still supplies layout params; the manual addView below
    // keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.item_simple_text, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout rlMineFeedback = (RelativeLayout) rootView;

    int id;
    // Leaving this block by break goes to the throw, where id names the lookup that returned null.
    missingId: {
      id = R.id.tv_text;
      // findViewById returns null if the layout has no view with this ID, which is treated as
      // fatal below.
      FontTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSimpleTextBinding((RelativeLayout) rootView, rlMineFeedback, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

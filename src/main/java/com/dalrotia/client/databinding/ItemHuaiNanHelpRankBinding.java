/*
 * Binds the item_huai_nan_help_rank layout and keeps direct references to its four FontTextView
 * children, so callers avoid repeated view lookups. Both inflate overloads end in bind, which
 * resolves every child once. If any child is absent, bind throws with that id's resource name. The
 * constructor is private, so inflate or bind is the only way to get an instance, and every public
 * field is non-null once it exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemHuaiNanHelpRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView ask;

  @NonNull
  public final FontTextView question;

  @NonNull
  public final FontTextView rate;

  @NonNull
  public final FontTextView tvName;

  private ItemHuaiNanHelpRankBinding(@NonNull LinearLayout rootView, @NonNull FontTextView ask,
      @NonNull FontTextView question, @NonNull FontTextView rate, @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.ask = ask;
    this.question = question;
    this.rate = rate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuaiNanHelpRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuaiNanHelpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies the layout params. A true attachToParent then adds the
    // root explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_huai_nan_help_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuaiNanHelpRankBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.ask;
      FontTextView ask = rootView.findViewById(id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.question;
      FontTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rate;
      FontTextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemHuaiNanHelpRankBinding((LinearLayout) rootView, ask, question, rate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

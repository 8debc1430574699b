/*
 * Binds the item_huai_nan_rank layout, a ConstraintLayout root holding three FontTextViews and one
 * ImageView. Callers get these as final fields instead of calling findViewById themselves. Every
 * path through inflate reaches bind, which looks up the four children in a fixed order and either
 * builds the binding or throws naming the first missing id. Instances are immutable, and the
 * private constructor is reached only from bind.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemHuaiNanRankBinding implements ViewBinding {
  /**
   * Private, with getRoot narrowing the return type to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fontTextView22;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final FontTextView tvTitle;

  private ItemHuaiNanRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fontTextView22, @NonNull ImageView imageView14,
      @NonNull FontTextView num, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.fontTextView22 = fontTextView22;
    this.imageView14 = imageView14;
    this.num = num;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuaiNanRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuaiNanRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, so bind always
    // receives the layout root. Attaching is then done by hand, and a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_huai_nan_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuaiNanRankBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.fontTextView22;
      FontTextView fontTextView22 = rootView.findViewById(id);
      if (fontTextView22 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      // findViewById infers its return type from the variable, so a view with this id that is not
      // an ImageView throws ClassCastException instead of being treated as missing.
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemHuaiNanRankBinding((ConstraintLayout) rootView, fontTextView22, imageView14,
          num, tvTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if fontTextView22 and
    // imageView14 resolve but num does not, id is R.id.num here and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

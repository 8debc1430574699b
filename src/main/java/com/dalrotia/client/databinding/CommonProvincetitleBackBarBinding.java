/*
 * Binds the common_provincetitle_back_bar layout, exposing its LinearLayout root, one ImageView
 * and two TextViews as final fields. Either inflate overload ends in bind, which looks each child
 * up by id under the root and builds the binding only when all three exist; otherwise it reports
 * the first missing id by resource name.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class CommonProvincetitleBackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView proBack;

  @NonNull
  public final TextView title;

  private CommonProvincetitleBackBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView proBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.proBack = proBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProvincetitleBackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProvincetitleBackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only supplies layout params, and
    // attaching happens below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_provincetitle_back_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProvincetitleBackBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is updated
    // before each lookup, so after a break it holds the id that was not found, e.g. R.id.pro_back
    // when img_back exists but pro_back does not.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pro_back;
      TextView proBack = rootView.findViewById(id);
      if (proBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonProvincetitleBackBarBinding((LinearLayout) rootView, imgBack, proBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

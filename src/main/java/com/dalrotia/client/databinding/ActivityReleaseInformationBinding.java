/*
 * Holds typed references to the views of the activity_release_information layout, whose
 * LinearLayout root contains two included sub-layouts, each wrapped in its own binding. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each required
 * child by id, binds the included layouts through their own bind methods and then builds the
 * holder; a missing id aborts with a NullPointerException that names it.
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

public final class ActivityReleaseInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included content layout, built by ItemReleaseInformationContentBinding.bind
   * from the view found under create_circle_content.
   */
  @NonNull
  public final ItemReleaseInformationContentBinding createCircleContent;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ActivityReleaseInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemReleaseInformationContentBinding createCircleContent,
      @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.createCircleContent = createCircleContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater uses it only for the root's layout
    // params; the view is added below only on request, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_release_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.create_circle_content;
      View createCircleContent = rootView.findViewById(id);
      if (createCircleContent == null) {
        break missingId;
      }
      ItemReleaseInformationContentBinding binding_createCircleContent = ItemReleaseInformationContentBinding.bind(createCircleContent);

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      return new ActivityReleaseInformationBinding((LinearLayout) rootView,
          binding_createCircleContent, binding_titleBar);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

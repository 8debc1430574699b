/*
 * Binds the release-information screen, whose only bound child is an include with the
 * create_circle_content id. inflate creates the view tree and calls bind. bind finds that include
 * and delegates its children to ItemReleaseInformationContentBinding, so every inner view is
 * reached through createCircleContent. If the include is absent, binding throws with its resource
 * name.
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

public final class ActivityOneNewsReleaseInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included content section; it is built from the include's root view and
   * is the only reference this class holds besides the root.
   */
  @NonNull
  public final ItemReleaseInformationContentBinding createCircleContent;

  private ActivityOneNewsReleaseInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemReleaseInformationContentBinding createCircleContent) {
    this.rootView = rootView;
    this.createCircleContent = createCircleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to the parent only when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityOneNewsReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_news_release_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsReleaseInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, any break means the include is missing, and id holds
    // create_circle_content for the error message.
    missingId: {
      id = R.id.create_circle_content;
      View createCircleContent = rootView.findViewById(id);
      if (createCircleContent == null) {
        break missingId;
      }
      // Any missing view inside the include is reported by the nested bind, before this holder is
      // constructed.
      ItemReleaseInformationContentBinding binding_createCircleContent = ItemReleaseInformationContentBinding.bind(createCircleContent);

      // Requires a LinearLayout root; another root type throws ClassCastException at this cast.
      return new ActivityOneNewsReleaseInformationBinding((LinearLayout) rootView,
          binding_createCircleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

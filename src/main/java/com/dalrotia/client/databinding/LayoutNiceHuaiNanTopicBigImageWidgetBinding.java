/*
 * Binds a layout whose LinearLayout root holds an ImageView and an included header, which is
 * wrapped in its own LayoutNormalTextListBinding. inflate hands the new tree to bind, which finds
 * both views by id and then binds the header's own children. A missing view at either level throws
 * a NullPointerException, so no binding is returned half filled.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class LayoutNiceHuaiNanTopicBigImageWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a View: the header's children are reached as titleBar.tvTitle,
   * titleBar.tvMore and titleBar.line, and its root through titleBar.getRoot().
   */
  @NonNull
  public final LayoutNormalTextListBinding titleBar;

  private LayoutNiceHuaiNanTopicBigImageWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LayoutNormalTextListBinding titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicBigImageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicBigImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so the inflater uses parent only to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_nice_huai_nan_topic_big_image_widget, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNiceHuaiNanTopicBigImageWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the id of the lookup that failed, which the code after the block
    // reports.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View; the nested bind does the LinearLayout cast on it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the header itself was found. If the header lacks any of its three
      // children, the nested bind throws and reports that child's id, not title_bar.
      LayoutNormalTextListBinding binding_titleBar = LayoutNormalTextListBinding.bind(titleBar);

      return new LayoutNiceHuaiNanTopicBigImageWidgetBinding((LinearLayout) rootView, image,
          binding_titleBar);
    }
    // Only reached through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

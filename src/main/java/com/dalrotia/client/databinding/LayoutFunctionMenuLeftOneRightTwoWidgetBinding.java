/*
 * Binds layout_function_menu_left_one_right_two_widget: a LinearLayout root holding a
 * ConstraintLayout header, three ImageViews, a LinearLayout under ll_right and FontTextViews for
 * tv_more and tv_title. bind resolves seven ids in a fixed order and either returns a binding
 * holding all of them or throws for the first id it cannot find. Both inflate overloads end in
 * bind, so no instance exists with a missing view.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutFunctionMenuLeftOneRightTwoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  /**
   * Nested LinearLayout found under R.id.ll_right; it is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTitle;

  private LayoutFunctionMenuLeftOneRightTwoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlHeader, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull ImageView ivPic3, @NonNull LinearLayout llRight, @NonNull FontTextView tvMore,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ctlHeader = ctlHeader;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llRight = llRight;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionMenuLeftOneRightTwoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionMenuLeftOneRightTwoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; with attachToParent true and parent null, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_function_menu_left_one_right_two_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionMenuLeftOneRightTwoWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups share the single id variable. Each one overwrites it before searching, so
    // at the break it names exactly the lookup that failed.
    missingId: {
      id = R.id.ctl_header;
      ConstraintLayout ctlHeader = rootView.findViewById(id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      // Example: if iv_pic1 and iv_pic2 exist but iv_pic3 does not, control leaves the block here
      // with id set to R.id.iv_pic3. tv_more and tv_title are then never searched.
      id = R.id.iv_pic3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order: header, the three pictures, ll_right, then
      // tv_more and tv_title.
      return new LayoutFunctionMenuLeftOneRightTwoWidgetBinding((LinearLayout) rootView, ctlHeader,
          ivPic1, ivPic2, ivPic3, llRight, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

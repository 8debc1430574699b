/*
 * Binds the dynamic details screen: a LinearLayout root with a comment area, a
 * CommonCommentLayout, a comment EditText, a content LinearLayout inside a NestedScrollView, and
 * two included layouts. inflate builds the tree from R.layout.activity_interaction_dynamic_details
 * and passes the root to bind. bind looks up the seven ids in order, and for the two includes it
 * passes the found view to their binding classes. It constructs the binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.CommonCommentLayout;

public final class ActivityInteractionDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included empty-state layout rather than its top view.
   */
  @NonNull
  public final LoadingLayoutCircleEmptyBinding circleEmpty;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final CommonCommentLayout commentLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Also a nested binding; the title bar's own views are reached through CommonTitleBarRedBinding.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  /**
   * Private so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private ActivityInteractionDynamicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayoutCircleEmptyBinding circleEmpty,
      @NonNull ConstraintLayout clComment, @NonNull CommonCommentLayout commentLayout,
      @NonNull EditText etComment, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView scrollView, @NonNull CommonTitleBarRedBinding titleBar) {
    this.rootView = rootView;
    this.circleEmpty = circleEmpty;
    this.clComment = clComment;
    this.commentLayout = commentLayout;
    this.etComment = etComment;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its declared layout parameters are
    // ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs; the parent,
    // which must be non-null when attaching, is only used for layout parameters and the manual
    // addView.
    View root = inflater.inflate(R.layout.activity_interaction_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionDynamicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // circle_empty is looked up first, so if it is missing the error names it even when other
      // views are missing too.
      id = R.id.circle_empty;
      View circleEmpty = rootView.findViewById(id);
      if (circleEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent include is reported by its
      // own id rather than failing inside LoadingLayoutCircleEmptyBinding.bind.
      LoadingLayoutCircleEmptyBinding binding_circleEmpty = LoadingLayoutCircleEmptyBinding.bind(circleEmpty);

      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommonCommentLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // The view at et_comment must be an EditText or a subclass of it; otherwise the typed
      // assignment throws ClassCastException instead of reporting a missing view.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The news review layout also uses R.id.title_bar. findViewById searches only this root's
      // subtree, so here the id resolves to this layout's include, which is bound as
      // CommonTitleBarRedBinding.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityInteractionDynamicDetailsBinding((LinearLayout) rootView,
          binding_circleEmpty, clComment, commentLayout, etComment, llContent, scrollView,
          binding_titleBar);
    }
    // id still holds the failed lookup, so its resource name tells which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

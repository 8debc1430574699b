/*
 * Gives typed access to the item_circle_main_page_subject layout: a LinearLayout root holding a
 * RecyclerView rv_story and two FontTextViews, tv_more and tv_topic. Both inflate methods route to
 * bind, which resolves the three children in a fixed order and either returns a binding with all
 * of them set or throws.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ItemCircleMainPageSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final FontTextView tvMore;

  @NonNull
  public final FontTextView tvTopic;

  private ItemCircleMainPageSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStory, @NonNull FontTextView tvMore, @NonNull FontTextView tvTopic) {
    this.rootView = rootView;
    this.rvStory = rvStory;
    this.tvMore = tvMore;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMainPageSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMainPageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so layout params come from parent while the addView below decides
    // attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_main_page_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMainPageSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so on a break it holds the first id not found. If tv_more
    // and tv_topic are both missing, only tv_more is reported.
    missingId: {
      id = R.id.rv_story;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      FontTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      FontTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemCircleMainPageSubjectBinding((LinearLayout) rootView, rvStory, tvMore, tvTopic);
    }
    // getResourceName turns the numeric id into a readable name for the exception message, such as
    // one ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_pic_layout layout: a LinearLayout root holding three FontTextViews and a
 * ViewPager from the androidx.viewpager package. inflate creates the views without attaching them,
 * attaches on request, and then calls bind. bind finds each child by id in the order of the fields
 * and throws an exception naming the first missing one.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class NewsPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id count, separate from tvImageCount, which uses id tv_image_count; both are
   * FontTextView.
   */
  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView tvImageCount;

  @NonNull
  public final FontTextView tvNewsContent;

  /**
   * A ViewPager from androidx.viewpager, not the ViewPager2 used in the fragment bindings here.
   */
  @NonNull
  public final ViewPager viewPager;

  private NewsPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull FontTextView count,
      @NonNull FontTextView tvImageCount, @NonNull FontTextView tvNewsContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.count = count;
    this.tvImageCount = tvImageCount;
    this.tvNewsContent = tvNewsContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows layout parameters from parent; a null parent
    // combined with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.news_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because findViewById is generic, a view that has the right id but is not a FontTextView
    // throws ClassCastException at the assignment instead of taking the missing-id path.
    missingId: {
      id = R.id.count;
      FontTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      FontTextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      FontTextView tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null values; the arguments must stay in
      // constructor order, since three of them share the FontTextView type and a swap would still
      // compile.
      return new NewsPicLayoutBinding((LinearLayout) rootView, count, tvImageCount, tvNewsContent,
          viewPager);
    }
    // Example: with count and tv_image_count present but tv_news_content absent, id is
    // R.id.tv_news_content here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

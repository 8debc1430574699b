/*
 * Binds the news_title_layout layout: a LinearLayout root with a plain view under id line and four
 * FontTextViews. The inflate overloads produce the tree and defer to bind. bind resolves the five
 * children in field order and either constructs the binding or throws, naming the first id that
 * returned null.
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

public final class NewsTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries the line id is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvNewsSource;

  @NonNull
  public final FontTextView tvPlaysCount;

  private NewsTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvNewsSource, @NonNull FontTextView tvPlaysCount) {
    this.rootView = rootView;
    this.line = line;
    this.tvDate = tvDate;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsSource = tvNewsSource;
    this.tvPlaysCount = tvPlaysCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; the block below attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go line, tv_date, tv_news_title, tv_news_source, tv_plays_count; a break leaves id
    // on the failed one, and reaching the return means all five were found.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The assignment to FontTextView carries an implicit cast, so a view of another class under
      // tv_date throws ClassCastException rather than being reported as missing.
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      FontTextView tvNewsSource = rootView.findViewById(id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_plays_count;
      FontTextView tvPlaysCount = rootView.findViewById(id);
      if (tvPlaysCount == null) {
        break missingId;
      }

      // Four of the arguments are FontTextView, so their positions must match the constructor's
      // parameter order; a swap would compile and silently bind the wrong views.
      return new NewsTitleLayoutBinding((LinearLayout) rootView, line, tvDate, tvNewsTitle, tvNewsSource,
          tvPlaysCount);
    }
    // getResourceName turns the failed numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

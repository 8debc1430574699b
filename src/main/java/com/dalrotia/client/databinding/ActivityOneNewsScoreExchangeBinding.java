/*
 * Binds a layout for exchanging one amount for another to typed fields: two EditTexts, labels, a
 * start control and a red-styled title bar. inflate builds
 * R.layout.activity_one_news_score_exchange and passes the root to bind. bind checks 12 required
 * IDs in order and stores the title bar as a CommonTitleBarRedBinding rather than a raw view. It
 * throws a NullPointerException naming the first view it cannot find.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Constructed only through bind, via the private constructor. Each field is final and refers to a
 * view inside the root's sub-tree.
 */
public final class ActivityOneNewsScoreExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final EditText edExchangeBean;

  @NonNull
  public final EditText edExchangeScore;

  @NonNull
  public final FontTextView exchangeBeanLabel;

  @NonNull
  public final LinearLayout exchangeBeanLayout;

  @NonNull
  public final FontTextView exchangeScoreDesc;

  @NonNull
  public final FontTextView exchangeScoreLabel;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FontTextView startExchange;

  /**
   * A nested binding for the included title bar, reached through its own fields instead of a View
   * reference.
   */
  @NonNull
  public final CommonTitleBarRedBinding titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FontTextView totalScore;

  private ActivityOneNewsScoreExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull EditText edExchangeBean,
      @NonNull EditText edExchangeScore, @NonNull FontTextView exchangeBeanLabel,
      @NonNull LinearLayout exchangeBeanLayout, @NonNull FontTextView exchangeScoreDesc,
      @NonNull FontTextView exchangeScoreLabel, @NonNull ImageView imageView5,
      @NonNull FontTextView startExchange, @NonNull CommonTitleBarRedBinding titleBar,
      @NonNull ConstraintLayout topLayout, @NonNull FontTextView totalScore) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.edExchangeBean = edExchangeBean;
    this.edExchangeScore = edExchangeScore;
    this.exchangeBeanLabel = exchangeBeanLabel;
    this.exchangeBeanLayout = exchangeBeanLayout;
    this.exchangeScoreDesc = exchangeScoreDesc;
    this.exchangeScoreLabel = exchangeScoreLabel;
    this.imageView5 = imageView5;
    this.startExchange = startExchange;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneNewsScoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneNewsScoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams. The optional attach below
    // then adds the root itself.
    View root = inflater.inflate(R.layout.activity_one_news_score_exchange, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneNewsScoreExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Failed lookups break out of this block to the exception code. Success leaves only through
    // the return at the end.
    missingId: {
      id = R.id.center_layout;
      ConstraintLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ed_exchange_bean;
      EditText edExchangeBean = rootView.findViewById(id);
      if (edExchangeBean == null) {
        break missingId;
      }

      id = R.id.ed_exchange_score;
      EditText edExchangeScore = rootView.findViewById(id);
      if (edExchangeScore == null) {
        break missingId;
      }

      id = R.id.exchange_bean_label;
      FontTextView exchangeBeanLabel = rootView.findViewById(id);
      if (exchangeBeanLabel == null) {
        break missingId;
      }

      id = R.id.exchange_bean_layout;
      LinearLayout exchangeBeanLayout = rootView.findViewById(id);
      if (exchangeBeanLayout == null) {
        break missingId;
      }

      id = R.id.exchange_score_desc;
      FontTextView exchangeScoreDesc = rootView.findViewById(id);
      if (exchangeScoreDesc == null) {
        break missingId;
      }

      id = R.id.exchange_score_label;
      FontTextView exchangeScoreLabel = rootView.findViewById(id);
      if (exchangeScoreLabel == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.start_exchange;
      FontTextView startExchange = rootView.findViewById(id);
      if (startExchange == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Unlike in the other layouts, the title bar sits in the middle of the lookup order. Its
      // nested bind therefore runs before top_layout and total_score are checked.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw view is wrapped by the red title bar's own bind, and only that binding is passed
      // to the constructor.
      CommonTitleBarRedBinding binding_titleBar = CommonTitleBarRedBinding.bind(titleBar);

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_score;
      FontTextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout. Another root type throws ClassCastException
      // here even after every ID was found.
      return new ActivityOneNewsScoreExchangeBinding((ConstraintLayout) rootView, centerLayout,
          edExchangeBean, edExchangeScore, exchangeBeanLabel, exchangeBeanLayout, exchangeScoreDesc,
          exchangeScoreLabel, imageView5, startExchange, binding_titleBar, topLayout, totalScore);
    }
    // Names the first missing ID only. For example, if start_exchange is absent, id equals
    // R.id.start_exchange, and title_bar, top_layout and total_score are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

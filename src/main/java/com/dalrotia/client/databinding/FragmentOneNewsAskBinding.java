/*
 * Binds fragment_one_news_ask, a FrameLayout root holding an ImageView, a RecyclerView and a
 * SmartRefreshLayout. Unlike the fragment_one_news_activity binding, the refresh layout here is a
 * child found by the id srl, not the root. bind resolves iv_ask_question, rv_content and srl in
 * that order and returns a binding only when all three are present.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOneNewsAskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAskQuestion;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentOneNewsAskBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAskQuestion,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivAskQuestion = ivAskQuestion;
    this.rvContent = rvContent;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_one_news_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id still set to that view's id, so a layout lacking
    // rv_content reports rv_content even if srl is missing too.
    missingId: {
      id = R.id.iv_ask_question;
      ImageView ivAskQuestion = rootView.findViewById(id);
      if (ivAskQuestion == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with another top-level type throws
      // ClassCastException here.
      return new FragmentOneNewsAskBinding((FrameLayout) rootView, ivAskQuestion, rvContent, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

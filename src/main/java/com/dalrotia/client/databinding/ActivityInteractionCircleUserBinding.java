/*
 * Maps the interaction-circle user screen to typed references: a head image, a tab layout, a view
 * pager and five FontTextView labels. inflate creates the view tree and then calls bind. bind
 * looks up the eight ids one after another and stops at the first that is absent. None of these
 * views is an include, so no nested binding is built. The holder is immutable, and a successful
 * bind means every field refers to a view inside rootView.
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
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInteractionCircleUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view bind checks; if it is missing, none of the later lookups run.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The labels are the project's FontTextView type. A view with a matching id but a different
   * class would fail with a ClassCastException on assignment in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final FontTextView tvChat;

  @NonNull
  public final FontTextView tvFansNum;

  @NonNull
  public final FontTextView tvFollow;

  @NonNull
  public final FontTextView tvFollowNum;

  @NonNull
  public final FontTextView tvUsername;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked as
   * non-null in the same order as the parameters.
   */
  private ActivityInteractionCircleUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TabLayout tabLayout, @NonNull FontTextView tvChat,
      @NonNull FontTextView tvFansNum, @NonNull FontTextView tvFollow,
      @NonNull FontTextView tvFollowNum, @NonNull FontTextView tvUsername, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tabLayout = tabLayout;
    this.tvChat = tvChat;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvUsername = tvUsername;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true, the
   * root is added to the parent afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ActivityInteractionCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interaction_circle_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionCircleUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups, each updating id first. For example, if tv_fans_num is absent, the block
    // breaks after four lookups with id set to that constant, and the exception text names it.
    // Lookups that would come after it are not attempted.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      FontTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      FontTextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FontTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      FontTextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      FontTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one; otherwise this
      // line throws ClassCastException.
      return new ActivityInteractionCircleUserBinding((LinearLayout) rootView, ivHead, tabLayout,
          tvChat, tvFansNum, tvFollow, tvFollowNum, tvUsername, vp);
    }
    // Turns the numeric id into its readable resource name so the message identifies the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

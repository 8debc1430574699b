/*
 * Binds the province_mine_layout tree, whose root is a RelativeLayout, into typed final fields.
 * These cover text views, image views, three RecyclerViews, a ScrollView and a nested binding for
 * the included title view. inflate builds the tree and passes it to bind. bind checks each
 * required id in a fixed order, reuses the root as the root field, and binds the title subtree
 * through CommonProvinMineBarBinding before continuing. The first id that cannot be found ends
 * binding with an exception that names it. The private constructor only stores what bind has
 * already checked.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProvinceMineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView applyCount;

  @NonNull
  public final LinearLayout cbLayout;

  @NonNull
  public final RecyclerView cbList;

  @NonNull
  public final FontTextView deptCode;

  @NonNull
  public final FontTextView deptName;

  @NonNull
  public final CircleImageView iconImag;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final FontTextView joinDate;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final FontTextView mineCount;

  @NonNull
  public final FontTextView number1;

  @NonNull
  public final FontTextView number2;

  @NonNull
  public final FontTextView postName;

  @NonNull
  public final FontTextView rejectCount;

  /**
   * The same RelativeLayout object as rootView, because bind casts the root itself instead of
   * searching for a child with this id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FontTextView tabApplied;

  @NonNull
  public final FontTextView tabMine;

  @NonNull
  public final FontTextView tabPending;

  @NonNull
  public final FontTextView tabRejected;

  /**
   * A binding object rather than a view: bind wraps the found title view with
   * CommonProvinMineBarBinding.bind and stores that result here.
   */
  @NonNull
  public final CommonProvinMineBarBinding title;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  @NonNull
  public final FontTextView title3;

  @NonNull
  public final FontTextView title4;

  @NonNull
  public final FontTextView todoCount;

  @NonNull
  public final FontTextView tvUserName;

  @NonNull
  public final LinearLayout wen1;

  @NonNull
  public final LinearLayout wen2;

  @NonNull
  public final LinearLayout wen3;

  @NonNull
  public final LinearLayout wen4;

  @NonNull
  public final LinearLayout wgLayout;

  @NonNull
  public final RecyclerView wgList;

  /**
   * Private, so each instance comes from bind, after every view has been found and the title
   * binding built. The parameter order must match the argument list in bind.
   */
  private ProvinceMineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView applyCount, @NonNull LinearLayout cbLayout,
      @NonNull RecyclerView cbList, @NonNull FontTextView deptCode,
      @NonNull FontTextView deptName, @NonNull CircleImageView iconImag, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull FontTextView joinDate, @NonNull RecyclerView menuList,
      @NonNull FontTextView mineCount, @NonNull FontTextView number1, @NonNull FontTextView number2,
      @NonNull FontTextView postName, @NonNull FontTextView rejectCount,
      @NonNull RelativeLayout root, @NonNull ScrollView scroll, @NonNull FontTextView tabApplied,
      @NonNull FontTextView tabMine, @NonNull FontTextView tabPending,
      @NonNull FontTextView tabRejected, @NonNull CommonProvinMineBarBinding title,
      @NonNull FontTextView title1, @NonNull FontTextView title2, @NonNull FontTextView title3,
      @NonNull FontTextView title4, @NonNull FontTextView todoCount, @NonNull FontTextView tvUserName,
      @NonNull LinearLayout wen1, @NonNull LinearLayout wen2, @NonNull LinearLayout wen3,
      @NonNull LinearLayout wen4, @NonNull LinearLayout wgLayout, @NonNull RecyclerView wgList) {
    this.rootView = rootView;
    this.applyCount = applyCount;
    this.cbLayout = cbLayout;
    this.cbList = cbList;
    this.deptCode = deptCode;
    this.deptName = deptName;
    this.iconImag = iconImag;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.joinDate = joinDate;
    this.menuList = menuList;
    this.mineCount = mineCount;
    this.number1 = number1;
    this.number2 = number2;
    this.postName = postName;
    this.rejectCount = rejectCount;
    this.root = root;
    this.scroll = scroll;
    this.tabApplied = tabApplied;
    this.tabMine = tabMine;
    this.tabPending = tabPending;
    this.tabRejected = tabRejected;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.todoCount = todoCount;
    this.tvUserName = tvUserName;
    this.wen1 = wen1;
    this.wen2 = wen2;
    this.wen3 = wen3;
    this.wen4 = wen4;
    this.wgLayout = wgLayout;
    this.wgList = wgList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and its layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added below only when asked. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.province_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceMineLayoutBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it still holds the failing id when control breaks
    // out.
    int id;
    // Each lookup stores its id first and breaks on a null result, which skips the return at the
    // end of the block. If wen3 were missing, every earlier lookup including title would pass, id
    // would hold R.id.wen3, and that name would appear in the exception.
    missingId: {
      id = R.id.applyCount;
      // findViewById searches this view and its descendants, and the match is cast to FontTextView
      // on assignment, so a view of another class under this id throws a ClassCastException.
      FontTextView applyCount = rootView.findViewById(id);
      if (applyCount == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      LinearLayout cbLayout = rootView.findViewById(id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.cb_list;
      RecyclerView cbList = rootView.findViewById(id);
      if (cbList == null) {
        break missingId;
      }

      id = R.id.dept_code;
      FontTextView deptCode = rootView.findViewById(id);
      if (deptCode == null) {
        break missingId;
      }

      id = R.id.dept_name;
      FontTextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.icon_Imag;
      // The result is cast to CircleImageView from the hdodenhof library, so a plain ImageView
      // with this id fails at this assignment.
      CircleImageView iconImag = rootView.findViewById(id);
      if (iconImag == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.join_date;
      FontTextView joinDate = rootView.findViewById(id);
      if (joinDate == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.mineCount;
      FontTextView mineCount = rootView.findViewById(id);
      if (mineCount == null) {
        break missingId;
      }

      id = R.id.number_1;
      FontTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      FontTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.post_name;
      FontTextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.rejectCount;
      FontTextView rejectCount = rootView.findViewById(id);
      if (rejectCount == null) {
        break missingId;
      }

      // There is no lookup and id stays R.id.rejectCount. A root of another type throws a
      // ClassCastException here instead of the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabApplied;
      FontTextView tabApplied = rootView.findViewById(id);
      if (tabApplied == null) {
        break missingId;
      }

      id = R.id.tabMine;
      FontTextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabPending;
      FontTextView tabPending = rootView.findViewById(id);
      if (tabPending == null) {
        break missingId;
      }

      id = R.id.tabRejected;
      FontTextView tabRejected = rootView.findViewById(id);
      if (tabRejected == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; the typed access goes
      // through the nested binding built next.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This nested bind runs before the title1 to wg_list lookups, so anything it throws surfaces
      // before those views are checked.
      CommonProvinMineBarBinding binding_title = CommonProvinMineBarBinding.bind(title);

      id = R.id.title1;
      FontTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      FontTextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      FontTextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.todoCount;
      FontTextView todoCount = rootView.findViewById(id);
      if (todoCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wen1;
      LinearLayout wen1 = rootView.findViewById(id);
      if (wen1 == null) {
        break missingId;
      }

      id = R.id.wen2;
      LinearLayout wen2 = rootView.findViewById(id);
      if (wen2 == null) {
        break missingId;
      }

      id = R.id.wen3;
      LinearLayout wen3 = rootView.findViewById(id);
      if (wen3 == null) {
        break missingId;
      }

      id = R.id.wen4;
      LinearLayout wen4 = rootView.findViewById(id);
      if (wen4 == null) {
        break missingId;
      }

      id = R.id.wg_layout;
      LinearLayout wgLayout = rootView.findViewById(id);
      if (wgLayout == null) {
        break missingId;
      }

      id = R.id.wg_list;
      RecyclerView wgList = rootView.findViewById(id);
      if (wgList == null) {
        break missingId;
      }

      // binding_title fills the title parameter's slot. The arguments must keep the constructor's
      // order, since many neighbouring parameters share the FontTextView or LinearLayout type and
      // a swap would still compile.
      return new ProvinceMineLayoutBinding((RelativeLayout) rootView, applyCount, cbLayout, cbList,
          deptCode, deptName, iconImag, img1, img2, img3, img4, joinDate, menuList, mineCount,
          number1, number2, postName, rejectCount, root, scroll, tabApplied, tabMine, tabPending,
          tabRejected, binding_title, title1, title2, title3, title4, todoCount, tvUserName, wen1,
          wen2, wen3, wen4, wgLayout, wgList);
    }
    // Reached only after a break. getResourceName converts the failed numeric id into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

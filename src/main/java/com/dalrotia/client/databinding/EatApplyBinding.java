/*
 * Binds the eat_apply layout, whose root is a ConstraintLayout, to thirty typed fields covering
 * text views, buttons, an EditText, a RecyclerView, divider views, several LinearLayout sections
 * and a nested title bar binding. Both inflate overloads produce the view tree and hand it to
 * bind, which checks all thirty IDs in the order the fields are declared and throws on the first
 * one missing. The title_bar include is wrapped in its own ProvinTopBackBinding, so its children
 * are reached through titleBar rather than through fields here. The layout's outer root and a
 * separate inner view with the rootView ID are kept apart as rootView_ and rootView.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class EatApplyBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot; the trailing underscore keeps it apart from
   * the public rootView field, which is a different, inner view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FontTextView actDepartment;

  @NonNull
  public final FontTextView actImportance;

  @NonNull
  public final TextView addUser;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button back;

  @NonNull
  public final Button btnSubmit;

  /**
   * depLine, importanceLine, projectLine and spLine are typed as plain View, so only View methods
   * such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View depLine;

  @NonNull
  public final LinearLayout depLl;

  @NonNull
  public final FontTextView department;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final FontTextView etProjectName;

  /**
   * Typed EditText and the only editable view in this binding; etProjectName above is a
   * FontTextView.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final FontTextView importance;

  @NonNull
  public final View importanceLine;

  @NonNull
  public final LinearLayout importanceLl;

  @NonNull
  public final View projectLine;

  @NonNull
  public final LinearLayout projectLl;

  /**
   * A LinearLayout, not a RecyclerView; the list view in this layout is userRecyclerView.
   */
  @NonNull
  public final LinearLayout recyclerViewList;

  @NonNull
  public final FontTextView resName;

  @NonNull
  public final FontTextView reson;

  /**
   * Inner LinearLayout found by R.id.rootView; it is not the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final View spLine;

  @NonNull
  public final FontTextView starTimeJia;

  @NonNull
  public final FontTextView time;

  /**
   * Holds a binding for the title_bar include rather than a view; its root and children come from
   * ProvinTopBackBinding.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final FontTextView tvApplicant;

  @NonNull
  public final FontTextView user;

  /**
   * The only RecyclerView in the binding; bind only locates it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final LinearLayout zhangLl;

  /**
   * Parameter order follows the field order and must stay in step with the argument list built at
   * the end of bind.
   */
  private EatApplyBinding(@NonNull ConstraintLayout rootView_, @NonNull FontTextView actDepartment,
      @NonNull FontTextView actImportance, @NonNull TextView addUser, @NonNull Button agree,
      @NonNull Button back, @NonNull Button btnSubmit, @NonNull View depLine,
      @NonNull LinearLayout depLl, @NonNull FontTextView department,
      @NonNull LinearLayout detailLayout, @NonNull FontTextView etProjectName,
      @NonNull EditText etReason, @NonNull FontTextView importance, @NonNull View importanceLine,
      @NonNull LinearLayout importanceLl, @NonNull View projectLine, @NonNull LinearLayout projectLl,
      @NonNull LinearLayout recyclerViewList, @NonNull FontTextView resName,
      @NonNull FontTextView reson, @NonNull LinearLayout rootView, @NonNull LinearLayout spLayout,
      @NonNull View spLine, @NonNull FontTextView starTimeJia, @NonNull FontTextView time,
      @NonNull ProvinTopBackBinding titleBar, @NonNull FontTextView tvApplicant,
      @NonNull FontTextView user, @NonNull RecyclerView userRecyclerView,
      @NonNull LinearLayout zhangLl) {
    this.rootView_ = rootView_;
    this.actDepartment = actDepartment;
    this.actImportance = actImportance;
    this.addUser = addUser;
    this.agree = agree;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.depLine = depLine;
    this.depLl = depLl;
    this.department = department;
    this.detailLayout = detailLayout;
    this.etProjectName = etProjectName;
    this.etReason = etReason;
    this.importance = importance;
    this.importanceLine = importanceLine;
    this.importanceLl = importanceLl;
    this.projectLine = projectLine;
    this.projectLl = projectLl;
    this.recyclerViewList = recyclerViewList;
    this.resName = resName;
    this.reson = reson;
    this.rootView = rootView;
    this.spLayout = spLayout;
    this.spLine = spLine;
    this.starTimeJia = starTimeJia;
    this.time = time;
    this.titleBar = titleBar;
    this.tvApplicant = tvApplicant;
    this.user = user;
    this.userRecyclerView = userRecyclerView;
    this.zhangLl = zhangLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ConstraintLayout root's layout_ attributes are dropped until
    // the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it when requested, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.eat_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatApplyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the exception after the block names
    // whichever of the thirty views was missing first.
    missingId: {
      id = R.id.act_department;
      FontTextView actDepartment = rootView.findViewById(id);
      if (actDepartment == null) {
        break missingId;
      }

      id = R.id.act_importance;
      FontTextView actImportance = rootView.findViewById(id);
      if (actImportance == null) {
        break missingId;
      }

      id = R.id.add_user;
      TextView addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dep_line;
      View depLine = rootView.findViewById(id);
      if (depLine == null) {
        break missingId;
      }

      id = R.id.dep_ll;
      LinearLayout depLl = rootView.findViewById(id);
      if (depLl == null) {
        break missingId;
      }

      id = R.id.department;
      FontTextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      FontTextView etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.importance;
      FontTextView importance = rootView.findViewById(id);
      if (importance == null) {
        break missingId;
      }

      id = R.id.importance_line;
      View importanceLine = rootView.findViewById(id);
      if (importanceLine == null) {
        break missingId;
      }

      id = R.id.importance_ll;
      LinearLayout importanceLl = rootView.findViewById(id);
      if (importanceLl == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = rootView.findViewById(id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_ll;
      LinearLayout projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      LinearLayout recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.res_name;
      FontTextView resName = rootView.findViewById(id);
      if (resName == null) {
        break missingId;
      }

      id = R.id.reson;
      FontTextView reson = rootView.findViewById(id);
      if (reson == null) {
        break missingId;
      }

      // The local is named rootView2 because the rootView parameter is still needed for the
      // remaining lookups and the final cast.
      id = R.id.rootView;
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      LinearLayout spLayout = rootView.findViewById(id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_line;
      View spLine = rootView.findViewById(id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.star_time_jia;
      FontTextView starTimeJia = rootView.findViewById(id);
      if (starTimeJia == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The include is found as a plain View since only its presence is checked here; its own
      // children are checked by the nested bind.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly and skips the
      // missing-ID message below; lookups after title_bar never run.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.tv_applicant;
      FontTextView tvApplicant = rootView.findViewById(id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.user;
      FontTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.zhang_ll;
      LinearLayout zhangLl = rootView.findViewById(id);
      if (zhangLl == null) {
        break missingId;
      }

      // The cast requires the outer root to be a ConstraintLayout, while rootView2 fills the
      // separate rootView field.
      return new EatApplyBinding((ConstraintLayout) rootView, actDepartment, actImportance, addUser,
          agree, back, btnSubmit, depLine, depLl, department, detailLayout, etProjectName, etReason,
          importance, importanceLine, importanceLl, projectLine, projectLl, recyclerViewList,
          resName, reson, rootView2, spLayout, spLine, starTimeJia, time, binding_titleBar,
          tvApplicant, user, userRecyclerView, zhangLl);
    }
    // For example, if every view up to reson exists but rootView does not, id holds R.id.rootView
    // and the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

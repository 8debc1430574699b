/*
 * Binds the report_layout view tree into typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up the text field, the list, the send view and the title bar by id, and
 * wraps the title bar in its own binding. bind throws NullPointerException naming the first id it
 * cannot find, so a binding exists only when all four views are present. The root must be a
 * LinearLayout, or the cast fails.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class ReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRep;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView send;

  @NonNull
  public final CommonTitleBarNormalBinding titleBar;

  private ReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etRep,
      @NonNull RecyclerView rvList, @NonNull FontTextView send,
      @NonNull CommonTitleBarNormalBinding titleBar) {
    this.rootView = rootView;
    this.etRep = etRep;
    this.rvList = rvList;
    this.send = send;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the layout params while this method
    // decides separately whether to attach. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id tried, so a break from any check reports that view. For example, a
    // missing send view leaves id at R.id.send.
    missingId: {
      id = R.id.et_rep;
      EditText etRep = rootView.findViewById(id);
      if (etRep == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.send;
      FontTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarNormalBinding binding_titleBar = CommonTitleBarNormalBinding.bind(titleBar);

      return new ReportLayoutBinding((LinearLayout) rootView, etRep, rvList, send, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

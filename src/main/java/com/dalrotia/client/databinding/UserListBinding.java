/*
 * Binds the user_list layout into typed fields: two RecyclerViews, a search field with its button,
 * a SmartRefreshLayout, a submit button, and a title bar wrapped in its own ProvinTopBackBinding.
 * inflate creates the view tree and hands its root to bind. bind looks the seven views up in a
 * fixed order and throws NullPointerException naming the first one not found. A returned binding
 * therefore holds every view, and the root must be a LinearLayout.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView depRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView search;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final RecyclerView userRecyclerView;

  private UserListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView depRecyclerView,
      @NonNull EditText etSearch, @NonNull TextView search, @NonNull SmartRefreshLayout srl,
      @NonNull TextView submit, @NonNull ProvinTopBackBinding titleBar,
      @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.depRecyclerView = depRecyclerView;
    this.etSearch = etSearch;
    this.search = search;
    this.srl = srl;
    this.submit = submit;
    this.titleBar = titleBar;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params at inflation. A true attachToParent adds
    // the root afterwards and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so the shared exit below reports whichever view was
    // missing. For example, if only user_recycler_view is absent, the six lookups before it
    // succeed and the message names user_recycler_view.
    missingId: {
      id = R.id.dep_recycler_view;
      RecyclerView depRecyclerView = rootView.findViewById(id);
      if (depRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's sub-views are resolved by its own binding, which runs before
      // user_recycler_view is checked.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.user_recycler_view;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      return new UserListBinding((LinearLayout) rootView, depRecyclerView, etSearch, search, srl,
          submit, binding_titleBar, userRecyclerView);
    }
    // Reached only through a break. getResourceName turns the int id into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

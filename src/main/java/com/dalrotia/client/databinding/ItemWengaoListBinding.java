/*
 * Binds one item_wengao_list row, a LinearLayout root with FontTextView labels and LinearLayout
 * groups, including an item_view child. inflate builds the tree from that layout and passes it to
 * bind. bind looks each child up by id in a fixed order and throws NullPointerException naming the
 * first absent id. The root field holds the root view itself, while itemView is a separate child
 * found by id.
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

public final class ItemWengaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView company;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final FontTextView ownerProject;

  @NonNull
  public final FontTextView process;

  @NonNull
  public final LinearLayout processLl;

  @NonNull
  public final FontTextView projectTt;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * Parameters are positional and mostly share two types, so an argument swapped in bind's call
   * would compile but bind the wrong view.
   */
  private ItemWengaoListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView company,
      @NonNull LinearLayout itemView, @NonNull FontTextView name, @NonNull LinearLayout number,
      @NonNull FontTextView ownerProject, @NonNull FontTextView process,
      @NonNull LinearLayout processLl, @NonNull FontTextView projectTt,
      @NonNull LinearLayout root, @NonNull FontTextView startTime,
      @NonNull LinearLayout timeLayout, @NonNull FontTextView title,
      @NonNull LinearLayout titleRow) {
    this.rootView = rootView;
    this.company = company;
    this.itemView = itemView;
    this.name = name;
    this.number = number;
    this.ownerProject = ownerProject;
    this.process = process;
    this.processLl = processLl;
    this.projectTt = projectTt;
    this.root = root;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
    this.title = title;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWengaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWengaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_wengao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWengaoListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.company;
      FontTextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      // Unlike root, itemView is a real child with its own id; a missing item_view fails bind even
      // though the root is present.
      id = R.id.item_view;
      LinearLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      // A number view that is not a LinearLayout throws ClassCastException on assignment instead
      // of the missing-view error.
      LinearLayout number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.ownerProject;
      FontTextView ownerProject = rootView.findViewById(id);
      if (ownerProject == null) {
        break missingId;
      }

      id = R.id.process;
      FontTextView process = rootView.findViewById(id);
      if (process == null) {
        break missingId;
      }

      id = R.id.process_ll;
      LinearLayout processLl = rootView.findViewById(id);
      if (processLl == null) {
        break missingId;
      }

      id = R.id.project_tt;
      FontTextView projectTt = rootView.findViewById(id);
      if (projectTt == null) {
        break missingId;
      }

      // The root is cast without a lookup, so this step cannot fail with the missing-view error; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.startTime;
      FontTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_row;
      // title_row is the last check; for example, a layout lacking only title_row passes all
      // twelve earlier lookups and then reports title_row.
      LinearLayout titleRow = rootView.findViewById(id);
      if (titleRow == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the root cast object is passed both as rootView and
      // as root.
      return new ItemWengaoListBinding((LinearLayout) rootView, company, itemView, name, number,
          ownerProject, process, processLl, projectTt, root, startTime, timeLayout, title,
          titleRow);
    }
    // getResourceName maps the id kept from the failed step to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

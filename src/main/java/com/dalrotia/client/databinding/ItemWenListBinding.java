/*
 * Binds one item_wen_list row, a LinearLayout root with FontTextView labels and LinearLayout
 * groups. inflate builds the tree from that layout and hands it to bind. bind resolves each child
 * by id in a fixed order and throws NullPointerException naming the first id not found. The field
 * named root is not a child but the root view itself, so root and getRoot() return the same
 * object.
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

public final class ItemWenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView company;

  @NonNull
  public final FontTextView delete;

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

  @NonNull
  public final FontTextView read;

  /**
   * Same object as rootView, set by the cast in bind rather than by an id lookup.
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

  @NonNull
  public final FontTextView turn;

  /**
   * Arguments are matched by position and most are FontTextView or LinearLayout, so a reordered
   * call in bind would compile yet swap fields.
   */
  private ItemWenListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView company,
      @NonNull FontTextView delete, @NonNull FontTextView name, @NonNull LinearLayout number,
      @NonNull FontTextView ownerProject, @NonNull FontTextView process,
      @NonNull LinearLayout processLl, @NonNull FontTextView projectTt, @NonNull FontTextView read,
      @NonNull LinearLayout root, @NonNull FontTextView startTime,
      @NonNull LinearLayout timeLayout, @NonNull FontTextView title,
      @NonNull LinearLayout titleRow, @NonNull FontTextView turn) {
    this.rootView = rootView;
    this.company = company;
    this.delete = delete;
    this.name = name;
    this.number = number;
    this.ownerProject = ownerProject;
    this.process = process;
    this.processLl = processLl;
    this.projectTt = projectTt;
    this.read = read;
    this.root = root;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
    this.title = title;
    this.titleRow = titleRow;
    this.turn = turn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; the inflater is given false and addView is
    // called here instead.
    View root = inflater.inflate(R.layout.item_wen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Checks run from company down to turn; if both delete and title are missing, the message
      // names delete.
      id = R.id.company;
      FontTextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.delete;
      FontTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment,
      // not the missing-view error.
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

      id = R.id.read;
      FontTextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      // No lookup here: the root is reused as is, so this step cannot break out, and id keeps its
      // previous value until the next assignment.
      LinearLayout root = (LinearLayout) rootView;

      // startTime is a camel-case id while neighbours such as time_layout use underscores; the
      // name must match the layout exactly.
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
      LinearLayout titleRow = rootView.findViewById(id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.turn;
      FontTextView turn = rootView.findViewById(id);
      if (turn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; root is passed both as rootView and as
      // root.
      return new ItemWenListBinding((LinearLayout) rootView, company, delete, name, number,
          ownerProject, process, processLl, projectTt, read, root, startTime, timeLayout, title,
          titleRow, turn);
    }
    // id holds the id set just before the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_pos_record layout and keeps its nine required child views in typed
 * final fields, eight FontTextViews and one CircleImageView, under a ConstraintLayout root. Both
 * inflate overloads delegate to bind, the one place the private constructor is called, so a
 * binding exists only once every child has been found. bind checks the ids in a fixed order and
 * throws on the first miss, naming that id.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPosRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView agree;

  @NonNull
  public final FontTextView bean;

  @NonNull
  public final FontTextView disagree;

  @NonNull
  public final FontTextView finish;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final FontTextView line;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView wancheng;

  private ItemPosRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView agree,
      @NonNull FontTextView bean, @NonNull FontTextView disagree, @NonNull FontTextView finish,
      @NonNull CircleImageView image, @NonNull FontTextView line, @NonNull FontTextView name,
      @NonNull FontTextView time, @NonNull FontTextView wancheng) {
    this.rootView = rootView;
    this.agree = agree;
    this.bean = bean;
    this.disagree = disagree;
    this.finish = finish;
    this.image = image;
    this.line = line;
    this.name = name;
    this.time = time;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so it is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root rather than the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.item_pos_record, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosRecordBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id to report.
    int id;
    // The search order is agree, bean, disagree, finish, image, line, name, time, wancheng; for
    // example, if finish and time are both gone, the break at finish ends the block and only
    // finish is reported.
    missingId: {
      id = R.id.agree;
      FontTextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bean;
      FontTextView bean = rootView.findViewById(id);
      if (bean == null) {
        break missingId;
      }

      id = R.id.disagree;
      FontTextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.finish;
      FontTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.image;
      // The view at R.id.image must be a CircleImageView; a different type there throws
      // ClassCastException on this assignment rather than breaking to the error path.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      FontTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wancheng;
      FontTextView wancheng = rootView.findViewById(id);
      if (wancheng == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPosRecordBinding((ConstraintLayout) rootView, agree, bean, disagree, finish,
          image, line, name, time, wancheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

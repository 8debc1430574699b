/*
 * Binds the item_text_list_4 layout to typed references for a TextView, a FontTextView and an
 * AutoScrollTextView under a LinearLayout root. inflate creates the tree and bind resolves the
 * three children in order, so a missing one is reported before any binding exists. Each field
 * holds a view found once at bind time, which keeps repeated lookups out of reuse paths.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.AutoScrollTextView;
import com.dalrotia.client.widget.FontTextView;

public final class ItemTextList4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final FontTextView textPoint;

  @NonNull
  public final AutoScrollTextView textTitle;

  /**
   * Parameters are positional and must stay in the same order as the values passed from bind.
   */
  private ItemTextList4Binding(@NonNull LinearLayout rootView, @NonNull TextView textLine,
      @NonNull FontTextView textPoint, @NonNull AutoScrollTextView textTitle) {
    this.rootView = rootView;
    this.textLine = textLine;
    this.textPoint = textPoint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_text_list_4, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextList4Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw, with id naming the view that was being looked up.
    missingId: {
      id = R.id.text_line;
      TextView textLine = rootView.findViewById(id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_point;
      FontTextView textPoint = rootView.findViewById(id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The declared type must match the view in the layout; a view of another class with this ID
      // fails with ClassCastException rather than null.
      AutoScrollTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemTextList4Binding((LinearLayout) rootView, textLine, textPoint, textTitle);
    }
    // The numeric id becomes a "package:id/entry" name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

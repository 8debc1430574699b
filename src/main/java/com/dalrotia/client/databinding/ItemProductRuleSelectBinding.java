/*
 * Wraps the item_product_rule_select layout, whose LinearLayout root contains two
 * FontCheckTextView children, custom_text and text. Callers inflate a row or bind an existing
 * view. bind finds both children in that order and either returns them together or throws naming
 * the first id it could not find. Which of the two is shown or checked is decided outside this
 * class.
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
import com.dalrotia.client.widget.FontCheckTextView;

public final class ItemProductRuleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first; if it is absent, bind stops before text is searched.
   */
  @NonNull
  public final FontCheckTextView customText;

  @NonNull
  public final FontCheckTextView text;

  private ItemProductRuleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FontCheckTextView customText, @NonNull FontCheckTextView text) {
    this.rootView = rootView;
    this.customText = customText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRuleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_rule_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRuleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.custom_text;
      FontCheckTextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.text;
      FontCheckTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemProductRuleSelectBinding((LinearLayout) rootView, customText, text);
    }
    // getResourceName converts the numeric id into its package:type/entry form, which makes the
    // message readable without the R table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

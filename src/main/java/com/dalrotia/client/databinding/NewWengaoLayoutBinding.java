/*
 * Binds the views of the new_wengao_layout resource to typed, final fields. The two inflate
 * overloads inflate that layout, optionally attach it to a parent, and then hand the root to bind;
 * bind can also be called on an existing root. bind looks up each required child by ID in a fixed
 * order, wraps the included top_title view in its own binding, and calls the private constructor
 * only once all lookups succeed. The first missing ID ends the process with an exception naming
 * it, so a partly bound instance never exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.ui.module_province.cb.CustomRichEditor;
import com.dalrotia.client.widget.FontTextView;

/**
 * Holds references only: it registers no listeners and keeps no other state, so all behaviour of
 * these widgets is wired up by whoever uses the binding.
 */
public final class NewWengaoLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is typed LinearLayout because bind casts the root it receives to
   * that class, which fails with a ClassCastException for a root of any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFileLl;

  @NonNull
  public final EditText authorName;

  /**
   * btnA and the other buttons named btn_ plus a letter are required like every other view here;
   * bind treats them no differently and attaches nothing to them.
   */
  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnD;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnI;

  @NonNull
  public final Button btnL;

  @NonNull
  public final Button btnM;

  @NonNull
  public final Button btnP;

  @NonNull
  public final Button btnR;

  @NonNull
  public final Button btnS;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnU;

  @NonNull
  public final Button btnX;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FontTextView columnText;

  @NonNull
  public final EditText contentDurationS;

  /**
   * CustomRichEditor is returned already typed by the generic findViewById, so a view of another
   * class under the ID editor fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CustomRichEditor editor;

  @NonNull
  public final EditText editorEt;

  @NonNull
  public final EditText introductionDurationS;

  @NonNull
  public final EditText photographerName;

  /**
   * Nothing in this binding sets an adapter or layout manager on either RecyclerView; the caller
   * has to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText reporterName;

  @NonNull
  public final FontTextView showDate;

  @NonNull
  public final TableRow tableOne;

  @NonNull
  public final TableRow tableTwo;

  @NonNull
  public final FontTextView tip3;

  @NonNull
  public final FontTextView tip4;

  @NonNull
  public final EditText titleEt;

  /**
   * A nested binding built by CommonProvincetitleBackBarBinding.bind on the included top_title
   * view, so its own required children must also be present.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  @NonNull
  public final FontTextView type;

  @NonNull
  public final EditText word;

  @NonNull
  public final RecyclerView zipRecyclerView;

  private NewWengaoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addFileLl,
      @NonNull EditText authorName, @NonNull Button btnA, @NonNull Button btnB, @NonNull Button btnC,
      @NonNull Button btnD, @NonNull Button btnDelete, @NonNull Button btnI, @NonNull Button btnL,
      @NonNull Button btnM, @NonNull Button btnP, @NonNull Button btnR, @NonNull Button btnS,
      @NonNull Button btnSave, @NonNull Button btnSubmit, @NonNull Button btnU, @NonNull Button btnX,
      @NonNull LinearLayout buttons, @NonNull FontTextView columnText,
      @NonNull EditText contentDurationS, @NonNull CustomRichEditor editor,
      @NonNull EditText editorEt, @NonNull EditText introductionDurationS,
      @NonNull EditText photographerName, @NonNull RecyclerView recycleView,
      @NonNull EditText reporterName, @NonNull FontTextView showDate, @NonNull TableRow tableOne,
      @NonNull TableRow tableTwo, @NonNull FontTextView tip3, @NonNull FontTextView tip4,
      @NonNull EditText titleEt, @NonNull CommonProvincetitleBackBarBinding topTitle,
      @NonNull FontTextView type, @NonNull EditText word, @NonNull RecyclerView zipRecyclerView) {
    this.rootView = rootView;
    this.addFileLl = addFileLl;
    this.authorName = authorName;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.btnDelete = btnDelete;
    this.btnI = btnI;
    this.btnL = btnL;
    this.btnM = btnM;
    this.btnP = btnP;
    this.btnR = btnR;
    this.btnS = btnS;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.btnU = btnU;
    this.btnX = btnX;
    this.buttons = buttons;
    this.columnText = columnText;
    this.contentDurationS = contentDurationS;
    this.editor = editor;
    this.editorEt = editorEt;
    this.introductionDurationS = introductionDurationS;
    this.photographerName = photographerName;
    this.recycleView = recycleView;
    this.reporterName = reporterName;
    this.showDate = showDate;
    this.tableOne = tableOne;
    this.tableTwo = tableTwo;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.titleEt = titleEt;
    this.topTitle = topTitle;
    this.type = type;
    this.word = word;
    this.zipRecyclerView = zipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWengaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWengaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters matched to parent without
    // attaching it; attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.new_wengao_layout, parent, false);
    // Requires a non-null parent when true; the one-argument overload always passes false, so
    // addView is never reached from there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a required view is missing the exception
    // comes after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static NewWengaoLayoutBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so when a break fires it names exactly the view that was
    // not found.
    int id;
    // Each failed null check breaks out of this labeled block and skips the constructor call,
    // reaching the throw at the end.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap; if both btn_A and tip3 were
      // absent, only btn_A would be reported. findViewById searches rootView and its descendants.
      id = R.id.add_file_ll;
      LinearLayout addFileLl = rootView.findViewById(id);
      if (addFileLl == null) {
        break missingId;
      }

      id = R.id.authorName;
      EditText authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_A;
      Button btnA = rootView.findViewById(id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_B;
      Button btnB = rootView.findViewById(id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_C;
      Button btnC = rootView.findViewById(id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_D;
      Button btnD = rootView.findViewById(id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_I;
      Button btnI = rootView.findViewById(id);
      if (btnI == null) {
        break missingId;
      }

      id = R.id.btn_L;
      Button btnL = rootView.findViewById(id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btn_M;
      Button btnM = rootView.findViewById(id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btn_P;
      Button btnP = rootView.findViewById(id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btn_R;
      Button btnR = rootView.findViewById(id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.btn_S;
      Button btnS = rootView.findViewById(id);
      if (btnS == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_U;
      Button btnU = rootView.findViewById(id);
      if (btnU == null) {
        break missingId;
      }

      id = R.id.btn_X;
      Button btnX = rootView.findViewById(id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.column_text;
      FontTextView columnText = rootView.findViewById(id);
      if (columnText == null) {
        break missingId;
      }

      id = R.id.contentDurationS;
      EditText contentDurationS = rootView.findViewById(id);
      if (contentDurationS == null) {
        break missingId;
      }

      id = R.id.editor;
      CustomRichEditor editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editor_et;
      EditText editorEt = rootView.findViewById(id);
      if (editorEt == null) {
        break missingId;
      }

      id = R.id.introductionDurationS;
      EditText introductionDurationS = rootView.findViewById(id);
      if (introductionDurationS == null) {
        break missingId;
      }

      id = R.id.photographerName;
      EditText photographerName = rootView.findViewById(id);
      if (photographerName == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reporterName;
      EditText reporterName = rootView.findViewById(id);
      if (reporterName == null) {
        break missingId;
      }

      id = R.id.show_date;
      FontTextView showDate = rootView.findViewById(id);
      if (showDate == null) {
        break missingId;
      }

      id = R.id.table_one;
      TableRow tableOne = rootView.findViewById(id);
      if (tableOne == null) {
        break missingId;
      }

      id = R.id.table_two;
      TableRow tableTwo = rootView.findViewById(id);
      if (tableTwo == null) {
        break missingId;
      }

      id = R.id.tip3;
      FontTextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      FontTextView tip4 = rootView.findViewById(id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Taken as a plain View because its typed children are reached through the nested binding
      // built next.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Exceptions from the nested bind for that layout's own missing views propagate unchanged
      // instead of going through the missingId path.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      id = R.id.type;
      FontTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.word;
      EditText word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      id = R.id.zip_recyclerView;
      RecyclerView zipRecyclerView = rootView.findViewById(id);
      if (zipRecyclerView == null) {
        break missingId;
      }

      // Reached only when no lookup above came back null; binding_topTitle fills the topTitle
      // slot.
      return new NewWengaoLayoutBinding((LinearLayout) rootView, addFileLl, authorName, btnA, btnB,
          btnC, btnD, btnDelete, btnI, btnL, btnM, btnP, btnR, btnS, btnSave, btnSubmit, btnU, btnX,
          buttons, columnText, contentDurationS, editor, editorEt, introductionDurationS,
          photographerName, recycleView, reporterName, showDate, tableOne, tableTwo, tip3, tip4,
          titleEt, binding_topTitle, type, word, zipRecyclerView);
    }
    // Example: if zip_recyclerView is the only absent view, every earlier check passes, id holds
    // R.id.zip_recyclerView when the break fires, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view even though nothing was dereferenced, so
    // callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

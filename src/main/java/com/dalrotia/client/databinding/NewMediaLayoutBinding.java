/*
 * Gives typed, non-null references to the views of the new_media_layout resource so callers avoid
 * repeated findViewById calls. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up every required child by ID, casts it to its widget type and passes all of
 * them to the private constructor in one call. The included top_title view is wrapped in its own
 * nested binding rather than stored as a raw view. A binding is built only when every lookup
 * succeeds; otherwise bind throws, so no partly filled instance exists.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.ui.module_province.cb.CustomRichEditor;
import com.dalrotia.client.widget.FontTextView;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot; every
 * public field is final and set once in the constructor.
 */
public final class NewMediaLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching ID, here R.id.add_pic_bg.
   */
  @NonNull
  public final LinearLayout addPicBg;

  @NonNull
  public final Switch auditSwitch;

  /**
   * btnA through btnX are looked up under btn_A to btn_X, along with btn_save and btn_submit; this
   * class only holds them and attaches no listeners.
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
  public final FontTextView columnText;

  @NonNull
  public final LinearLayout commentCheckLayout;

  @NonNull
  public final Switch commentCheckSwitch;

  @NonNull
  public final Switch commentSwitch;

  @NonNull
  public final ImageView coverIv;

  /**
   * Typed as CustomRichEditor, so bind casts the view at R.id.editor to that class, and a layout
   * change to another view type fails with ClassCastException at bind time.
   */
  @NonNull
  public final CustomRichEditor editor;

  @NonNull
  public final EditText editorEt;

  @NonNull
  public final LinearLayout imgBg;

  @NonNull
  public final Switch linkSwitch;

  @NonNull
  public final RadioButton radioCandle;

  /**
   * Looked up on its own by R.id.radioGroup; bind does not check whether radioCandle or
   * radioNormal lie inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNormal;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final Switch scheduleSwitch;

  @NonNull
  public final ImageView selectWxImage;

  @NonNull
  public final FontTextView sendTime;

  @NonNull
  public final EditText shortInfo;

  @NonNull
  public final FontTextView showDate;

  @NonNull
  public final EditText sourceEt;

  @NonNull
  public final EditText titleEt;

  /**
   * Unlike the other fields this is a nested binding, built by
   * CommonProvincetitleBackBarBinding.bind from the view found at R.id.top_title, so its children
   * are reached through it.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  @NonNull
  public final FontTextView topic;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final FontTextView word;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final Switch zanSwitch;

  /**
   * Private so instances come only from bind, which supplies every argument after its null checks.
   * The parameter order must match the call at the end of bind, and because many parameters share
   * a type, a swapped pair would compile and silently bind the wrong view.
   */
  private NewMediaLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPicBg,
      @NonNull Switch auditSwitch, @NonNull Button btnA, @NonNull Button btnB, @NonNull Button btnC,
      @NonNull Button btnD, @NonNull Button btnI, @NonNull Button btnL, @NonNull Button btnM,
      @NonNull Button btnP, @NonNull Button btnR, @NonNull Button btnS, @NonNull Button btnSave,
      @NonNull Button btnSubmit, @NonNull Button btnU, @NonNull Button btnX,
      @NonNull FontTextView columnText, @NonNull LinearLayout commentCheckLayout,
      @NonNull Switch commentCheckSwitch, @NonNull Switch commentSwitch,
      @NonNull ImageView coverIv, @NonNull CustomRichEditor editor, @NonNull EditText editorEt,
      @NonNull LinearLayout imgBg, @NonNull Switch linkSwitch, @NonNull RadioButton radioCandle,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNormal,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout scheduleLayout,
      @NonNull Switch scheduleSwitch, @NonNull ImageView selectWxImage,
      @NonNull FontTextView sendTime, @NonNull EditText shortInfo, @NonNull FontTextView showDate,
      @NonNull EditText sourceEt, @NonNull EditText titleEt,
      @NonNull CommonProvincetitleBackBarBinding topTitle, @NonNull FontTextView topic,
      @NonNull EditText urlEdit, @NonNull FontTextView word, @NonNull LinearLayout zanLayout,
      @NonNull Switch zanSwitch) {
    // Plain assignments only; the constructor neither checks nor touches the views.
    this.rootView = rootView;
    this.addPicBg = addPicBg;
    this.auditSwitch = auditSwitch;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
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
    this.columnText = columnText;
    this.commentCheckLayout = commentCheckLayout;
    this.commentCheckSwitch = commentCheckSwitch;
    this.commentSwitch = commentSwitch;
    this.coverIv = coverIv;
    this.editor = editor;
    this.editorEt = editorEt;
    this.imgBg = imgBg;
    this.linkSwitch = linkSwitch;
    this.radioCandle = radioCandle;
    this.radioGroup = radioGroup;
    this.radioNormal = radioNormal;
    this.recycleView = recycleView;
    this.scheduleLayout = scheduleLayout;
    this.scheduleSwitch = scheduleSwitch;
    this.selectWxImage = selectWxImage;
    this.sendTime = sendTime;
    this.shortInfo = shortInfo;
    this.showDate = showDate;
    this.sourceEt = sourceEt;
    this.titleEt = titleEt;
    this.topTitle = topTitle;
    this.topic = topic;
    this.urlEdit = urlEdit;
    this.word = word;
    this.zanLayout = zanLayout;
    this.zanSwitch = zanSwitch;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowed from the ViewBinding return type
   * so callers can use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so no parent layout params
   * are applied and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static NewMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.new_media_layout, parent, false);
    // When attaching, parent must be non-null; with a null parent and attachToParent true the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing, the root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be the layout's root LinearLayout,
   * since findViewById searches only that view and its descendants.
   */
  @NonNull
  public static NewMediaLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives every failed lookup one exit: each break leaves with id still
    // holding the ID that failed, and only a run with no break reaches the return inside.
    missingId: {
      // Because id is overwritten before every lookup, the lookup order decides which ID is
      // reported when several are missing: with both add_pic_bg and zan_switch absent, only
      // add_pic_bg is named.
      id = R.id.add_pic_bg;
      // Each cast assumes the view under that ID has the declared type; a mismatch throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout addPicBg = (LinearLayout) rootView.findViewById(id);
      if (addPicBg == null) {
        break missingId;
      }

      id = R.id.audit_switch;
      Switch auditSwitch = (Switch) rootView.findViewById(id);
      if (auditSwitch == null) {
        break missingId;
      }

      id = R.id.btn_A;
      Button btnA = (Button) rootView.findViewById(id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_B;
      Button btnB = (Button) rootView.findViewById(id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btn_C;
      Button btnC = (Button) rootView.findViewById(id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_D;
      Button btnD = (Button) rootView.findViewById(id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_I;
      Button btnI = (Button) rootView.findViewById(id);
      if (btnI == null) {
        break missingId;
      }

      id = R.id.btn_L;
      Button btnL = (Button) rootView.findViewById(id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btn_M;
      Button btnM = (Button) rootView.findViewById(id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btn_P;
      Button btnP = (Button) rootView.findViewById(id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btn_R;
      Button btnR = (Button) rootView.findViewById(id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.btn_S;
      Button btnS = (Button) rootView.findViewById(id);
      if (btnS == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_U;
      Button btnU = (Button) rootView.findViewById(id);
      if (btnU == null) {
        break missingId;
      }

      id = R.id.btn_X;
      Button btnX = (Button) rootView.findViewById(id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.column_text;
      FontTextView columnText = (FontTextView) rootView.findViewById(id);
      if (columnText == null) {
        break missingId;
      }

      id = R.id.comment_check_layout;
      LinearLayout commentCheckLayout = (LinearLayout) rootView.findViewById(id);
      if (commentCheckLayout == null) {
        break missingId;
      }

      id = R.id.comment_check_switch;
      Switch commentCheckSwitch = (Switch) rootView.findViewById(id);
      if (commentCheckSwitch == null) {
        break missingId;
      }

      id = R.id.comment_switch;
      Switch commentSwitch = (Switch) rootView.findViewById(id);
      if (commentSwitch == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = (ImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.editor;
      CustomRichEditor editor = (CustomRichEditor) rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editor_et;
      EditText editorEt = (EditText) rootView.findViewById(id);
      if (editorEt == null) {
        break missingId;
      }

      id = R.id.img_bg;
      LinearLayout imgBg = (LinearLayout) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.link_switch;
      Switch linkSwitch = (Switch) rootView.findViewById(id);
      if (linkSwitch == null) {
        break missingId;
      }

      // The R.id names are used as written, so these three are camel-cased while the other IDs use
      // underscores.
      id = R.id.radioCandle;
      RadioButton radioCandle = (RadioButton) rootView.findViewById(id);
      if (radioCandle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNormal;
      RadioButton radioNormal = (RadioButton) rootView.findViewById(id);
      if (radioNormal == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      LinearLayout scheduleLayout = (LinearLayout) rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_switch;
      Switch scheduleSwitch = (Switch) rootView.findViewById(id);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = R.id.select_wx_image;
      ImageView selectWxImage = (ImageView) rootView.findViewById(id);
      if (selectWxImage == null) {
        break missingId;
      }

      id = R.id.send_time;
      FontTextView sendTime = (FontTextView) rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.short_info;
      EditText shortInfo = (EditText) rootView.findViewById(id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.show_date;
      FontTextView showDate = (FontTextView) rootView.findViewById(id);
      if (showDate == null) {
        break missingId;
      }

      id = R.id.source_et;
      EditText sourceEt = (EditText) rootView.findViewById(id);
      if (sourceEt == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = (EditText) rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Kept as a plain View because it is only handed to the nested binding's bind, not used as a
      // particular widget type.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before topic or any later ID is checked.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      id = R.id.topic;
      FontTextView topic = (FontTextView) rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.url_edit;
      EditText urlEdit = (EditText) rootView.findViewById(id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.word;
      FontTextView word = (FontTextView) rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = (LinearLayout) rootView.findViewById(id);
      if (zanLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 child views were found and cast.
      id = R.id.zan_switch;
      Switch zanSwitch = (Switch) rootView.findViewById(id);
      if (zanSwitch == null) {
        break missingId;
      }

      // The root cast happens only here, so if rootView is not a LinearLayout, ClassCastException
      // is thrown after all 43 lookups have passed.
      return new NewMediaLayoutBinding((LinearLayout) rootView, addPicBg, auditSwitch, btnA, btnB,
          btnC, btnD, btnI, btnL, btnM, btnP, btnR, btnS, btnSave, btnSubmit, btnU, btnX,
          columnText, commentCheckLayout, commentCheckSwitch, commentSwitch, coverIv, editor,
          editorEt, imgBg, linkSwitch, radioCandle, radioGroup, radioNormal, recycleView,
          scheduleLayout, scheduleSwitch, selectWxImage, sendTime, shortInfo, showDate, sourceEt,
          titleEt, binding_topTitle, topic, urlEdit, word, zanLayout, zanSwitch);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string; for example, a missing audit_switch yields a message ending in id/audit_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists after this throw, so callers cannot end up holding one with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

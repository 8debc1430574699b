/*
 * Gives typed access to the views of the new_imags_layout layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each required child by id and stops at the first one it cannot find,
 * throwing an exception that names it. When every lookup succeeds, bind passes all the views to
 * the private constructor, which stores them in final fields. The view with id top_title is stored
 * as its own CommonProvincetitleBackBarBinding rather than as a raw view, and the object does no
 * work after construction.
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
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.ui.module_province.cb.SimpleAudioPlayer;
import com.dalrotia.client.widget.FontTextView;

/**
 * A view binding for a layout file.
 */
public final class NewImagsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows ViewBinding's return type to LinearLayout; the cast in
   * bind makes any other root type fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addExpenseDetailButton;

  @NonNull
  public final LinearLayout addPicBg;

  /**
   * Holds an app-specific view class; the lookup in bind casts to it, so a view with this id but a
   * different class throws ClassCastException instead of being stored.
   */
  @NonNull
  public final SimpleAudioPlayer audioPlayer;

  @NonNull
  public final Switch auditSwitch;

  @NonNull
  public final FontTextView btnChooseAudio;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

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

  @NonNull
  public final ImageView deleteMusic;

  @NonNull
  public final EditText editorEt;

  @NonNull
  public final LinearLayout imgBg;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final LinearLayout imgList;

  @NonNull
  public final Switch linkSwitch;

  @NonNull
  public final RadioButton radioCandle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNormal;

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
   * Holds the binding built by CommonProvincetitleBackBarBinding.bind on the view with id
   * top_title, not that view itself, so its children are reached through this object.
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

  private NewImagsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView addExpenseDetailButton, @NonNull LinearLayout addPicBg,
      @NonNull SimpleAudioPlayer audioPlayer, @NonNull Switch auditSwitch,
      @NonNull FontTextView btnChooseAudio, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull FontTextView columnText, @NonNull LinearLayout commentCheckLayout,
      @NonNull Switch commentCheckSwitch, @NonNull Switch commentSwitch,
      @NonNull ImageView coverIv, @NonNull ImageView deleteMusic, @NonNull EditText editorEt,
      @NonNull LinearLayout imgBg, @NonNull LinearLayout imgLay, @NonNull LinearLayout imgList,
      @NonNull Switch linkSwitch, @NonNull RadioButton radioCandle, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNormal, @NonNull LinearLayout scheduleLayout,
      @NonNull Switch scheduleSwitch, @NonNull ImageView selectWxImage,
      @NonNull FontTextView sendTime, @NonNull EditText shortInfo, @NonNull FontTextView showDate,
      @NonNull EditText sourceEt, @NonNull EditText titleEt,
      @NonNull CommonProvincetitleBackBarBinding topTitle, @NonNull FontTextView topic,
      @NonNull EditText urlEdit, @NonNull FontTextView word, @NonNull LinearLayout zanLayout,
      @NonNull Switch zanSwitch) {
    // Plain reference assignments in parameter order; several parameters share a type, such as the
    // Switch ones, so swapping two in the call at the end of bind would still compile while wiring
    // fields to the wrong views.
    this.rootView = rootView;
    this.addExpenseDetailButton = addExpenseDetailButton;
    this.addPicBg = addPicBg;
    this.audioPlayer = audioPlayer;
    this.auditSwitch = auditSwitch;
    this.btnChooseAudio = btnChooseAudio;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.columnText = columnText;
    this.commentCheckLayout = commentCheckLayout;
    this.commentCheckSwitch = commentCheckSwitch;
    this.commentSwitch = commentSwitch;
    this.coverIv = coverIv;
    this.deleteMusic = deleteMusic;
    this.editorEt = editorEt;
    this.imgBg = imgBg;
    this.imgLay = imgLay;
    this.imgList = imgList;
    this.linkSwitch = linkSwitch;
    this.radioCandle = radioCandle;
    this.radioGroup = radioGroup;
    this.radioNormal = radioNormal;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance bind received, so callers can pass it to setContentView or add it
    // to a container themselves.
    return rootView;
  }

  @NonNull
  public static NewImagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // layout attributes on the root element are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewImagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it create layout params suited to that container, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.new_imags_layout, parent, false);
    if (attachToParent) {
      // attachToParent may only be true with a non-null parent; true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // thrown while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static NewImagsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each found view is a local declared inside this labeled block, so a break skips the
    // constructor call and jumps straight to the error path with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.addExpenseDetailButton;
      // findViewById is generic, so the result is cast to FontTextView on assignment; a null
      // result means no view in the subtree has this id.
      FontTextView addExpenseDetailButton = rootView.findViewById(id);
      if (addExpenseDetailButton == null) {
        break missingId;
      }

      id = R.id.add_pic_bg;
      LinearLayout addPicBg = rootView.findViewById(id);
      if (addPicBg == null) {
        break missingId;
      }

      id = R.id.audioPlayer;
      SimpleAudioPlayer audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.audit_switch;
      Switch auditSwitch = rootView.findViewById(id);
      if (auditSwitch == null) {
        break missingId;
      }

      id = R.id.btn_choose_audio;
      FontTextView btnChooseAudio = rootView.findViewById(id);
      if (btnChooseAudio == null) {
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

      id = R.id.column_text;
      FontTextView columnText = rootView.findViewById(id);
      if (columnText == null) {
        break missingId;
      }

      id = R.id.comment_check_layout;
      LinearLayout commentCheckLayout = rootView.findViewById(id);
      if (commentCheckLayout == null) {
        break missingId;
      }

      id = R.id.comment_check_switch;
      Switch commentCheckSwitch = rootView.findViewById(id);
      if (commentCheckSwitch == null) {
        break missingId;
      }

      id = R.id.comment_switch;
      Switch commentSwitch = rootView.findViewById(id);
      if (commentSwitch == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.delete_music;
      ImageView deleteMusic = rootView.findViewById(id);
      if (deleteMusic == null) {
        break missingId;
      }

      id = R.id.editor_et;
      EditText editorEt = rootView.findViewById(id);
      if (editorEt == null) {
        break missingId;
      }

      id = R.id.img_bg;
      LinearLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_lay;
      LinearLayout imgLay = rootView.findViewById(id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.img_list;
      LinearLayout imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.link_switch;
      Switch linkSwitch = rootView.findViewById(id);
      if (linkSwitch == null) {
        break missingId;
      }

      // radioCandle, radioGroup and radioNormal are looked up independently from rootView, so the
      // code does not check that the buttons sit inside the group.
      id = R.id.radioCandle;
      RadioButton radioCandle = rootView.findViewById(id);
      if (radioCandle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNormal;
      RadioButton radioNormal = rootView.findViewById(id);
      if (radioNormal == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      LinearLayout scheduleLayout = rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_switch;
      Switch scheduleSwitch = rootView.findViewById(id);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = R.id.select_wx_image;
      ImageView selectWxImage = rootView.findViewById(id);
      if (selectWxImage == null) {
        break missingId;
      }

      id = R.id.send_time;
      FontTextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.short_info;
      EditText shortInfo = rootView.findViewById(id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.show_date;
      FontTextView showDate = rootView.findViewById(id);
      if (showDate == null) {
        break missingId;
      }

      id = R.id.source_et;
      EditText sourceEt = rootView.findViewById(id);
      if (sourceEt == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Fetched as a plain View because it is only handed to the nested binding's bind, which does
      // its own lookups on that view's children.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Created before the remaining lookups here, so its checks run even when a later view is
      // missing; any exception it throws propagates out unchanged instead of going through the
      // missingId path.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      id = R.id.topic;
      FontTextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.url_edit;
      EditText urlEdit = rootView.findViewById(id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.word;
      FontTextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = rootView.findViewById(id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_switch;
      Switch zanSwitch = rootView.findViewById(id);
      if (zanSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; every other argument is
      // already typed by its lookup above.
      return new NewImagsLayoutBinding((LinearLayout) rootView, addExpenseDetailButton, addPicBg,
          audioPlayer, auditSwitch, btnChooseAudio, btnSave, btnSubmit, columnText,
          commentCheckLayout, commentCheckSwitch, commentSwitch, coverIv, deleteMusic, editorEt,
          imgBg, imgLay, imgList, linkSwitch, radioCandle, radioGroup, radioNormal, scheduleLayout,
          scheduleSwitch, selectWxImage, sendTime, shortInfo, showDate, sourceEt, titleEt,
          binding_topTitle, topic, urlEdit, word, zanLayout, zanSwitch);
    }
    // Here id is the first lookup that returned null, in the order listed above, so only that view
    // is reported when several are missing. The name comes back in the package:type/entry form,
    // e.g. com.dalrotia.client:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

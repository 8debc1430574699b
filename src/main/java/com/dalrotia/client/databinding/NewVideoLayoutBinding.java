/*
 * Binds the views of the new_video_layout resource to typed, final fields, so callers reach each
 * widget without doing their own lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or they call bind directly on a root they
 * already hold. bind looks up all thirty-two child views by ID in a fixed order and throws an
 * exception naming the first one that is absent. Only when every lookup succeeds does it call the
 * private constructor, and the instance then simply holds those references.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

/**
 * Every public field is final and assigned once in the constructor, so a binding always points at
 * the views found by the bind call that created it; pointing at a new root means calling bind
 * again.
 */
public final class NewVideoLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot. bind casts the root it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPicBg;

  @NonNull
  public final Switch auditSwitch;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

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
  public final EditText editorEt;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final LinearLayout imgBg;

  @NonNull
  public final LinearLayout llCheckGroup;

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
   * Unlike the other fields, this is a nested binding. bind finds the view with ID top_title and
   * wraps it with CommonProvincetitleBackBarBinding.bind, so that included view's own required
   * children must be present too.
   */
  @NonNull
  public final CommonProvincetitleBackBarBinding topTitle;

  @NonNull
  public final FontTextView topic;

  /**
   * The generic findViewById in bind returns this already typed as VideoPlayer, so a view of
   * another class under video_player would fail with a ClassCastException at that assignment.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  @NonNull
  public final FontTextView word;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final Switch zanSwitch;

  private NewVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPicBg,
      @NonNull Switch auditSwitch, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull Button btnUpload, @NonNull FontTextView columnText,
      @NonNull LinearLayout commentCheckLayout, @NonNull Switch commentCheckSwitch,
      @NonNull Switch commentSwitch, @NonNull ImageView coverIv, @NonNull EditText editorEt,
      @NonNull EditText etIntro, @NonNull LinearLayout imgBg, @NonNull LinearLayout llCheckGroup,
      @NonNull RadioButton radioCandle, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNormal, @NonNull LinearLayout scheduleLayout,
      @NonNull Switch scheduleSwitch, @NonNull ImageView selectWxImage,
      @NonNull FontTextView sendTime, @NonNull EditText shortInfo, @NonNull FontTextView showDate,
      @NonNull EditText sourceEt, @NonNull EditText titleEt,
      @NonNull CommonProvincetitleBackBarBinding topTitle, @NonNull FontTextView topic,
      @NonNull VideoPlayer videoPlayer, @NonNull FrameLayout videoPlayerLayout,
      @NonNull FontTextView word, @NonNull LinearLayout zanLayout, @NonNull Switch zanSwitch) {
    this.rootView = rootView;
    this.addPicBg = addPicBg;
    this.auditSwitch = auditSwitch;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.columnText = columnText;
    this.commentCheckLayout = commentCheckLayout;
    this.commentCheckSwitch = commentCheckSwitch;
    this.commentSwitch = commentSwitch;
    this.coverIv = coverIv;
    this.editorEt = editorEt;
    this.etIntro = etIntro;
    this.imgBg = imgBg;
    this.llCheckGroup = llCheckGroup;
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
    this.videoPlayer = videoPlayer;
    this.videoPlayerLayout = videoPlayerLayout;
    this.word = word;
    this.zanLayout = zanLayout;
    this.zanSwitch = zanSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout to match the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static NewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view; attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.new_video_layout, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false, so it never reaches addView with null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NewVideoLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup yields null, the break leaves this set
    // to that ID, and the failure path below turns it into a resource name.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // throw at the end; the return inside is reached only if no break fires.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence, so if both add_pic_bg and
      // cover_iv were missing, the error would name add_pic_bg only. findViewById searches
      // rootView and its descendants.
      id = R.id.add_pic_bg;
      LinearLayout addPicBg = rootView.findViewById(id);
      if (addPicBg == null) {
        break missingId;
      }

      id = R.id.audit_switch;
      Switch auditSwitch = rootView.findViewById(id);
      if (auditSwitch == null) {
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

      id = R.id.btn_upload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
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

      id = R.id.editor_et;
      EditText editorEt = rootView.findViewById(id);
      if (editorEt == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.img_bg;
      LinearLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_check_group;
      LinearLayout llCheckGroup = rootView.findViewById(id);
      if (llCheckGroup == null) {
        break missingId;
      }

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
      // Taken as a plain View because its typed children are reached through the nested binding
      // created next.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Any exception that the nested bind raises for its own missing views passes straight out of
      // this method rather than through the missingId path.
      CommonProvincetitleBackBarBinding binding_topTitle = CommonProvincetitleBackBarBinding.bind(topTitle);

      id = R.id.topic;
      FontTextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_layout;
      FrameLayout videoPlayerLayout = rootView.findViewById(id);
      if (videoPlayerLayout == null) {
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

      // Reached only when every lookup above found a view; binding_topTitle fills the topTitle
      // slot in place of a raw view.
      return new NewVideoLayoutBinding((LinearLayout) rootView, addPicBg, auditSwitch, btnSave,
          btnSubmit, btnUpload, columnText, commentCheckLayout, commentCheckSwitch, commentSwitch,
          coverIv, editorEt, etIntro, imgBg, llCheckGroup, radioCandle, radioGroup, radioNormal,
          scheduleLayout, scheduleSwitch, selectWxImage, sendTime, shortInfo, showDate, sourceEt,
          titleEt, binding_topTitle, topic, videoPlayer, videoPlayerLayout, word, zanLayout,
          zanSwitch);
    }
    // Example: if every view is present except zan_switch, the last check breaks with id set to
    // R.id.zan_switch, and getResourceName turns that into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

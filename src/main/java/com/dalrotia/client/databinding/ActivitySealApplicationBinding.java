/*
 * Binds the views of an inflated layout to typed final fields, so an activity can reach them
 * without repeated lookups. The static inflate methods build the view tree from
 * R.layout.activity_seal_application and pass it to bind. bind resolves every required ID with
 * findViewById in a fixed order and hands the results to the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException that names the missing
 * resource, so a returned binding never holds a null view. The title bar is not stored as a raw
 * view; it is wrapped in its own ProvinTopBackBinding.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;
import com.dalrotia.client.widget.SelectImageLayoutNoUCrop;

/**
 * Holds one final reference for each bound view, plus the root. All of them are set once in the
 * constructor and never reassigned, so callers can read them freely after bind returns. The
 * constructor is private, so instances come only from bind or from the inflate methods that call
 * it.
 */
public final class ActivitySealApplicationBinding implements ViewBinding {
  /**
   * Root of the whole layout, returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is a different LinearLayout found by R.id.rootView inside this
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FontTextView actDepartment;

  @NonNull
  public final FontTextView actImportance;

  @NonNull
  public final FontTextView addCompanionButton;

  @NonNull
  public final FontTextView addExpenseDetailButton;

  @NonNull
  public final LinearLayout addFileLl;

  @NonNull
  public final LinearLayout addPicLl;

  /**
   * Declared as TextView rather than FontTextView, so the lookup accepts any TextView at
   * R.id.add_user, and only TextView methods are visible without a further cast.
   */
  @NonNull
  public final TextView addUser;

  @NonNull
  public final TextView addUserMeet;

  @NonNull
  public final FontTextView addXiaohao;

  @NonNull
  public final EditText adress;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout baoxiaoLl;

  @NonNull
  public final EditText beizhu;

  @NonNull
  public final FontTextView btnEndDate;

  @NonNull
  public final FontTextView btnStartDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Switch caiSwitch;

  @NonNull
  public final FontTextView caiText;

  @NonNull
  public final EditText carDestination;

  /**
   * Found under R.id.carDestination_layout, which mixes camel case and an underscore. Searches in
   * the layout file must use that exact spelling.
   */
  @NonNull
  public final LinearLayout carDestinationLayout;

  @NonNull
  public final FontTextView carName;

  @NonNull
  public final FontTextView carNumber;

  @NonNull
  public final FontTextView carProple;

  @NonNull
  public final FontTextView carStatus;

  @NonNull
  public final Switch carSwitch;

  /**
   * Found by R.id.car_user_recyclerView. This class attaches no adapter, so any list content comes
   * from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView carUserRecyclerView;

  @NonNull
  public final LinearLayout chuchaiLl;

  /**
   * Typed as plain View, so the lookup checks only that the ID exists and accepts any view class
   * there.
   */
  @NonNull
  public final View companyLine;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final FontTextView dayText;

  @NonNull
  public final EditText days;

  @NonNull
  public final View depLine;

  @NonNull
  public final LinearLayout depLl;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Switch eatSwitch;

  /**
   * Uses ID end_km_image, while the ImageView below uses end_km_img. The two IDs differ only in
   * their suffix and hold views of different types, so swapping them in the layout makes the cast
   * in bind fail.
   */
  @NonNull
  public final SelectImageLayoutNoUCrop endKmImage;

  @NonNull
  public final ImageView endKmImg;

  @NonNull
  public final FontTextView endKmTip1;

  @NonNull
  public final FontTextView endKmTip2;

  @NonNull
  public final FontTextView endTimeJia;

  @NonNull
  public final FontTextView endTimeMeet;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etDepLindaoName;

  @NonNull
  public final EditText etDestination;

  @NonNull
  public final EditText etEndKm;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout expenseDetailLayout;

  @NonNull
  public final Switch faSwitch;

  @NonNull
  public final RecyclerView fileRecyclerView;

  /**
   * Despite the name, this field holds a FontTextView, not a Button. Click handling is whatever
   * the caller attaches to it.
   */
  @NonNull
  public final FontTextView imageButton;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final View importanceLine;

  @NonNull
  public final LinearLayout importanceLl;

  @NonNull
  public final View lindaoLine;

  @NonNull
  public final LinearLayout lindaoLl;

  @NonNull
  public final LinearLayout meetLl;

  @NonNull
  public final EditText meetPeople;

  @NonNull
  public final EditText meetRemarks;

  @NonNull
  public final EditText meetTitle;

  @NonNull
  public final FontTextView nianjiaDays;

  @NonNull
  public final EditText noteCoordination;

  @NonNull
  public final View projectLine;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final LinearLayout qingjiaLl;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final View reasonLine;

  @NonNull
  public final LinearLayout reasonLl;

  /**
   * Held as a LinearLayout even though its ID is recyclerView_list. The view at that ID must be a
   * LinearLayout or a subclass of it, or the assignment in bind throws.
   */
  @NonNull
  public final LinearLayout recyclerViewList;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final EditText reson;

  @NonNull
  public final FontTextView resonText;

  @NonNull
  public final FontTextView returnDatePicker;

  @NonNull
  public final FontTextView roomMeet;

  /**
   * LinearLayout found by R.id.rootView inside the tree; it is not the layout root. getRoot
   * returns rootView_, a ConstraintLayout, so keep the two apart when adding or removing children.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Custom SelectImageLayoutNoUCrop found by R.id.select_image. startKmImage and endKmImage use
   * the same type under their own IDs, so the three are told apart only by field and ID.
   */
  @NonNull
  public final SelectImageLayoutNoUCrop selectImage;

  @NonNull
  public final EditText severMeet;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final View spLine;

  @NonNull
  public final FontTextView starTimeJia;

  @NonNull
  public final FontTextView starTimeMeet;

  /**
   * Uses ID start_km_et, while the matching end field is etEndKm with ID et_end_km. The start and
   * end names do not follow one pattern.
   */
  @NonNull
  public final EditText startKmEt;

  @NonNull
  public final SelectImageLayoutNoUCrop startKmImage;

  @NonNull
  public final ImageView startKmImg;

  @NonNull
  public final View startKmLine;

  @NonNull
  public final LinearLayout startKmLl;

  @NonNull
  public final FontTextView startKmTip1;

  @NonNull
  public final FontTextView startKmTip2;

  @NonNull
  public final LinearLayout switchLl;

  @NonNull
  public final FontTextView techText;

  @NonNull
  public final FontTextView timeMeet;

  @NonNull
  public final FontTextView tip1;

  @NonNull
  public final FontTextView tip2;

  @NonNull
  public final FontTextView tip3;

  @NonNull
  public final FontTextView tip4;

  @NonNull
  public final FontTextView tip5;

  /**
   * Nested binding for the view at R.id.title_bar. Its inner views are reached through this
   * object, not through fields here, because bind wraps the found view with
   * ProvinTopBackBinding.bind.
   */
  @NonNull
  public final ProvinTopBackBinding titleBar;

  @NonNull
  public final FontTextView toText;

  @NonNull
  public final EditText todayWork;

  @NonNull
  public final EditText tomorrowPlan;

  @NonNull
  public final FontTextView tvApplicant;

  @NonNull
  public final FontTextView tvEmployeeId;

  /**
   * Holds the view at R.id.type. Here the name is a plain identifier and does not refer to any
   * Java type.
   */
  @NonNull
  public final FontTextView type;

  @NonNull
  public final LinearLayout useCarLl;

  @NonNull
  public final LinearLayout useDateLl;

  @NonNull
  public final FontTextView useDatePicker;

  @NonNull
  public final View useDateView;

  @NonNull
  public final View userLine;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Separate from userRecyclerView and found under R.id.user_recyclerView_meet. Each of the two
   * lists needs its own setup.
   */
  @NonNull
  public final RecyclerView userRecyclerViewMeet;

  /**
   * Held as a LinearLayout, not a Button. The view at R.id.wen_button must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout wenButton;

  @NonNull
  public final FontTextView wenDate;

  /**
   * Bound to R.id.wen_Deadline, with a capital D, although the field name is camel-cased
   * differently.
   */
  @NonNull
  public final FontTextView wenDeadline;

  @NonNull
  public final EditText wenDocId;

  /**
   * Bound to R.id.wen_DocOrg, with capitals after the underscore. The spelling of the ID, not the
   * field, is what the layout file uses.
   */
  @NonNull
  public final EditText wenDocOrg;

  @NonNull
  public final FontTextView wenDocType;

  @NonNull
  public final FontTextView wenImportance;

  @NonNull
  public final LinearLayout wenLl;

  @NonNull
  public final RecyclerView wenPdfRecyclerView;

  @NonNull
  public final EditText wenReasonEdit;

  @NonNull
  public final LinearLayout wenReasonLl;

  @NonNull
  public final EditText wenSourceDocId1;

  @NonNull
  public final EditText wenSourceDocId2;

  @NonNull
  public final EditText wenSourceNian;

  @NonNull
  public final FontTextView wenTip1;

  @NonNull
  public final FontTextView wenTip2;

  @NonNull
  public final EditText wenTitle;

  @NonNull
  public final LinearLayout xiaohaoList;

  @NonNull
  public final LinearLayout xiaohaoLl;

  @NonNull
  public final EditText youKl;

  @NonNull
  public final View youLine;

  @NonNull
  public final LinearLayout youLl;

  @NonNull
  public final LinearLayout zhangLl;

  /**
   * Last of the bound views, and the last constructor parameter. New views added to the layout
   * must be threaded through the field list, the parameters, the assignments and the call in bind
   * alike.
   */
  @NonNull
  public final RecyclerView zipRecyclerView;

  /**
   * Takes the root and every bound view in exactly the order bind passes them. Many neighbouring
   * parameters share a type, so reordering arguments at the call site still compiles but stores
   * views in the wrong fields. Being private, it can only be reached after bind's null checks.
   */
  private ActivitySealApplicationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FontTextView actDepartment, @NonNull FontTextView actImportance,
      @NonNull FontTextView addCompanionButton, @NonNull FontTextView addExpenseDetailButton,
      @NonNull LinearLayout addFileLl, @NonNull LinearLayout addPicLl, @NonNull TextView addUser,
      @NonNull TextView addUserMeet, @NonNull FontTextView addXiaohao, @NonNull EditText adress,
      @NonNull Button agree, @NonNull Button applyButton, @NonNull Button back,
      @NonNull LinearLayout baoxiaoLl, @NonNull EditText beizhu, @NonNull FontTextView btnEndDate,
      @NonNull FontTextView btnStartDate, @NonNull Button btnSubmit, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull Switch caiSwitch, @NonNull FontTextView caiText, @NonNull EditText carDestination,
      @NonNull LinearLayout carDestinationLayout, @NonNull FontTextView carName,
      @NonNull FontTextView carNumber, @NonNull FontTextView carProple,
      @NonNull FontTextView carStatus, @NonNull Switch carSwitch,
      @NonNull RecyclerView carUserRecyclerView, @NonNull LinearLayout chuchaiLl,
      @NonNull View companyLine, @NonNull LinearLayout companyLl, @NonNull FontTextView dayText,
      @NonNull EditText days, @NonNull View depLine, @NonNull LinearLayout depLl,
      @NonNull LinearLayout detailLayout, @NonNull Switch eatSwitch,
      @NonNull SelectImageLayoutNoUCrop endKmImage, @NonNull ImageView endKmImg,
      @NonNull FontTextView endKmTip1, @NonNull FontTextView endKmTip2,
      @NonNull FontTextView endTimeJia, @NonNull FontTextView endTimeMeet, @NonNull EditText etCity,
      @NonNull EditText etCompanyName, @NonNull EditText etDays,
      @NonNull EditText etDepLindaoName, @NonNull EditText etDestination,
      @NonNull EditText etEndKm, @NonNull EditText etProjectName, @NonNull EditText etReason,
      @NonNull EditText etRemarks, @NonNull LinearLayout expenseDetailLayout,
      @NonNull Switch faSwitch, @NonNull RecyclerView fileRecyclerView,
      @NonNull FontTextView imageButton, @NonNull RecyclerView imgRecyclerView,
      @NonNull View importanceLine, @NonNull LinearLayout importanceLl, @NonNull View lindaoLine,
      @NonNull LinearLayout lindaoLl, @NonNull LinearLayout meetLl, @NonNull EditText meetPeople,
      @NonNull EditText meetRemarks, @NonNull EditText meetTitle, @NonNull FontTextView nianjiaDays,
      @NonNull EditText noteCoordination, @NonNull View projectLine, @NonNull LinearLayout projectLl,
      @NonNull LinearLayout qingjiaLl, @NonNull EditText reasonEditText, @NonNull View reasonLine,
      @NonNull LinearLayout reasonLl, @NonNull LinearLayout recyclerViewList,
      @NonNull LinearLayout reportLl, @NonNull EditText reson, @NonNull FontTextView resonText,
      @NonNull FontTextView returnDatePicker, @NonNull FontTextView roomMeet,
      @NonNull LinearLayout rootView, @NonNull SelectImageLayoutNoUCrop selectImage,
      @NonNull EditText severMeet, @NonNull LinearLayout spLayout, @NonNull View spLine,
      @NonNull FontTextView starTimeJia, @NonNull FontTextView starTimeMeet,
      @NonNull EditText startKmEt, @NonNull SelectImageLayoutNoUCrop startKmImage,
      @NonNull ImageView startKmImg, @NonNull View startKmLine, @NonNull LinearLayout startKmLl,
      @NonNull FontTextView startKmTip1, @NonNull FontTextView startKmTip2,
      @NonNull LinearLayout switchLl, @NonNull FontTextView techText,
      @NonNull FontTextView timeMeet, @NonNull FontTextView tip1, @NonNull FontTextView tip2,
      @NonNull FontTextView tip3, @NonNull FontTextView tip4, @NonNull FontTextView tip5,
      @NonNull ProvinTopBackBinding titleBar, @NonNull FontTextView toText,
      @NonNull EditText todayWork, @NonNull EditText tomorrowPlan,
      @NonNull FontTextView tvApplicant, @NonNull FontTextView tvEmployeeId,
      @NonNull FontTextView type, @NonNull LinearLayout useCarLl,
      @NonNull LinearLayout useDateLl, @NonNull FontTextView useDatePicker,
      @NonNull View useDateView, @NonNull View userLine, @NonNull LinearLayout userLl,
      @NonNull RecyclerView userRecyclerView, @NonNull RecyclerView userRecyclerViewMeet,
      @NonNull LinearLayout wenButton, @NonNull FontTextView wenDate,
      @NonNull FontTextView wenDeadline, @NonNull EditText wenDocId, @NonNull EditText wenDocOrg,
      @NonNull FontTextView wenDocType, @NonNull FontTextView wenImportance,
      @NonNull LinearLayout wenLl, @NonNull RecyclerView wenPdfRecyclerView,
      @NonNull EditText wenReasonEdit, @NonNull LinearLayout wenReasonLl,
      @NonNull EditText wenSourceDocId1, @NonNull EditText wenSourceDocId2,
      @NonNull EditText wenSourceNian, @NonNull FontTextView wenTip1, @NonNull FontTextView wenTip2,
      @NonNull EditText wenTitle, @NonNull LinearLayout xiaohaoList,
      @NonNull LinearLayout xiaohaoLl, @NonNull EditText youKl, @NonNull View youLine,
      @NonNull LinearLayout youLl, @NonNull LinearLayout zhangLl,
      @NonNull RecyclerView zipRecyclerView) {
    // Stores the root first. The assignments that follow copy each parameter into the field of the
    // same name without checks, relying on bind having already rejected nulls.
    this.rootView_ = rootView_;
    this.actDepartment = actDepartment;
    this.actImportance = actImportance;
    this.addCompanionButton = addCompanionButton;
    this.addExpenseDetailButton = addExpenseDetailButton;
    this.addFileLl = addFileLl;
    this.addPicLl = addPicLl;
    this.addUser = addUser;
    this.addUserMeet = addUserMeet;
    this.addXiaohao = addXiaohao;
    this.adress = adress;
    this.agree = agree;
    this.applyButton = applyButton;
    this.back = back;
    this.baoxiaoLl = baoxiaoLl;
    this.beizhu = beizhu;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.btnSubmit = btnSubmit;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.caiSwitch = caiSwitch;
    this.caiText = caiText;
    this.carDestination = carDestination;
    this.carDestinationLayout = carDestinationLayout;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carProple = carProple;
    this.carStatus = carStatus;
    this.carSwitch = carSwitch;
    this.carUserRecyclerView = carUserRecyclerView;
    this.chuchaiLl = chuchaiLl;
    this.companyLine = companyLine;
    this.companyLl = companyLl;
    this.dayText = dayText;
    this.days = days;
    this.depLine = depLine;
    this.depLl = depLl;
    this.detailLayout = detailLayout;
    this.eatSwitch = eatSwitch;
    this.endKmImage = endKmImage;
    this.endKmImg = endKmImg;
    this.endKmTip1 = endKmTip1;
    this.endKmTip2 = endKmTip2;
    this.endTimeJia = endTimeJia;
    this.endTimeMeet = endTimeMeet;
    this.etCity = etCity;
    this.etCompanyName = etCompanyName;
    this.etDays = etDays;
    this.etDepLindaoName = etDepLindaoName;
    this.etDestination = etDestination;
    this.etEndKm = etEndKm;
    this.etProjectName = etProjectName;
    this.etReason = etReason;
    this.etRemarks = etRemarks;
    this.expenseDetailLayout = expenseDetailLayout;
    this.faSwitch = faSwitch;
    this.fileRecyclerView = fileRecyclerView;
    this.imageButton = imageButton;
    this.imgRecyclerView = imgRecyclerView;
    this.importanceLine = importanceLine;
    this.importanceLl = importanceLl;
    this.lindaoLine = lindaoLine;
    this.lindaoLl = lindaoLl;
    this.meetLl = meetLl;
    this.meetPeople = meetPeople;
    this.meetRemarks = meetRemarks;
    this.meetTitle = meetTitle;
    this.nianjiaDays = nianjiaDays;
    this.noteCoordination = noteCoordination;
    this.projectLine = projectLine;
    this.projectLl = projectLl;
    this.qingjiaLl = qingjiaLl;
    this.reasonEditText = reasonEditText;
    this.reasonLine = reasonLine;
    this.reasonLl = reasonLl;
    this.recyclerViewList = recyclerViewList;
    this.reportLl = reportLl;
    this.reson = reson;
    this.resonText = resonText;
    this.returnDatePicker = returnDatePicker;
    this.roomMeet = roomMeet;
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.severMeet = severMeet;
    this.spLayout = spLayout;
    this.spLine = spLine;
    this.starTimeJia = starTimeJia;
    this.starTimeMeet = starTimeMeet;
    this.startKmEt = startKmEt;
    this.startKmImage = startKmImage;
    this.startKmImg = startKmImg;
    this.startKmLine = startKmLine;
    this.startKmLl = startKmLl;
    this.startKmTip1 = startKmTip1;
    this.startKmTip2 = startKmTip2;
    this.switchLl = switchLl;
    this.techText = techText;
    this.timeMeet = timeMeet;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.titleBar = titleBar;
    this.toText = toText;
    this.todayWork = todayWork;
    this.tomorrowPlan = tomorrowPlan;
    this.tvApplicant = tvApplicant;
    this.tvEmployeeId = tvEmployeeId;
    this.type = type;
    this.useCarLl = useCarLl;
    this.useDateLl = useDateLl;
    this.useDatePicker = useDatePicker;
    this.useDateView = useDateView;
    this.userLine = userLine;
    this.userLl = userLl;
    this.userRecyclerView = userRecyclerView;
    this.userRecyclerViewMeet = userRecyclerViewMeet;
    this.wenButton = wenButton;
    this.wenDate = wenDate;
    this.wenDeadline = wenDeadline;
    this.wenDocId = wenDocId;
    this.wenDocOrg = wenDocOrg;
    this.wenDocType = wenDocType;
    this.wenImportance = wenImportance;
    this.wenLl = wenLl;
    this.wenPdfRecyclerView = wenPdfRecyclerView;
    this.wenReasonEdit = wenReasonEdit;
    this.wenReasonLl = wenReasonLl;
    this.wenSourceDocId1 = wenSourceDocId1;
    this.wenSourceDocId2 = wenSourceDocId2;
    this.wenSourceNian = wenSourceNian;
    this.wenTip1 = wenTip1;
    this.wenTip2 = wenTip2;
    this.wenTitle = wenTitle;
    this.xiaohaoList = xiaohaoList;
    this.xiaohaoLl = xiaohaoLl;
    this.youKl = youKl;
    this.youLine = youLine;
    this.youLl = youLl;
    this.zhangLl = zhangLl;
    this.zipRecyclerView = zipRecyclerView;
  }

  /**
   * Meets the ViewBinding contract by returning the ConstraintLayout root, not the rootView field.
   * This root is what an activity passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Overload for when there is no parent, such as an activity's content view.
   */
  @NonNull
  public static ActivitySealApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without layout parameters from a parent
    // and is attached to nothing. The caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because the root is added with parent.addView.
   */
  @NonNull
  public static ActivitySealApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent, and bind needs that root. A non-null parent is still used to generate layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_seal_application, parent, false);
    // Attaching after inflation keeps the returned object tied to the layout root. addView keeps
    // the layout parameters already set on the root by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind. When attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding, or throws. rootView must
   * be a ConstraintLayout, because the constructor call casts it. For example, if a tree lacks
   * R.id.tip3, every lookup up to tip2 succeeds, then the tip3 lookup returns null and the method
   * throws with that ID's resource name in the message.
   */
  @NonNull
  public static ActivitySealApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block. A failed lookup breaks out of it, which skips the constructor call and falls
    // through to the error path below. The block ends with a return, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.act_department;
      // findViewById searches rootView and its descendants and returns a view with the ID, or null
      // if none exists. The result is cast on assignment, so a view of an incompatible class at
      // this ID throws ClassCastException instead of being treated as missing.
      FontTextView actDepartment = rootView.findViewById(id);
      if (actDepartment == null) {
        // Leaves id holding this lookup's ID, which the error path turns into a resource name.
        // Every later lookup repeats the same set-id, find, null-check pattern.
        break missingId;
      }

      id = R.id.act_importance;
      FontTextView actImportance = rootView.findViewById(id);
      if (actImportance == null) {
        break missingId;
      }

      id = R.id.addCompanionButton;
      FontTextView addCompanionButton = rootView.findViewById(id);
      if (addCompanionButton == null) {
        break missingId;
      }

      id = R.id.addExpenseDetailButton;
      FontTextView addExpenseDetailButton = rootView.findViewById(id);
      if (addExpenseDetailButton == null) {
        break missingId;
      }

      id = R.id.add_file_ll;
      LinearLayout addFileLl = rootView.findViewById(id);
      if (addFileLl == null) {
        break missingId;
      }

      id = R.id.add_pic_ll;
      LinearLayout addPicLl = rootView.findViewById(id);
      if (addPicLl == null) {
        break missingId;
      }

      id = R.id.add_user;
      TextView addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.add_user_meet;
      TextView addUserMeet = rootView.findViewById(id);
      if (addUserMeet == null) {
        break missingId;
      }

      id = R.id.add_xiaohao;
      FontTextView addXiaohao = rootView.findViewById(id);
      if (addXiaohao == null) {
        break missingId;
      }

      id = R.id.adress;
      EditText adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.baoxiao_ll;
      LinearLayout baoxiaoLl = rootView.findViewById(id);
      if (baoxiaoLl == null) {
        break missingId;
      }

      id = R.id.beizhu;
      EditText beizhu = rootView.findViewById(id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.btnEndDate;
      FontTextView btnEndDate = rootView.findViewById(id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      FontTextView btnStartDate = rootView.findViewById(id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.cai_switch;
      Switch caiSwitch = rootView.findViewById(id);
      if (caiSwitch == null) {
        break missingId;
      }

      id = R.id.cai_text;
      FontTextView caiText = rootView.findViewById(id);
      if (caiText == null) {
        break missingId;
      }

      id = R.id.carDestination;
      EditText carDestination = rootView.findViewById(id);
      if (carDestination == null) {
        break missingId;
      }

      id = R.id.carDestination_layout;
      LinearLayout carDestinationLayout = rootView.findViewById(id);
      if (carDestinationLayout == null) {
        break missingId;
      }

      id = R.id.car_name;
      FontTextView carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_number;
      FontTextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_prople;
      FontTextView carProple = rootView.findViewById(id);
      if (carProple == null) {
        break missingId;
      }

      id = R.id.car_status;
      FontTextView carStatus = rootView.findViewById(id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.car_switch;
      Switch carSwitch = rootView.findViewById(id);
      if (carSwitch == null) {
        break missingId;
      }

      id = R.id.car_user_recyclerView;
      RecyclerView carUserRecyclerView = rootView.findViewById(id);
      if (carUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.chuchai_ll;
      LinearLayout chuchaiLl = rootView.findViewById(id);
      if (chuchaiLl == null) {
        break missingId;
      }

      id = R.id.company_line;
      View companyLine = rootView.findViewById(id);
      if (companyLine == null) {
        break missingId;
      }

      id = R.id.company_ll;
      LinearLayout companyLl = rootView.findViewById(id);
      if (companyLl == null) {
        break missingId;
      }

      id = R.id.day_text;
      FontTextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.days;
      EditText days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.dep_line;
      View depLine = rootView.findViewById(id);
      if (depLine == null) {
        break missingId;
      }

      id = R.id.dep_ll;
      LinearLayout depLl = rootView.findViewById(id);
      if (depLl == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.eat_switch;
      Switch eatSwitch = rootView.findViewById(id);
      if (eatSwitch == null) {
        break missingId;
      }

      id = R.id.end_km_image;
      // The declared SelectImageLayoutNoUCrop type means the view at end_km_image must be of that
      // class, checked by the cast on assignment.
      SelectImageLayoutNoUCrop endKmImage = rootView.findViewById(id);
      if (endKmImage == null) {
        break missingId;
      }

      id = R.id.end_km_img;
      // Found by end_km_img, a separate ID from end_km_image above, and held as an ImageView.
      ImageView endKmImg = rootView.findViewById(id);
      if (endKmImg == null) {
        break missingId;
      }

      id = R.id.end_km_tip1;
      FontTextView endKmTip1 = rootView.findViewById(id);
      if (endKmTip1 == null) {
        break missingId;
      }

      id = R.id.end_km_tip2;
      FontTextView endKmTip2 = rootView.findViewById(id);
      if (endKmTip2 == null) {
        break missingId;
      }

      id = R.id.end_time_jia;
      FontTextView endTimeJia = rootView.findViewById(id);
      if (endTimeJia == null) {
        break missingId;
      }

      id = R.id.end_time_meet;
      FontTextView endTimeMeet = rootView.findViewById(id);
      if (endTimeMeet == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etDays;
      EditText etDays = rootView.findViewById(id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_dep_lindao_name;
      EditText etDepLindaoName = rootView.findViewById(id);
      if (etDepLindaoName == null) {
        break missingId;
      }

      id = R.id.etDestination;
      EditText etDestination = rootView.findViewById(id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.et_end_km;
      EditText etEndKm = rootView.findViewById(id);
      if (etEndKm == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.expenseDetailLayout;
      LinearLayout expenseDetailLayout = rootView.findViewById(id);
      if (expenseDetailLayout == null) {
        break missingId;
      }

      id = R.id.fa_switch;
      Switch faSwitch = rootView.findViewById(id);
      if (faSwitch == null) {
        break missingId;
      }

      id = R.id.file_recyclerView;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      // The cast requires a FontTextView at R.id.image_button. A plain Button there would throw
      // ClassCastException rather than break to the missing-ID path.
      id = R.id.image_button;
      FontTextView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.importance_line;
      View importanceLine = rootView.findViewById(id);
      if (importanceLine == null) {
        break missingId;
      }

      id = R.id.importance_ll;
      LinearLayout importanceLl = rootView.findViewById(id);
      if (importanceLl == null) {
        break missingId;
      }

      id = R.id.lindao_line;
      View lindaoLine = rootView.findViewById(id);
      if (lindaoLine == null) {
        break missingId;
      }

      id = R.id.lindao_ll;
      LinearLayout lindaoLl = rootView.findViewById(id);
      if (lindaoLl == null) {
        break missingId;
      }

      id = R.id.meet_ll;
      LinearLayout meetLl = rootView.findViewById(id);
      if (meetLl == null) {
        break missingId;
      }

      id = R.id.meet_people;
      EditText meetPeople = rootView.findViewById(id);
      if (meetPeople == null) {
        break missingId;
      }

      id = R.id.meet_remarks;
      EditText meetRemarks = rootView.findViewById(id);
      if (meetRemarks == null) {
        break missingId;
      }

      id = R.id.meet_title;
      EditText meetTitle = rootView.findViewById(id);
      if (meetTitle == null) {
        break missingId;
      }

      id = R.id.nianjia_days;
      FontTextView nianjiaDays = rootView.findViewById(id);
      if (nianjiaDays == null) {
        break missingId;
      }

      id = R.id.note_coordination;
      EditText noteCoordination = rootView.findViewById(id);
      if (noteCoordination == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = rootView.findViewById(id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_ll;
      LinearLayout projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.qingjia_ll;
      LinearLayout qingjiaLl = rootView.findViewById(id);
      if (qingjiaLl == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      EditText reasonEditText = rootView.findViewById(id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.reason_line;
      View reasonLine = rootView.findViewById(id);
      if (reasonLine == null) {
        break missingId;
      }

      id = R.id.reason_ll;
      LinearLayout reasonLl = rootView.findViewById(id);
      if (reasonLl == null) {
        break missingId;
      }

      // Typed as LinearLayout despite the ID name, so a RecyclerView placed at recyclerView_list
      // would fail this cast.
      id = R.id.recyclerView_list;
      LinearLayout recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = rootView.findViewById(id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.reson;
      EditText reson = rootView.findViewById(id);
      if (reson == null) {
        break missingId;
      }

      id = R.id.reson_text;
      FontTextView resonText = rootView.findViewById(id);
      if (resonText == null) {
        break missingId;
      }

      id = R.id.returnDatePicker;
      FontTextView returnDatePicker = rootView.findViewById(id);
      if (returnDatePicker == null) {
        break missingId;
      }

      id = R.id.room_meet;
      FontTextView roomMeet = rootView.findViewById(id);
      if (roomMeet == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewLayout because the parameter already uses the name rootView. It is passed in
      // the constructor's rootView slot, not in the first slot, which takes the root.
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.select_image;
      SelectImageLayoutNoUCrop selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.sever_meet;
      EditText severMeet = rootView.findViewById(id);
      if (severMeet == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      LinearLayout spLayout = rootView.findViewById(id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_line;
      View spLine = rootView.findViewById(id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.star_time_jia;
      FontTextView starTimeJia = rootView.findViewById(id);
      if (starTimeJia == null) {
        break missingId;
      }

      id = R.id.star_time_meet;
      FontTextView starTimeMeet = rootView.findViewById(id);
      if (starTimeMeet == null) {
        break missingId;
      }

      id = R.id.start_km_et;
      EditText startKmEt = rootView.findViewById(id);
      if (startKmEt == null) {
        break missingId;
      }

      id = R.id.start_km_image;
      SelectImageLayoutNoUCrop startKmImage = rootView.findViewById(id);
      if (startKmImage == null) {
        break missingId;
      }

      id = R.id.start_km_img;
      ImageView startKmImg = rootView.findViewById(id);
      if (startKmImg == null) {
        break missingId;
      }

      id = R.id.start_km_line;
      View startKmLine = rootView.findViewById(id);
      if (startKmLine == null) {
        break missingId;
      }

      id = R.id.start_km_ll;
      LinearLayout startKmLl = rootView.findViewById(id);
      if (startKmLl == null) {
        break missingId;
      }

      id = R.id.start_km_tip1;
      FontTextView startKmTip1 = rootView.findViewById(id);
      if (startKmTip1 == null) {
        break missingId;
      }

      id = R.id.start_km_tip2;
      FontTextView startKmTip2 = rootView.findViewById(id);
      if (startKmTip2 == null) {
        break missingId;
      }

      id = R.id.switch_ll;
      LinearLayout switchLl = rootView.findViewById(id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.tech_text;
      FontTextView techText = rootView.findViewById(id);
      if (techText == null) {
        break missingId;
      }

      id = R.id.time_meet;
      FontTextView timeMeet = rootView.findViewById(id);
      if (timeMeet == null) {
        break missingId;
      }

      id = R.id.tip1;
      FontTextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      FontTextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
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

      id = R.id.tip5;
      FontTextView tip5 = rootView.findViewById(id);
      if (tip5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Held only as a View, because it goes straight to ProvinTopBackBinding.bind and is not
      // stored itself.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, so any exception from
      // ProvinTopBackBinding.bind propagates from here before the remaining lookups run. Only the
      // resulting binding is passed to the constructor.
      ProvinTopBackBinding binding_titleBar = ProvinTopBackBinding.bind(titleBar);

      id = R.id.to_text;
      FontTextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.today_work;
      EditText todayWork = rootView.findViewById(id);
      if (todayWork == null) {
        break missingId;
      }

      id = R.id.tomorrow_plan;
      EditText tomorrowPlan = rootView.findViewById(id);
      if (tomorrowPlan == null) {
        break missingId;
      }

      id = R.id.tv_applicant;
      FontTextView tvApplicant = rootView.findViewById(id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tv_employee_id;
      FontTextView tvEmployeeId = rootView.findViewById(id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.type;
      FontTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.use_car_ll;
      LinearLayout useCarLl = rootView.findViewById(id);
      if (useCarLl == null) {
        break missingId;
      }

      id = R.id.useDate_ll;
      LinearLayout useDateLl = rootView.findViewById(id);
      if (useDateLl == null) {
        break missingId;
      }

      id = R.id.useDatePicker;
      FontTextView useDatePicker = rootView.findViewById(id);
      if (useDatePicker == null) {
        break missingId;
      }

      id = R.id.useDate_view;
      View useDateView = rootView.findViewById(id);
      if (useDateView == null) {
        break missingId;
      }

      id = R.id.user_line;
      View userLine = rootView.findViewById(id);
      if (userLine == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_recyclerView_meet;
      RecyclerView userRecyclerViewMeet = rootView.findViewById(id);
      if (userRecyclerViewMeet == null) {
        break missingId;
      }

      // Requires a LinearLayout at R.id.wen_button. Click handling on it is left to the caller.
      id = R.id.wen_button;
      LinearLayout wenButton = rootView.findViewById(id);
      if (wenButton == null) {
        break missingId;
      }

      id = R.id.wen_date;
      FontTextView wenDate = rootView.findViewById(id);
      if (wenDate == null) {
        break missingId;
      }

      // The ID spelling wen_Deadline, with a capital D, must match the layout file exactly. R.id
      // names are case-sensitive.
      id = R.id.wen_Deadline;
      FontTextView wenDeadline = rootView.findViewById(id);
      if (wenDeadline == null) {
        break missingId;
      }

      id = R.id.wen_docId;
      EditText wenDocId = rootView.findViewById(id);
      if (wenDocId == null) {
        break missingId;
      }

      id = R.id.wen_DocOrg;
      EditText wenDocOrg = rootView.findViewById(id);
      if (wenDocOrg == null) {
        break missingId;
      }

      id = R.id.wen_docType;
      FontTextView wenDocType = rootView.findViewById(id);
      if (wenDocType == null) {
        break missingId;
      }

      id = R.id.wen_importance;
      FontTextView wenImportance = rootView.findViewById(id);
      if (wenImportance == null) {
        break missingId;
      }

      id = R.id.wen_ll;
      LinearLayout wenLl = rootView.findViewById(id);
      if (wenLl == null) {
        break missingId;
      }

      id = R.id.wen_pdf_recyclerView;
      RecyclerView wenPdfRecyclerView = rootView.findViewById(id);
      if (wenPdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.wen_reason_edit;
      EditText wenReasonEdit = rootView.findViewById(id);
      if (wenReasonEdit == null) {
        break missingId;
      }

      id = R.id.wen_reason_ll;
      LinearLayout wenReasonLl = rootView.findViewById(id);
      if (wenReasonLl == null) {
        break missingId;
      }

      id = R.id.wen_sourceDocId1;
      EditText wenSourceDocId1 = rootView.findViewById(id);
      if (wenSourceDocId1 == null) {
        break missingId;
      }

      id = R.id.wen_sourceDocId2;
      EditText wenSourceDocId2 = rootView.findViewById(id);
      if (wenSourceDocId2 == null) {
        break missingId;
      }

      id = R.id.wen_source_nian;
      EditText wenSourceNian = rootView.findViewById(id);
      if (wenSourceNian == null) {
        break missingId;
      }

      id = R.id.wen_tip1;
      FontTextView wenTip1 = rootView.findViewById(id);
      if (wenTip1 == null) {
        break missingId;
      }

      id = R.id.wen_tip2;
      FontTextView wenTip2 = rootView.findViewById(id);
      if (wenTip2 == null) {
        break missingId;
      }

      id = R.id.wen_title;
      EditText wenTitle = rootView.findViewById(id);
      if (wenTitle == null) {
        break missingId;
      }

      id = R.id.xiaohao_list;
      LinearLayout xiaohaoList = rootView.findViewById(id);
      if (xiaohaoList == null) {
        break missingId;
      }

      id = R.id.xiaohao_ll;
      LinearLayout xiaohaoLl = rootView.findViewById(id);
      if (xiaohaoLl == null) {
        break missingId;
      }

      id = R.id.you_kl;
      EditText youKl = rootView.findViewById(id);
      if (youKl == null) {
        break missingId;
      }

      id = R.id.you_line;
      View youLine = rootView.findViewById(id);
      if (youLine == null) {
        break missingId;
      }

      id = R.id.you_ll;
      LinearLayout youLl = rootView.findViewById(id);
      if (youLl == null) {
        break missingId;
      }

      id = R.id.zhang_ll;
      LinearLayout zhangLl = rootView.findViewById(id);
      if (zhangLl == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required view was found and is
      // non-null.
      id = R.id.zip_recyclerView;
      RecyclerView zipRecyclerView = rootView.findViewById(id);
      if (zipRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise. The arguments follow the constructor's parameter order exactly, with
      // binding_titleBar in the titleBar slot and rootViewLayout in the rootView slot.
      return new ActivitySealApplicationBinding((ConstraintLayout) rootView, actDepartment,
          actImportance, addCompanionButton, addExpenseDetailButton, addFileLl, addPicLl, addUser,
          addUserMeet, addXiaohao, adress, agree, applyButton, back, baoxiaoLl, beizhu, btnEndDate,
          btnStartDate, btnSubmit, button1, button2, button3, button4, caiSwitch, caiText,
          carDestination, carDestinationLayout, carName, carNumber, carProple, carStatus, carSwitch,
          carUserRecyclerView, chuchaiLl, companyLine, companyLl, dayText, days, depLine, depLl,
          detailLayout, eatSwitch, endKmImage, endKmImg, endKmTip1, endKmTip2, endTimeJia,
          endTimeMeet, etCity, etCompanyName, etDays, etDepLindaoName, etDestination, etEndKm,
          etProjectName, etReason, etRemarks, expenseDetailLayout, faSwitch, fileRecyclerView,
          imageButton, imgRecyclerView, importanceLine, importanceLl, lindaoLine, lindaoLl, meetLl,
          meetPeople, meetRemarks, meetTitle, nianjiaDays, noteCoordination, projectLine,
          projectLl, qingjiaLl, reasonEditText, reasonLine, reasonLl, recyclerViewList, reportLl,
          reson, resonText, returnDatePicker, roomMeet, rootViewLayout, selectImage, severMeet,
          spLayout, spLine, starTimeJia, starTimeMeet, startKmEt, startKmImage, startKmImg,
          startKmLine, startKmLl, startKmTip1, startKmTip2, switchLl, techText, timeMeet, tip1,
          tip2, tip3, tip4, tip5, binding_titleBar, toText, todayWork, tomorrowPlan, tvApplicant,
          tvEmployeeId, type, useCarLl, useDateLl, useDatePicker, useDateView, userLine, userLl,
          userRecyclerView, userRecyclerViewMeet, wenButton, wenDate, wenDeadline, wenDocId,
          wenDocOrg, wenDocType, wenImportance, wenLl, wenPdfRecyclerView, wenReasonEdit,
          wenReasonLl, wenSourceDocId1, wenSourceDocId2, wenSourceNian, wenTip1, wenTip2, wenTitle,
          xiaohaoList, xiaohaoLl, youKl, youLine, youLl, zhangLl, zipRecyclerView);
    }
    // Reached only through break missingId, with id still holding the ID that returned null.
    // getResourceName turns it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. For a missing tip3, it ends with the
    // package name followed by :id/tip3, which points straight at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

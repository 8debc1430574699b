/*
 * Gives typed, non-null references to the views of the fragment_publish_home layout. Both inflate
 * overloads create the layout and pass its root to bind. bind finds ten required descendants by id
 * in a fixed order, then either builds the holder or throws naming the first id it could not find.
 * The result is immutable: the private constructor sets every field once, and getRoot hands back
 * the ConstraintLayout that bind received.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPublishHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind casts
   * the view it is given to ConstraintLayout, so a layout with another root type fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clAlbum;

  @NonNull
  public final LinearLayout clNewMedia;

  @NonNull
  public final LinearLayout clVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView rvPublished;

  @NonNull
  public final FontTextView tvAll;

  /**
   * Held as a LinearLayout, as is tvTitle below; the lookup in bind assigns to this type, so a
   * view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvDraft;

  @NonNull
  public final LinearLayout tvTitle;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed its null check.
   */
  private FragmentPublishHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clAlbum,
      @NonNull LinearLayout clNewMedia, @NonNull LinearLayout clVideo, @NonNull ImageView imgBack,
      @NonNull CircleImageView ivAvatar, @NonNull RecyclerView rvPublished,
      @NonNull FontTextView tvAll, @NonNull LinearLayout tvDraft, @NonNull LinearLayout tvTitle,
      @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clNewMedia = clNewMedia;
    this.clVideo = clVideo;
    this.imgBack = imgBack;
    this.ivAvatar = ivAvatar;
    this.rvPublished = rvPublished;
    this.tvAll = tvAll;
    this.tvDraft = tvDraft;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its XML layout parameters are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout's own root rather than the parent;
    // the parent, when given, only supplies layout parameters, and the explicit addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.fragment_publish_home, parent, false);
    // Asking to attach with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed; reaching the return means all ten views were found.
    missingId: {
      id = R.id.clAlbum;
      LinearLayout clAlbum = rootView.findViewById(id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.clNewMedia;
      LinearLayout clNewMedia = rootView.findViewById(id);
      if (clNewMedia == null) {
        break missingId;
      }

      id = R.id.clVideo;
      LinearLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvPublished;
      RecyclerView rvPublished = rootView.findViewById(id);
      if (rvPublished == null) {
        break missingId;
      }

      id = R.id.tvAll;
      FontTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      LinearLayout tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LinearLayout tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      FontTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentPublishHomeBinding((ConstraintLayout) rootView, clAlbum, clNewMedia,
          clVideo, imgBack, ivAvatar, rvPublished, tvAll, tvDraft, tvTitle, tvUserName);
    }
    // Turns the numeric id into its package-qualified resource name for the message; only the
    // first missing id is reported, since later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

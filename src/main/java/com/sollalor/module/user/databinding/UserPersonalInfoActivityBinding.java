/*
 * Binds the user_personal_info_activity layout, a LinearLayout root, to eleven typed final fields,
 * including four SCardView containers from the com.meetsl.scardview library. bind resolves all
 * eleven ids in order and builds the binding only when every one is found. inflate is the usual
 * entry: it creates the tree first and then delegates to bind.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.sollalor.module.user.R;

public final class UserPersonalInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vAvatar;

  /**
   * Typed as the library's SCardView; the layout must use that exact class for this id or the
   * lookup's cast in bind fails.
   */
  @NonNull
  public final SCardView vAvatarRoot;

  @NonNull
  public final TextView vBirthday;

  @NonNull
  public final SCardView vBirthdayRoot;

  @NonNull
  public final TextView vGrade;

  @NonNull
  public final SCardView vGradeRoot;

  @NonNull
  public final FrameLayout vHeaderLayout;

  @NonNull
  public final TextView vNickName;

  @NonNull
  public final SCardView vNickNameRoot;

  @NonNull
  public final ImageView vUserHeader;

  @NonNull
  public final TextView vUserName;

  /**
   * Only bind calls it, once all eleven lookups are non-null, so every public field is set and
   * never reassigned.
   */
  private UserPersonalInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView vAvatar,
      @NonNull SCardView vAvatarRoot, @NonNull TextView vBirthday,
      @NonNull SCardView vBirthdayRoot, @NonNull TextView vGrade, @NonNull SCardView vGradeRoot,
      @NonNull FrameLayout vHeaderLayout, @NonNull TextView vNickName,
      @NonNull SCardView vNickNameRoot, @NonNull ImageView vUserHeader,
      @NonNull TextView vUserName) {
    this.rootView = rootView;
    this.vAvatar = vAvatar;
    this.vAvatarRoot = vAvatarRoot;
    this.vBirthday = vBirthday;
    this.vBirthdayRoot = vBirthdayRoot;
    this.vGrade = vGrade;
    this.vGradeRoot = vGradeRoot;
    this.vHeaderLayout = vHeaderLayout;
    this.vNickName = vNickName;
    this.vNickNameRoot = vNickNameRoot;
    this.vUserHeader = vUserHeader;
    this.vUserName = vUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params suited to
    // parent yet returns the root itself, which bind requires. The addView call then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.user_personal_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, to name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.vAvatar;
      ImageView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      id = R.id.vAvatarRoot;
      SCardView vAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarRoot == null) {
        break missingId;
      }

      id = R.id.vBirthday;
      TextView vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }

      id = R.id.vBirthdayRoot;
      // Lookups run in field order, so an absent container such as vBirthdayRoot stops the scan
      // before the later grade, header, nick name and user lookups.
      SCardView vBirthdayRoot = ViewBindings.findChildViewById(rootView, id);
      if (vBirthdayRoot == null) {
        break missingId;
      }

      id = R.id.vGrade;
      TextView vGrade = ViewBindings.findChildViewById(rootView, id);
      if (vGrade == null) {
        break missingId;
      }

      id = R.id.vGradeRoot;
      SCardView vGradeRoot = ViewBindings.findChildViewById(rootView, id);
      if (vGradeRoot == null) {
        break missingId;
      }

      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vNickName;
      TextView vNickName = ViewBindings.findChildViewById(rootView, id);
      if (vNickName == null) {
        break missingId;
      }

      id = R.id.vNickNameRoot;
      SCardView vNickNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (vNickNameRoot == null) {
        break missingId;
      }

      id = R.id.vUserHeader;
      ImageView vUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (vUserHeader == null) {
        break missingId;
      }

      id = R.id.vUserName;
      TextView vUserName = ViewBindings.findChildViewById(rootView, id);
      if (vUserName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class throws ClassCastException rather
      // than the missing-view error.
      return new UserPersonalInfoActivityBinding((LinearLayout) rootView, vAvatar, vAvatarRoot,
          vBirthday, vBirthdayRoot, vGrade, vGradeRoot, vHeaderLayout, vNickName, vNickNameRoot,
          vUserHeader, vUserName);
    }
    // Resolves the numeric id to its package:type/entry form for the message; for example, a
    // missing vGradeRoot gives text ending in id/vGradeRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

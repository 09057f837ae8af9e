/*
 * Binds the user_me_fragment_me layout to eleven typed view references under a ConstraintLayout
 * root. inflate creates the tree and passes the root to bind, which looks up each view by id in a
 * fixed order and fails on the first one absent. On success the private constructor stores every
 * reference in a final field, so holders never see a partly bound object.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserMeFragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout vFeedbackRoot;

  @NonNull
  public final TextView vLearnCount;

  @NonNull
  public final TextView vLearnD;

  @NonNull
  public final TextView vLearnM;

  @NonNull
  public final LinearLayout vNameRoot;

  @NonNull
  public final TextView vPhoneNum;

  @NonNull
  public final LinearLayout vSettingRoot;

  @NonNull
  public final LinearLayout vUserGroup;

  @NonNull
  public final ImageView vUserHeader;

  @NonNull
  public final TextView vUserName;

  @NonNull
  public final ImageView vUserSetting;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it takes the views
   * in the same order as the lookups.
   */
  private UserMeFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout vFeedbackRoot, @NonNull TextView vLearnCount,
      @NonNull TextView vLearnD, @NonNull TextView vLearnM, @NonNull LinearLayout vNameRoot,
      @NonNull TextView vPhoneNum, @NonNull LinearLayout vSettingRoot,
      @NonNull LinearLayout vUserGroup, @NonNull ImageView vUserHeader,
      @NonNull TextView vUserName, @NonNull ImageView vUserSetting) {
    this.rootView = rootView;
    this.vFeedbackRoot = vFeedbackRoot;
    this.vLearnCount = vLearnCount;
    this.vLearnD = vLearnD;
    this.vLearnM = vLearnM;
    this.vNameRoot = vNameRoot;
    this.vPhoneNum = vPhoneNum;
    this.vSettingRoot = vSettingRoot;
    this.vUserGroup = vUserGroup;
    this.vUserHeader = vUserHeader;
    this.vUserName = vUserName;
    this.vUserSetting = vUserSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, because attaching in the
    // inflater would return parent instead of the root that bind must receive.
    View root = inflater.inflate(R.layout.user_me_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMeFragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eleven nested ifs: every failed lookup breaks to the error path
    // with id still holding the id it searched for.
    missingId: {
      id = R.id.vFeedbackRoot;
      // findChildViewById returns null when no view with this id sits under the root; assigning to
      // LinearLayout casts the generic result, so a view of another class with this id throws
      // ClassCastException.
      LinearLayout vFeedbackRoot = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackRoot == null) {
        break missingId;
      }

      id = R.id.vLearnCount;
      TextView vLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (vLearnCount == null) {
        break missingId;
      }

      id = R.id.vLearnD;
      TextView vLearnD = ViewBindings.findChildViewById(rootView, id);
      if (vLearnD == null) {
        break missingId;
      }

      id = R.id.vLearnM;
      TextView vLearnM = ViewBindings.findChildViewById(rootView, id);
      if (vLearnM == null) {
        break missingId;
      }

      id = R.id.vNameRoot;
      LinearLayout vNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (vNameRoot == null) {
        break missingId;
      }

      id = R.id.vPhoneNum;
      TextView vPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNum == null) {
        break missingId;
      }

      id = R.id.vSettingRoot;
      LinearLayout vSettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (vSettingRoot == null) {
        break missingId;
      }

      id = R.id.vUserGroup;
      LinearLayout vUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (vUserGroup == null) {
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

      id = R.id.vUserSetting;
      ImageView vUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (vUserSetting == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; binding any other root
      // throws ClassCastException.
      return new UserMeFragmentMeBinding((ConstraintLayout) rootView, vFeedbackRoot, vLearnCount,
          vLearnD, vLearnM, vNameRoot, vPhoneNum, vSettingRoot, vUserGroup, vUserHeader, vUserName,
          vUserSetting);
    }
    // Only the first missing id is reported: if both vLearnD and vUserName were absent, the
    // message would end in id/vLearnD because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

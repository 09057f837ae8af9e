/*
 * Binds the user_setting_activity layout to seven typed views under a LinearLayout root: three
 * LinearLayout views, two FrameLayout views and two SwitchButton toggles from the
 * com.kyleduo.switchbutton library. inflate builds the tree and calls bind. bind finds the views
 * by id one after another and either returns a fully populated binding or throws, naming the first
 * absent id.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.sollalor.module.user.R;

public final class UserSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vAboutUs;

  @NonNull
  public final LinearLayout vAccountSecurity;

  @NonNull
  public final FrameLayout vHeaderLayout;

  @NonNull
  public final FrameLayout vLogoutBtn;

  /**
   * Typed as the library's SwitchButton, so callers can use its API directly; the layout must
   * declare that class for this id.
   */
  @NonNull
  public final SwitchButton vSwitchBtnEyeshield;

  @NonNull
  public final SwitchButton vSwitchBtnPageTurning;

  @NonNull
  public final LinearLayout vUserInfo;

  /**
   * Reachable only through bind, which passes the views in the same order it looks them up.
   */
  private UserSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vAboutUs, @NonNull LinearLayout vAccountSecurity,
      @NonNull FrameLayout vHeaderLayout, @NonNull FrameLayout vLogoutBtn,
      @NonNull SwitchButton vSwitchBtnEyeshield, @NonNull SwitchButton vSwitchBtnPageTurning,
      @NonNull LinearLayout vUserInfo) {
    this.rootView = rootView;
    this.vAboutUs = vAboutUs;
    this.vAccountSecurity = vAccountSecurity;
    this.vHeaderLayout = vHeaderLayout;
    this.vLogoutBtn = vLogoutBtn;
    this.vSwitchBtnEyeshield = vSwitchBtnEyeshield;
    this.vSwitchBtnPageTurning = vSwitchBtnPageTurning;
    this.vUserInfo = vUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attaching is off so that it returns the new root, not parent;
    // attachToParent is honoured by the explicit addView.
    View root = inflater.inflate(R.layout.user_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the lookup that returned null. The success path returns from
    // inside, so reaching the code after the block always means a view is missing.
    missingId: {
      id = R.id.vAboutUs;
      LinearLayout vAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vAboutUs == null) {
        break missingId;
      }

      id = R.id.vAccountSecurity;
      LinearLayout vAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (vAccountSecurity == null) {
        break missingId;
      }

      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vLogoutBtn;
      FrameLayout vLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLogoutBtn == null) {
        break missingId;
      }

      id = R.id.vSwitchBtnEyeshield;
      // The generic lookup is assigned to SwitchButton: a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      SwitchButton vSwitchBtnEyeshield = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchBtnEyeshield == null) {
        break missingId;
      }

      id = R.id.vSwitchBtnPageTurning;
      SwitchButton vSwitchBtnPageTurning = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchBtnPageTurning == null) {
        break missingId;
      }

      id = R.id.vUserInfo;
      LinearLayout vUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfo == null) {
        break missingId;
      }

      return new UserSettingActivityBinding((LinearLayout) rootView, vAboutUs, vAccountSecurity,
          vHeaderLayout, vLogoutBtn, vSwitchBtnEyeshield, vSwitchBtnPageTurning, vUserInfo);
    }
    // For example, if vLogoutBtn is absent the message ends in id/vLogoutBtn, and later ids such
    // as vUserInfo are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

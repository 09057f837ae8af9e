/*
 * Binds a LinearLayout-rooted layout with three TextViews and exposes them as non-null fields.
 * inflate builds the tree and hands it to bind, which looks up each TextView by id, stops at the
 * first missing one and throws an exception naming it; only a complete set reaches the private
 * constructor.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserFragmentQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vLoginBtn;

  @NonNull
  public final TextView vLoginPhoneNum;

  @NonNull
  public final TextView vOtherPhone;

  private UserFragmentQuickBinding(@NonNull LinearLayout rootView, @NonNull TextView vLoginBtn,
      @NonNull TextView vLoginPhoneNum, @NonNull TextView vOtherPhone) {
    this.rootView = rootView;
    this.vLoginBtn = vLoginBtn;
    this.vLoginPhoneNum = vLoginPhoneNum;
    this.vOtherPhone = vOtherPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_quick, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentQuickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // vLoginBtn is looked up first, so it is the one named if all three are missing.
    missingId: {
      id = R.id.vLoginBtn;
      TextView vLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLoginBtn == null) {
        break missingId;
      }

      id = R.id.vLoginPhoneNum;
      TextView vLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (vLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.vOtherPhone;
      TextView vOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (vOtherPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UserFragmentQuickBinding((LinearLayout) rootView, vLoginBtn, vLoginPhoneNum,
          vOtherPhone);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

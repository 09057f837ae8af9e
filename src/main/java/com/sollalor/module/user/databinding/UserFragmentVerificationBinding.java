/*
 * Binds a layout whose root is a StateLayout and exposes seven child views (two ImageViews, three
 * EditTexts and two TextViews), plus the root itself, as non-null fields. inflate creates the tree
 * and passes it to bind. bind finds the seven children by id in a fixed order, throws an exception
 * naming the first one missing, and otherwise builds the object. The root appears twice: once as
 * the private rootView returned by getRoot and once as the public vState field.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.sollalor.module.user.R;

public final class UserFragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ImageView vCodeImage;

  @NonNull
  public final TextView vGetCode;

  @NonNull
  public final EditText vImageCode;

  @NonNull
  public final TextView vLoginBtn;

  @NonNull
  public final EditText vPhoneCode;

  @NonNull
  public final EditText vPhoneNum;

  @NonNull
  public final ImageView vRefreshCode;

  /**
   * Holds the same object as rootView, so code can reach the StateLayout through a public field as
   * well as through getRoot.
   */
  @NonNull
  public final StateLayout vState;

  private UserFragmentVerificationBinding(@NonNull StateLayout rootView,
      @NonNull ImageView vCodeImage, @NonNull TextView vGetCode, @NonNull EditText vImageCode,
      @NonNull TextView vLoginBtn, @NonNull EditText vPhoneCode, @NonNull EditText vPhoneNum,
      @NonNull ImageView vRefreshCode, @NonNull StateLayout vState) {
    this.rootView = rootView;
    this.vCodeImage = vCodeImage;
    this.vGetCode = vGetCode;
    this.vImageCode = vImageCode;
    this.vLoginBtn = vLoginBtn;
    this.vPhoneCode = vPhoneCode;
    this.vPhoneNum = vPhoneNum;
    this.vRefreshCode = vRefreshCode;
    this.vState = vState;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for the root's layout params; whether the root is attached is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.user_fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in name order; if vPhoneNum and vRefreshCode are both missing, the first
    // five succeed and the message names vPhoneNum.
    missingId: {
      id = R.id.vCodeImage;
      ImageView vCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (vCodeImage == null) {
        break missingId;
      }

      id = R.id.vGetCode;
      TextView vGetCode = ViewBindings.findChildViewById(rootView, id);
      if (vGetCode == null) {
        break missingId;
      }

      id = R.id.vImageCode;
      EditText vImageCode = ViewBindings.findChildViewById(rootView, id);
      if (vImageCode == null) {
        break missingId;
      }

      id = R.id.vLoginBtn;
      TextView vLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLoginBtn == null) {
        break missingId;
      }

      id = R.id.vPhoneCode;
      EditText vPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneCode == null) {
        break missingId;
      }

      id = R.id.vPhoneNum;
      EditText vPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNum == null) {
        break missingId;
      }

      id = R.id.vRefreshCode;
      ImageView vRefreshCode = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshCode == null) {
        break missingId;
      }

      // vState is taken by casting the root instead of by lookup, so it can never be the missing
      // id; a root that is not a StateLayout throws ClassCastException here, before the
      // constructor runs.
      StateLayout vState = (StateLayout) rootView;

      return new UserFragmentVerificationBinding((StateLayout) rootView, vCodeImage, vGetCode,
          vImageCode, vLoginBtn, vPhoneCode, vPhoneNum, vRefreshCode, vState);
    }
    // Built from the id of the failed lookup, which gives its "package:id/name" form in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a LinearLayout root and exposes its FrameLayout header and one SCardView as
 * non-null fields. inflate builds the view tree and hands it to bind, which resolves both children
 * by id before constructing the object, so no instance exists with a missing child.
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

import com.meetsl.scardview.SCardView;
import com.sollalor.module.user.R;

public final class UserAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vHeaderLayout;

  @NonNull
  public final SCardView vWriteOffAccount;

  private UserAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vHeaderLayout, @NonNull SCardView vWriteOffAccount) {
    this.rootView = rootView;
    this.vHeaderLayout = vHeaderLayout;
    this.vWriteOffAccount = vWriteOffAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterward keeps the parent's layout params on
    // the root while letting the flag alone decide attachment.
    View root = inflater.inflate(R.layout.user_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // vHeaderLayout is checked first, so if both views are absent the exception names
    // vHeaderLayout, not vWriteOffAccount.
    missingId: {
      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vWriteOffAccount;
      SCardView vWriteOffAccount = ViewBindings.findChildViewById(rootView, id);
      if (vWriteOffAccount == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new UserAccountSecurityBinding((LinearLayout) rootView, vHeaderLayout,
          vWriteOffAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login screen layout to typed view references. inflate builds the tree from
 * user_login_activity and passes its root to bind. bind finds the fragment container, agreement
 * text and header frame by id and keeps them in final fields. Both inflate overloads end in bind,
 * so a layout lacking any of these ids fails there.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.baseframe.base.view.agreementview.UrAgreementTextView;
import com.sollalor.module.user.R;

public final class UserLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final UrAgreementTextView tvAgreement;

  @NonNull
  public final FrameLayout vHeaderLayout;

  private UserLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull UrAgreementTextView tvAgreement,
      @NonNull FrameLayout vHeaderLayout) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.tvAgreement = tvAgreement;
    this.vHeaderLayout = vHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent rather than the new root that bind needs; passing parent still lets the root's
    // layout params be built for it.
    View root = inflater.inflate(R.layout.user_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the first
    // missing view in this order.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      UrAgreementTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new UserLoginActivityBinding((ConstraintLayout) rootView, navHostFragment,
          tvAgreement, vHeaderLayout);
    }
    // Turns the id into its package:type/entry name, so a missing tvAgreement yields a message
    // ending in id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_activity_internal_layout layout, a ConstraintLayout root holding a ViewPager2 and
 * a LinearLayoutCompat with two buttons, to four typed fields. Both inflate overloads end in bind,
 * which finds each child by ID and throws, naming the view, if any one is absent.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollalor.module.home.R;

public final class HomeActivityInternalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addFragment;

  @NonNull
  public final LinearLayoutCompat bottomAction;

  @NonNull
  public final Button removeFragment;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind once all four views have been found.
   */
  private HomeActivityInternalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addFragment, @NonNull LinearLayoutCompat bottomAction,
      @NonNull Button removeFragment, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addFragment = addFragment;
    this.bottomAction = bottomAction;
    this.removeFragment = removeFragment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityInternalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityInternalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the explicit addView below keeps the
    // returned root this layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.home_activity_internal_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityInternalLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // Checked in field order; for example, a missing bottomAction leaves id at R.id.bottomAction,
    // and removeFragment and viewPager are never looked up.
    missingId: {
      id = R.id.addFragment;
      Button addFragment = ViewBindings.findChildViewById(rootView, id);
      if (addFragment == null) {
        break missingId;
      }

      id = R.id.bottomAction;
      LinearLayoutCompat bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.removeFragment;
      Button removeFragment = ViewBindings.findChildViewById(rootView, id);
      if (removeFragment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new HomeActivityInternalLayoutBinding((ConstraintLayout) rootView, addFragment,
          bottomAction, removeFragment, viewPager);
    }
    // Reached only by a break; the resource name makes the message name the missing view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

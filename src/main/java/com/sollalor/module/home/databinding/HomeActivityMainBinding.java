/*
 * Binds the home_activity_main layout, a ConstraintLayout root holding a BottomNavigationView and
 * a ViewPager2, to two typed fields. Both inflate overloads end in bind, which requires both
 * children and throws, naming the first one absent.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollalor.module.home.R;

public final class HomeActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView vBottomNavigationView;

  @NonNull
  public final ViewPager2 vViewPager;

  private HomeActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView vBottomNavigationView, @NonNull ViewPager2 vViewPager) {
    this.rootView = rootView;
    this.vBottomNavigationView = vBottomNavigationView;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the explicit addView keeps the
    // returned root this layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.home_activity_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // If vBottomNavigationView is missing, id stays R.id.vBottomNavigationView and vViewPager is
    // never looked up.
    missingId: {
      id = R.id.vBottomNavigationView;
      BottomNavigationView vBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (vBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager2 vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new HomeActivityMainBinding((ConstraintLayout) rootView, vBottomNavigationView,
          vViewPager);
    }
    // Reached only by a break; it names the missing view in the exception instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

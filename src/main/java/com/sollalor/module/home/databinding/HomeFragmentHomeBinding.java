/*
 * Inflates home_fragment_home, whose root is a StateLayout, and keeps typed references to a
 * collapsing toolbar, a banner image, a sliding tab layout, a toolbar, a title text and a
 * ViewPager. Either inflate overload ends in bind, which resolves the views in field order and
 * stops at the first one that is absent. The StateLayout root is exposed twice, through getRoot
 * and as vState.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalor.module.home.R;

public final class HomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView vBanner;

  /**
   * This is the same object as rootView, since bind assigns the root here rather than searching
   * for it.
   */
  @NonNull
  public final StateLayout vState;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final Toolbar vToolbar;

  @NonNull
  public final TextView vTopTitle;

  @NonNull
  public final ViewPager vViewPager;

  private HomeFragmentHomeBinding(@NonNull StateLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView vBanner,
      @NonNull StateLayout vState, @NonNull SlidingTabLayout vTabLayout, @NonNull Toolbar vToolbar,
      @NonNull TextView vTopTitle, @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.vBanner = vBanner;
    this.vState = vState;
    this.vTabLayout = vTabLayout;
    this.vToolbar = vToolbar;
    this.vTopTitle = vTopTitle;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves the failing id in place for the
    // message. For example, with the banner present but vTabLayout absent, the exception names
    // vTabLayout and the later views are never looked up.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.vBanner;
      ImageView vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // The root itself is this StateLayout, so it is cast rather than searched. findChildViewById
      // looks only among the root's descendants and would not match the root's own id.
      StateLayout vState = (StateLayout) rootView;

      id = R.id.vTabLayout;
      SlidingTabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      Toolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vTopTitle;
      TextView vTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTopTitle == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // A root that is not a StateLayout throws ClassCastException here.
      return new HomeFragmentHomeBinding((StateLayout) rootView, collapsingToolbar, vBanner, vState,
          vTabLayout, vToolbar, vTopTitle, vViewPager);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

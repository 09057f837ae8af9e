/*
 * Binds the home_cartoon_pager_item layout, a FrameLayout holding two ImageViews, vImage and
 * vImageBg. The inflate overloads build the tree and route it to bind. bind finds both children by
 * ID and fails with the ID of whichever is missing first.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeCartoonPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vImageBg;

  private HomeCartoonPagerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView vImage,
      @NonNull ImageView vImageBg) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vImageBg = vImageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCartoonPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCartoonPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used for layout params; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cartoon_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCartoonPagerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.vImage;
      // The lookup's type comes from the assignment, so a child with this ID that is not an
      // ImageView raises ClassCastException here instead of the missing-view error.
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vImageBg;
      ImageView vImageBg = ViewBindings.findChildViewById(rootView, id);
      if (vImageBg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException.
      return new HomeCartoonPagerItemBinding((FrameLayout) rootView, vImage, vImageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

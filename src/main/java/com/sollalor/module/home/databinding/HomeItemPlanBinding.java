/*
 * Inflates home_item_plan and binds its FrameLayout root, an info TextView, an inner FrameLayout,
 * an ImageView and a title TextView. inflate builds and optionally attaches the tree, then calls
 * bind. bind finds the four children in order and throws on the first one missing.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeItemPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vInfoTv;

  /**
   * This FrameLayout is a child found by id and is a different view from rootView, even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout vPlanBookItem;

  @NonNull
  public final ImageView vPlanBookView;

  @NonNull
  public final TextView vTitleTv;

  private HomeItemPlanBinding(@NonNull FrameLayout rootView, @NonNull TextView vInfoTv,
      @NonNull FrameLayout vPlanBookItem, @NonNull ImageView vPlanBookView,
      @NonNull TextView vTitleTv) {
    this.rootView = rootView;
    this.vInfoTv = vInfoTv;
    this.vPlanBookItem = vPlanBookItem;
    this.vPlanBookView = vPlanBookView;
    this.vTitleTv = vTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPlanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block early names the absent view. For
    // example, if vInfoTv and vPlanBookItem resolve but vPlanBookView does not, the message names
    // vPlanBookView and vTitleTv is not searched.
    missingId: {
      id = R.id.vInfoTv;
      TextView vInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vInfoTv == null) {
        break missingId;
      }

      id = R.id.vPlanBookItem;
      FrameLayout vPlanBookItem = ViewBindings.findChildViewById(rootView, id);
      if (vPlanBookItem == null) {
        break missingId;
      }

      id = R.id.vPlanBookView;
      ImageView vPlanBookView = ViewBindings.findChildViewById(rootView, id);
      if (vPlanBookView == null) {
        break missingId;
      }

      id = R.id.vTitleTv;
      TextView vTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new HomeItemPlanBinding((FrameLayout) rootView, vInfoTv, vPlanBookItem, vPlanBookView,
          vTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

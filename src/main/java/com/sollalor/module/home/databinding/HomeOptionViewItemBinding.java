/*
 * Inflates home_option_view_item and binds its ConstraintLayout root to two ImageViews and a title
 * TextView. The root itself is also exposed as vOptionItem. inflate builds the tree and hands it
 * to bind, which resolves the three children by id and throws naming the first one that is absent.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeOptionViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vOptionImage;

  /**
   * This is the same object as rootView, since bind assigns the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout vOptionItem;

  @NonNull
  public final ImageView vOptionResultImage;

  @NonNull
  public final TextView vOptionTvTitle;

  private HomeOptionViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vOptionImage, @NonNull ConstraintLayout vOptionItem,
      @NonNull ImageView vOptionResultImage, @NonNull TextView vOptionTvTitle) {
    this.rootView = rootView;
    this.vOptionImage = vOptionImage;
    this.vOptionItem = vOptionItem;
    this.vOptionResultImage = vOptionResultImage;
    this.vOptionTvTitle = vOptionTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOptionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOptionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_option_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOptionViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup under way, so the shared throw names the missing view. For example, if
    // vOptionImage resolves but vOptionResultImage does not, vOptionTvTitle is skipped and the
    // message names vOptionResultImage.
    missingId: {
      id = R.id.vOptionImage;
      ImageView vOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (vOptionImage == null) {
        break missingId;
      }

      // The root is this ConstraintLayout, so it is cast instead of searched, because
      // findChildViewById does not match the root's own id. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout vOptionItem = (ConstraintLayout) rootView;

      id = R.id.vOptionResultImage;
      ImageView vOptionResultImage = ViewBindings.findChildViewById(rootView, id);
      if (vOptionResultImage == null) {
        break missingId;
      }

      id = R.id.vOptionTvTitle;
      TextView vOptionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vOptionTvTitle == null) {
        break missingId;
      }

      return new HomeOptionViewItemBinding((ConstraintLayout) rootView, vOptionImage, vOptionItem,
          vOptionResultImage, vOptionTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

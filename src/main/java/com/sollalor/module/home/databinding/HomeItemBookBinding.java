/*
 * Inflates home_item_book and binds its ConstraintLayout root, an ImageView and a title TextView.
 * inflate creates the view tree, optionally attaches it, and hands it to bind. bind finds both
 * children by id and throws naming the first missing one.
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

public final class HomeItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vHomeBookItem;

  @NonNull
  public final TextView vTitleTv;

  private HomeItemBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vHomeBookItem, @NonNull TextView vTitleTv) {
    this.rootView = rootView;
    this.vHomeBookItem = vHomeBookItem;
    this.vTitleTv = vTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, while false defers attaching to
    // the flag. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBookBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction with id still set to the id that failed. For
    // example, if vHomeBookItem is missing, the message names it and vTitleTv is not checked.
    missingId: {
      id = R.id.vHomeBookItem;
      ImageView vHomeBookItem = ViewBindings.findChildViewById(rootView, id);
      if (vHomeBookItem == null) {
        break missingId;
      }

      id = R.id.vTitleTv;
      TextView vTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTv == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws.
      return new HomeItemBookBinding((ConstraintLayout) rootView, vHomeBookItem, vTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

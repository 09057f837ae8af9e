/*
 * Wraps the option text item layout, so callers get its image and title views as typed fields
 * instead of looking them up by id. Both inflate overloads end in bind, which checks that every
 * required child exists and then builds the binding. The layout root is itself the option item
 * container, so rootView and vOptionItem refer to the same ConstraintLayout.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeOptionViewTextItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view into this field.
   */
  public final ConstraintLayout vOptionItem;

  public final ImageView vOptionResultImage;

  public final TextView vOptionTvTitle;

  private HomeOptionViewTextItemBinding(ConstraintLayout rootView,
      ConstraintLayout vOptionItem, ImageView vOptionResultImage,
      TextView vOptionTvTitle) {
    this.rootView = rootView;
    this.vOptionItem = vOptionItem;
    this.vOptionResultImage = vOptionResultImage;
    this.vOptionTvTitle = vOptionTvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeOptionViewTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeOptionViewTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always lets bind receive the layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_option_view_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeOptionViewTextItemBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and reaches the throw, with id still
    // set to the first child that was not found.
    missingId: {
      // The root is cast without a lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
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

      return new HomeOptionViewTextItemBinding((ConstraintLayout) rootView, vOptionItem,
          vOptionResultImage, vOptionTvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates home_option_item and binds its FrameLayout root to an OptionImageView and an
 * OptionTextView from the module's optionview package. Both inflate overloads delegate to bind,
 * which looks up the two children by id and throws on the first one that is absent.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;
import com.sollalor.module.home.view.optionview.OptionImageView;
import com.sollalor.module.home.view.optionview.OptionTextView;

public final class HomeOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OptionImageView vOptionImage;

  @NonNull
  public final OptionTextView vOptionTitle;

  private HomeOptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull OptionImageView vOptionImage, @NonNull OptionTextView vOptionTitle) {
    this.rootView = rootView;
    this.vOptionImage = vOptionImage;
    this.vOptionTitle = vOptionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while attaching waits for the flag
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps to the throw with id still set. For example, if
    // vOptionImage resolves but vOptionTitle does not, the message names vOptionTitle.
    missingId: {
      id = R.id.vOptionImage;
      // The generic lookup result is cast to OptionImageView at this assignment, so a view of
      // another type under this id throws ClassCastException.
      OptionImageView vOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (vOptionImage == null) {
        break missingId;
      }

      id = R.id.vOptionTitle;
      OptionTextView vOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vOptionTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new HomeOptionItemBinding((FrameLayout) rootView, vOptionImage, vOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

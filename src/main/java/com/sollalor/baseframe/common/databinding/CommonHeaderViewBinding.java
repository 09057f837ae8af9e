/*
 * Wraps the common_header_view layout, a ConstraintLayout root holding a back ImageView and a
 * title TextView, in a typed holder. inflate creates the view and passes it to bind. bind checks
 * both children by id before building the holder, or throws naming the first missing id.
 */
package com.sollalor.baseframe.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.baseframe.common.R;

/**
 * A view binding class for the layout file common_header_view.xml.
 */
public final class CommonHeaderViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView vBack;

  /** Same as this.getRoot(). */
  public final ConstraintLayout vHeaderRoot;

  public final TextView vTitle;

  private CommonHeaderViewBinding(ConstraintLayout rootView, ImageView vBack,
      ConstraintLayout vHeaderRoot, TextView vTitle) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.vHeaderRoot = vHeaderRoot;
    this.vTitle = vTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate method without parent.
   */
  public static CommonHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params. addView below attaches
    // when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.common_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonHeaderViewBinding bind(View rootView) {
    int id;
    // id holds the lookup being tried, so a break leaves it naming the missing view. vBack is
    // checked before vTitle.
    missingId: {
      id = R.id.vBack;
      ImageView vBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The header root is the layout root itself, not a child, so it is taken by cast rather than
      // found by lookup. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout vHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.vTitle;
      TextView vTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new CommonHeaderViewBinding((ConstraintLayout) rootView, vBack, vHeaderRoot, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps common_layout_empty, a ConstraintLayout root with an ImageView and a message TextView, in
 * a typed holder. inflate creates the view and passes it to bind. bind finds both children by id,
 * or throws naming the first one missing.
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
 * A view binding class for the layout file common_layout_empty.xml.
 */
public final class CommonLayoutEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iv;

  public final TextView msg;

  private CommonLayoutEmptyBinding(ConstraintLayout rootView, ImageView iv, TextView msg) {
    this.rootView = rootView;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate method without parent.
   */
  public static CommonLayoutEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. addView below attaches on request
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.common_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutEmptyBinding bind(View rootView) {
    int id;
    // Checks iv before msg. id keeps the id being tried, so a layout lacking msg reports the msg
    // entry name in the exception.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new CommonLayoutEmptyBinding((ConstraintLayout) rootView, iv, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps common_layout_loading, a FrameLayout root with a message TextView and a ProgressBar, in a
 * typed holder. inflate creates the view and passes it to bind. bind finds both children by id, or
 * throws naming the first one missing.
 */
package com.sollalor.baseframe.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.baseframe.common.R;

/**
 * A view binding class for the layout file common_layout_loading.xml.
 */
public final class CommonLayoutLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Bound from the layout id iv_msg. It is a TextView despite the prefix.
   */
  public final TextView ivMsg;

  public final ProgressBar progress;

  private CommonLayoutLoadingBinding(FrameLayout rootView, TextView ivMsg, ProgressBar progress) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate method without parent.
   */
  public static CommonLayoutLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. addView below attaches on request
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutLoadingBinding bind(View rootView) {
    int id;
    // Checks iv_msg before progress. id keeps the id being tried, so a break leaves the missing
    // view's id for the exception message.
    missingId: {
      id = R.id.iv_msg;
      TextView ivMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new CommonLayoutLoadingBinding((FrameLayout) rootView, ivMsg, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

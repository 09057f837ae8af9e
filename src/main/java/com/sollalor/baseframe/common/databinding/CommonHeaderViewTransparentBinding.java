/*
 * Wraps common_header_view_transparent, a ConstraintLayout root with a back ImageView and a title
 * TextView, in a typed holder whose fields mirror CommonHeaderViewBinding.
 * CommonBaseWebviewBinding.bind calls bind here on its nested header. A back button or title
 * missing there therefore surfaces as this class's exception.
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
 * A view binding class for the layout file common_header_view_transparent.xml.
 */
public final class CommonHeaderViewTransparentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView vBack;

  /** Same as this.getRoot(). */
  public final ConstraintLayout vHeaderRoot;

  public final TextView vTitle;

  private CommonHeaderViewTransparentBinding(ConstraintLayout rootView, ImageView vBack,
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
  public static CommonHeaderViewTransparentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonHeaderViewTransparentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. addView below attaches when
    // asked, and throws when parent is null.
    View root = inflater.inflate(R.layout.common_header_view_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonHeaderViewTransparentBinding bind(View rootView) {
    int id;
    // id keeps the id being looked up, so breaking out leaves the missing one for the message.
    // vBack is checked first, then vTitle.
    missingId: {
      id = R.id.vBack;
      ImageView vBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The root itself serves as the header root, so it is cast rather than looked up. This cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.vTitle;
      TextView vTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new CommonHeaderViewTransparentBinding((ConstraintLayout) rootView, vBack, vHeaderRoot,
          vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

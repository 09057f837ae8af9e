/*
 * Binds a layout whose root is a ConstraintLayout and exposes an ImageView and three TextViews as
 * non-null fields. Both inflate overloads end in bind, which resolves the four children by id in a
 * fixed order. It constructs the object only when every one is present; otherwise it throws with
 * the resource name of the first one missing.
 */
package com.sollalor.module.user.databinding;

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

import com.sollalor.module.user.R;

public final class UserFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vFeedbackResult;

  @NonNull
  public final ImageView vImg;

  @NonNull
  public final TextView vTitle;

  private UserFeedbackResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vContent,
      @NonNull TextView vFeedbackResult, @NonNull ImageView vImg, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vFeedbackResult = vFeedbackResult;
    this.vImg = vImg;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the next
    // step when attachToParent is true.
    View root = inflater.inflate(R.layout.user_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checked order is vContent, vFeedbackResult, vImg, vTitle; if vImg and vTitle are both
    // missing, the message names vImg.
    missingId: {
      id = R.id.vContent;
      TextView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vFeedbackResult;
      TextView vFeedbackResult = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackResult == null) {
        break missingId;
      }

      id = R.id.vImg;
      ImageView vImg = ViewBindings.findChildViewById(rootView, id);
      if (vImg == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new UserFeedbackResultBinding((ConstraintLayout) rootView, vContent, vFeedbackResult,
          vImg, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

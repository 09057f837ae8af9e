/*
 * Binds a LinearLayout-rooted layout holding two EditText fields, a TextView and a header
 * FrameLayout, and exposes them as non-null public fields. inflate creates the view tree and
 * passes it to bind. bind finds each child by id, and either builds the object with all four or
 * throws an exception naming the first one it could not find.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText vFeedbackContent;

  @NonNull
  public final EditText vFeedbackPhone;

  @NonNull
  public final TextView vFeedbackSubmit;

  @NonNull
  public final FrameLayout vHeaderLayout;

  private UserFeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText vFeedbackContent, @NonNull EditText vFeedbackPhone,
      @NonNull TextView vFeedbackSubmit, @NonNull FrameLayout vHeaderLayout) {
    this.rootView = rootView;
    this.vFeedbackContent = vFeedbackContent;
    this.vFeedbackPhone = vFeedbackPhone;
    this.vFeedbackSubmit = vFeedbackSubmit;
    this.vHeaderLayout = vHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached first, then adding by hand, means the parent only supplies layout
    // params unless attachToParent asks for attachment.
    View root = inflater.inflate(R.layout.user_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here is content, phone, submit, then header; if only vHeaderLayout is missing, the
    // three earlier lookups succeed and the exception names vHeaderLayout.
    missingId: {
      id = R.id.vFeedbackContent;
      EditText vFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackContent == null) {
        break missingId;
      }

      id = R.id.vFeedbackPhone;
      EditText vFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.vFeedbackSubmit;
      TextView vFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new UserFeedbackActivityBinding((LinearLayout) rootView, vFeedbackContent,
          vFeedbackPhone, vFeedbackSubmit, vHeaderLayout);
    }
    // getResourceName gives the readable "package:id/name" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

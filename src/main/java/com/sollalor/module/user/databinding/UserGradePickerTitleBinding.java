/*
 * Binds a LinearLayout-rooted layout with one TextView child, exposed as a non-null field. inflate
 * builds the tree and bind finds the TextView by id, throwing an exception with its resource name
 * if it is not there.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserGradePickerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vGradeTitle;

  private UserGradePickerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vGradeTitle) {
    this.rootView = rootView;
    this.vGradeTitle = vGradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradePickerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradePickerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_grade_picker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradePickerTitleBinding bind(@NonNull View rootView) {
    // A single lookup, so the check sits inline and any failure names vGradeTitle.
    int id = R.id.vGradeTitle;
    TextView vGradeTitle = ViewBindings.findChildViewById(rootView, id);
    if (vGradeTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new UserGradePickerTitleBinding((LinearLayout) rootView, vGradeTitle);
  }
}

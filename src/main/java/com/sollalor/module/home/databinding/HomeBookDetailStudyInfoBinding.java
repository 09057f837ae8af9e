/*
 * Binds the home_book_detail_study_info layout, a LinearLayout root holding a RatingBar, an
 * ImageView and a TextView. Both inflate overloads create the tree and hand it to bind. bind looks
 * up each child by ID, casts the root, and returns one object holding them all. It throws rather
 * than return a partial binding.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeBookDetailStudyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar vRatingBar;

  @NonNull
  public final ImageView vStudyIcon;

  @NonNull
  public final LinearLayout vStudyInfoRoot;

  @NonNull
  public final TextView vStudyTitle;

  private HomeBookDetailStudyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar vRatingBar, @NonNull ImageView vStudyIcon,
      @NonNull LinearLayout vStudyInfoRoot, @NonNull TextView vStudyTitle) {
    this.rootView = rootView;
    this.vRatingBar = vRatingBar;
    this.vStudyIcon = vStudyIcon;
    this.vStudyInfoRoot = vStudyInfoRoot;
    this.vStudyTitle = vStudyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBookDetailStudyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBookDetailStudyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_book_detail_study_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBookDetailStudyInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.vRatingBar;
      RatingBar vRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingBar == null) {
        break missingId;
      }

      id = R.id.vStudyIcon;
      ImageView vStudyIcon = ViewBindings.findChildViewById(rootView, id);
      if (vStudyIcon == null) {
        break missingId;
      }

      // The root itself serves as vStudyInfoRoot and is taken by cast rather than searched among
      // its children, so vStudyInfoRoot and getRoot() are the same object.
      LinearLayout vStudyInfoRoot = (LinearLayout) rootView;

      id = R.id.vStudyTitle;
      TextView vStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vStudyTitle == null) {
        break missingId;
      }

      return new HomeBookDetailStudyInfoBinding((LinearLayout) rootView, vRatingBar, vStudyIcon,
          vStudyInfoRoot, vStudyTitle);
    }
    // id still holds the last ID tried, so the message names the first missing view in check
    // order. For example, if vRatingBar is found but vStudyIcon is not, vStudyIcon's resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

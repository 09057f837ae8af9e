/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes four of its child views as
 * typed, non-null fields: two SCardView cards, a FrameLayout header and an ImageView. Both inflate
 * overloads funnel into bind, which looks the children up by id, fails fast if any is absent and
 * only then calls the private constructor, so a returned instance always has every field set.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.sollalor.module.user.R;

public final class UserAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCardView vAccountSecurity;

  @NonNull
  public final FrameLayout vHeaderLayout;

  @NonNull
  public final ImageView vIcLauncher;

  @NonNull
  public final SCardView vPrivacyPolicy;

  private UserAboutUsBinding(@NonNull LinearLayout rootView, @NonNull SCardView vAccountSecurity,
      @NonNull FrameLayout vHeaderLayout, @NonNull ImageView vIcLauncher,
      @NonNull SCardView vPrivacyPolicy) {
    this.rootView = rootView;
    this.vAccountSecurity = vAccountSecurity;
    this.vHeaderLayout = vHeaderLayout;
    this.vIcLauncher = vIcLauncher;
    this.vPrivacyPolicy = vPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.user_about_us, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are absent the message names the first:
    // with vHeaderLayout and vPrivacyPolicy both gone, id ends as R.id.vHeaderLayout.
    missingId: {
      id = R.id.vAccountSecurity;
      SCardView vAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (vAccountSecurity == null) {
        break missingId;
      }

      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vIcLauncher;
      ImageView vIcLauncher = ViewBindings.findChildViewById(rootView, id);
      if (vIcLauncher == null) {
        break missingId;
      }

      id = R.id.vPrivacyPolicy;
      SCardView vPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new UserAboutUsBinding((LinearLayout) rootView, vAccountSecurity, vHeaderLayout,
          vIcLauncher, vPrivacyPolicy);
    }
    // getResourceName turns the int id into its "package:id/name" form so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

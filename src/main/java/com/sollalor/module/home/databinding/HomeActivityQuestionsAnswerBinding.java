/*
 * Binds the home_activity_questions_answer layout, whose root is a ConstraintLayout, to fourteen
 * typed fields. These include a back button and title, a StateLayout, a BannerViewPager, an SVGA
 * player, a rating bar and gold text, a correct-answer row, a result overlay and three finish
 * containers. Both inflate overloads delegate to bind, which looks up each child by ID in field
 * order and builds the binding only when every view exists. Otherwise it throws a
 * NullPointerException naming the first one missing. The private constructor keeps bind as the
 * sole way to create an instance.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sollalor.module.home.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeActivityQuestionsAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; all public fields are views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final TextView vCorrectAnswer;

  @NonNull
  public final LinearLayout vCorrectAnswerLayout;

  @NonNull
  public final LinearLayout vFinishHome;

  @NonNull
  public final LinearLayout vFinishNext;

  @NonNull
  public final LinearLayout vFinishView;

  @NonNull
  public final TextView vGold;

  @NonNull
  public final FrameLayout vQuestion;

  @NonNull
  public final RatingBar vRatingGoldBar;

  @NonNull
  public final FrameLayout vResultMasking;

  @NonNull
  public final SVGAImageView vSVGAPlayer;

  @NonNull
  public final StateLayout vState;

  @NonNull
  public final TextView vTitle;

  /**
   * Typed as the banner library's BannerViewPager rather than ViewPager2, so code written against
   * the main screen's vViewPager does not carry over.
   */
  @NonNull
  public final BannerViewPager vViewPager;

  /**
   * Private so that only bind, after checking every lookup, can pass these fourteen non-null
   * views.
   */
  private HomeActivityQuestionsAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vBack, @NonNull TextView vCorrectAnswer,
      @NonNull LinearLayout vCorrectAnswerLayout, @NonNull LinearLayout vFinishHome,
      @NonNull LinearLayout vFinishNext, @NonNull LinearLayout vFinishView, @NonNull TextView vGold,
      @NonNull FrameLayout vQuestion, @NonNull RatingBar vRatingGoldBar,
      @NonNull FrameLayout vResultMasking, @NonNull SVGAImageView vSVGAPlayer,
      @NonNull StateLayout vState, @NonNull TextView vTitle,
      @NonNull BannerViewPager vViewPager) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.vCorrectAnswer = vCorrectAnswer;
    this.vCorrectAnswerLayout = vCorrectAnswerLayout;
    this.vFinishHome = vFinishHome;
    this.vFinishNext = vFinishNext;
    this.vFinishView = vFinishView;
    this.vGold = vGold;
    this.vQuestion = vQuestion;
    this.vRatingGoldBar = vRatingGoldBar;
    this.vResultMasking = vResultMasking;
    this.vSVGAPlayer = vSVGAPlayer;
    this.vState = vState;
    this.vTitle = vTitle;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityQuestionsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only for layout params and the
    // returned root is this layout's ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.home_activity_questions_answer, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityQuestionsAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // The first missing view wins: if vBack through vFinishNext are found but vFinishView is not,
    // id is R.id.vFinishView at the break, and the eight later lookups are skipped.
    missingId: {
      id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vCorrectAnswer;
      TextView vCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (vCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.vCorrectAnswerLayout;
      LinearLayout vCorrectAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCorrectAnswerLayout == null) {
        break missingId;
      }

      id = R.id.vFinishHome;
      LinearLayout vFinishHome = ViewBindings.findChildViewById(rootView, id);
      if (vFinishHome == null) {
        break missingId;
      }

      id = R.id.vFinishNext;
      LinearLayout vFinishNext = ViewBindings.findChildViewById(rootView, id);
      if (vFinishNext == null) {
        break missingId;
      }

      id = R.id.vFinishView;
      LinearLayout vFinishView = ViewBindings.findChildViewById(rootView, id);
      if (vFinishView == null) {
        break missingId;
      }

      id = R.id.vGold;
      TextView vGold = ViewBindings.findChildViewById(rootView, id);
      if (vGold == null) {
        break missingId;
      }

      id = R.id.vQuestion;
      FrameLayout vQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion == null) {
        break missingId;
      }

      id = R.id.vRatingGoldBar;
      RatingBar vRatingGoldBar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingGoldBar == null) {
        break missingId;
      }

      id = R.id.vResultMasking;
      FrameLayout vResultMasking = ViewBindings.findChildViewById(rootView, id);
      if (vResultMasking == null) {
        break missingId;
      }

      id = R.id.vSVGAPlayer;
      SVGAImageView vSVGAPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vSVGAPlayer == null) {
        break missingId;
      }

      id = R.id.vState;
      StateLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen views were present.
      id = R.id.vViewPager;
      BannerViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new HomeActivityQuestionsAnswerBinding((ConstraintLayout) rootView, vBack,
          vCorrectAnswer, vCorrectAnswerLayout, vFinishHome, vFinishNext, vFinishView, vGold,
          vQuestion, vRatingGoldBar, vResultMasking, vSVGAPlayer, vState, vTitle, vViewPager);
    }
    // Reached only through a break; converts id to its resource name so the message identifies the
    // view, for example one ending in id/vFinishView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the question pager item layout and exposes its option panel, question text, SVGA animation
 * view and trumpet background as typed fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child in a fixed order (options, question, player,
 * background) and stops at the first one that is absent, reporting that id. When all four are
 * present, it builds the binding around the root cast to ConstraintLayout.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.sollalor.module.home.R;
import com.sollalor.module.home.view.optionview.OptionsFilledView;

public final class HomeQuestionPagerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Custom option view from the home module, which the layout must declare under the vOptions id
   * with this exact type.
   */
  public final OptionsFilledView vOptions;

  public final TextView vQuestion;

  public final SVGAImageView vSVGAPlayer;

  public final View vTrumpetBg;

  private HomeQuestionPagerItemBinding(ConstraintLayout rootView,
      OptionsFilledView vOptions, TextView vQuestion,
      SVGAImageView vSVGAPlayer, View vTrumpetBg) {
    this.rootView = rootView;
    this.vOptions = vOptions;
    this.vQuestion = vQuestion;
    this.vSVGAPlayer = vSVGAPlayer;
    this.vTrumpetBg = vTrumpetBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeQuestionPagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeQuestionPagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so bind always gets the item root
    // rather than the parent; the optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_question_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeQuestionPagerItemBinding bind(View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Each failed lookup breaks out of this block, so later children are not searched once one is
    // missing.
    missingId: {
      id = R.id.vOptions;
      OptionsFilledView vOptions = ViewBindings.findChildViewById(rootView, id);
      if (vOptions == null) {
        break missingId;
      }

      id = R.id.vQuestion;
      TextView vQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion == null) {
        break missingId;
      }

      id = R.id.vSVGAPlayer;
      SVGAImageView vSVGAPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vSVGAPlayer == null) {
        break missingId;
      }

      id = R.id.vTrumpetBg;
      View vTrumpetBg = ViewBindings.findChildViewById(rootView, id);
      if (vTrumpetBg == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before any wrong root type.
      return new HomeQuestionPagerItemBinding((ConstraintLayout) rootView, vOptions, vQuestion,
          vSVGAPlayer, vTrumpetBg);
    }
    // The id left over from the failed step becomes the resource name in the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

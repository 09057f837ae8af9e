/*
 * Inflates home_item_cartoon_adaption, whose root is a PaperLayout, and binds two ImageViews, a
 * Guideline, a SimpleLyricsView, an inner ConstraintLayout and a CustomScrollView. Either inflate
 * overload ends in bind, which resolves the six children in field order. If one is absent, bind
 * throws naming the first missing id, so a returned binding has all fields set.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.baseframe.base.view.read.view.PaperLayout;
import com.sollalor.baseframe.base.view.simplelyrics.CustomScrollView;
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsView;
import com.sollalor.module.home.R;

public final class HomeItemCartoonAdaptionBinding implements ViewBinding {
  @NonNull
  private final PaperLayout rootView;

  @NonNull
  public final ImageView vCartoonView;

  @NonNull
  public final ImageView vCartoonViewFront;

  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final SimpleLyricsView vLyrics;

  /**
   * This is a ConstraintLayout found by id below the root and is a separate view from rootView,
   * which is a PaperLayout.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final CustomScrollView vScrollView;

  private HomeItemCartoonAdaptionBinding(@NonNull PaperLayout rootView,
      @NonNull ImageView vCartoonView, @NonNull ImageView vCartoonViewFront,
      @NonNull Guideline vGuideline, @NonNull SimpleLyricsView vLyrics,
      @NonNull ConstraintLayout vRoot, @NonNull CustomScrollView vScrollView) {
    this.rootView = rootView;
    this.vCartoonView = vCartoonView;
    this.vCartoonViewFront = vCartoonViewFront;
    this.vGuideline = vGuideline;
    this.vLyrics = vLyrics;
    this.vRoot = vRoot;
    this.vScrollView = vScrollView;
  }

  @Override
  @NonNull
  public PaperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCartoonAdaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCartoonAdaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_cartoon_adaption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCartoonAdaptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so the shared throw reports whichever one failed. For
    // example, if vCartoonView and vCartoonViewFront resolve but vGuideline does not, the message
    // names vGuideline and the lyrics, root and scroll views are skipped.
    missingId: {
      id = R.id.vCartoonView;
      ImageView vCartoonView = ViewBindings.findChildViewById(rootView, id);
      if (vCartoonView == null) {
        break missingId;
      }

      id = R.id.vCartoonViewFront;
      ImageView vCartoonViewFront = ViewBindings.findChildViewById(rootView, id);
      if (vCartoonViewFront == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      // A Guideline is a View placed in the layout, so it can be found by id like the other
      // children.
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      id = R.id.vLyrics;
      SimpleLyricsView vLyrics = ViewBindings.findChildViewById(rootView, id);
      if (vLyrics == null) {
        break missingId;
      }

      id = R.id.vRoot;
      ConstraintLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.vScrollView;
      CustomScrollView vScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vScrollView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a PaperLayout.
      return new HomeItemCartoonAdaptionBinding((PaperLayout) rootView, vCartoonView,
          vCartoonViewFront, vGuideline, vLyrics, vRoot, vScrollView);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the ten child views of the home_activity_cartoon_finish layout,
 * whose root is a ConstraintLayout: a book picture and title, a title image, a rating bar, and
 * texts for counts, reading minutes and seconds, a countdown and a start button. Both inflate
 * overloads end in bind, which looks up every child by ID and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first missing view. The fields are final, and
 * the private constructor means bind is the only way to get an instance.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeActivityCartoonFinishBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out through getRoot; every public field below is a view
   * found somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vBookPic;

  @NonNull
  public final TextView vBookTitle;

  @NonNull
  public final ImageView vCartoonTitle;

  @NonNull
  public final TextView vCountDown;

  @NonNull
  public final TextView vKeywordCount;

  @NonNull
  public final RatingBar vRatingGoldBar;

  @NonNull
  public final TextView vReadTimeMinute;

  @NonNull
  public final TextView vReadTimeSecond;

  @NonNull
  public final TextView vStartAnswer;

  @NonNull
  public final TextView vWordCount;

  /**
   * Private so that bind is the only caller, which guarantees that every argument was found and is
   * non-null.
   */
  private HomeActivityCartoonFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vBookPic, @NonNull TextView vBookTitle, @NonNull ImageView vCartoonTitle,
      @NonNull TextView vCountDown, @NonNull TextView vKeywordCount,
      @NonNull RatingBar vRatingGoldBar, @NonNull TextView vReadTimeMinute,
      @NonNull TextView vReadTimeSecond, @NonNull TextView vStartAnswer,
      @NonNull TextView vWordCount) {
    this.rootView = rootView;
    this.vBookPic = vBookPic;
    this.vBookTitle = vBookTitle;
    this.vCartoonTitle = vCartoonTitle;
    this.vCountDown = vCountDown;
    this.vKeywordCount = vKeywordCount;
    this.vRatingGoldBar = vRatingGoldBar;
    this.vReadTimeMinute = vReadTimeMinute;
    this.vReadTimeSecond = vReadTimeSecond;
    this.vStartAnswer = vStartAnswer;
    this.vWordCount = vWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params; adding
    // the view below keeps the returned root the layout's own ConstraintLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_activity_cartoon_finish, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCartoonFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // Lookups run in field order and the first failure wins: if vBookPic and vBookTitle are found
    // but vCartoonTitle is not, id is R.id.vCartoonTitle at the break and the seven later lookups
    // never run.
    missingId: {
      id = R.id.vBookPic;
      ImageView vBookPic = ViewBindings.findChildViewById(rootView, id);
      if (vBookPic == null) {
        break missingId;
      }

      id = R.id.vBookTitle;
      TextView vBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (vBookTitle == null) {
        break missingId;
      }

      id = R.id.vCartoonTitle;
      ImageView vCartoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCartoonTitle == null) {
        break missingId;
      }

      id = R.id.vCountDown;
      TextView vCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vCountDown == null) {
        break missingId;
      }

      id = R.id.vKeywordCount;
      TextView vKeywordCount = ViewBindings.findChildViewById(rootView, id);
      if (vKeywordCount == null) {
        break missingId;
      }

      id = R.id.vRatingGoldBar;
      RatingBar vRatingGoldBar = ViewBindings.findChildViewById(rootView, id);
      if (vRatingGoldBar == null) {
        break missingId;
      }

      id = R.id.vReadTimeMinute;
      TextView vReadTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (vReadTimeMinute == null) {
        break missingId;
      }

      id = R.id.vReadTimeSecond;
      TextView vReadTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (vReadTimeSecond == null) {
        break missingId;
      }

      id = R.id.vStartAnswer;
      TextView vStartAnswer = ViewBindings.findChildViewById(rootView, id);
      if (vStartAnswer == null) {
        break missingId;
      }

      id = R.id.vWordCount;
      TextView vWordCount = ViewBindings.findChildViewById(rootView, id);
      if (vWordCount == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type fails here with ClassCastException.
      return new HomeActivityCartoonFinishBinding((ConstraintLayout) rootView, vBookPic, vBookTitle,
          vCartoonTitle, vCountDown, vKeywordCount, vRatingGoldBar, vReadTimeMinute,
          vReadTimeSecond, vStartAnswer, vWordCount);
    }
    // Reached only through a break; converts the numeric id to its resource name, so the message
    // ends in something like id/vCartoonTitle instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

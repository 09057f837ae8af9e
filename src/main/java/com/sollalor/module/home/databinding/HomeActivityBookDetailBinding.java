/*
 * Wraps the views of the home_activity_book_detail layout in one object with a typed field per
 * view. Either inflate method builds the layout and hands the root to bind, which looks up twelve
 * children by id in a fixed order and passes them to the private constructor; bind can also be
 * called directly on a root inflated elsewhere. Each field is set once and cannot be null, so
 * callers use them without checks, while a missing view stops bind with an exception naming the
 * first absent id.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.sollalor.baseframe.base.view.tagview.TagView;
import com.sollalor.module.home.R;

public final class HomeActivityBookDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vBookCover;

  @NonNull
  public final TextView vBookIntroduce;

  @NonNull
  public final TextView vBookTitle;

  @NonNull
  public final TextView vBtnChat;

  @NonNull
  public final ConstraintLayout vDetailHeader;

  @NonNull
  public final TextView vReaderCount;

  @NonNull
  public final StateLayout vState;

  @NonNull
  public final RecyclerView vStudyList;

  @NonNull
  public final TagView vTagView;

  @NonNull
  public final HorizontalScrollView vTags;

  @NonNull
  public final TextView vVoiceLength;

  @NonNull
  public final TextView vWordCount;

  /**
   * Private so that every instance passes through bind's null checks; it only stores the views it
   * is given.
   */
  private HomeActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView vBookCover,
      @NonNull TextView vBookIntroduce, @NonNull TextView vBookTitle, @NonNull TextView vBtnChat,
      @NonNull ConstraintLayout vDetailHeader, @NonNull TextView vReaderCount,
      @NonNull StateLayout vState, @NonNull RecyclerView vStudyList, @NonNull TagView vTagView,
      @NonNull HorizontalScrollView vTags, @NonNull TextView vVoiceLength,
      @NonNull TextView vWordCount) {
    this.rootView = rootView;
    this.vBookCover = vBookCover;
    this.vBookIntroduce = vBookIntroduce;
    this.vBookTitle = vBookTitle;
    this.vBtnChat = vBtnChat;
    this.vDetailHeader = vDetailHeader;
    this.vReaderCount = vReaderCount;
    this.vState = vState;
    this.vStudyList = vStudyList;
    this.vTagView = vTagView;
    this.vTags = vTags;
    this.vVoiceLength = vVoiceLength;
    this.vWordCount = vWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent is still used to build the root's layout
    // parameters, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.home_activity_book_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityBookDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and the first null one ends the block: if vBookCover is found but
    // vBookIntroduce is not, id still holds R.id.vBookIntroduce at the break, and that name goes
    // into the message even if later views are also absent.
    missingId: {
      id = R.id.vBookCover;
      ImageView vBookCover = ViewBindings.findChildViewById(rootView, id);
      if (vBookCover == null) {
        break missingId;
      }

      id = R.id.vBookIntroduce;
      TextView vBookIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vBookIntroduce == null) {
        break missingId;
      }

      id = R.id.vBookTitle;
      TextView vBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (vBookTitle == null) {
        break missingId;
      }

      id = R.id.vBtnChat;
      TextView vBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (vBtnChat == null) {
        break missingId;
      }

      id = R.id.vDetailHeader;
      ConstraintLayout vDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDetailHeader == null) {
        break missingId;
      }

      id = R.id.vReaderCount;
      TextView vReaderCount = ViewBindings.findChildViewById(rootView, id);
      if (vReaderCount == null) {
        break missingId;
      }

      id = R.id.vState;
      StateLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.vStudyList;
      RecyclerView vStudyList = ViewBindings.findChildViewById(rootView, id);
      if (vStudyList == null) {
        break missingId;
      }

      id = R.id.vTagView;
      TagView vTagView = ViewBindings.findChildViewById(rootView, id);
      if (vTagView == null) {
        break missingId;
      }

      id = R.id.vTags;
      HorizontalScrollView vTags = ViewBindings.findChildViewById(rootView, id);
      if (vTags == null) {
        break missingId;
      }

      id = R.id.vVoiceLength;
      TextView vVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLength == null) {
        break missingId;
      }

      id = R.id.vWordCount;
      TextView vWordCount = ViewBindings.findChildViewById(rootView, id);
      if (vWordCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new HomeActivityBookDetailBinding((LinearLayout) rootView, vBookCover,
          vBookIntroduce, vBookTitle, vBtnChat, vDetailHeader, vReaderCount, vState, vStudyList,
          vTagView, vTags, vVoiceLength, vWordCount);
    }
    // The resource name has the full package:type/entry form, e.g.
    // com.sollalor.module.home:id/vBookTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

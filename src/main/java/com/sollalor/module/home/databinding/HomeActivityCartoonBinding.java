/*
 * Binds the views of the home_activity_cartoon layout to typed fields: thirteen children plus the
 * root. Callers either inflate the layout here, with or without attaching it to a parent, or pass
 * an already inflated root to bind. bind looks up each child in declaration order, casts the root
 * to ConstraintLayout for both rootView and vRoot, and builds the binding only if every lookup
 * succeeds; otherwise it throws with the resource name of the first missing id.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsView;
import com.sollalor.module.home.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeActivityCartoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox vAutoTurnCb;

  @NonNull
  public final TextView vAutoTurnTv;

  @NonNull
  public final ImageView vBack;

  /**
   * Must be bound while still uninflated: once inflated, a ViewStub leaves its parent, so bind
   * would no longer find this id and would throw.
   */
  @NonNull
  public final ViewStub vCartoonFinishStub;

  @NonNull
  public final SimpleLyricsView vLyrics;

  @NonNull
  public final ScrollView vLyricsScroll;

  @NonNull
  public final TextView vPage;

  @NonNull
  public final CheckBox vPinYinCb;

  @NonNull
  public final CheckBox vPlayCb;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final StateLayout vState;

  @NonNull
  public final LinearLayout vToolRoot;

  /**
   * Found through the generic lookup, which casts to BannerViewPager; a view of another class at
   * this id fails with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final BannerViewPager vViewPager;

  @NonNull
  public final CheckBox vVoiceCb;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private HomeActivityCartoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox vAutoTurnCb, @NonNull TextView vAutoTurnTv, @NonNull ImageView vBack,
      @NonNull ViewStub vCartoonFinishStub, @NonNull SimpleLyricsView vLyrics,
      @NonNull ScrollView vLyricsScroll, @NonNull TextView vPage, @NonNull CheckBox vPinYinCb,
      @NonNull CheckBox vPlayCb, @NonNull ConstraintLayout vRoot, @NonNull StateLayout vState,
      @NonNull LinearLayout vToolRoot, @NonNull BannerViewPager vViewPager,
      @NonNull CheckBox vVoiceCb) {
    this.rootView = rootView;
    this.vAutoTurnCb = vAutoTurnCb;
    this.vAutoTurnTv = vAutoTurnTv;
    this.vBack = vBack;
    this.vCartoonFinishStub = vCartoonFinishStub;
    this.vLyrics = vLyrics;
    this.vLyricsScroll = vLyricsScroll;
    this.vPage = vPage;
    this.vPinYinCb = vPinYinCb;
    this.vPlayCb = vPlayCb;
    this.vRoot = vRoot;
    this.vState = vState;
    this.vToolRoot = vToolRoot;
    this.vViewPager = vViewPager;
    this.vVoiceCb = vVoiceCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching; a non-null parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.home_activity_cartoon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // When attachToParent is true, any exception from bind comes after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityCartoonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // If vLyrics is present but vLyricsScroll is absent, the block breaks with id equal to
    // R.id.vLyricsScroll, and only that name is reported even if later views are missing too.
    missingId: {
      id = R.id.vAutoTurnCb;
      CheckBox vAutoTurnCb = ViewBindings.findChildViewById(rootView, id);
      if (vAutoTurnCb == null) {
        break missingId;
      }

      id = R.id.vAutoTurnTv;
      TextView vAutoTurnTv = ViewBindings.findChildViewById(rootView, id);
      if (vAutoTurnTv == null) {
        break missingId;
      }

      id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vCartoonFinishStub;
      ViewStub vCartoonFinishStub = ViewBindings.findChildViewById(rootView, id);
      if (vCartoonFinishStub == null) {
        break missingId;
      }

      id = R.id.vLyrics;
      // vLyrics and vLyricsScroll are found separately by id; bind does not check how they are
      // nested.
      SimpleLyricsView vLyrics = ViewBindings.findChildViewById(rootView, id);
      if (vLyrics == null) {
        break missingId;
      }

      id = R.id.vLyricsScroll;
      ScrollView vLyricsScroll = ViewBindings.findChildViewById(rootView, id);
      if (vLyricsScroll == null) {
        break missingId;
      }

      id = R.id.vPage;
      TextView vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      id = R.id.vPinYinCb;
      CheckBox vPinYinCb = ViewBindings.findChildViewById(rootView, id);
      if (vPinYinCb == null) {
        break missingId;
      }

      id = R.id.vPlayCb;
      CheckBox vPlayCb = ViewBindings.findChildViewById(rootView, id);
      if (vPlayCb == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root, not a child, so it has no missing-id
      // check; a root of another type throws ClassCastException here.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.vState;
      StateLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.vToolRoot;
      LinearLayout vToolRoot = ViewBindings.findChildViewById(rootView, id);
      if (vToolRoot == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      BannerViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      id = R.id.vVoiceCb;
      CheckBox vVoiceCb = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceCb == null) {
        break missingId;
      }

      // The same cast root fills both rootView and vRoot.
      return new HomeActivityCartoonBinding((ConstraintLayout) rootView, vAutoTurnCb, vAutoTurnTv,
          vBack, vCartoonFinishStub, vLyrics, vLyricsScroll, vPage, vPinYinCb, vPlayCb, vRoot,
          vState, vToolRoot, vViewPager, vVoiceCb);
    }
    // The name has the package:type/entry form, e.g. com.sollalor.module.home:id/vLyrics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the home_activity_cartoon_adaption layout, whose root is
 * a ConstraintLayout. The inflate methods build that layout and call bind, which finds each
 * required child under the root and either returns a filled binding or throws NullPointerException
 * naming the first child it could not find. The root appears twice, as the private rootView behind
 * getRoot and as the public vRoot field, both the same object.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.sollalor.baseframe.base.view.read.view.BookView;
import com.sollalor.module.home.R;

public final class HomeActivityCartoonAdaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox vAutoTurnCb;

  @NonNull
  public final TextView vAutoTurnTv;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final BookView vBookView;

  /**
   * bind must run before this stub is inflated: an inflated ViewStub removes itself from its
   * parent, so a later lookup by this id returns null and bind throws.
   */
  @NonNull
  public final ViewStub vCartoonFinishStub;

  @NonNull
  public final TextView vPage;

  @NonNull
  public final CheckBox vPinYinCb;

  @NonNull
  public final CheckBox vPlayCb;

  /**
   * Same object as rootView, exposed as a public field rather than only through getRoot.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final StateLayout vState;

  @NonNull
  public final LinearLayout vToolRoot;

  @NonNull
  public final CheckBox vVoiceCb;

  /**
   * Reached only from bind, after every looked-up view has been checked against null.
   */
  private HomeActivityCartoonAdaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox vAutoTurnCb, @NonNull TextView vAutoTurnTv, @NonNull ImageView vBack,
      @NonNull BookView vBookView, @NonNull ViewStub vCartoonFinishStub, @NonNull TextView vPage,
      @NonNull CheckBox vPinYinCb, @NonNull CheckBox vPlayCb, @NonNull ConstraintLayout vRoot,
      @NonNull StateLayout vState, @NonNull LinearLayout vToolRoot, @NonNull CheckBox vVoiceCb) {
    this.rootView = rootView;
    this.vAutoTurnCb = vAutoTurnCb;
    this.vAutoTurnTv = vAutoTurnTv;
    this.vBack = vBack;
    this.vBookView = vBookView;
    this.vCartoonFinishStub = vCartoonFinishStub;
    this.vPage = vPage;
    this.vPinYinCb = vPinYinCb;
    this.vPlayCb = vPlayCb;
    this.vRoot = vRoot;
    this.vState = vState;
    this.vToolRoot = vToolRoot;
    this.vVoiceCb = vVoiceCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCartoonAdaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCartoonAdaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added separately, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_cartoon_adaption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCartoonAdaptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Checks run in field order, so when several views are absent only the first one reached, say
    // vAutoTurnCb before vVoiceCb, is reported.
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

      id = R.id.vBookView;
      // The generic lookup casts to the declared type, so a view of another class at this id fails
      // with ClassCastException rather than the missing-id message.
      BookView vBookView = ViewBindings.findChildViewById(rootView, id);
      if (vBookView == null) {
        break missingId;
      }

      id = R.id.vCartoonFinishStub;
      ViewStub vCartoonFinishStub = ViewBindings.findChildViewById(rootView, id);
      if (vCartoonFinishStub == null) {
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

      // The root is the binding's own view, not a child, so it is cast rather than looked up and
      // has no missing-id check; a root that is not a ConstraintLayout throws ClassCastException
      // here.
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

      id = R.id.vVoiceCb;
      CheckBox vVoiceCb = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceCb == null) {
        break missingId;
      }

      // rootView and vRoot receive the same cast object.
      return new HomeActivityCartoonAdaptionBinding((ConstraintLayout) rootView, vAutoTurnCb,
          vAutoTurnTv, vBack, vBookView, vCartoonFinishStub, vPage, vPinYinCb, vPlayCb, vRoot,
          vState, vToolRoot, vVoiceCb);
    }
    // Gives a name like com.sollalor.module.home:id/vPlayCb for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_measure_ment_result layout to typed fields: a ConstraintLayout root, two
 * ShapeButtons, two Guidelines, a ShapeConstraintLayout and three TextViews. inflate creates the
 * view tree without attaching it, optionally adds it to the parent, and hands it to bind. bind
 * resolves all eight ids in a fixed order and throws on the first one that is absent. A built
 * binding therefore holds a non-null reference in every field, set once by the private
 * constructor.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivityMeasureMentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCepingAgain;

  @NonNull
  public final ShapeButton btnCepingList;

  /**
   * Guidelines are looked up like any other view, so a layout without guide_left_r or
   * guide_right_r cannot be bound, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLeftR;

  @NonNull
  public final Guideline guideRightR;

  @NonNull
  public final TextView labelCourent;

  @NonNull
  public final ShapeConstraintLayout layoutResultTop;

  @NonNull
  public final TextView tvCepingName;

  @NonNull
  public final TextView tvResultAge;

  /**
   * The arguments include two ShapeButtons, two Guidelines and three TextViews, so the compiler
   * cannot catch a swapped pair of the same type; bind must pass them in this exact sequence.
   */
  private ActivityMeasureMentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnCepingAgain, @NonNull ShapeButton btnCepingList,
      @NonNull Guideline guideLeftR, @NonNull Guideline guideRightR,
      @NonNull TextView labelCourent, @NonNull ShapeConstraintLayout layoutResultTop,
      @NonNull TextView tvCepingName, @NonNull TextView tvResultAge) {
    this.rootView = rootView;
    this.btnCepingAgain = btnCepingAgain;
    this.btnCepingList = btnCepingList;
    this.guideLeftR = guideLeftR;
    this.guideRightR = guideRightR;
    this.labelCourent = labelCourent;
    this.layoutResultTop = layoutResultTop;
    this.tvCepingName = tvCepingName;
    this.tvResultAge = tvResultAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureMentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureMentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself instead of parent; the parent
    // still provides layout params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.activity_measure_ment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureMentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If btn_ceping_again is missing, the break leaves id at that value and the message names
      // it; later views are not searched at all.
      id = R.id.btn_ceping_again;
      ShapeButton btnCepingAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCepingAgain == null) {
        break missingId;
      }

      id = R.id.btn_ceping_list;
      ShapeButton btnCepingList = ViewBindings.findChildViewById(rootView, id);
      if (btnCepingList == null) {
        break missingId;
      }

      id = R.id.guide_left_r;
      Guideline guideLeftR = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftR == null) {
        break missingId;
      }

      id = R.id.guide_right_r;
      Guideline guideRightR = ViewBindings.findChildViewById(rootView, id);
      if (guideRightR == null) {
        break missingId;
      }

      id = R.id.label_courent;
      TextView labelCourent = ViewBindings.findChildViewById(rootView, id);
      if (labelCourent == null) {
        break missingId;
      }

      id = R.id.layout_result_top;
      ShapeConstraintLayout layoutResultTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultTop == null) {
        break missingId;
      }

      id = R.id.tv_ceping_name;
      TextView tvCepingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCepingName == null) {
        break missingId;
      }

      id = R.id.tv_result_age;
      TextView tvResultAge = ViewBindings.findChildViewById(rootView, id);
      if (tvResultAge == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type surfaces as
      // a ClassCastException rather than as the missing-view message.
      return new ActivityMeasureMentResultBinding((ConstraintLayout) rootView, btnCepingAgain,
          btnCepingList, guideLeftR, guideRightR, labelCourent, layoutResultTop, tvCepingName,
          tvResultAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

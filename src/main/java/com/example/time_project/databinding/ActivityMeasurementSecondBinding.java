/*
 * Binds the activity_measurement_second layout, a ConstraintLayout root with two ShapeButtons,
 * btnNext and btnPrevious. inflate builds an unattached tree, adds it to parent only on request
 * and calls bind. bind finds btn_next, then btn_previous, and throws naming the first id that is
 * absent.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityMeasurementSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final ShapeButton btnPrevious;

  /**
   * Both buttons share a type, so swapping the two arguments compiles but crosses the fields; bind
   * passes btnNext first.
   */
  private ActivityMeasurementSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnNext, @NonNull ShapeButton btnPrevious) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent, and the cast in
    // bind relies on that.
    View root = inflater.inflate(R.layout.activity_measurement_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // btn_next is also used by ActivityMeasurementBinding; each binding searches only under its
      // own root, so the shared id does not mix the two layouts.
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ShapeButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      return new ActivityMeasurementSecondBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious);
    }
    // Reached with id still holding whichever of the two ids was missing; when both views are
    // present this line never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

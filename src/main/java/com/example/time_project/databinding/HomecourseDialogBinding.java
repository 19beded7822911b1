/*
 * Gives typed access to the homecourse_dialog layout: its root ConstraintLayout and three child
 * views are held in final fields, so callers need no findViewById calls of their own. Both inflate
 * methods inflate the layout and pass the result to bind, and a caller can also call bind on a
 * view it already has. bind looks up the children by id in a fixed order and builds the object
 * only when all three are found. Otherwise it throws, naming the first id it could not find.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomecourseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView alertPictureimg;

  @NonNull
  public final ImageView homeDialogback;

  @NonNull
  public final Button homedialogBton;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private HomecourseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView alertPictureimg, @NonNull ImageView homeDialogback,
      @NonNull Button homedialogBton) {
    this.rootView = rootView;
    this.alertPictureimg = alertPictureimg;
    this.homeDialogback = homeDialogback;
    this.homedialogBton = homedialogBton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomecourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; when
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.homecourse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecourseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; for example, if only home_dialogback is absent, the first lookup succeeds, id
    // becomes R.id.home_dialogback, and the exception message names that resource.
    missingId: {
      id = R.id.alert_pictureimg;
      ShapeableImageView alertPictureimg = ViewBindings.findChildViewById(rootView, id);
      if (alertPictureimg == null) {
        break missingId;
      }

      id = R.id.home_dialogback;
      ImageView homeDialogback = ViewBindings.findChildViewById(rootView, id);
      if (homeDialogback == null) {
        break missingId;
      }

      id = R.id.homedialog_bton;
      Button homedialogBton = ViewBindings.findChildViewById(rootView, id);
      if (homedialogBton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all three children were found.
      return new HomecourseDialogBinding((ConstraintLayout) rootView, alertPictureimg,
          homeDialogback, homedialogBton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dfhitem_layout layout: a ShapeConstraintLayout root with four TextViews and an
 * ImageView. inflate builds the tree, and bind looks up the five children by ID. bind throws at
 * the first child it cannot find; otherwise it wraps them in an instance whose fields never
 * change.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Views of dfhitem_layout. dfhItem is the root itself, so dfhItem and getRoot return the same
 * object.
 */
public final class DfhitemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView allExpressage;

  @NonNull
  public final ImageView dfhImg;

  @NonNull
  public final ShapeConstraintLayout dfhItem;

  @NonNull
  public final TextView dfhTitle;

  @NonNull
  public final TextView dfhitemPrice;

  @NonNull
  public final TextView dfhitemStatus;

  private DfhitemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView allExpressage, @NonNull ImageView dfhImg,
      @NonNull ShapeConstraintLayout dfhItem, @NonNull TextView dfhTitle,
      @NonNull TextView dfhitemPrice, @NonNull TextView dfhitemStatus) {
    this.rootView = rootView;
    this.allExpressage = allExpressage;
    this.dfhImg = dfhImg;
    this.dfhItem = dfhItem;
    this.dfhTitle = dfhTitle;
    this.dfhitemPrice = dfhitemPrice;
    this.dfhitemStatus = dfhitemStatus;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfhitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfhitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent because attaching is handled separately; pass a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dfhitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfhitemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order; if dfh_img and dfhitem_status are both missing, only dfh_img
      // is reported.
      id = R.id.all_expressage;
      TextView allExpressage = ViewBindings.findChildViewById(rootView, id);
      if (allExpressage == null) {
        break missingId;
      }

      id = R.id.dfh_img;
      ImageView dfhImg = ViewBindings.findChildViewById(rootView, id);
      if (dfhImg == null) {
        break missingId;
      }

      // Casting the root between lookups means a wrong root type throws ClassCastException right
      // after dfh_img is found and before later IDs are checked; that failure never goes through
      // the missing-ID path.
      ShapeConstraintLayout dfhItem = (ShapeConstraintLayout) rootView;

      id = R.id.dfh_title;
      TextView dfhTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfhTitle == null) {
        break missingId;
      }

      id = R.id.dfhitem_price;
      TextView dfhitemPrice = ViewBindings.findChildViewById(rootView, id);
      if (dfhitemPrice == null) {
        break missingId;
      }

      id = R.id.dfhitem_status;
      TextView dfhitemStatus = ViewBindings.findChildViewById(rootView, id);
      if (dfhitemStatus == null) {
        break missingId;
      }

      return new DfhitemLayoutBinding((ShapeConstraintLayout) rootView, allExpressage, dfhImg,
          dfhItem, dfhTitle, dfhitemPrice, dfhitemStatus);
    }
    // id is definitely assigned here because every break follows an id assignment, and the root
    // cast never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

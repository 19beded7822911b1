/*
 * Wraps one inflated dshitem_layout tree and keeps typed references to eight of its child views
 * plus its RelativeLayout root, so callers reach them as fields instead of repeating id lookups.
 * Either inflate overload creates the tree and hands its root to bind. bind resolves every child
 * in a fixed order and builds the object only once all eight are found. bind can also be called
 * directly on a view tree that already exists.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * Instances cannot change, because every field is final and is set only by the private constructor
 * that bind calls.
 */
public final class DshitemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dshCopy;

  @NonNull
  public final TextView dshPrice;

  @NonNull
  public final TextView dshStatus;

  @NonNull
  public final Button dshTake;

  @NonNull
  public final TextView dshTitle;

  @NonNull
  public final ImageView dshitemImg;

  @NonNull
  public final TextView dshitemSn;

  @NonNull
  public final RelativeLayout l1;

  private DshitemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dshCopy,
      @NonNull TextView dshPrice, @NonNull TextView dshStatus, @NonNull Button dshTake,
      @NonNull TextView dshTitle, @NonNull ImageView dshitemImg, @NonNull TextView dshitemSn,
      @NonNull RelativeLayout l1) {
    this.rootView = rootView;
    this.dshCopy = dshCopy;
    this.dshPrice = dshPrice;
    this.dshStatus = dshStatus;
    this.dshTake = dshTake;
    this.dshTitle = dshTitle;
    this.dshitemImg = dshitemImg;
    this.dshitemSn = dshitemSn;
    this.l1 = l1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DshitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DshitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // without attaching it. Attaching is done separately below, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.dshitem_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DshitemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in field order from dsh_copy to l1. For example, if dsh_copy is found but
    // dsh_price is not, the break leaves id at R.id.dsh_price and the six later ids are never
    // checked.
    missingId: {
      id = R.id.dsh_copy;
      TextView dshCopy = ViewBindings.findChildViewById(rootView, id);
      if (dshCopy == null) {
        break missingId;
      }

      id = R.id.dsh_price;
      TextView dshPrice = ViewBindings.findChildViewById(rootView, id);
      if (dshPrice == null) {
        break missingId;
      }

      id = R.id.dsh_status;
      TextView dshStatus = ViewBindings.findChildViewById(rootView, id);
      if (dshStatus == null) {
        break missingId;
      }

      id = R.id.dsh_take;
      Button dshTake = ViewBindings.findChildViewById(rootView, id);
      if (dshTake == null) {
        break missingId;
      }

      id = R.id.dsh_title;
      TextView dshTitle = ViewBindings.findChildViewById(rootView, id);
      if (dshTitle == null) {
        break missingId;
      }

      id = R.id.dshitem_img;
      ImageView dshitemImg = ViewBindings.findChildViewById(rootView, id);
      if (dshitemImg == null) {
        break missingId;
      }

      id = R.id.dshitem_sn;
      TextView dshitemSn = ViewBindings.findChildViewById(rootView, id);
      if (dshitemSn == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new DshitemLayoutBinding((RelativeLayout) rootView, dshCopy, dshPrice, dshStatus,
          dshTake, dshTitle, dshitemImg, dshitemSn, l1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

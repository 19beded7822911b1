/*
 * Binds the item_pintuan layout, exposing its root ConstraintLayout and five child views as final
 * fields: a ShapeButton, a ShapeableImageView and three TextViews. Both inflate methods end in
 * bind, which checks every child id in a fixed order before the private constructor runs. A
 * successfully built instance therefore never holds a null view. A missing child makes bind throw
 * a NullPointerException whose message carries the resource name of the first id not found.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

public final class ItemPintuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton pintuanBuy;

  @NonNull
  public final TextView pintuanClose;

  @NonNull
  public final TextView pintuanCount;

  @NonNull
  public final ShapeableImageView pintuanHead;

  @NonNull
  public final TextView pintuanName;

  private ItemPintuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton pintuanBuy, @NonNull TextView pintuanClose,
      @NonNull TextView pintuanCount, @NonNull ShapeableImageView pintuanHead,
      @NonNull TextView pintuanName) {
    this.rootView = rootView;
    this.pintuanBuy = pintuanBuy;
    this.pintuanClose = pintuanClose;
    this.pintuanCount = pintuanCount;
    this.pintuanHead = pintuanHead;
    this.pintuanName = pintuanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPintuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done separately below so that the same
    // root view is always the one handed to bind.
    View root = inflater.inflate(R.layout.item_pintuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPintuanBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block that each null lookup jumps out of; for example, with pintuan_buy
    // and pintuan_close present but pintuan_count absent, id is R.id.pintuan_count when the block
    // is left.
    missingId: {
      id = R.id.pintuan_buy;
      ShapeButton pintuanBuy = ViewBindings.findChildViewById(rootView, id);
      if (pintuanBuy == null) {
        break missingId;
      }

      id = R.id.pintuan_close;
      TextView pintuanClose = ViewBindings.findChildViewById(rootView, id);
      if (pintuanClose == null) {
        break missingId;
      }

      id = R.id.pintuan_count;
      TextView pintuanCount = ViewBindings.findChildViewById(rootView, id);
      if (pintuanCount == null) {
        break missingId;
      }

      id = R.id.pintuan_head;
      ShapeableImageView pintuanHead = ViewBindings.findChildViewById(rootView, id);
      if (pintuanHead == null) {
        break missingId;
      }

      id = R.id.pintuan_name;
      TextView pintuanName = ViewBindings.findChildViewById(rootView, id);
      if (pintuanName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ItemPintuanBinding((ConstraintLayout) rootView, pintuanBuy, pintuanClose,
          pintuanCount, pintuanHead, pintuanName);
    }
    // Runs only after a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_product layout, whose root is a ShapeConstraintLayout, and exposes that root and
 * five children as final fields: one ShapeableImageView and four TextViews. The inflate methods
 * inflate the layout and pass the root to bind, which finds each child by id. bind returns a new
 * instance only when every lookup succeeds. Otherwise the first missing id, in lookup order, ends
 * up in the message of a NullPointerException.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemProductBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout rather than plain ConstraintLayout, so getRoot returns that
   * type and bind casts the root to it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPrice02;

  @NonNull
  public final TextView tvProductPtnum;

  @NonNull
  public final TextView tvProductTitle;

  private ItemProductBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPrice02, @NonNull TextView tvProductPtnum,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPrice02 = tvProductPrice02;
    this.tvProductPtnum = tvProductPtnum;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by attachToParent rather than by the inflater; a true value with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the failing id; if tv_product_price02 were
    // absent, ivProduct and tvProductPrice would be found first, then the block would be left with
    // id equal to R.id.tv_product_price02.
    missingId: {
      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price02;
      TextView tvProductPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_product_ptnum;
      TextView tvProductPtnum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPtnum == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout here; a layout whose root is a plain
      // ConstraintLayout would throw ClassCastException at this cast.
      return new ItemProductBinding((ShapeConstraintLayout) rootView, ivProduct, tvProductPrice,
          tvProductPrice02, tvProductPtnum, tvProductTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

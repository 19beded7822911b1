/*
 * Holds typed references to the root ConstraintLayout, a SmartRefreshLayout and a RecyclerView of
 * the activity_product_list layout. inflate builds the tree and passes its root to bind, which
 * finds both children by id and either builds the binding or throws with the missing id's name.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout groupRefreshLayout;

  @NonNull
  public final RecyclerView listProduct;

  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout groupRefreshLayout, @NonNull RecyclerView listProduct) {
    this.rootView = rootView;
    this.groupRefreshLayout = groupRefreshLayout;
    this.listProduct = listProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout is looked up first; if it is missing, the RecyclerView is never
      // searched and the error names group_refreshLayout.
      id = R.id.group_refreshLayout;
      SmartRefreshLayout groupRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRefreshLayout == null) {
        break missingId;
      }

      id = R.id.list_product;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind fails with ClassCastException when given a
      // root of another type.
      return new ActivityProductListBinding((ConstraintLayout) rootView, groupRefreshLayout,
          listProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

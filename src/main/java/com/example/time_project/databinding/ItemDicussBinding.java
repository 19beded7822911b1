/*
 * Binds the item_dicuss layout: its root ConstraintLayout plus one ShapeableImageView and three
 * TextViews exposed as final fields. The inflate methods inflate the layout and hand the root to
 * bind, which looks up the four children by id. bind builds the object only when all of them exist
 * under the root. If any is missing, it reports the first absent id in lookup order as a
 * NullPointerException.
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

public final class ItemDicussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSqHead;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDicussContent;

  @NonNull
  public final TextView tvDisName;

  private ItemDicussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSqHead, @NonNull TextView tvCreateAt,
      @NonNull TextView tvDicussContent, @NonNull TextView tvDisName) {
    this.rootView = rootView;
    this.ivSqHead = ivSqHead;
    this.tvCreateAt = tvCreateAt;
    this.tvDicussContent = tvDicussContent;
    this.tvDisName = tvDisName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDicussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDicussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root pick up the parent's layout
    // parameters without being attached, and the explicit addView below attaches it only when
    // asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dicuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDicussBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null, so if both tv_create_at and
    // tv_dis_name were missing, only tv_create_at would be reported, because it is checked second
    // and the block is left there.
    missingId: {
      id = R.id.iv_sq_head;
      ShapeableImageView ivSqHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSqHead == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_dicuss_content;
      TextView tvDicussContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDicussContent == null) {
        break missingId;
      }

      id = R.id.tv_dis_name;
      TextView tvDisName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisName == null) {
        break missingId;
      }

      // All four children are known non-null at this point; the root is cast to ConstraintLayout,
      // so a layout with another root type throws ClassCastException.
      return new ItemDicussBinding((ConstraintLayout) rootView, ivSqHead, tvCreateAt,
          tvDicussContent, tvDisName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

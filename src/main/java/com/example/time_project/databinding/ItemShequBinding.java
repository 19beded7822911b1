/*
 * Binds the item_shequ layout, whose root is a MotionLayout, giving typed final fields for ten
 * child views: image views, a nested ConstraintLayout and text views. The inflate methods inflate
 * the layout and then call bind, the single place that resolves children. bind checks the ten ids
 * one after another and creates the object only if every one resolves. The first id that does not
 * resolve is named in the NullPointerException it throws. The fields are final and set once in the
 * private constructor, so the object holds the same views for its whole life.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShequBinding implements ViewBinding {
  /**
   * The root is a MotionLayout, so getRoot returns that type and bind casts the root view to it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView ivDicuss;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ShapeableImageView ivSqHead;

  @NonNull
  public final ShapeableImageView ivSqPic;

  @NonNull
  public final ImageView ivSqPlay;

  /**
   * A ConstraintLayout found under the root by its own id, layout_sq, which is separate from the
   * MotionLayout root.
   */
  @NonNull
  public final ConstraintLayout layoutSq;

  @NonNull
  public final TextView tvDicussCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSqContent;

  @NonNull
  public final TextView tvSqName;

  private ItemShequBinding(@NonNull MotionLayout rootView, @NonNull ImageView ivDicuss,
      @NonNull ImageView ivLike, @NonNull ShapeableImageView ivSqHead,
      @NonNull ShapeableImageView ivSqPic, @NonNull ImageView ivSqPlay,
      @NonNull ConstraintLayout layoutSq, @NonNull TextView tvDicussCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvSqContent, @NonNull TextView tvSqName) {
    this.rootView = rootView;
    this.ivDicuss = ivDicuss;
    this.ivLike = ivLike;
    this.ivSqHead = ivSqHead;
    this.ivSqPic = ivSqPic;
    this.ivSqPlay = ivSqPlay;
    this.layoutSq = layoutSq;
    this.tvDicussCount = tvDicussCount;
    this.tvLikeCount = tvLikeCount;
    this.tvSqContent = tvSqContent;
    this.tvSqName = tvSqName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShequBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShequBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the view is attached with addView when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shequ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShequBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in this fixed order and the first null ends the block; with both iv_sq_play
    // and tv_sq_name missing, only iv_sq_play is reported, because it is the fifth lookup and
    // tv_sq_name is the tenth.
    missingId: {
      id = R.id.iv_dicuss;
      ImageView ivDicuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDicuss == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_sq_head;
      ShapeableImageView ivSqHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSqHead == null) {
        break missingId;
      }

      id = R.id.iv_sq_pic;
      ShapeableImageView ivSqPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSqPic == null) {
        break missingId;
      }

      id = R.id.iv_sq_play;
      ImageView ivSqPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSqPlay == null) {
        break missingId;
      }

      // Found like the image and text views but typed as ConstraintLayout, so a view with this id
      // of an unrelated type would fail when assigned.
      id = R.id.layout_sq;
      ConstraintLayout layoutSq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSq == null) {
        break missingId;
      }

      id = R.id.tv_dicuss_count;
      TextView tvDicussCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDicussCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_sq_content;
      TextView tvSqContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSqContent == null) {
        break missingId;
      }

      id = R.id.tv_sq_name;
      TextView tvSqName = ViewBindings.findChildViewById(rootView, id);
      if (tvSqName == null) {
        break missingId;
      }

      // At this point all ten children are non-null; the root must be a MotionLayout or the cast
      // throws ClassCastException.
      return new ItemShequBinding((MotionLayout) rootView, ivDicuss, ivLike, ivSqHead, ivSqPic,
          ivSqPlay, layoutSq, tvDicussCount, tvLikeCount, tvSqContent, tvSqName);
    }
    // Runs only after a break, so id holds the id whose lookup came back null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the exit dialog layout to typed views: inflate builds R.layout.layout_exit and gives its
 * root to bind, which looks up two ShapeButtons and a TextView by ID. The holder is created only
 * when all three exist, and its fields never change afterwards. getRoot returns the same
 * ConstraintLayout that bind was given.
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
import com.hjq.shape.view.ShapeButton;

public final class LayoutExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnExitCancel;

  @NonNull
  public final ShapeButton btnExitOk;

  @NonNull
  public final TextView tvExitTitle;

  private LayoutExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnExitCancel, @NonNull ShapeButton btnExitOk,
      @NonNull TextView tvExitTitle) {
    this.rootView = rootView;
    this.btnExitCancel = btnExitCancel;
    this.btnExitOk = btnExitOk;
    this.tvExitTitle = tvExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root instead of parent, so the value
    // handed to bind is the ConstraintLayout. Parent only supplies layout params until the
    // optional addView.
    View root = inflater.inflate(R.layout.layout_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that failed. If
    // btn_exit_ok is missing, btnExitCancel is dropped and btn_exit_ok is named, while
    // tv_exit_title is never checked.
    missingId: {
      id = R.id.btn_exit_cancel;
      ShapeButton btnExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnExitCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit_ok;
      ShapeButton btnExitOk = ViewBindings.findChildViewById(rootView, id);
      if (btnExitOk == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another class throws ClassCastException here, after
      // all lookups have passed.
      return new LayoutExitBinding((ConstraintLayout) rootView, btnExitCancel, btnExitOk,
          tvExitTitle);
    }
    // Only the first missing ID is reported, in its package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

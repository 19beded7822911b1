/*
 * Gives typed access to R.layout.layout_quit_ceping: inflate builds the tree and passes its root
 * to bind, which looks up two ShapeButtons and two TextViews by ID. All four, plus the root, are
 * stored in final fields by the private constructor, so a binding is only ever created complete.
 * Any missing ID or a root that is not a ConstraintLayout makes bind throw.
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

public final class LayoutQuitCepingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCepingCancel;

  @NonNull
  public final ShapeButton btnCepingOk;

  @NonNull
  public final TextView tvExitContent;

  @NonNull
  public final TextView tvExitTitle;

  private LayoutQuitCepingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnCepingCancel, @NonNull ShapeButton btnCepingOk,
      @NonNull TextView tvExitContent, @NonNull TextView tvExitTitle) {
    this.rootView = rootView;
    this.btnCepingCancel = btnCepingCancel;
    this.btnCepingOk = btnCepingOk;
    this.tvExitContent = tvExitContent;
    this.tvExitTitle = tvExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuitCepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuitCepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent; bind relies
    // on that for its cast. Attaching happens afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quit_ceping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuitCepingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor order: the two buttons, then tv_exit_content, then tv_exit_title.
    // id is reassigned before each one, so after a break it holds the first absent ID. With
    // tv_exit_content missing, the two buttons are discarded and tv_exit_content is reported.
    missingId: {
      id = R.id.btn_ceping_cancel;
      ShapeButton btnCepingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCepingCancel == null) {
        break missingId;
      }

      id = R.id.btn_ceping_ok;
      ShapeButton btnCepingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCepingOk == null) {
        break missingId;
      }

      id = R.id.tv_exit_content;
      // The result is typed by the assignment, so a view under this ID that is not a TextView
      // causes a ClassCastException instead of a null.
      TextView tvExitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExitContent == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded here, so the only remaining failure is the
      // ConstraintLayout cast.
      return new LayoutQuitCepingBinding((ConstraintLayout) rootView, btnCepingCancel, btnCepingOk,
          tvExitContent, tvExitTitle);
    }
    // getResourceName renders the saved ID as package:type/name so the exception names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

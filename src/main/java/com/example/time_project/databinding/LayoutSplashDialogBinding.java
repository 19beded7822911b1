/*
 * Gives typed access to R.layout.layout_splash_dialog: inflate builds the tree and hands the root
 * to bind, which looks up two ShapeButtons, a NestedScrollView and two TextViews by ID. The
 * private constructor stores them with the root in final fields, so a binding exists only when
 * every view was found. getRoot returns the ConstraintLayout root; a root of another type, or any
 * missing ID, makes bind throw.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutSplashDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSplashNo;

  @NonNull
  public final ShapeButton btnSplashYes;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvSplashTitle;

  /**
   * The TextView found under R.id.xieyi_content, the last view bind looks up.
   */
  @NonNull
  public final TextView xieyiContent;

  private LayoutSplashDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSplashNo, @NonNull ShapeButton btnSplashYes,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvSplashTitle,
      @NonNull TextView xieyiContent) {
    this.rootView = rootView;
    this.btnSplashNo = btnSplashNo;
    this.btnSplashYes = btnSplashYes;
    this.nestedScrollView = nestedScrollView;
    this.tvSplashTitle = tvSplashTitle;
    this.xieyiContent = xieyiContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of parent, so bind can cast it to
    // ConstraintLayout. The root is attached to parent by hand and only on request.
    View root = inflater.inflate(R.layout.layout_splash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, with id still holding the ID just searched.
    // ViewBindings.findChildViewById returns null when no view below rootView has that ID. If only
    // xieyi_content is absent, the four views already found are discarded and xieyi_content is
    // reported.
    missingId: {
      id = R.id.btn_splash_no;
      ShapeButton btnSplashNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashNo == null) {
        break missingId;
      }

      id = R.id.btn_splash_yes;
      ShapeButton btnSplashYes = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashYes == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_splash_title;
      TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      id = R.id.xieyi_content;
      // Checked last, so its absence is reported only when every earlier view is present.
      TextView xieyiContent = ViewBindings.findChildViewById(rootView, id);
      if (xieyiContent == null) {
        break missingId;
      }

      // All five lookups have passed; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutSplashDialogBinding((ConstraintLayout) rootView, btnSplashNo, btnSplashYes,
          nestedScrollView, tvSplashTitle, xieyiContent);
    }
    // getResourceName converts the saved ID into package:type/name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

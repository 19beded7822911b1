/*
 * Binds R.layout.layout_splash_dialog2 to typed views: inflate builds the tree and passes its root
 * to bind, which finds two ShapeButtons, a NestedScrollView and a TextView by ID. The holder is
 * built only when all four are found, and each field is final. getRoot hands back the
 * ConstraintLayout root that bind cast.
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

public final class LayoutSplashDialog2Binding implements ViewBinding {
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

  private LayoutSplashDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSplashNo, @NonNull ShapeButton btnSplashYes,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvSplashTitle) {
    this.rootView = rootView;
    this.btnSplashNo = btnSplashNo;
    this.btnSplashYes = btnSplashYes;
    this.nestedScrollView = nestedScrollView;
    this.tvSplashTitle = tvSplashTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which bind needs. Parent
    // contributes only layout params, and the root is attached by hand when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_splash_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashDialog2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup and the block is left at the first null, so id names the first
    // absent view. If nestedScrollView is missing, both buttons are dropped, tv_splash_title is
    // never checked, and nestedScrollView appears in the message.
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
      // The scroll container is found by ID like any other view and cast to NestedScrollView by
      // the assignment.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_splash_title;
      TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      // All four views exist at this point; a root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new LayoutSplashDialog2Binding((ConstraintLayout) rootView, btnSplashNo, btnSplashYes,
          nestedScrollView, tvSplashTitle);
    }
    // Reached only after a break. getResourceName gives the missing ID's package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the bottom dialog layout into a holder of typed views: inflate builds the tree from
 * R.layout.layout_bottom_dialog and passes its root to bind, which finds the three ShapeTextView
 * children by ID. Every field is final and set once in the private constructor, so a binding
 * either holds all three views or is never created.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAlbum;

  @NonNull
  public final ShapeTextView tvCamera;

  @NonNull
  public final ShapeTextView tvCancel;

  private LayoutBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvAlbum, @NonNull ShapeTextView tvCamera,
      @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and not
    // parent. Parent still supplies layout params, and the addView below does the attaching, so
    // bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the first missing
    // view. If tv_camera is absent, tvAlbum is dropped and the exception names tv_camera.
    missingId: {
      id = R.id.tv_album;
      ShapeTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      ShapeTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutBottomDialogBinding((ConstraintLayout) rootView, tvAlbum, tvCamera,
          tvCancel);
    }
    // getResourceName turns the int ID back into its package:type/name form, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

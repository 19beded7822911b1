/*
 * Binds the dialogss layout: a LinearLayout root with three TextViews. The inflate overloads
 * create the tree and pass its root to bind. bind finds the TextViews by ID and returns an
 * instance, or throws naming the first ID not found.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class DialogssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakePic;

  private DialogssBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTakePhoto, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogssBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialogss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogssBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked in the order tv_cancel, tv_take_photo, tv_take_pic; the first absent one is the
      // one named in the exception.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePic == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogssBinding((LinearLayout) rootView, tvCancel, tvTakePhoto, tvTakePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_photo_layout layout: a LinearLayout root with three TextViews. inflate creates
 * the tree and delegates to bind. bind finds the three TextViews by ID in a fixed order and either
 * returns an instance or throws naming the first one missing.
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

public final class DialogPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvCamera;

  @NonNull
  public final TextView dialogTvCancel;

  @NonNull
  public final TextView dialogTvPhoto;

  private DialogPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvCamera, @NonNull TextView dialogTvCancel,
      @NonNull TextView dialogTvPhoto) {
    this.rootView = rootView;
    this.dialogTvCamera = dialogTvCamera;
    this.dialogTvCancel = dialogTvCancel;
    this.dialogTvPhoto = dialogTvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned view is this layout's root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked in the order camera, cancel, photo; if dialog_tv_cancel and dialog_tv_photo are
      // both absent, the message names dialog_tv_cancel.
      id = R.id.dialog_tv_camera;
      TextView dialogTvCamera = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCamera == null) {
        break missingId;
      }

      id = R.id.dialog_tv_cancel;
      TextView dialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_photo;
      TextView dialogTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPhoto == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new DialogPhotoLayoutBinding((LinearLayout) rootView, dialogTvCamera, dialogTvCancel,
          dialogTvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

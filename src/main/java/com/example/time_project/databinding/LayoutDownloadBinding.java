/*
 * Gives typed access to the download layout: inflate builds R.layout.layout_download and passes
 * its root to bind, which finds a ShapeButton and a ContentLoadingProgressBar by ID. Both are
 * final and set together in the private constructor. A root that is not a ConstraintLayout, or
 * that lacks either ID, makes bind throw instead of returning a partial binding.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnInstall;

  /**
   * The progress bar found under R.id.progress_upload.
   */
  @NonNull
  public final ContentLoadingProgressBar progressUpload;

  private LayoutDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnInstall, @NonNull ContentLoadingProgressBar progressUpload) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.progressUpload = progressUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts; the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was not
    // found. If progress_upload is absent, btnInstall is discarded and progress_upload is
    // reported.
    missingId: {
      id = R.id.btn_install;
      ShapeButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.progress_upload;
      ContentLoadingProgressBar progressUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressUpload == null) {
        break missingId;
      }

      return new LayoutDownloadBinding((ConstraintLayout) rootView, btnInstall, progressUpload);
    }
    // Reached only through a break; getResourceName turns the saved ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

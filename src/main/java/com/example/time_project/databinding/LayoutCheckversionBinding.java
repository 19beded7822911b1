/*
 * Wraps the version-check layout in typed references: inflate builds R.layout.layout_checkversion
 * and hands its root to bind, which looks up seven child views by ID. The binding is constructed
 * only after every lookup succeeds, so callers can use each public field without null checks. The
 * root must be a ConstraintLayout for the final cast in bind to succeed, and getRoot returns that
 * same instance.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class LayoutCheckversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnExitOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeConstraintLayout layoutUpdate;

  /**
   * Holds the ContentLoadingProgressBar found under R.id.list_up; the RecyclerView of this layout
   * is updateList.
   */
  @NonNull
  public final ContentLoadingProgressBar listUp;

  @NonNull
  public final TextView tvExitTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RecyclerView updateList;

  private LayoutCheckversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnExitOk, @NonNull ImageView ivClose,
      @NonNull ShapeConstraintLayout layoutUpdate, @NonNull ContentLoadingProgressBar listUp,
      @NonNull TextView tvExitTitle, @NonNull TextView tvVersion,
      @NonNull RecyclerView updateList) {
    this.rootView = rootView;
    this.btnExitOk = btnExitOk;
    this.ivClose = ivClose;
    this.layoutUpdate = layoutUpdate;
    this.listUp = listUp;
    this.tvExitTitle = tvExitTitle;
    this.tvVersion = tvVersion;
    this.updateList = updateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which bind
    // needs for its cast. Attaching is done by hand afterwards, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_checkversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first gap. id is reassigned before each one, so
    // after a break it names exactly the view that was not found. For example, if list_up is
    // missing, the three views found before it are discarded and only list_up is reported, even if
    // later IDs are absent too.
    missingId: {
      id = R.id.btn_exit_ok;
      ShapeButton btnExitOk = ViewBindings.findChildViewById(rootView, id);
      if (btnExitOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_update;
      ShapeConstraintLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.list_up;
      ContentLoadingProgressBar listUp = ViewBindings.findChildViewById(rootView, id);
      if (listUp == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      TextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_list;
      // ViewBindings.findChildViewById returns null when no view below rootView carries the ID.
      // The result is also typed by the assignment, so a view of another class under this ID fails
      // with a ClassCastException instead.
      RecyclerView updateList = ViewBindings.findChildViewById(rootView, id);
      if (updateList == null) {
        break missingId;
      }

      // The cast is checked only at run time. A root of any other class throws ClassCastException
      // here, after all seven lookups have passed.
      return new LayoutCheckversionBinding((ConstraintLayout) rootView, btnExitOk, ivClose,
          layoutUpdate, listUp, tvExitTitle, tvVersion, updateList);
    }
    // Reached only by a break, so id is always a real ID that had no matching view.
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

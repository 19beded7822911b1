/*
 * Binds R.layout.layout_synthetic_progress to typed views: inflate builds the tree and passes its
 * root to bind, which finds a ContentLoadingProgressBar and two TextViews by ID. Unlike most
 * layouts here, the root is a ShapeConstraintLayout, and both the field and getRoot use that type.
 * Each field is final and set once, so a binding holds all three views or is not created.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutSyntheticProgressBinding implements ViewBinding {
  /**
   * Holds the root as a ShapeConstraintLayout, so getRoot returns the narrower type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar hechengPb;

  @NonNull
  public final TextView tvBarEnd;

  @NonNull
  public final TextView tvBarStart;

  private LayoutSyntheticProgressBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar hechengPb, @NonNull TextView tvBarEnd,
      @NonNull TextView tvBarStart) {
    this.rootView = rootView;
    this.hechengPb = hechengPb;
    this.tvBarEnd = tvBarEnd;
    this.tvBarStart = tvBarStart;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyntheticProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSyntheticProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts to
    // ShapeConstraintLayout. addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.layout_synthetic_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSyntheticProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, with tv_bar_end missing, hechengPb is discarded, tv_bar_start is never checked, and
    // tv_bar_end is named.
    missingId: {
      id = R.id.hecheng_pb;
      ContentLoadingProgressBar hechengPb = ViewBindings.findChildViewById(rootView, id);
      if (hechengPb == null) {
        break missingId;
      }

      id = R.id.tv_bar_end;
      TextView tvBarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBarEnd == null) {
        break missingId;
      }

      id = R.id.tv_bar_start;
      TextView tvBarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBarStart == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root; a plain ConstraintLayout or any other
      // class throws ClassCastException here.
      return new LayoutSyntheticProgressBinding((ShapeConstraintLayout) rootView, hechengPb,
          tvBarEnd, tvBarStart);
    }
    // Only the first missing ID is reported, in the package:type/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

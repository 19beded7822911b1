/*
 * Binds the layout_base layout, exposing its root ConstraintLayout, two FrameLayouts and a
 * TitleBar as final fields. Both inflate methods inflate the layout and pass the root to bind, the
 * one place that resolves the children. bind looks up the three ids in order and builds the object
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id
 * that was missing.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;

public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameBar;

  @NonNull
  public final TitleBar tbTitlebar;

  /**
   * Private, so instances come only from bind after all three child lookups have succeeded.
   */
  private LayoutBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout frameBar, @NonNull TitleBar tbTitlebar) {
    this.rootView = rootView;
    this.container = container;
    this.frameBar = frameBar;
    this.tbTitlebar = tbTitlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root handed to bind is always the inflated layout
    // itself; attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run container, frame_bar, tb_titlebar; if frame_bar and tb_titlebar were
    // both missing, the block breaks at the second lookup and only frame_bar is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_bar;
      FrameLayout frameBar = ViewBindings.findChildViewById(rootView, id);
      if (frameBar == null) {
        break missingId;
      }

      id = R.id.tb_titlebar;
      TitleBar tbTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitlebar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all three children are known
      // to be non-null here.
      return new LayoutBaseBinding((ConstraintLayout) rootView, container, frameBar, tbTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

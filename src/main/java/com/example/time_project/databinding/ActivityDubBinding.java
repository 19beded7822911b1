/*
 * Holds typed references to the activity_dub layout, a LinearLayout root over an ImageView and a
 * RecyclerView. Callers inflate it, optionally adding it to a parent, or pass an existing root to
 * bind. Both paths perform the same lookups and throw before construction if a view is missing.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_dub.xml}.
 */
@SuppressWarnings("all")
public final class ActivityDubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView DubLReturn;

  @NonNull
  public final RecyclerView dublistRecy;

  /**
   * Reachable only through bind, so both child references are verified before assignment.
   */
  private ActivityDubBinding(@NonNull LinearLayout rootView, @NonNull ImageView DubLReturn,
      @NonNull RecyclerView dublistRecy) {
    this.rootView = rootView;
    this.DubLReturn = DubLReturn;
    this.dublistRecy = dublistRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root element have no container params
    // to be applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // DubL_return is checked before dublist_recy. When both are missing, the message names only
      // DubL_return.
      ImageView DubLReturn = ViewBindings.findChildViewById(rootView, R.id.DubL_return);
      if (DubLReturn == null) {
        id = R.id.DubL_return;
        break missingId;
      }
      RecyclerView dublistRecy = ViewBindings.findChildViewById(rootView, R.id.dublist_recy);
      if (dublistRecy == null) {
        id = R.id.dublist_recy;
        break missingId;
      }
      // The cast presumes a LinearLayout root, the same type that getRoot returns.
      return new ActivityDubBinding((LinearLayout) rootView, DubLReturn, dublistRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

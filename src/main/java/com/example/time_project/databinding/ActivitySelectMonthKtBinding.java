/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. There are no child lookups,
 * so bind just checks for null and casts, and inflate builds the layout and passes it to bind.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.time_project.R;

public final class ActivitySelectMonthKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySelectMonthKtBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMonthKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMonthKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_month_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMonthKtBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check on the argument, and it throws
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivitySelectMonthKtBinding((ConstraintLayout) rootView);
  }
}

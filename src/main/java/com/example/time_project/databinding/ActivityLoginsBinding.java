/*
 * Wraps the inflated activity_logins layout, whose root must be a RelativeLayout, and exposes only
 * that root, since no child views are looked up. Both inflate overloads end in bind, which also
 * accepts a view that was already inflated.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.time_project.R;

public final class ActivityLoginsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLoginsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent alone decides the
    // attachment, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_logins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoginsBinding((RelativeLayout) rootView);
  }
}

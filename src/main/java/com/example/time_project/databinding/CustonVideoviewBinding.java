/*
 * Binds the custon_videoview layout, whose only bound view is its RelativeLayout root. bind does
 * no child lookups; it casts the given view and stores it as both rootView and custonRela.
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

public final class CustonVideoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout custonRela;

  private CustonVideoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custonRela) {
    this.rootView = rootView;
    this.custonRela = custonRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustonVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustonVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custon_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustonVideoviewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView, since no lookup here
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // custonRela is the root itself, so custonRela and getRoot return the same object; any
    // RelativeLayout is accepted, whatever its ID.
    RelativeLayout custonRela = (RelativeLayout) rootView;

    return new CustonVideoviewBinding((RelativeLayout) rootView, custonRela);
  }
}

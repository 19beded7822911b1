/*
 * Wraps the save-success screen layout and exposes its feedback text view and a linear-layout
 * child as final fields, so callers can use them without their own lookups. A binding comes either
 * from inflate, which builds the layout and hands it to bind, or from bind on a view tree that
 * already exists. Both paths end in the same checks, which throw with the resource name of the
 * first required child not found.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivitySaveSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView saveFeedback;

  @NonNull
  public final LinearLayout savesucceedBack;

  private ActivitySaveSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView saveFeedback, @NonNull LinearLayout savesucceedBack) {
    this.rootView = rootView;
    this.saveFeedback = saveFeedback;
    this.savesucceedBack = savesucceedBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view; attaching
    // is left to the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveSucceedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.save_feedback;
      TextView saveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (saveFeedback == null) {
        break missingId;
      }

      id = R.id.savesucceed_back;
      LinearLayout savesucceedBack = ViewBindings.findChildViewById(rootView, id);
      if (savesucceedBack == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySaveSucceedBinding((RelativeLayout) rootView, saveFeedback,
          savesucceedBack);
    }
    // id still holds the constant that failed: if save_feedback is found but savesucceed_back is
    // not, the message names savesucceed_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

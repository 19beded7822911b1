/*
 * Binds the activity_measure_web layout, a ConstraintLayout root with a TitleBar and a WebView.
 * inflate always passes the new tree to bind. bind finds title_measure, then web_measure, and
 * throws naming the first id that is absent.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;

public final class ActivityMeasureWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleMeasure;

  @NonNull
  public final WebView webMeasure;

  private ActivityMeasureWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleMeasure, @NonNull WebView webMeasure) {
    this.rootView = rootView;
    this.titleMeasure = titleMeasure;
    this.webMeasure = webMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the new tree; only attachToParent true adds it, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.title_measure;
      TitleBar titleMeasure = ViewBindings.findChildViewById(rootView, id);
      if (titleMeasure == null) {
        break missingId;
      }

      // Reached only once title_measure was found; a missing web_measure leaves id set to it for
      // the message.
      id = R.id.web_measure;
      WebView webMeasure = ViewBindings.findChildViewById(rootView, id);
      if (webMeasure == null) {
        break missingId;
      }

      // Returns only after both lookups succeed, so neither field can be null; a root that is not
      // a ConstraintLayout fails at this cast.
      return new ActivityMeasureWebBinding((ConstraintLayout) rootView, titleMeasure, webMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

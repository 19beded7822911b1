/*
 * Binds the splash screen layout: an image view, a countdown text view and the root
 * ConstraintLayout, which is exposed twice, as rootView and as layoutSplashRoot. inflate builds
 * the tree and passes it to bind. bind looks up the two children by id and throws, naming the
 * first missing one.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Points at the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout layoutSplashRoot;

  @NonNull
  public final ShapeTextView tvCountdown;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull ConstraintLayout layoutSplashRoot, @NonNull ShapeTextView tvCountdown) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.layoutSplashRoot = layoutSplashRoot;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below; attaching with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id lookup, so this step cannot break out
      // with a missing id; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutSplashRoot = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      ShapeTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash, layoutSplashRoot,
          tvCountdown);
    }
    // If tv_countdown is missing, id was set to it just before the failed check, so the message
    // names tv_countdown, not iv_splash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

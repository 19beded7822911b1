/*
 * Holds a typed reference to the single ImageView of the activity_loading_activity layout under a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up loading_image and either
 * builds the holder or throws a NullPointerException naming that ID.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_loading_activity.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLoadingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  /**
   * Private; bind passes the root and the image only after the lookup succeeds.
   */
  private ActivityLoadingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The explicit addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loading_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, R.id.loading_image);
      if (loadingImage == null) {
        id = R.id.loading_image;
        break missingId;
      }
      return new ActivityLoadingActivityBinding((RelativeLayout) rootView, loadingImage);
    }
    // Reached only through the break, with id holding loading_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds feedimageitem_layout, a RelativeLayout holding two ImageViews, feed_image and
 * feedbackopen_image. The inflate overloads build the tree and pass its root to bind. bind returns
 * an instance only if both images are found and otherwise throws, naming the missing one.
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

public final class FeedimageitemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final ImageView feedbackopenImage;

  private FeedimageitemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedImage, @NonNull ImageView feedbackopenImage) {
    this.rootView = rootView;
    this.feedImage = feedImage;
    this.feedbackopenImage = feedbackopenImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedimageitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither given parent layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedimageitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is a separate step, so root
    // stays the inflated layout root passed to bind.
    View root = inflater.inflate(R.layout.feedimageitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedimageitemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // feed_image is checked before feedbackopen_image, so if both are absent the error names
    // feed_image.
    missingId: {
      id = R.id.feed_image;
      ImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feedbackopen_image;
      ImageView feedbackopenImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackopenImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FeedimageitemLayoutBinding((RelativeLayout) rootView, feedImage,
          feedbackopenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

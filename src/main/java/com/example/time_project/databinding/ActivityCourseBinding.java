/*
 * Holds typed references to the views of the activity_course layout. Inflation passes the new tree
 * to bind, which finds the one required PlayerView under the root and throws if it is absent, so a
 * built instance never holds null.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding class for the layout file {@code res/layout/activity_course.xml}.
 */
@SuppressWarnings("all")
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView courseView;

  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull PlayerView courseView) {
    this.rootView = rootView;
    this.courseView = courseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching. Attachment
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this block to the throw. A successful
    // lookup returns from inside the block.
    missingId: {
      PlayerView courseView = ViewBindings.findChildViewById(rootView, R.id.course_view);
      if (courseView == null) {
        id = R.id.course_view;
        break missingId;
      }
      return new ActivityCourseBinding((LinearLayout) rootView, courseView);
    }
    // Turns the numeric ID into its package-qualified resource name, of the form
    // package:id/course_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

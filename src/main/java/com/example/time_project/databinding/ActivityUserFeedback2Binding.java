/*
 * Binds the activity_user_feedback2 layout: a ConstraintLayout root, two RecyclerViews, a
 * TitleBar, an EditText and a Button. inflate builds the tree and hands it to bind, which looks
 * each child up by id in turn and creates the binding only when all five are found, throwing
 * otherwise.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;

public final class ActivityUserFeedback2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedImagerecy;

  @NonNull
  public final TitleBar feedTitle;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final Button feedbackFinish;

  @NonNull
  public final RecyclerView userfeedLabelrecy;

  /**
   * The two RecyclerView parameters differ only by position, so feed_imagerecy must come first and
   * userfeed_labelrecy last, matching the call in bind.
   */
  private ActivityUserFeedback2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedImagerecy, @NonNull TitleBar feedTitle,
      @NonNull EditText feedbackEdit, @NonNull Button feedbackFinish,
      @NonNull RecyclerView userfeedLabelrecy) {
    this.rootView = rootView;
    this.feedImagerecy = feedImagerecy;
    this.feedTitle = feedTitle;
    this.feedbackEdit = feedbackEdit;
    this.feedbackFinish = feedbackFinish;
    this.userfeedLabelrecy = userfeedLabelrecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while attachment is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all five ids; the first absent id stops the
   * lookups, and a wrong root type fails only at the final cast.
   */
  @NonNull
  public static ActivityUserFeedback2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.feed_imagerecy;
      RecyclerView feedImagerecy = ViewBindings.findChildViewById(rootView, id);
      if (feedImagerecy == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TitleBar feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.feedback_finish;
      Button feedbackFinish = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFinish == null) {
        break missingId;
      }

      id = R.id.userfeed_labelrecy;
      RecyclerView userfeedLabelrecy = ViewBindings.findChildViewById(rootView, id);
      if (userfeedLabelrecy == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the new binding is null.
      return new ActivityUserFeedback2Binding((ConstraintLayout) rootView, feedImagerecy,
          feedTitle, feedbackEdit, feedbackFinish, userfeedLabelrecy);
    }
    // For example, if feedback_edit is absent, id still holds R.id.feedback_edit and the message
    // names com.example.time_project:id/feedback_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_dub_record layout: a LinearLayout root with a
 * RecyclerView and an ImageView inside. Every path to an instance goes through bind. bind searches
 * beneath the root for each ID in turn and raises a NullPointerException naming the first one it
 * cannot find.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_dub_record.xml}.
 */
@SuppressWarnings("all")
public final class ActivityDubRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordRecy;

  @NonNull
  public final ImageView recordReturn;

  /**
   * Private; bind supplies the arguments only after confirming each is non-null.
   */
  private ActivityDubRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordRecy, @NonNull ImageView recordReturn) {
    this.rootView = rootView;
    this.recordRecy = recordRecy;
    this.recordReturn = recordReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dub_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // record_recy is looked up before record_return, so this order decides which ID a failure
      // reports.
      RecyclerView recordRecy = ViewBindings.findChildViewById(rootView, R.id.record_recy);
      if (recordRecy == null) {
        id = R.id.record_recy;
        break missingId;
      }
      ImageView recordReturn = ViewBindings.findChildViewById(rootView, R.id.record_return);
      if (recordReturn == null) {
        id = R.id.record_return;
        break missingId;
      }
      return new ActivityDubRecordBinding((LinearLayout) rootView, recordRecy, recordReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

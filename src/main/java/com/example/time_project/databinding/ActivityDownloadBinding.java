/*
 * Holds typed references to the activity_download layout: a LinearLayout root with an ImageView
 * and a ViewPager below it. The two inflate overloads differ only in whether a parent is involved,
 * and each ends in bind. bind is also the entry point for a tree that already exists. A returned
 * instance always carries non-null views.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.time_project.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_download.xml}.
 */
@SuppressWarnings("all")
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadReturn;

  @NonNull
  public final ViewPager downloadVper;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadReturn, @NonNull ViewPager downloadVper) {
    this.rootView = rootView;
    this.downloadReturn = downloadReturn;
    this.downloadVper = downloadVper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. addView below performs the attachment, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The label names a block with only two exits: the return for a full match, and a break that
    // carries the missing ID to the throw.
    missingId: {
      ImageView downloadReturn = ViewBindings.findChildViewById(rootView, R.id.download_return);
      if (downloadReturn == null) {
        id = R.id.download_return;
        break missingId;
      }
      ViewPager downloadVper = ViewBindings.findChildViewById(rootView, R.id.download_vper);
      if (downloadVper == null) {
        id = R.id.download_vper;
        break missingId;
      }
      return new ActivityDownloadBinding((LinearLayout) rootView, downloadReturn, downloadVper);
    }
    // The local String may reuse the label's name because Java keeps labels in a separate
    // namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout, a LinearLayout root holding a tab row, a FrameLayout container
 * and four TextViews, to typed public fields. Callers either go through an inflate overload or
 * pass an existing view to bind. Both paths run the same six id lookups, and a missing view aborts
 * with an exception naming its id instead of yielding a partial binding.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView mainCourse;

  @NonNull
  public final TextView mainSheq;

  @NonNull
  public final TextView mainTvHome;

  @NonNull
  public final TextView mainTvMine;

  /**
   * Four of the arguments are TextViews in a row, so swapping any of them still compiles but binds
   * the wrong view; the order must match the call in bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull FrameLayout mainContainer, @NonNull TextView mainCourse,
      @NonNull TextView mainSheq, @NonNull TextView mainTvHome, @NonNull TextView mainTvMine) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mainContainer = mainContainer;
    this.mainCourse = mainCourse;
    this.mainSheq = mainSheq;
    this.mainTvHome = mainTvHome;
    this.mainTvMine = mainTvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root for its cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds exactly the missing
      // view; when all six are present id is never read.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_course;
      TextView mainCourse = ViewBindings.findChildViewById(rootView, id);
      if (mainCourse == null) {
        break missingId;
      }

      id = R.id.main_sheq;
      TextView mainSheq = ViewBindings.findChildViewById(rootView, id);
      if (mainSheq == null) {
        break missingId;
      }

      id = R.id.main_tv_home;
      TextView mainTvHome = ViewBindings.findChildViewById(rootView, id);
      if (mainTvHome == null) {
        break missingId;
      }

      id = R.id.main_tv_mine;
      TextView mainTvMine = ViewBindings.findChildViewById(rootView, id);
      if (mainTvMine == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, llTab, mainContainer, mainCourse,
          mainSheq, mainTvHome, mainTvMine);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/main_sheq rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

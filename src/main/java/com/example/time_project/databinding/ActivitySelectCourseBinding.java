/*
 * Binds the course-selection screen layout to typed fields: a header image, a container, a radio
 * group with three radio buttons, two RecyclerViews, two text views and a confirm button. inflate
 * builds the layout and passes the root to bind. bind looks up each child by id, stops at the
 * first one that is absent and throws with its resource name. Otherwise it builds the binding from
 * the found views in a single constructor call. The fields are final, so one binding keeps
 * pointing at the same views for its whole life.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivitySelectCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buytryHead;

  @NonNull
  public final RelativeLayout buytrystudyR1;

  @NonNull
  public final RadioButton courseRad0;

  @NonNull
  public final RadioButton courseRad1;

  @NonNull
  public final RadioButton courseRad2;

  @NonNull
  public final RecyclerView courseRecy;

  @NonNull
  public final RadioGroup selectCourseGroup;

  @NonNull
  public final TextView selectHome;

  @NonNull
  public final Button selectcourseConfirm;

  @NonNull
  public final TextView selectcoursePrice;

  @NonNull
  public final RecyclerView yuelinRecy;

  private ActivitySelectCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buytryHead, @NonNull RelativeLayout buytrystudyR1,
      @NonNull RadioButton courseRad0, @NonNull RadioButton courseRad1,
      @NonNull RadioButton courseRad2, @NonNull RecyclerView courseRecy,
      @NonNull RadioGroup selectCourseGroup, @NonNull TextView selectHome,
      @NonNull Button selectcourseConfirm, @NonNull TextView selectcoursePrice,
      @NonNull RecyclerView yuelinRecy) {
    this.rootView = rootView;
    this.buytryHead = buytryHead;
    this.buytrystudyR1 = buytrystudyR1;
    this.courseRad0 = courseRad0;
    this.courseRad1 = courseRad1;
    this.courseRad2 = courseRad2;
    this.courseRecy = courseRecy;
    this.selectCourseGroup = selectCourseGroup;
    this.selectHome = selectHome;
    this.selectcourseConfirm = selectcourseConfirm;
    this.selectcoursePrice = selectcoursePrice;
    this.yuelinRecy = yuelinRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false builds the layout on its own, with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a parent, if given, only supplies layout
    // parameters. addView below attaches the view when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buytry_head;
      ImageView buytryHead = ViewBindings.findChildViewById(rootView, id);
      if (buytryHead == null) {
        break missingId;
      }

      id = R.id.buytrystudy_r1;
      RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
      if (buytrystudyR1 == null) {
        break missingId;
      }

      // The three radio buttons are looked up from the root, not from selectCourseGroup, so each
      // lookup passes as long as the id exists under the root.
      id = R.id.course_rad0;
      RadioButton courseRad0 = ViewBindings.findChildViewById(rootView, id);
      if (courseRad0 == null) {
        break missingId;
      }

      id = R.id.course_rad1;
      RadioButton courseRad1 = ViewBindings.findChildViewById(rootView, id);
      if (courseRad1 == null) {
        break missingId;
      }

      id = R.id.course_rad2;
      RadioButton courseRad2 = ViewBindings.findChildViewById(rootView, id);
      if (courseRad2 == null) {
        break missingId;
      }

      id = R.id.course_recy;
      RecyclerView courseRecy = ViewBindings.findChildViewById(rootView, id);
      if (courseRecy == null) {
        break missingId;
      }

      id = R.id.select_course_group;
      RadioGroup selectCourseGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseGroup == null) {
        break missingId;
      }

      id = R.id.select_home;
      TextView selectHome = ViewBindings.findChildViewById(rootView, id);
      if (selectHome == null) {
        break missingId;
      }

      id = R.id.selectcourse_confirm;
      Button selectcourseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectcourseConfirm == null) {
        break missingId;
      }

      id = R.id.selectcourse_price;
      TextView selectcoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (selectcoursePrice == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both course_recy and yuelin_recy are missing, id is
      // left at course_recy and only that name is reported.
      id = R.id.yuelin_recy;
      RecyclerView yuelinRecy = ViewBindings.findChildViewById(rootView, id);
      if (yuelinRecy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different top element fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivitySelectCourseBinding((RelativeLayout) rootView, buytryHead, buytrystudyR1,
          courseRad0, courseRad1, courseRad2, courseRecy, selectCourseGroup, selectHome,
          selectcourseConfirm, selectcoursePrice, yuelinRecy);
    }
    // getResourceName turns the int id left by the failed check into its package:type/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

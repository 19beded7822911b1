/*
 * Binds the camera_popupwindow layout: a RelativeLayout root holding three Buttons and a
 * LinearLayout. inflate creates the tree and delegates to bind. bind resolves the four children by
 * ID in a fixed order and either returns a fully populated instance or throws naming the first
 * missing ID. All fields are set once in the private constructor and never change.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class CameraPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button iconBtnCamera;

  @NonNull
  public final Button iconBtnCancel;

  @NonNull
  public final Button iconBtnSelect;

  @NonNull
  public final LinearLayout llPop;

  private CameraPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button iconBtnCamera, @NonNull Button iconBtnCancel, @NonNull Button iconBtnSelect,
      @NonNull LinearLayout llPop) {
    this.rootView = rootView;
    this.iconBtnCamera = iconBtnCamera;
    this.iconBtnCancel = iconBtnCancel;
    this.iconBtnSelect = iconBtnSelect;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the return value is the popup root; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPopupwindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups search below rootView, so a view with one of these IDs elsewhere in the window is
      // not found.
      id = R.id.icon_btn_camera;
      Button iconBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnCamera == null) {
        break missingId;
      }

      id = R.id.icon_btn_cancel;
      Button iconBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnCancel == null) {
        break missingId;
      }

      id = R.id.icon_btn_select;
      Button iconBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnSelect == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-ID error.
      return new CameraPopupwindowBinding((RelativeLayout) rootView, iconBtnCamera, iconBtnCancel,
          iconBtnSelect, llPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_full_port layout: a RelativeLayout root with two ImageViews, a TextView and a
 * Button. The inflate overloads create the tree and delegate to bind. bind resolves the four
 * children by ID and returns an instance, or throws naming the first missing ID. The fields are
 * fixed once the binding is built, so a re-inflated tree needs a new binding.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView portTxt;

  @NonNull
  public final Button tvSwitch;

  @NonNull
  public final ImageView wxLogin;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView portTxt, @NonNull Button tvSwitch, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.portTxt = portTxt;
    this.tvSwitch = tvSwitch;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    // Needs a non-null parent when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked in the order btn_back, port_txt, tv_switch, wx_login; for example, if tv_switch
      // and wx_login are both absent, the exception names tv_switch.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.port_txt;
      TextView portTxt = ViewBindings.findChildViewById(rootView, id);
      if (portTxt == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      // The generic result of findChildViewById is cast to Button on assignment, so a tv_switch
      // view of another type throws ClassCastException.
      Button tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      return new CustomFullPortBinding((RelativeLayout) rootView, btnBack, portTxt, tvSwitch,
          wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

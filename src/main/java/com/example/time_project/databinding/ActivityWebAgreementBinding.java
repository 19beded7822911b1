/*
 * Binds the activity_web_agreement layout, exposing its ConstraintLayout root, a TitleBar and a
 * WebView. inflate builds the tree and passes it to bind, which looks up both children by id in
 * order and creates the binding only when both exist, throwing with the missing id's name
 * otherwise.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.bar.TitleBar;

public final class ActivityWebAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar agreementTitle;

  @NonNull
  public final WebView agreementWeb;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is ever null.
   */
  private ActivityWebAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar agreementTitle, @NonNull WebView agreementWeb) {
    this.rootView = rootView;
    this.agreementTitle = agreementTitle;
    this.agreementWeb = agreementWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing agreement_title and agreement_web; if both are
   * missing, only agreement_title is reported, because it is looked up first.
   */
  @NonNull
  public static ActivityWebAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.agreement_title;
      TitleBar agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.agreement_web;
      WebView agreementWeb = ViewBindings.findChildViewById(rootView, id);
      if (agreementWeb == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children were found.
      return new ActivityWebAgreementBinding((ConstraintLayout) rootView, agreementTitle,
          agreementWeb);
    }
    // id still holds the failed lookup's id, for example R.id.agreement_web, which becomes
    // com.example.time_project:id/agreement_web in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Thin subclass of BasePopupWindow whose constructors only forward to the parent. They let a popup
 * be bound to a Context, a Fragment or a Dialog, each optionally with an explicit width and
 * height.
 */
package com.example.time_project.base;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import razerdp.basepopup.BasePopupWindow;

public class BasePopWindow extends BasePopupWindow {
    public BasePopWindow(Context context) {
        super(context);
    }

    public BasePopWindow(Context context, int width, int height) {
        super(context, width, height);
    }

    public BasePopWindow(Fragment fragment) {
        super(fragment);
    }

    public BasePopWindow(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public BasePopWindow(Dialog dialog) {
        super(dialog);
    }

    public BasePopWindow(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }
}

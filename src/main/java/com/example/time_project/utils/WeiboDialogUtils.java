/*
 * Creates and dismisses a loading dialog. Callers keep the Dialog that createLoadingDialog returns
 * and pass it to closeDialog when the request ends.
 */
package com.example.time_project.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.example.time_project.databinding.DialogLoadingBinding;

/**
 * The loading dialog shown while a request runs.
 */
public class WeiboDialogUtils {

    /**
     * Builds the dialog_loading dialog, shows it and returns it.
     */
    public static Dialog createLoadingDialog(Context context) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The back key can cancel the dialog, but a touch outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already hidden dialog is ignored, so closing twice does nothing extra.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

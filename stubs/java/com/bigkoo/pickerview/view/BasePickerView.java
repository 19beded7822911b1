// Stand-in for Android-PickerView: com.bigkoo.pickerview.view.BasePickerView (dialog with 取消 / 确定)
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class BasePickerView {
    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract View createContent();

    protected abstract void onSubmit(View submitButton);

    /**
     * Every picker here opens in a Dialog pinned to the bottom, whereas the library by default
     * adds the picker to the activity's decor view and uses a Dialog only when set to.
     */
    protected void showDialog(int submitColor, int cancelColor) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button submit = new Button(context);
        submit.setText("确定");
        if (cancelColor != 0) cancel.setTextColor(cancelColor);
        if (submitColor != 0) submit.setTextColor(submitColor);
        View gap = new View(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createContent(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit(v);
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}

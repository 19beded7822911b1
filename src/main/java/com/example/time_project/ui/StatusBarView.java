/*
 * A View subclass whose two constructors only call the View constructors, so it adds no behavior
 * of its own.
 */
package com.example.time_project.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public StatusBarView(Context context) {
        super(context);
    }
}

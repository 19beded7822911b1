// Stand-in for getActivity's ShapeView: com.hjq.shape.view.ShapeRadioButton
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class ShapeRadioButton extends RadioButton {
    public ShapeRadioButton(Context context) {
        super(context);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        // Shape attributes in attrs are ignored, unlike the library.
        super(context, attrs);
    }
}

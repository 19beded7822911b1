/*
 * Shows the static activity_discounts layout, with no data loading, click handling or state of its
 * own.
 */
package com.example.time_project.ui.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.time_project.R;

public class DiscountsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts);
    }
}

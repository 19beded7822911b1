package com.example.time_project.ui.activity.order;

public class OrderDfkActivity extends androidx.appcompat.app.AppCompatActivity {
}

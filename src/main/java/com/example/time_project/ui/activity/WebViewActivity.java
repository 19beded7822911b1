package com.example.time_project.ui.activity;

public class WebViewActivity extends androidx.appcompat.app.AppCompatActivity {
}

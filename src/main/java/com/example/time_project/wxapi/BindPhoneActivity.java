package com.example.time_project.wxapi;

public class BindPhoneActivity extends androidx.appcompat.app.AppCompatActivity {
}

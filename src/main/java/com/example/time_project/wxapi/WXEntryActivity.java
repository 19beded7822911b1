package com.example.time_project.wxapi;

public class WXEntryActivity extends androidx.appcompat.app.AppCompatActivity {
}

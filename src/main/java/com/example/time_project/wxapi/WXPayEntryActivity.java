package com.example.time_project.wxapi;

public class WXPayEntryActivity extends androidx.appcompat.app.AppCompatActivity {
}

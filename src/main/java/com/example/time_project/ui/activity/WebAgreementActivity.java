package com.example.time_project.ui.activity;

public class WebAgreementActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.example.time_project.ui.activity;

public class UserFeedbackActivity extends androidx.appcompat.app.AppCompatActivity {
}

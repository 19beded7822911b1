package com.example.time_project.ui.activity;

public class SelectRoleActivity extends androidx.appcompat.app.AppCompatActivity {
}

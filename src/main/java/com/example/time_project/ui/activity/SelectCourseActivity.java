package com.example.time_project.ui.activity;

public class SelectCourseActivity extends androidx.appcompat.app.AppCompatActivity {
}

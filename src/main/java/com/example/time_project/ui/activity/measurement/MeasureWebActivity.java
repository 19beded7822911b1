package com.example.time_project.ui.activity.measurement;

public class MeasureWebActivity extends androidx.appcompat.app.AppCompatActivity {
}

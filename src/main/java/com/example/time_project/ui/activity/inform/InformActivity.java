package com.example.time_project.ui.activity.inform;

public class InformActivity extends androidx.appcompat.app.AppCompatActivity {
}

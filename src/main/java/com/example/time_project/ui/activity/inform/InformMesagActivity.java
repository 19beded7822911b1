package com.example.time_project.ui.activity.inform;

public class InformMesagActivity extends androidx.appcompat.app.AppCompatActivity {
}

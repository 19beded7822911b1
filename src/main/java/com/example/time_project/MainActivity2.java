package com.example.time_project;

public class MainActivity2 extends androidx.appcompat.app.AppCompatActivity {
}

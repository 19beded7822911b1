package com.example.time_project.ui.activity.account;

public class AccountActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.example.time_project.ui.activity.buy;

public class BuyTryStudyActivity extends androidx.appcompat.app.AppCompatActivity {
}

/*
 * Extends AppCompatActivity directly and does all setup in onCreate, with its own view binding and
 * no presenter.
 */
package com.example.time_project.ui.activity.inform;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.time_project.R;
import com.example.time_project.databinding.ActivityInformBinding;
import com.example.time_project.ui.adapter.InformRecyAdapter;

import java.util.ArrayList;

/**
 * The notice categories opened from the home bell. The one category leads to the notice list;
 * "全部已读" hides the new-badges.
 */
public class InformActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInformBinding binding = ActivityInformBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.homeSxhead.setOnClickListener(v -> finish());
        // The category list is built locally with one entry; nothing is fetched.
        ArrayList<String> categories = new ArrayList<>();
        categories.add("通知消息");
        InformRecyAdapter adapter = new InformRecyAdapter(categories, this);
        binding.informRecy.setAdapter(adapter);
        // Only a child click on the view with id informitem_onclick opens the notice list; other
        // child views of the row are ignored.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.informitem_onclick) {
                startActivity(new Intent(this, InformMesagActivity.class));
            }
        });
        // Nothing is sent to a server here; the read-all action only reaches the adapter.
        binding.homeSxinform.setOnClickListener(v -> adapter.setAddDat("clearall"));
    }
}

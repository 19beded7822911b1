/*
 * Hosts the order list: a ViewPager2 with four fragments (all, awaiting payment, awaiting
 * shipment, awaiting receipt) linked to a sliding tab bar. onResume can jump straight to one of
 * the tabs from an int extra named "id".
 */
package com.example.time_project.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.time_project.R;
import com.example.time_project.ui.adapter.OrderFirstAdapter;
import com.example.time_project.ui.fragment.ordertab.AllOrderFragment;
import com.example.time_project.ui.fragment.ordertab.DfhFragment2;
import com.example.time_project.ui.fragment.ordertab.DfkFragment;
import com.example.time_project.ui.fragment.ordertab.DshFragment2;
import com.example.time_project.utils.NoDoubleClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;

public class OrdertitleActivity extends AppCompatActivity {
    private SlidingTabLayout mOrdertitleTab;
    private ViewPager2 mOrdertitleVper;
    private TitleBar order_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordertitle);
        initView();
    }

    private void initView() {
        mOrdertitleTab = findViewById(R.id.ordertitle_tab);
        mOrdertitleVper = findViewById(R.id.ordertitle_vper);
        order_title = findViewById(R.id.order_title);
        order_title.getLeftView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Titles and fragments are matched by index, so the two lists must stay the same length
        // and in the same order.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllOrderFragment());
        fragments.add(new DfkFragment());
        fragments.add(new DfhFragment2());
        fragments.add(new DshFragment2());
        mOrdertitleVper.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        OrderFirstAdapter adapter = new OrderFirstAdapter(fragments, getSupportFragmentManager(), getLifecycle());
        mOrdertitleVper.setAdapter(adapter);
        // Tabs take their labels from titles and follow the pager's current page.
        mOrdertitleTab.setViewPager2(mOrdertitleVper, titles);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // With no extra the value is 0, and the pager stays on its current page.
        int id = intent.getIntExtra("id", 0);
        // Read once: on a later resume the pager keeps the tab the user chose.
        intent.removeExtra("id");
        // Only ids 1 to 3 move the pager, so id 2 opens the awaiting-shipment tab; false switches
        // without a scroll animation.
        if (id == 1) {
            mOrdertitleVper.setCurrentItem(1,false);
        }
        if (id==2){
            mOrdertitleVper.setCurrentItem(2,false);
        }
         if (id==3){
             mOrdertitleVper.setCurrentItem(3,false);
        }
    }
}

/*
 * Screen with a back button and a ViewPager holding a DownloadFragment page and a
 * DownloadFinishFragment page. onCreate inflates the layout, then initView finds the views and
 * builds two parallel lists, one of fragments and one of titles ("downloading" and "finished"). It
 * hands both lists to the nested adapter, which serves pages and titles by position.
 */
package com.example.time_project.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.time_project.R;
import com.example.time_project.ui.fragment.download.DownloadFinishFragment;
import com.example.time_project.ui.fragment.download.DownloadFragment;

import java.util.ArrayList;

public class DownloadActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView mDownloadReturn;
    private ViewPager mDownloadVper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        initView();
    }

    private void initView() {
        mDownloadReturn=findViewById(R.id.download_return);
        mDownloadVper=findViewById(R.id.download_vper);
        ArrayList<Fragment> fragments=new ArrayList<>();
        ArrayList<String> titlelist=new ArrayList<>();
        // Titles and fragments are added in matching order, so position 0 pairs the first title
        // with DownloadFragment and position 1 pairs the second with DownloadFinishFragment.
        titlelist.add("下载中");
        titlelist.add("完成");
        fragments.add(new DownloadFragment());
        fragments.add(new DownloadFinishFragment());
        TabFragmentAdapter adapter=new TabFragmentAdapter(getSupportFragmentManager(),fragments,titlelist);
        mDownloadVper.setAdapter(adapter);
        mDownloadReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        switch (v.getId()){
            case R.id.download_return:
                finish();break;
            default:break;
        }
    }

    /**
     * Keeps references to the caller's two lists, and getItem and getPageTitle index both by the
     * same position, so the lists must stay the same length and order.
     */
    public static class TabFragmentAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final ArrayList<String> titlelist;

        public TabFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titlelist) {
            super(fm);
            this.fragments = fragments;
            this.titlelist = titlelist;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titlelist, so fragments must hold at least as many entries
            // or getItem fails for the extra positions.
            return titlelist.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlelist.get(position);
        }
    }
}

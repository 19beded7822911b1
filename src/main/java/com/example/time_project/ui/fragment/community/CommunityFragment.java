/*
 * Shows the community feed list and opens ArticleActivity when an entry is tapped. initView binds
 * the layout and hides the title bar's left view. initData then installs a CommunityListAdapter
 * with this fragment as its click listener and no data list. Of the two click callbacks, the one
 * taking a CommunityBean also passes that bean to the article screen as the "CommunityBean" extra.
 */
package com.example.time_project.ui.fragment.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.community.CommunityContract;
import com.example.time_project.databinding.FragmentCommunityBinding;
import com.example.time_project.presenter.CommunityPresenter;
import com.example.time_project.ui.fragment.community.bean.CommunityBean;
import com.example.time_project.utils.IntentUtil;

public class CommunityFragment extends BaseFragment<CommunityPresenter> implements CommunityContract.View, CommunityListAdapter.onItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static String TAG = CommunityFragment.class.getName();

    private String mParam1;
    private String mParam2;
    private RecyclerView list_shequ;
    private FragmentCommunityBinding binding;

    public CommunityFragment() {

    }

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    /**
     * Reads the two string arguments only when arguments were supplied; newInstance supplies none,
     * so in that case both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected CommunityPresenter createPresenter() {
        return new CommunityPresenter();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentCommunityBinding.bind(view);
        binding.shequTitle.getLeftView().setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The adapter is built without a list, so its row count comes from its own fixed value
        // rather than from feed data.
        binding.listShequ.setAdapter(new CommunityListAdapter(this));
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Since the bean is stored with putExtra, CommunityBean must be Serializable or Parcelable for
     * this to compile.
     */
    @Override
    public void onItemClick(CommunityBean listbean) {
        Intent intent = new Intent(requireActivity(), ArticleActivity.class);
        intent.putExtra("CommunityBean",listbean);
        IntentUtil.startActivity(requireActivity(),intent);
    }

    /**
     * The adapter calls this no-argument variant on a content tap; it opens the article screen
     * without any extra.
     */
    @Override
    public void onItemClick() {
        Intent intent = new Intent(requireActivity(), ArticleActivity.class);
        IntentUtil.startActivity(requireActivity(),intent);
    }


}

/*
 * Lets the user create or edit a delivery address, using a three-level region picker built from a
 * JSON file in assets, and submits it through OrderPresenter. initView parses the JSON into three
 * index-aligned option lists, sets the title from the intent's "type" extra and wires the picker
 * and save button. initData requests the default address, and showDefault fills the form with it
 * and keeps its address_id. On save, the filled fields go to getSave when type is "1" or to
 * getChange, with the id added, when type is "2". showSave and showChange both end the screen
 * through finishWithResult.
 */
package com.example.time_project.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.ordersite.OrderContract;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.AreasBean;
import com.example.time_project.bean.CitiesBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.JsonBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.ProvincesBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.databinding.ActivityAddSiteMainBinding;
import com.example.time_project.presenter.OrderPresenter;
import com.example.time_project.utils.ToastUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.ValidationUtils;
import com.example.time_project.utils.json.GetJsonDataUtil;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddSiteMainActivity extends BaseActivity<ActivityAddSiteMainBinding, OrderPresenter> implements OrderContract.View {
    private List<ProvincesBean> provincesList;
    private List<CitiesBean> citiesList;
    private List<AreasBean> areasList;
    private Intent intent;
    private String sheng;
    private String shi;
    private String qu;
    ArrayList<String> areal = new ArrayList<>();
    ArrayList<String> citl = new ArrayList<>();
    ArrayList<String> provinl = new ArrayList<>();
    private String token;
    /**
     * First picker level: the province beans themselves, shown through getPickerViewText.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Second level: options2Items.get(i) holds the city names of province i, in the same order as
     * in the JSON.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third level: options3Items.get(i).get(c) holds the area names of city c in province i, so
     * one index triple from the picker reads all three lists.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String type;
    /**
     * Set only by showDefault and sent as "id" when editing; it stays 0 if no default address
     * arrived.
     */
    private int address_id;
    private List<JsonBean> jsonBean;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void initView() {
        // Read from SPUtil with "" as the fallback; it is sent as "token" with every save or
        // change.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        intent = getIntent();
        type = intent.getStringExtra("type");
        // Reads mprovince.json from the assets directory into one string before Gson parses it.
        String JsonData = new GetJsonDataUtil().getJson(this, "mprovince.json");//获取assets目录下的json文件数据
        jsonBean = new Gson().fromJson(JsonData, new TypeToken<List<JsonBean>>() {
        }.getType());//用Gson 转成实体
        // options1Items and jsonBean refer to the same list, so the picker's first level uses the
        // parsed beans directly.
        options1Items =jsonBean;

        // Example: if province 0 has two cities with 3 and 1 areas, options2Items.get(0) gets two
        // names and options3Items.get(0) gets lists of sizes 3 and 1.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getName();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // "1" means add and "2" means edit; any other value leaves the title as it is, and the
        // save button then sends nothing even after the checks pass.
        if (type.equals("1")) {
            mBinding.selectHome.setText("添加收货地址");
        } else if (type.equals("2")) {
            // In edit mode the phone field is emptied and its hint asks for the number again, so
            // the user must re-enter it before saving.
            mBinding.addSiteNumber.setHint("请重新输入手机号");
            mBinding.addSiteNumber.getText().clear();
            mBinding.selectHome.setText("修改收货地址");

        }

        // A new picker is built on every tap, from the lists filled above.
        mBinding.regionText.setOnClickListener(v -> {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indexes select from the aligned lists; the names are kept in
                    // sheng, shi and qu and shown separated by single spaces.
                    sheng = options1Items.get(options1).getPickerViewText();
                    shi = options2Items.get(options1).get(options2);
                    qu = options3Items.get(options1).get(options2).get(options3);
                    mBinding.regionText
                            .setText(sheng + " " + shi + " " + qu);
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        // Empty on purpose in effect: only the final selection in onOptionsSelect
                        // changes state.
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();
        });
        mBinding.addSiteFinish.setOnClickListener(v -> {
            // Computed first but checked only after every field passes the emptiness test.
            boolean mobile = ValidationUtils.isMobile(mBinding.addSiteNumber.getText().toString());

            // sheng, shi and qu are non-null only after a picker selection or after showDefault,
            // so a region must come from one of these before saving.
            if (!mBinding.addSiteNumber.getText().toString().isEmpty() &&
                    !mBinding.shrEdit.getText().toString().isEmpty() &&
                    sheng != null &&
                    shi != null &&
                    qu != null &&
                    !mBinding.xiangxiEdit.getText().toString().isEmpty()) {
                if (mobile) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("name", mBinding.shrEdit.getText().toString());
                    map.put("phone", mBinding.addSiteNumber.getText().toString());
                    map.put("province", sheng);
                    map.put("city", shi);
                    map.put("area", qu);
                    map.put("address", mBinding.xiangxiEdit.getText().toString());
                    // Both the add and the edit request send is_default as "1".
                    map.put("is_default","1");
                    if (type.equals("1")) {
                        mPresenter.getSave(map);
                    } else if (type.equals("2")) {
                        // The id goes as a string; with no default loaded this is "0".
                        map.put("id", Integer.toString(address_id));
                        mPresenter.getChange(map);
                    }
                } else {
                    // Shown when all fields are filled but ValidationUtils rejects the phone
                    // number.
                    ToastUtil.makeText(this,"手机号码有误请重新输入");
                }
            } else {
                // Shown when any field is empty or no region has been chosen.
                ToastUtil.makeText(this,"请完善地址信息后保存");
            }
        });
    }


    @Override
    protected void initData() {
        // A local token that shadows the field; it is read with the same key.
        String token = (String) SPUtil.get("ACCESS_TOKEN", "");
        // Asks for the default address, which showDefault uses to pre-fill the form.
        mPresenter.getDefault(token);
    }

    @Override
    public void showOrderList(List<OrderListBean> listBeans) {

    }

    @Override
    public void showOrderMasterBean(List<OrderMasterBean> beans) {

    }

    @Override
    public void showWxBean(WeChatAppBean weChatAppBean) {

    }

    @Override
    public void showSave(String s) {
        finishWithResult(s);
    }

    @Override
    public void showOrderMasterBeanPage(OrderMasterBean beans) {

    }

    @Override
    public void showAliBean(String s) {

    }

    @Override
    public void showOrderStorage(OrderStorageBean beans) {

    }

    @Override
    public void showPurPage(PurPageBean beans) {

    }

    @Override
    public void showDefault(DefaultBean defaultBean) {
        address_id = defaultBean.getAddress_id();
        mBinding.shrEdit.setText(defaultBean.getName());
        String phone = defaultBean.getPhone();
        mBinding.addSiteNumber.setText(phone);
        // The region is joined with no separator here, unlike the space-separated text from the
        // picker.
        mBinding.regionText.setText(defaultBean.getProvince() + defaultBean.getCity() + defaultBean.getArea());
        // Setting sheng, shi and qu lets the save pass without opening the picker again.
        sheng = defaultBean.getProvince();
        shi = defaultBean.getCity();
        qu = defaultBean.getArea();
        mBinding.xiangxiEdit.setText(defaultBean.getAddress());
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showChange(String s) {
        finishWithResult(s);
    }

    @Override
    public void showOrderDetailBean(OrderDetailBean beans) {

    }

    @Override
    public void showConFirmBean(String beans) {

    }

    @Override
    public void showCancelBean(String beans) {

    }

    @Override
    public void showAllOrder(List<AllOrderBean> beans) {

    }

    /**
     * Puts "return" = "1" on the launching intent, sets result code 1 with it and closes; save and
     * change share this path.
     */
    private void finishWithResult(String s) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("return", "1");
        intent.putExtras(bundle);
        setResult(1, intent);
        finish();
    }


    @Override
    protected ActivityAddSiteMainBinding createViewBinding(LayoutInflater inflater) {
        return ActivityAddSiteMainBinding.inflate(inflater);
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_site_main;
    }
}

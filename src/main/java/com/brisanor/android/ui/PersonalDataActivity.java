/*
 * Shows and edits a user's gender, birthday, region and occupation. Values first come from the
 * launching intent's extras and then from the presenter's getUser callback. Tapping a row posts a
 * message to a handler, whose switch opens the matching wheel picker from WheelPickerManager. Each
 * picker's submit callback sends one changed field to the presenter's updateUser along with the
 * saved token. The region picker needs its province, city and area lists to be rebuilt from a
 * bundled JSON asset first.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.ProvinceData;
import com.brisanor.android.bean.RegionBean;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.contract.PersonalDataContract;
import com.brisanor.android.presenter.PersonalDataPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.json.GsonUtil;
import com.brisanor.android.util.json.JsonUtils;
import com.brisanor.android.util.manager.WheelPickerManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalDataActivity extends AbstractUniversalActivity implements PersonalDataContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.person_data_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_region)
    RelativeLayout rlRegion;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.rl_occupation)
    RelativeLayout rlOccupation;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;

    /**
     * Created in initView and used by every picker case in the handler.
     */
    private WheelPickerManager manager;
    private PersonalDataPresenter mPersonalDataPresenter;

    /**
     * Message codes for the handler's switch. Codes 1, 4, 5 and 6 come from row taps, and code 2
     * is posted once the region lists are built.
     */
    private static final int MSG_LOAD_REGION_DATA = 1;
    private static final int MSG_LOAD_REGION_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    private static final int MSG_LOAD_GENDER_DATA = 4;
    private static final int MSG_LOAD_BIRTH_DATA = 5;
    private static final int MSG_LOAD_OCCUPATION_DATA = 6;

    private RegionBean regionBean;
    /**
     * Names shown in the three region wheel columns. Index i in options1Items, and [i][j] or
     * [i][j][k] in the nested lists, match the same positions in provinces, cities and areas.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Bean versions of the region data, kept index-aligned with the options lists and handed to
     * the region picker together with them.
     */
    private List<ProvinceData> provinces = new ArrayList<>();
    private List<List<ProvinceData.City>> cities = new ArrayList<>();
    private List<List<List<ProvinceData.City.Area>>> areas = new ArrayList<>();

    private boolean isLoaded = false;
    private String regionStr = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        rlTop.setBackgroundResource(R.color.color_f3f4f8);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(view -> {
            finish();
        });
        tvTitle.setText(R.string.personal_data);

        // initView needs createPresenter to have run already, or this getUser call would hit a
        // null presenter. The call is skipped when no token is saved.
        String token = SaveValueToShared.getInstance().getTokenFromSP(PersonalDataActivity.this);
        if (!TextUtils.isEmpty(token)) {
            mPersonalDataPresenter.getUser(token);
        }

        manager = new WheelPickerManager(PersonalDataActivity.this);

        rlGender.setOnClickListener(view -> {
            handler.sendEmptyMessage(MSG_LOAD_GENDER_DATA);
        });

        rlBirthday.setOnClickListener(view -> {
            handler.sendEmptyMessage(MSG_LOAD_BIRTH_DATA);
        });

        rlRegion.setOnClickListener(view -> {
            handler.sendEmptyMessage(MSG_LOAD_REGION_DATA);
        });

        rlOccupation.setOnClickListener(view -> {
            handler.sendEmptyMessage(MSG_LOAD_OCCUPATION_DATA);
        });

        // Without an intent or extras, the rows keep their layout text until getUserSuccess fills
        // them.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // A missing key shows as an empty string rather than null.
        tvGender.setText(bundle.getString("sex",""));
        tvBirthday.setText(bundle.getString("birth",""));
        tvOccupation.setText(bundle.getString("job",""));
        String region = bundle.getString("region","");
        // The "region" extra is JSON. If it doesn't parse, this returns and the region stays unset.
        regionBean = GsonUtil.jsonToBean(region, RegionBean.class);
        if (regionBean == null) {
            return;
        }
        // The three labels are joined with no separator. This needs province, city and area all to
        // be present in the parsed bean.
        regionStr = regionBean.getProvince().getLabel() + regionBean.getCity().getLabel() + regionBean.getArea().getLabel();
        tvRegion.setText(regionStr);

    }

    @Override
    protected void createPresenter() {
        mPersonalDataPresenter = new PersonalDataPresenter();
        mPersonalDataPresenter.attachView(this);
    }

    /**
     * Created during construction, so it is bound to the looper of the thread building the
     * activity. All picker work runs in handleMessage on that looper.
     */
    private MyHandler handler = new MyHandler(PersonalDataActivity.this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The region tap does not open the picker directly. It rebuilds the lists, and
                // initRegionJsonData posts MSG_LOAD_REGION_SUCCESS to open it on a later turn.
                case MSG_LOAD_REGION_DATA:
                    initRegionJsonData();
                    break;
                case MSG_LOAD_REGION_SUCCESS:
                    isLoaded = true;
                    // regionBean is whatever the extras supplied, or null if they had none or it
                    // didn't parse.
                    manager.showRegionPickerView(
                            options1Items,
                            options2Items,
                            options3Items,
                            provinces,
                            cities,
                            areas,
                            tvRegion,
                            regionBean,
                            new WheelPickerManager.onSubmitClickListener() {
                                @Override
                                public void onSubmit(String str) {
                                    String token = SaveValueToShared.getInstance().getTokenFromSP(PersonalDataActivity.this);
                                    LogUtils.d("wq", "gender" + tvGender.getText());
                                    // Only the argument position used for the region carries a
                                    // value, and all the others are empty strings. The birthday,
                                    // occupation and gender callbacks follow the same pattern with
                                    // their own positions.
                                    mPersonalDataPresenter.updateUser(token,"", "", "", "", str,"");
                                }
                            });
                    break;
                case MSG_LOAD_GENDER_DATA:
                    List<String> genderList = new ArrayList<>();
                    genderList.add("男");
                    genderList.add("女");
                    manager.showCustomPickerView(genderList, tvGender, new WheelPickerManager.onSubmitClickListener() {
                        @Override
                        public void onSubmit(String str) {
                            String token = SaveValueToShared.getInstance().getTokenFromSP(PersonalDataActivity.this);
                            LogUtils.d("wq", "gender" + tvGender.getText());
                            // The gender is read back from tvGender rather than from str. This
                            // relies on the picker having written the choice into the view it was
                            // given before onSubmit runs.
                            mPersonalDataPresenter.updateUser(token,"", "", "", "","",String.valueOf(tvGender.getText()));
                        }
                    });
                    break;
                case MSG_LOAD_BIRTH_DATA:
                    manager.showTimePickView(tvBirthday, new WheelPickerManager.onSubmitClickListener() {
                        @Override
                        public void onSubmit(String str) {
                            String token = SaveValueToShared.getInstance().getTokenFromSP(PersonalDataActivity.this);
                            mPersonalDataPresenter.updateUser(token,String.valueOf(tvBirthday.getText()),  "", "", "","","");
                        }
                    });
                    break;
                case MSG_LOAD_OCCUPATION_DATA:
                    // Occupation choices come from the R.array.occupation string array, and
                    // Arrays.asList gives a fixed-size list over it.
                    String[] occupations = ResUtils.getStringArray(PersonalDataActivity.this, R.array.occupation);
                    List<String> strings = Arrays.asList(occupations);
                    manager.showCustomPickerView(strings, tvOccupation, new WheelPickerManager.onSubmitClickListener() {
                        @Override
                        public void onSubmit(String str) {
                            String token = SaveValueToShared.getInstance().getTokenFromSP(PersonalDataActivity.this);
                            mPersonalDataPresenter.updateUser(token,"", "", String.valueOf(tvOccupation.getText()), "","","");
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Only used as a base. The anonymous subclass in the handler field overrides handleMessage,
     * and super.handleMessage reaches this empty body.
     */
    private static class MyHandler extends Handler {
        private WeakReference<PersonalDataActivity> weakReference;

        public MyHandler(PersonalDataActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * Runs on the handler's thread each time the region row is tapped, so the asset is read and
     * parsed again on every open.
     */
    private void initRegionJsonData() {

        String JsonData = JsonUtils.getJson(this,"citydata.json");
        LogUtils.e("region", JsonData);
        List<ProvinceData> provinceList = GsonUtil.jsonToBeanList(JsonData, ProvinceData.class);

        // Every list is cleared first, so reopening the picker doesn't append a second copy of
        // each province.
        options1Items.clear();
        provinces.clear();
        options2Items.clear();
        options3Items.clear();
        cities.clear();
        areas.clear();
        for (int i = 0; i < provinceList.size(); i++) {
            options1Items.add(provinceList.get(i).getName());
            provinces.add(provinceList.get(i));
        }
        LogUtils.e("options1Items", "size" + options1Items.size());

        // For each province, this builds a list of city names and a list of per-city area-name
        // lists, plus matching bean lists. For example, a province with cities X (areas a, b) and
        // Y (no areas) adds ["X","Y"] to options2Items and [["a","b"],[""]] to options3Items.
        for (int i = 0; i < provinceList.size(); i++) {
            List<String> cityNameList = new ArrayList<>();
            List<List<String>> areaName = new ArrayList<>();

            List<ProvinceData.City> citiesI = new ArrayList<>();
            List<List<ProvinceData.City.Area>> areasI = new ArrayList<>();

            List<ProvinceData.City> CityList = provinceList.get(i).getCity();
            for (int j = 0; j < CityList.size(); j++) {
                citiesI.add(CityList.get(j));
                String CityName = CityList.get(j).getName();
                cityNameList.add(CityName);

                List<String> City_AreaList = new ArrayList<>();
                List<ProvinceData.City.Area> area = CityList.get(j).getArea();
                // A city with a null or empty area list gets one empty-string entry, so its third
                // wheel column is never an empty list. areasI still receives the raw list, which
                // may be null.
                if (area == null || area.size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int k = 0; k < area.size(); k++) {
                        String AreaName = area.get(k).getName();
                        City_AreaList.add(AreaName);
                    }
                }
                areaName.add(City_AreaList);
                areasI.add(area);
            }
            options2Items.add(cityNameList);
            cities.add(citiesI);
            options3Items.add(areaName);
            areas.add(areasI);
        }
        // Posted instead of opening the picker inline, so the picker opens from the
        // MSG_LOAD_REGION_SUCCESS case.
        handler.sendEmptyMessage(MSG_LOAD_REGION_SUCCESS);
    }

    @Override
    public void reload() {

    }

    /**
     * Overwrites the text that initView set from the extras. If the region is empty or doesn't
     * parse, the earlier region text stays. The parsed region only updates tvRegion, while the
     * regionBean field passed to the picker keeps its value from the extras.
     */
    @Override
    public void getUserSuccess(UserBean bean) {
        if (bean == null) return;
        tvGender.setText(bean.getSex());
        tvBirthday.setText(bean.getBirthday());
        tvOccupation.setText(bean.getJob());
        if (TextUtils.isEmpty(bean.getRegion())) return;
        RegionBean region = GsonUtil.jsonToBean(bean.getRegion(), RegionBean.class);
        if (region == null) return;
        tvRegion.setText(region.getProvince().getLabel() + region.getCity().getLabel() + region.getArea().getLabel());
    }

    @Override
    public void updateUserSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued row or region-loaded messages, so no picker is opened after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

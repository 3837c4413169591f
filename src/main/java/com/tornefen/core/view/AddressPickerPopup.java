/*
 * Shows a bottom popup with two wheels, province and city, filled from an area list read out of
 * the app's assets. The constructor loads the JSON, groups the areas into a parent-to-children
 * tree, and fills the shared provinces and cities lists that the two wheel adapters show. Picking
 * a province refills cities with that province's children and moves the city wheel back to its
 * first item. Either button closes the popup, and the confirm button first reports the areas under
 * both wheels to the registered listener.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornefen.core.R;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.view.wheel.ArrayWheelAdapter;
import com.tornefen.core.view.wheel.WheelView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 地址（省、市）选择弹窗
 */
public class AddressPickerPopup extends PopupWindow implements View.OnClickListener {

    private Context context;

    private WheelView provinceWheel;

    private WheelView cityWheel;

    private TextView confirmButton;

    private TextView cancelButton;

    private OnAddressSelectedListener addressListener;

    private ArrayList<Area> areas = new ArrayList<>();

    /**
     * Maps a province's area id to its cities. It is built once in buildAreaTree and holds only
     * the province-to-city level.
     */
    private Map<Long,List<Area>> areaChildrenMap = new HashMap<>();

    private ArrayList<Area> provinces = new ArrayList<>();

    /**
     * Backs the city wheel. It is a separate list that is cleared and refilled, so clearing it
     * leaves the lists in areaChildrenMap untouched.
     */
    private ArrayList<Area> cities = new ArrayList<>();

    private ArrayList<Area> districts = new ArrayList<>();

    public AddressPickerPopup(Context context) {
        super(context);
        this.context = context;

        View view = View.inflate(this.context, R.layout.core_pop_address_city_choose, null);
        provinceWheel = (WheelView) view.findViewById(R.id.wv_p) ;
        cityWheel = (WheelView) view.findViewById(R.id.wv_c);

        confirmButton = (TextView) view.findViewById(R.id.btn_sure);
        cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        // Must run after both wheels are looked up, since setCyclic calls into each of them.
        setCyclic(false);
        this.setContentView(view);

        // 设置弹出窗体宽、高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.take_photo_anim);
        // 设置弹出窗体可点击
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //设置确定取消按钮
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The asset is loaded before the tree is built, and the tree is built before the adapters
        // are set, because the adapters are handed provinces and cities as they stand at that
        // point.
        loadAreasFromAssets();
        buildAreaTree();


        provinceWheel.setAdapter(new ArrayWheelAdapter<Area>(provinces));// 设置省份的显示数据
        cityWheel.setAdapter(new ArrayWheelAdapter<Area>(cities));
        resetSelection();

        // i is the selected province index. Its children from areaChildrenMap replace the contents
        // of cities, the city wheel gets a new adapter over the refilled list, and the city
        // selection goes back to the first entry. A province without children leaves cities empty.
        provinceWheel.setOnItemSelectedListener(i -> {
            List<Area> provinceChildren = getChildren(provinces.get(i).getAreaId(),areaChildrenMap);
            cities.clear();
            cities.addAll(provinceChildren);
            cityWheel.setAdapter(new ArrayWheelAdapter<Area>(cities));
            selectFirstCity();
            districts.clear();
            if (provinceChildren.size() > 0) {
            }
            selectFirstDistrict();
        });
        cityWheel.setOnItemSelectedListener(i -> {
            if (cities.size() > 0) {
                Area cityCode = cities.get(i);
                districts.clear();
                selectFirstDistrict();
            }
        });
    }

    /**
     * 重置地址列表选择
     */
    private void resetSelection() {
        selectFirstProvince();
        selectFirstCity();
        selectFirstDistrict();
    }

    /**
     * 选择第一个省
     */
    private void selectFirstProvince() {
        if (provinces.size() > 0) {
            provinceWheel.setCurrentItem(0);
        }
    }

    /**
     * 选择第一个城市
     */
    private void selectFirstCity() {
        if (cities.size() > 0) {
            cityWheel.setCurrentItem(0);
        }
    }

    private void selectFirstDistrict() {
        if (districts.size() > 0) {
       }
    }
    /**
     * 构造由（省、市、县）组成的树形结构
     */
    private void buildAreaTree() {
        // Groups every area under its parent id. Example: areas {id 1, pId 0}, {id 11, pId 1} and
        // {id 12, pId 1} give {0: [1], 1: [11, 12]}. Provinces then becomes [1] and
        // areaChildrenMap becomes {1: [11, 12]}.
        Map<Long, List<Area>> map = new HashMap<>();
        //根据父节点构建树形结构Map
        for (Area area : areas) {
            if (map.get(area.getPId()) == null) {
                map.put(area.getPId(), new ArrayList<>());
            }
            map.get(area.getPId()).add(area);
        }
        provinces.clear();
        // Top-level areas are those whose parent id is 0. The cast makes the key box to Long,
        // because a plain 0 would box to Integer and never match a Long key.
        provinces.addAll(map.get((long) 0));
        List<Area> allCities = new ArrayList<>();
        for (Area province : provinces) {
            if (areaChildrenMap.get(province.getAreaId()) == null) {
                areaChildrenMap.put(province.getAreaId(), new ArrayList<>());
            }
            List<Area> cities = getChildren(province.getAreaId(),map);
            areaChildrenMap.get(province.getAreaId()).addAll(cities);
            allCities.addAll(cities);
        }
        // The city wheel starts out showing the first province's cities, which matches the
        // province wheel's first item.
        cities.clear();
        if (provinces.size() > 0) {
            cities.addAll(areaChildrenMap.get(provinces.get(0).getAreaId()));
        }
    }

    /**
     * Scans the keys and compares them by long value. It returns the stored list itself, not a
     * copy, and an unknown id yields a new empty list.
     */
    private List<Area> getChildren(Long aLong, Map<Long, List<Area>> map) {
        for (Long integer : map.keySet()) {
            if (integer.longValue() == aLong.longValue()) {
                return map.get(integer);
            }
        }
        return new ArrayList<>();
    }

    /** 获取资源文件中的地址 */
    private void loadAreasFromAssets() {
        InputStream stream = null;
        try {
            StringBuffer json = new StringBuffer();
            // Reads the whole asset line by line into one string; dropping the line breaks does
            // not change the JSON. Gson then parses it as a list of Area through the TypeToken,
            // which keeps the element type that erasure would otherwise lose.
            stream = this.context.getAssets().open("coreCity.json");
            BufferedReader buffer = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = buffer.readLine()) != null) {
                json.append(line);
            }
            Type type = new TypeToken<ArrayList<Area>>(){}.getType();
            Gson gson = new Gson();
            areas = gson.fromJson(json.toString(),type);
        } catch (IOException e) {
            // On a read error the stack trace is printed, and areas keeps the empty list it was
            // created with.
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(Boolean isCyclic) {
        provinceWheel.setCyclic(isCyclic);
        cityWheel.setCyclic(isCyclic);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            if (addressListener != null) {
                // Reads the area at each wheel's current index. An empty list gives null for that
                // level instead of an out-of-range read.
                Area provinceCode = provinces.size() > 0 ? provinces.get(provinceWheel.getCurrentItem()) : null;
                Area cityCode = cities.size() > 0 ? cities.get(cityWheel.getCurrentItem()) : null;
                addressListener.onAddressSelected(provinceCode, cityCode);
            }
        } else if (v == cancelButton) {

        }

        // Runs for either button, so cancel closes the popup without calling the listener.
        dismiss();
    }

    /**
     * 地址（省份，城市，区县）滚轮变化事件，选定地址
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(Area province, Area city);
    }

    public void setAddresskListener(OnAddressSelectedListener addresskListener) {
        this.addressListener = addresskListener;
    }
}

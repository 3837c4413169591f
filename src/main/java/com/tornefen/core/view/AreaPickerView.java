/*
 * Builds a popup of three wheels from an asset list of areas grouped by parent id: provinces are
 * the areas whose parent is 0, and each province or city id keys its own children. A pick on the
 * province wheel rebuilds the city list, which in turn rebuilds the district list, so each list
 * matches the current item of the wheel before it. Confirm reads the three current items through
 * pick and passes them to the listener set by setAddresskListener.
 */
package com.tornefen.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.view.wheel.ArrayWheelAdapter;
import com.tornefen.core.view.wheel.WheelView;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The province, city and district picker: three wheels over the areas of coreArea.json, each
 * following the one before it; "确定" hands the chosen three to the listener (null for a level
 * without areas) and closes it, "取消" only closes it.
 */
public class AreaPickerView extends PopupWindow {

    /**
     * Maps a parent id to the areas under it and is filled once by loadAreas. A parent with no
     * children has no key.
     */
    private final Map<Long, List<Area>> children = new HashMap<>();
    private final List<Area> provinces = new ArrayList<>();
    /**
     * cities and districts are refilled in place from children, and each refill gets a new
     * adapter, so pick reads the same list the wheel shows.
     */
    private final List<Area> cities = new ArrayList<>();
    private final List<Area> districts = new ArrayList<>();
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;
    private OnAddressSelectedListener addressListener;

    public interface OnAddressSelectedListener {
        void onAddressSelected(Area province, Area city, Area district);
    }

    public AreaPickerView(Context context) {
        super(context);
        // Must run before childrenOf(0L) below, or the province wheel starts empty.
        loadAreas(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView confirm = button(context, "确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = new WheelView(context);
        cityWheel = new WheelView(context);
        districtWheel = new WheelView(context);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        provinces.addAll(childrenOf(0L));
        provinceWheel.setAdapter(new ArrayWheelAdapter<>(provinces));
        provinceWheel.setOnItemSelectedListener(index -> showCities());
        cityWheel.setOnItemSelectedListener(index -> showDistricts());
        // Fills cities and districts for the first province. The wheels call their listeners only
        // when a drag ends, so later refreshes happen when the finger lifts.
        showCities();

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (addressListener != null) {
                addressListener.onAddressSelected(pick(provinces, provinceWheel), pick(cities, cityWheel),
                        pick(districts, districtWheel));
            }
            dismiss();
        });
    }

    public void setAddresskListener(OnAddressSelectedListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * Setting the city adapter resets the city wheel to item 0, so showDistricts then lists the
     * first city's districts. A province with no cities leaves both lists empty and both wheels
     * blank.
     */
    private void showCities() {
        Area province = pick(provinces, provinceWheel);
        cities.clear();
        if (province != null) cities.addAll(childrenOf(province.getAreaId()));
        cityWheel.setAdapter(new ArrayWheelAdapter<>(cities));
        showDistricts();
    }

    private void showDistricts() {
        Area city = pick(cities, cityWheel);
        districts.clear();
        if (city != null) districts.addAll(childrenOf(city.getAreaId()));
        districtWheel.setAdapter(new ArrayWheelAdapter<>(districts));
    }

    /**
     * Returns a fresh empty list for an unknown id, so callers can addAll without a null check.
     */
    private List<Area> childrenOf(Long areaId) {
        List<Area> list = children.get(areaId);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns null for an empty list. Otherwise it returns the wheel's current item, which
     * setAdapter resets to 0 and setCurrentItem clamps to the list's range.
     */
    private static Area pick(List<Area> areas, WheelView wheel) {
        return areas.isEmpty() ? null : areas.get(wheel.getCurrentItem());
    }

    /**
     * Any failure to open, read or parse the asset is caught and printed, leaving children empty.
     * All three wheels are then empty, and confirm reports three nulls.
     */
    private void loadAreas(Context context) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("coreArea.json"), "UTF-8")) {
            List<Area> areas = new Gson().fromJson(reader, new TypeToken<List<Area>>() {
            }.getType());
            for (Area area : areas) {
                if (!children.containsKey(area.getPId())) children.put(area.getPId(), new ArrayList<>());
                children.get(area.getPId()).add(area);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // The 12 is scaled by screen density: at density 2.0 the padding is 24 px on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}

/*
 * Shows a two-wheel picker of provinces and their second-level names, read from the province.json
 * asset, and reports the confirmed pair to an OnHometownSelectedListener. show builds or reuses
 * the option lists, finds the wheel indices of the given province and city, builds the picker
 * once, then reloads its options and selection on every call. Confirm makes the picker report its
 * wheels to the select listener, which stores the names in the province and city fields before
 * notifying, and then the dialog is dismissed.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.funlove.user.R;
import com.dorrolia.baseutil.log.FMLog;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.photoedit.CityData;
import app.photoedit.ProvinceData;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import json.JsonParser;

import asset.AssetLoader;

import display.DensityUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 地区选择器
 */
public final class HometownPickerDialog {

    public OptionsPickerView<String> picker;

    public OnHometownSelectedListener listener;
    /**
     * Weak caches of the parsed lists; once they are collected, the next show parses the asset
     * again. While the picker exists, its select listener keeps the lists of the call that built
     * it reachable.
     */
    public WeakReference<List<String>> provinceList;
    public WeakReference<List<String>> cityList;
    /**
     * Reset to the first province and its first entry on each show, then overwritten from the
     * wheel positions when a selection is reported.
     */
    public String province;
    public String city;

    public HometownPickerDialog() {
    }

    public final void dismiss() {
        if (picker != null) {
            picker.dismiss();
        }
    }

    public final OnHometownSelectedListener getListener() {
        return listener;
    }

    public final void setListener(OnHometownSelectedListener onHometownSelectedListener) {
        listener = onHometownSelectedListener;
    }

    public final void show(Context context, String province, String city) {
        ArrayList provinces = new ArrayList();
        ArrayList cities = new ArrayList();
        WeakReference<List<String>> weakReference = this.provinceList;
        List cachedCities = null;
        List cachedProvinces = weakReference != null ? (List) weakReference.get() : null;
        weakReference = this.cityList;
        if (weakReference != null) {
            cachedCities = (List) weakReference.get();
        }

        // Both caches must still be alive to be reused; on a hit their contents are copied into
        // new lists rather than passing the cached lists on.
        if (cachedProvinces != null && cachedCities != null) {
            provinces.addAll(cachedProvinces);
            cities.addAll(cachedCities);
        } else {
            String jsonString = AssetLoader.instance.readAsset(context, "province.json");
            List<ProvinceData> provinceList = JsonParser.instance.parseArray(jsonString, ProvinceData.class);
            for (ProvinceData dataBean : provinceList) {
                provinces.add(dataBean.getProvince());
                ArrayList secondWheelNames = new ArrayList();
                // A province with exactly one city puts that city's districts on the second wheel
                // instead of a lone city name; otherwise the wheel lists its city names.
                if (dataBean.getCityList().size() == 1) {
                    for (String district : dataBean.getCityList().get(0).getDistricts()) {
                        secondWheelNames.add(district);
                    }
                } else {
                    for (CityData cityBean : dataBean.getCityList()) {
                        secondWheelNames.add(cityBean.getCityName());
                    }
                }

                // cities stays index-aligned with provinces: entry i holds the second-wheel names for
                // province i.
                cities.add(secondWheelNames);
            }
            weakReference = new WeakReference<>(provinces);
            this.provinceList = weakReference;
            weakReference = new WeakReference<>(cities);
            this.cityList = weakReference;
        }

        // The asset must yield at least one province with at least one entry, or get(0) throws
        // here, outside the try below.
        this.province = (String) provinces.get(0);
        this.city = (String) ((List) cities.get(0)).get(0);
        int currentProvince = 0;
        int currentCity = 0;

        try {
            Iterator iterator = provinces.iterator();

            int idx;
            // A name that is not found leaves -1; getOrNull then returns null for the city list,
            // so the city index stays 0, and both are clamped to 0 below. Example: province absent
            // gives (0, 0); province at index 3 with city absent gives (3, 0).
            currentProvince = -1;
            for (idx = 0; iterator.hasNext(); ++idx) {
                String v = (String) iterator.next();
                if (Objects.equals(v, province)) {
                    currentProvince = idx;
                    break;
                }
            }

            List tempCity = (List) CollectionsKt.getOrNull(cities, currentProvince);
            if (tempCity != null) {
                iterator = tempCity.iterator();

                currentCity = -1;
                for (idx = 0; iterator.hasNext(); ++idx) {
                    String v = (String) iterator.next();
                    if (Objects.equals(v, city)) {
                        currentCity = idx;
                        break;
                    }
                }
            }
        } catch (Exception error) {
            // Any exception during the search is logged and the indices reached so far are kept,
            // then clamped.
            FMLog.INSTANCE.error("HometownWheelPickerDialog", String.valueOf(error));
        }

        if (currentProvince < 0) {
            currentProvince = 0;
        }
        if (currentCity < 0) {
            currentCity = 0;
        }

        // The computed indices reach the builder on this first build and are reapplied below.
        if (picker == null) {
            // The listener captures the lists of the show call that built the picker, while later
            // calls hand new lists to setPicker, so both must keep the same order for options1 and
            // options2 to name the right entries. The listener is notified only when both names
            // are non-null.
            picker = (OptionsPickerView<String>) ((new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    setProvince(HometownPickerDialog.this, (String) provinces.get(options1));
                    setCity(HometownPickerDialog.this, (String) ((List) cities.get(options1)).get(options2));
                    FMLog.INSTANCE.debug("HometownWheelPickerDialog", "options1: " + options1 + " options2: " + options2);
                    String provinceLocal = getProvince(HometownPickerDialog.this);
                    String cityLocal = getCity(HometownPickerDialog.this);
                    if (provinceLocal != null && cityLocal != null) {
                        FMLog.INSTANCE.error("HometownWheelPickerDialog", "province=" + provinceLocal + ", city=" + cityLocal);
                        OnHometownSelectedListener listener = getListener();
                        if (listener != null) {
                            listener.onSelected(provinceLocal, cityLocal);
                        }
                    }
                }
            })).setSelectOptions(currentProvince, currentCity).isDialog(true).setLayoutRes(R.layout.dialog_province_wheel_picker, v -> initView(HometownPickerDialog.this, v)).setSubCalSize(18).setTitleColor(-13421773).setSubmitColor(-6710887).setOutSideCancelable(true).setCyclic(false, false, false).setDialogContentSize(-1, -2).setDialogContentMargin(0, 0).<String>build());
        }

        if (picker != null) {
            // Runs on every show so a reused picker gets this call's options and selection.
            picker.setPicker(provinces, cities);
            picker.setSelectOptions(currentProvince, currentCity);
        }

        if (picker != null) {
            // The window animation is set again on each show, once the picker and its dialog
            // exist.
            Dialog dialog = ((BasePickerView) picker).getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.WheelDialogAnim);
                }
            }
        }

        if (picker != null) {
            picker.show();
        }

    }

    /**
     * Passed to setLayoutRes as the custom-layout callback: sets the title, a 200dp minimum wheel
     * height and the cancel and confirm handlers.
     */
    public static final void initView(HometownPickerDialog pickerDialog, View v) {
        ((TextView) v.findViewById(R.id.tvTitle)).setText(R.string.user_info_edit_select_hometown);
        ((LinearLayout) v.findViewById(R.id.optionspicker)).setMinimumHeight(DensityUtils.dp(200));
        v.findViewById(R.id.tvBtnCancel).setOnClickListener(view -> onCancelClick(pickerDialog, view));
        v.findViewById(R.id.tvBtnOK).setOnClickListener(view -> onConfirmClick(pickerDialog, view));
    }

    public static final void onCancelClick(HometownPickerDialog pickerDialog, View it) {
        if (pickerDialog.picker != null) {
            pickerDialog.dismiss();
        }
    }

    /**
     * returnData makes the picker call the select listener with the current wheel positions; it
     * comes before dismiss so the selection is reported before the dialog closes.
     */
    public static final void onConfirmClick(HometownPickerDialog pickerDialog, View it) {
        if (pickerDialog.picker != null) {
            pickerDialog.picker.returnData();
        }
        if (pickerDialog.picker != null) {
            pickerDialog.dismiss();
        }
    }

    public static final String getProvince(HometownPickerDialog pickerDialog) {
        return pickerDialog.province;
    }

    public static final void setProvince(HometownPickerDialog pickerDialog, String province) {
        pickerDialog.province = province;
    }

    public static final String getCity(HometownPickerDialog pickerDialog) {
        return pickerDialog.city;
    }

    public static final void setCity(HometownPickerDialog pickerDialog, String city) {
        pickerDialog.city = city;
    }

    public interface OnHometownSelectedListener {
        void onSelected(String province, String city);
    }

}

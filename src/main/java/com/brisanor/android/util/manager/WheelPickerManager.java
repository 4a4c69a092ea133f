/*
 * Builds picker dialogs from platform NumberPickers and DatePickerDialog: a single list, a date no
 * later than today, and a linked province, city and area choice. Each dialog starts from the value
 * already in the TextView or RegionBean, and on confirm writes the text into the TextView before
 * calling onSubmit. setValues loads a list into a NumberPicker for every column, and areaNames
 * guards city indexes that the area list does not cover.
 */
package com.brisanor.android.util.manager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brisanor.android.R;
import com.brisanor.android.bean.ProvinceData;
import com.brisanor.android.bean.RegionBean;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.json.GsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 滚轮选择：单列选项、出生日期、省市区三级联动。确定后把所选内容写进TextView，再回调onSubmit
 */
public class WheelPickerManager {
    private final Activity activity;

    public interface onSubmitClickListener {
        void onSubmit(String str);
    }

    public WheelPickerManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 单列选项，初始选中TextView中已有的那一项
     */
    public void showCustomPickerView(List<String> options, TextView textView, onSubmitClickListener listener) {
        NumberPicker picker = new NumberPicker(activity);
        // indexOf gives -1 when the text is not an option, and max turns that into the first item.
        setValues(picker, options, Math.max(0, options.indexOf(String.valueOf(textView.getText()))));
        new AlertDialog.Builder(activity)
                .setView(picker)
                .setNegativeButton(R.string.picker_cancel, null)
                .setPositiveButton(R.string.picker_ok, (dialog, which) -> {
                    // An empty list shows one blank entry, so there is nothing to submit.
                    if (options.isEmpty()) {
                        return;
                    }
                    String selected = options.get(picker.getValue());
                    textView.setText(selected);
                    listener.onSubmit(selected);
                })
                .show();
    }

    /**
     * 选择日期（不晚于今天），格式yyyy-MM-dd
     */
    public void showTimePickView(TextView textView, onSubmitClickListener listener) {
        Calendar calendar = Calendar.getInstance();
        // If string2Date gives null, the calendar keeps today's date.
        Date current = DateUtils.string2Date(String.valueOf(textView.getText()));
        if (current != null) {
            calendar.setTime(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // DatePicker months are 0-based like Calendar's, so they pass straight through.
            picked.set(year, month, dayOfMonth);
            String date = DateUtils.date2String(picked.getTime(), DateUtils.FORMAT_PATTEN);
            textView.setText(date);
            listener.onSubmit(date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Later days cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * 省市区三级联动。三个名称列表的下标一一对应（第i省的市在options2.get(i)，其区在options3.get(i).get(j)）。
     * 确定后TextView显示省市区名称，onSubmit得到RegionBean的JSON
     */
    public void showRegionPickerView(List<String> options1, List<List<String>> options2,
                                     List<List<List<String>>> options3, List<ProvinceData> provinces,
                                     List<List<ProvinceData.City>> cities,
                                     List<List<List<ProvinceData.City.Area>>> areas, TextView textView,
                                     RegionBean current, onSubmitClickListener listener) {
        if (options1.isEmpty()) {
            return;
        }
        NumberPicker provincePicker = new NumberPicker(activity);
        NumberPicker cityPicker = new NumberPicker(activity);
        NumberPicker areaPicker = new NumberPicker(activity);
        // Each index falls back to 0 when the saved label is not found; the area index also needs
        // c inside the province's area list, which may be shorter than its city list.
        int p = current == null ? 0 : Math.max(0, options1.indexOf(current.getProvince().getLabel()));
        int c = current == null ? 0 : Math.max(0, options2.get(p).indexOf(current.getCity().getLabel()));
        int a = current == null || c >= options3.get(p).size() ? 0
                : Math.max(0, options3.get(p).get(c).indexOf(current.getArea().getLabel()));
        setValues(provincePicker, options1, p);
        setValues(cityPicker, options2.get(p), c);
        setValues(areaPicker, areaNames(options3, p, c), a);
        // Changing the province resets both lower columns to their first item; the area column is
        // reset here too because setValue does not fire the city listener.
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setValues(cityPicker, options2.get(newVal), 0);
            setValues(areaPicker, areaNames(options3, newVal, 0), 0);
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(areaPicker, areaNames(options3, provincePicker.getValue(), newVal), 0));

        LinearLayout layout = new LinearLayout(activity);
        // Width 0 and weight 1 give the three columns equal shares; one params object serves all
        // three.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provincePicker, params);
        layout.addView(cityPicker, params);
        layout.addView(areaPicker, params);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(R.string.picker_cancel, null)
                .setPositiveButton(R.string.picker_ok, (dialog, which) -> {
                    int pi = provincePicker.getValue();
                    int ci = cityPicker.getValue();
                    String province = options1.get(pi);
                    // A province with no cities, or a city with no areas, yields "" for that part
                    // instead of an index error.
                    String city = options2.get(pi).isEmpty() ? "" : options2.get(pi).get(ci);
                    List<String> areaList = areaNames(options3, pi, ci);
                    String area = areaList.isEmpty() ? "" : areaList.get(areaPicker.getValue());
                    // Names are joined with no separator: province A, city B and area C show as
                    // ABC.
                    textView.setText(province + city + area);
                    listener.onSubmit(GsonUtil.objectToJson(new RegionBean(province, city, area)));
                })
                .show();
    }

    private static List<String> areaNames(List<List<List<String>>> options3, int province, int city) {
        List<List<String>> cityAreas = options3.get(province);
        return city < cityAreas.size() ? cityAreas.get(city) : new ArrayList<>();
    }

    private static void setValues(NumberPicker picker, List<String> values, int selected) {
        // 先清掉旧的显示值，否则新列表比旧的短时会越界
        picker.setDisplayedValues(null);
        // The range is set before the new names because NumberPicker needs at least max - min + 1
        // displayed values.
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.size() - 1));
        // An empty list still gets one blank entry, matching the range 0 to 0.
        picker.setDisplayedValues(values.isEmpty() ? new String[]{""} : values.toArray(new String[0]));
        // The selection is clamped to the last item: 5 with three values selects 2.
        picker.setValue(Math.min(selected, picker.getMaxValue()));
        picker.setWrapSelectorWheel(false);
    }
}

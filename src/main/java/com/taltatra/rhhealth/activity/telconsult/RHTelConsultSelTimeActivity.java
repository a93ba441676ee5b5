/*
 * Builds the phone-consultation time picker: two grids, morning and afternoon, each backed by its
 * own list of slot maps that hold a time label and an isSelected flag. The adapters show only the
 * time; the selection state lives in the maps and is toggled, together with the cell background,
 * by MorningTimeClickListener and AfternoonTimeClickListener, which read these lists by position.
 */
package com.taltatra.rhhealth.activity.telconsult;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

import java.util.ArrayList;
import java.util.HashMap;

public class RHTelConsultSelTimeActivity extends Activity implements
        OnClickListener {
    @From(R.id.topbar)
    RHTopbar topbar;
    @From(R.id.grid_moring)
    GridView grid_moring;
    @From(R.id.grid_afternoon)
    GridView grid_afternoon;

    /**
     * The morning grid's slots; each map holds "time", the label shown, and "isSelected", a
     * Boolean that the click listener flips.
     */
    ArrayList<HashMap<String, Object>> timeSlots;
    /** The afternoon grid's slots, in the same form. */
    ArrayList<HashMap<String, Object>> afternoonSlots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telconsult_seltime);
        Injector.inject(this);

        /**
         * 加载内容
         */
        this.topbar.setBgColor(getResources().getColor(R.color.rhgreen));

        this.topbar.setTitle("");

        timeSlots = new ArrayList<HashMap<String, Object>>();
        afternoonSlots = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> item;
        // Fills 8 slots in each grid, all "7:00" and marked selected.
        for (int i = 0; i < 8; i++) {
            item = new HashMap<String, Object>();
            item.put("time", "7:00");
            item.put("isSelected", true);
            timeSlots.add(item);
            // Copying the map gives the afternoon list distinct map objects, and a shallow copy is
            // enough because the values are an immutable String and Boolean.
            afternoonSlots.add(new HashMap<String, Object>(item));
        }

        // SimpleAdapter binds each map's "time" value to tv_timeslot in the grid item layout;
        // isSelected is not bound, so a cell's initial background comes from the layout, not from
        // the flag.
        SimpleAdapter adapt = new SimpleAdapter(this, timeSlots,
                R.layout.activity_telconsult_seltime_grid_item, new String[]{
                "time"}, new int[]{R.id.tv_timeslot});

        // Each grid has its own list, so toggling a slot in one grid leaves the other as it is.
        grid_moring.setAdapter(adapt);
        grid_afternoon.setAdapter(new SimpleAdapter(this, afternoonSlots,
                R.layout.activity_telconsult_seltime_grid_item, new String[]{
                "time"}, new int[]{R.id.tv_timeslot}));

        grid_moring.setOnItemClickListener(new MorningTimeClickListener(this));

        grid_afternoon.setOnItemClickListener(new AfternoonTimeClickListener(this));
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

}

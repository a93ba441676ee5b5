/*
 * Health customization screen showing a grid of ten locally built sample items through
 * RenhHealthOrderAdapter. The top-right confirm button is handled by
 * CustomizeSuccessClickListener, which receives this activity.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.adapter.RenhHealthOrderAdapter;
import com.taltatra.cloudhealth.sdk.bean.RenhHealthOrderBean;

import java.util.ArrayList;

/**
 * <健康定制>
 */
public class RenhHealthOrderActivity extends RenhBaseActivity {

    ArrayList<RenhHealthOrderBean> orderList;
    RenhHealthOrderAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RenhHealthOrderActivity.class));
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_center_healthorder;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle("健康定制");
        setTopRight("确定").setOnClickListener(new CustomizeSuccessClickListener(this));

        GridView gv_order = (GridView) v(R.id.gv_order);

        adapter = new RenhHealthOrderAdapter(this);
        orderList = new ArrayList<RenhHealthOrderBean>();
        // Builds ids 0 to 9, all with the same label; the third argument is true only for the even
        // ids 0, 2, 4, 6 and 8.
        for (int i = 0; i < 10; i++) {
            RenhHealthOrderBean bean = new RenhHealthOrderBean(i, "健康", i % 2 == 0);
            orderList.add(bean);
        }
        // The adapter is attached while empty and filled afterwards through setList.
        gv_order.setAdapter(adapter);
        adapter.setList(orderList);

    }

}

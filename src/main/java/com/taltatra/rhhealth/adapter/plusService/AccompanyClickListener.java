/*
 * When tapped, opens RHWebViewActivity through the owning adapter's context and passes it a fixed
 * H5 page address under the extra key "message_h5_inner", so the web view shows the
 * accompanying-service page.
 */
package com.taltatra.rhhealth.adapter.plusService;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.activity.common.RHWebViewActivity;

// 陪诊订单中的陪诊连接点击事件
final class AccompanyClickListener implements View.OnClickListener {
    /**
     * The adapter is held only for its Context, which is used both to build the intent and to
     * start the activity.
     */
    final RHAppOrderAdapter adapter;
    AccompanyClickListener(RHAppOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intent acIntent = new Intent(adapter.context, RHWebViewActivity.class);
        acIntent.putExtra("message_h5_inner", "http://www.clinic.example/h5/accompanying.html");
        adapter.context.startActivity(acIntent);
    }
}

/*
 * Opens RHWebViewActivity through the owning adapter's context with the same fixed
 * accompanying-service page address under "message_h5_inner"; RHAppOrderAdapter attaches it to the
 * action button of completed, refunding, refunded and cancelled order rows.
 */
package com.taltatra.rhhealth.adapter.plusService;

import android.content.Intent;
import android.view.View;

import com.taltatra.rhhealth.activity.common.RHWebViewActivity;

// 陪诊订单和陪诊列表连接点击事件
final class AccompanyLinkClickListener implements View.OnClickListener {
    final RHAppOrderAdapter adapter;

    AccompanyLinkClickListener(RHAppOrderAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View v) {
        Intent acIntent = new Intent(adapter.context, RHWebViewActivity.class);
        acIntent.putExtra("message_h5_inner", "http://www.clinic.example/h5/accompanying.html");
        adapter.context.startActivity(acIntent);
    }
}

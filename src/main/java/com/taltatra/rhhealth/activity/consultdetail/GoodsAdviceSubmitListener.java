/*
 * Handles the top bar's submit button by opening the in-app web view on the goods advice page. The
 * current consult theme's id is passed as the reference id in the page's query string.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.Intent;

import com.taltatra.rhhealth.activity.common.RHWebViewActivity;
import com.taltatra.rhhealth.util.RHTopbar;

/**
 * 商品建议 按钮点击事件
 * 
 */
final class GoodsAdviceSubmitListener implements RHTopbar.OnSubmitListener {
    GoodsAdviceSubmitListener(final RHChatActivity activity) {
        this.activity = activity;
    }

    final RHChatActivity activity;

    @Override
    public final void TbSubmit() {
        Intent intent = new Intent(activity, RHWebViewActivity.class);
        // consultTheme must already be loaded here, because its id is read at click time.
        intent.putExtra("message_h5_inner",
                "http://b2c.shop.example/goods-advice.html?sourceType=healthApp&referenceId="
                        + activity.consultTheme.getId());
        activity.startActivity(intent);
    }
}

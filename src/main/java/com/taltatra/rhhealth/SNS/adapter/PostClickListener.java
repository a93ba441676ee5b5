/*
 * Opens SNSThemeActivity for one post of SNSPostListAdapter and passes that post's id as the long
 * extra "id". It captures the row position when created, and reads the adapter's posts and context
 * only when clicked.
 */
package com.taltatra.rhhealth.SNS.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;

final class PostClickListener implements View.OnClickListener {
    final SNSPostListAdapter adapter;
    final int position;

    PostClickListener(SNSPostListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The lookup happens at click time, so posts must still hold this position then.
        bundle.putLong("id", adapter.posts.get(position).getId());
        intent.putExtras(bundle);
        intent.setClass(adapter.context, SNSThemeActivity.class);
        adapter.context.startActivity(intent);
    }
}

/*
 * Opens TopicItemActivity for a tapped topic, passing the topic's id as a long under the key id.
 * The clicked position is used directly as the index into the fragment's topics list.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.SNS.activity.TopicItemActivity;

final class TopicItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SNSFragment fragment;

  TopicItemClickListener(SNSFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putLong("id", this.fragment.topics.get(position).getId());
    intent.putExtras(bundle);
    intent.setClass(this.fragment.activity, TopicItemActivity.class);
    this.fragment.startActivity(intent);
  }
}

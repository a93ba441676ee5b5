/*
 * A list adapter whose getCount always returns 0, whose getItem returns null and whose getItemId
 * returns 0, so a list bound to it gets no rows to ask for.
 */
package com.taltatra.rhhealth.util.adapterUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class LLAskAdapter extends BaseAdapter
  implements ListAdapter
{
  public int getCount()
  {
    return 0;
  }

  public Object getItem(int position)
  {
    return null;
  }

  public long getItemId(int position)
  {
    return 0L;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A new row view is inflated only when no recycled view is passed in, and that new view is
    // tagged with a ViewHolder bound to this adapter.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(null).inflate(0, null);
      convertView.setTag(new ViewHolder(this));
    }
    else
    {
      convertView.getTag();
    }
    ((ImageView)null).setImageResource(Integer.parseInt(((Map)((List)null).get(position)).get(null).toString()));
    ((TextView)null).setText(((Map)((List)null).get(position)).get(null).toString());
    ((TextView)null).setText(((Map)((List)null).get(position)).get(null).toString());
    return convertView;
  }
}

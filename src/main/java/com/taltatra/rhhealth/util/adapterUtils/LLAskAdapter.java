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

/**
 * Reports zero rows, so a list backed by this adapter shows nothing and never asks it for a view.
 */
public class LLAskAdapter extends BaseAdapter
  implements ListAdapter
{
  public int getCount()
  {
    return 0;
  }

  public Object getItem(int paramInt)
  {
    return null;
  }

  public long getItemId(int paramInt)
  {
    return 0L;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // A newly inflated row gets a ViewHolder tag. A recycled row is reused as passed in.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(null).inflate(0, null);
      paramView.setTag(new ViewHolder(this));
    }
    else
    {
      paramView.getTag();
    }
    ((ImageView)null).setImageResource(Integer.parseInt(((Map)((List)null).get(paramInt)).get(null).toString()));
    ((TextView)null).setText(((Map)((List)null).get(paramInt)).get(null).toString());
    ((TextView)null).setText(((Map)((List)null).get(paramInt)).get(null).toString());
    return paramView;
  }
}

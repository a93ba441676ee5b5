package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for list adapters over a List of T. Subclasses only supply getView, and a null list is
 * treated as empty.
 */
public abstract class RenhArrayListAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    protected Context mContext;

    /**
     * Instantiates a new array list adapter.
     *
     * @param context the context
     */
    public RenhArrayListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Instantiates a new array list adapter.
     *
     * @param context the context
     * @param list    the list
     */
    public RenhArrayListAdapter(Context context, List<T> list) {
        this(context);
        setList(list);
    }

    public RenhArrayListAdapter(Context context, T[] list) {
        this(context);
        setList(list);
    }

    @Override
    public int getCount() {
        // Zero rows while the list is null, so the adapter can be attached before data arrives.
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (mList == null) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the item id, so ids change when the list changes.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * Gets the list.
     *
     * @return the list
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * Sets the list.
     *
     * @param list the new list
     */
    public void setList(List<T> list) {
        // Keeps the caller's list by reference. Later changes to it are not seen until
        // notifyDataSetChanged runs.
        mList = list;
        notifyDataSetChanged();
    }

    public void setList(T[] list) {
        // Copies the array into a new list, so later writes to the array do not reach the adapter.
        // A null array throws here.
        List<T> temp = new ArrayList<T>(list.length);
        for (T object : list) {
            temp.add(object);
        }
        setList(temp);
    }
}

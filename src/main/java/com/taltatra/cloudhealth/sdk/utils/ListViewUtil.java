/*
 * Sets a ListView's layout height to the summed measured height of every adapter item plus the
 * dividers between them, and applies fixed margins of 10 pixels.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView 工具类
 */
public class ListViewUtil {
    /**
     * 设置listview根据内容的高度来显示ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // Each item view is built fresh with no recycled view, so the cost grows with the item
            // count.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
        // The cast needs the list's LayoutParams to be MarginLayoutParams or it throws
        // ClassCastException; setMargins takes pixels.
        mlp.setMargins(10, 10, 10, 10);

        listView.setLayoutParams(params);
    }
}

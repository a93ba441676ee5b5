/*
 * Supplies the department popup list from the products activity's departments list, one text row
 * per department. Each row's view holder is cached in the view's tag, so recycled rows skip
 * inflating and view lookups. Every bind attaches a click listener carrying that row's department
 * and replaces the popup's dismiss listener.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentBean;

final class DepartmentAdapter extends BaseAdapter
{
    final RHPlusProductsActivity activity;

    /**
     * Index of the selected row, starting at the first entry.
     */
    int selectedIndex;

    DepartmentAdapter(RHPlusProductsActivity activity)
    {
        selectedIndex = 0;
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        // A null list yields zero rows, so the popup shows nothing until departments are loaded.
        return activity.departments == null ? 0 : activity.departments.size();
    }

    @Override
    public Object getItem(int position)
    {
        return activity.departments.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        DepartmentViewHolder holder;

        if (convertView == null)
        {
            holder = new DepartmentViewHolder(this, (byte) 0);
            convertView = LayoutInflater.from(activity).inflate(R.layout.rh_item_department, null);
            holder.textView = (TextView) convertView.findViewById(R.id.department_name);
            convertView.setTag(holder);
        }
        else
        {
            holder = (DepartmentViewHolder) convertView.getTag();
        }

        RHDepartmentBean department = activity.departments.get(position);
        String name = holder.textView.getText().toString().trim();
        holder.textView.setText(department.getName());

        // Runs on each getView call, so the popup's dismiss listener is replaced by a new one for
        // every row drawn.
        activity.departmentPopup.setOnDismissListener(new DepartmentPopupDismissListener(this));
        // A new listener on each bind ties the click to the department now at this position, which
        // matters when a recycled row shows a different department.
        holder.textView.setOnClickListener(new DepartmentClickListener(this, department));

        return convertView;
    }
}

/*
 * Holds the text view of one department cell in DepartmentAdapter's grid; the byte-taking
 * constructor only forwards the adapter.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.widget.TextView;

final class DepartmentViewHolder {
	
	final DepartmentAdapter adapter;
	public TextView textView;
	
	private DepartmentViewHolder(DepartmentAdapter adapter) {
		this.adapter = adapter;
	}
	DepartmentViewHolder(DepartmentAdapter adapter, byte unused) {
		this(adapter);
	}
}

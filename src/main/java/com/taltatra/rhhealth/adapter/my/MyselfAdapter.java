/*
 * Lists appointment orders, inflating a row per order and filling in its date, weekday, half-day,
 * organisation, department, expert and amount. The row's views are kept in fields that each
 * getView call overwrites, and updateStatus works on those fields, so it only reaches the row
 * being bound once the lookups have run. orderStatus and status choose between a visible action
 * button, which is wired to OrderClickListener, and a status label.
 */
package com.taltatra.rhhealth.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.myself.PlusOrderDetailVo;

import java.util.List;

public class MyselfAdapter extends BaseAdapter {
	Context context;
    private List<PlusOrderDetailVo> orders;
    
    TextView dateText;
    TextView orgText;
    TextView departmentText;
    TextView expertText;
    LinearLayout actionLayout;
    TextView amountText;
    TextView statusText;
    Button actionButton;

    public MyselfAdapter(Context context, List<?> orders) {
        this.context = context;
        this.orders = (List<PlusOrderDetailVo>) orders;
    }

    @Override
	public int getCount() {
        return orders == null ? 0 : orders.size();
	}

    @Override
	public Object getItem(int position) {
        return orders.get(position);
	}

    @Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(this.context).inflate(R.layout.rh_myself_item, null);
		dateText = (TextView) convertView.findViewById(R.id.myself_date);
		orgText = (TextView) convertView.findViewById(R.id.myself_org);
		departmentText = (TextView) convertView.findViewById(R.id.myself_department);
		expertText = (TextView) convertView.findViewById(R.id.myself_expert);
		actionLayout = (LinearLayout) convertView.findViewById(R.id.myself_btn_layout);
		amountText = (TextView) convertView.findViewById(R.id.myself_amount);
		statusText = (TextView) convertView.findViewById(R.id.myself_status);
		actionButton = (Button) convertView.findViewById(R.id.myself_action);

		PlusOrderDetailVo vo = orders.get(position);
		int orderStatus = vo.getOrderStatus();
		int status = vo.getStatus();
		String myself_date = vo.getAppointDateStr();
		// The appointment string is split on spaces and only the first piece, the date, is shown,
		// while the full string goes to getWeekDay. For a date followed by a space and a time, the
		// row reads the date, the weekday and the AM/PM text, separated by two spaces each.
		String[] dateArr = myself_date.split(" ");
		String weekDay = AgeCaculate.getWeekDay(myself_date);
		
		String appDateAmOrPm = vo.getAppDateAmOrPm();
		dateText.setText(dateArr[0] + "  " + weekDay + "  " + appDateAmOrPm);
		orgText.setText(vo.getOrgName());
		departmentText.setText(vo.getDepartmentName());
		expertText.setText(vo.getExpertName());
		amountText.setText(vo.getAmountStr() + "元");
		// orderStatus 20 shows the action button. 30 shows the paid label, or the green
		// awaiting-escort label when status is 4. 50, 60, 70 and 80 show completed, refund pending
		// (in green), refunded and cancelled. Any other value never calls updateStatus and leaves
		// the layout's default visibility.
		if(orderStatus == 20) {
			this.updateStatus("", 1);
		} else if (orderStatus == 30) {
			if(4 != status) {
				this.updateStatus("已支付", 0);
			} else if (4 == status) {
				this.updateStatus("待陪诊", 0);
				statusText.setTextColor(0xFF5ADEA4);
			}
		} else if (orderStatus == 50) {
			this.updateStatus("已完成", 0);
		} else if (orderStatus == 60) {
			this.updateStatus("退款申请中", 0);
			statusText.setTextColor(0xFF5ADEA4);
		} else if (orderStatus == 70) {
			this.updateStatus("退款完成", 0);
		} else if (orderStatus == 80) {
			this.updateStatus("已取消", 0);
		}
		
		actionButton.setOnClickListener(new OrderClickListener(this, vo));
		return convertView;
	}

    /**
     * Sets the label text. Flag 1 then shows the button and its layout and hides the label, and
     * flag 0 does the reverse; any other flag changes only the text.
     */
    private void updateStatus(String statusStr, int actionFlag) {
    	statusText.setText(statusStr);
		if(actionFlag == 1) {
			actionButton.setVisibility(View.VISIBLE);
			statusText.setVisibility(View.GONE);
			actionLayout.setVisibility(View.VISIBLE);
		} else if (actionFlag == 0) {
			actionButton.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			actionLayout.setVisibility(View.GONE);
		}
    }
}

/*
 * Binds appointment orders to list rows and picks which blocks of each row show based on the
 * numeric order status. A view holder is inflated once per recycled row and kept in the view's
 * tag. getView resets visibility, branches on orderStatus (and, for paid orders, on the
 * sub-status) to fill the header, amount and contact block and to attach a click listener, and
 * then always fills the hospital, appointment and patient fields. The helper methods write into
 * the same holder, so their calls and the visibility changes around them must stay in this order.
 */
package com.taltatra.rhhealth.adapter.plusService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.boye.httpclientandroidlib.util.TextUtils;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHplusAppointmentBean;

import java.util.ArrayList;

public class RHAppOrderAdapter extends BaseAdapter {
    private ArrayList<RHplusAppointmentBean> orders;
    /**
     * Package-private so that the click listeners in this package can reach it to start
     * activities.
     */
    Context context;
    public RHAppOrderAdapter(Context context, ArrayList<RHplusAppointmentBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows and never calls getView.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; callers that need the order must index into
        // the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderHolder holder;
        // The holder and its view lookups are created only on first inflation; on reuse they are
        // read back from the tag, so every field shown must be set again on each call or a
        // recycled row keeps the previous order's value.
        if (convertView == null) {
            holder = new OrderHolder(this,(byte) 0);
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_list,null);

            holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.plus_status_layout);
            holder.orderNoView =   (TextView) convertView.findViewById(R.id.plus_order_no);
            holder.statusView = (TextView) convertView.findViewById(R.id.plus_order_status);
            holder.amountView = (TextView) convertView.findViewById(R.id.plus_order_amount);

            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.plus_order_action_Layout);

            holder.contactLayout = (LinearLayout) convertView.findViewById(R.id.plus_contact_layout);
            holder.actionButton = (Button) convertView.findViewById(R.id.plus_contact_button);

            holder.withPersonView = (TextView) convertView.findViewById(R.id.plus_with_username);
            holder.withMobileView = (TextView) convertView.findViewById(R.id.plus_mobilephone_number);

            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.plus_order_bottom_layout);
            holder.orgView = (TextView)convertView.findViewById(R.id.plus_order_org);
            holder.departmentView = (TextView) convertView.findViewById(R.id.plus_order_department);
            holder.expertView =(TextView) convertView.findViewById(R.id.plus_order_expert);
            holder.appointDateView =(TextView) convertView.findViewById(R.id.plus_appoint_date);
            holder.plusDescView =(TextView) convertView.findViewById(R.id.plus_desc);

            holder.patientNameView = (TextView) convertView.findViewById(R.id.plus_order_patient_username);
            holder.patientGenderView = (TextView) convertView.findViewById(R.id.plus_order_patient_gender);
            holder.patientMobileView = (TextView) convertView.findViewById(R.id.plus_patientmobile);
            holder.patientIdnoView = (TextView) convertView.findViewById(R.id.patientidno);
            holder.diseaseView = (TextView) convertView.findViewById(R.id.patientdisease);
            holder.plusTipView = (TextView) convertView.findViewById(R.id.plus_tip);

            convertView.setTag(holder);
        }else {
            holder = (OrderHolder) convertView.getTag();
        }

        RHplusAppointmentBean appointmentBean = orders.get(position);
        if (appointmentBean != null) {
            long orderStatus = appointmentBean.getOrderStatus();
            int status = appointmentBean.getStatus();
            // Reset to visible first because a recycled row may have been hidden by the status 20
            // branch below.
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
            // Status 20 hides the header, contact, action and bottom blocks; the detail fields
            // after the if-chain are still filled, only in hidden views.
            if (orderStatus == 20) {
                holder.contactLayout.setVisibility(View.GONE);
                holder.statusLayout.setVisibility(View.GONE);
                holder.actionLayout.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.GONE);

                //已支付订单
            } else if (orderStatus == 30) {
                holder.statusLayout.setVisibility(View.VISIBLE);
                // A null order number shows "无" here, while bindOrderHeader passes it straight to
                // setText.
                if(appointmentBean.getOrderNo()!=null){
                    holder.orderNoView.setText(appointmentBean.getOrderNo());
                }else{
                    holder.orderNoView.setText("无");
                }
                // Paid orders with sub-status 4 get the contact block, a green status text and the
                // accompany click listener; any other sub-status hides the contact block and shows
                // only the status and amount.
                if (status != 4) {
                    holder. contactLayout.setVisibility(View.GONE);
                    holder.statusView.setText("已支付");
                    //金额
                        bindAmount(holder, appointmentBean);
                } else if (status == 4) {
                    holder.statusView.setText("待陪诊");
                    //金额
                    bindAmount(holder, appointmentBean);
                    // ARGB value: fully opaque alpha 0xFF, then the RGB green.
                    holder.statusView.setTextColor(0xFF5ADEA4);
                    holder.contactLayout.setVisibility(View.VISIBLE);
                    bindContact(holder, appointmentBean);
                    holder.actionButton.setOnClickListener(new AccompanyClickListener(this));
                }
            }

            // 已完成
            else if (orderStatus == 50) {
                // Passing any value other than -1 makes bindOrderHeader show and fill the contact
                // block.
                bindOrderHeader(holder, appointmentBean, "已完成", 1);
                // 退款申请中
            } else if (orderStatus == 60) {
                bindOrderHeader(holder, appointmentBean, "退款申请中", 1);
                holder.statusView.setTextColor(0xFF5ADEA4);
                // 退款完成
            } else if (orderStatus == 70) {
                bindOrderHeader(holder, appointmentBean, "退款完成", 1);
                // 已取消
            } else if (orderStatus == 80) {
                // With -1, bindOrderHeader leaves the contact block untouched, so the next line
                // hides it explicitly in case a recycled row left it visible.
                bindOrderHeader(holder, appointmentBean, "已取消", -1);
                holder.contactLayout.setVisibility(View.GONE);
            }
            holder.orgView.setText(appointmentBean.getOrgName());
            holder.departmentView.setText(appointmentBean.getDepartmentName());
            holder.expertView.setText(appointmentBean.getExpertName());
            String appointDate = appointmentBean.getAppointDateStr();
            // Only the text before the first space is shown as the date; the full string is still
            // passed to AgeCaculate.getWeekDay.
            String[] s = appointDate.split(" ");
            String weekDay = AgeCaculate.getWeekDay(appointDate);
            String amPm = appointmentBean.getAppDateAmOrPm();
            // Shows the date part, the weekday and the morning/afternoon label, each separated by
            // two spaces.
            holder.appointDateView.setText(s[0]+"  "+weekDay + "  " + amPm);
            holder.plusDescView.setText(appointmentBean.getPlusDesc());

            holder.patientNameView.setText(appointmentBean.getPatientName());
            holder.patientGenderView.setText(appointmentBean.getPatientGenderTitle());
            holder.patientMobileView.setText(appointmentBean.getPatientMobile());
            // The httpclient TextUtils.isEmpty is true for both null and zero-length strings, so
            // either one shows "无".
            if(!TextUtils.isEmpty(appointmentBean.getPatientIdno())){
                holder.patientIdnoView.setText(appointmentBean.getPatientIdno());
            }else {
                holder.patientIdnoView.setText("无");
            }
            holder.plusTipView.setText(appointmentBean.getPlusTip());
            if(!TextUtils.isEmpty(appointmentBean.getDisease())){
                holder.diseaseView.setText(appointmentBean.getDisease());
            }else {
                holder.diseaseView.setText("无");
            }
        }
        return convertView;
    }

    // 绑定预约人信息
    private static void bindContact(OrderHolder helper, RHplusAppointmentBean appointmentBean) {
        if(!TextUtils.isEmpty(appointmentBean.getWithPerson())){
            helper.withPersonView.setText(appointmentBean.getWithPerson());
        }else {
            helper.withPersonView.setText("无");
        }
        if(!TextUtils.isEmpty(appointmentBean.getWithMobile())){
            helper.withMobileView.setText(appointmentBean.getWithMobile());
        }else {
            helper.withMobileView.setText("无");
        }
    }
    // 绑定订单头部
    private void bindOrderHeader(OrderHolder helper, RHplusAppointmentBean appointmentBean, String status, int visible) {
        helper.statusLayout.setVisibility(View.VISIBLE);
        helper.orderNoView.setText(appointmentBean.getOrderNo());
        helper.statusView.setText(status);
        if (visible != -1) {
            helper.contactLayout.setVisibility(View.VISIBLE);
            bindContact(helper, appointmentBean);
        }

        bindAmount(helper, appointmentBean);
        helper.actionButton.setOnClickListener(new AccompanyLinkClickListener(this));
    }
    // 绑定支付金额
    private static void bindAmount(OrderHolder helper, RHplusAppointmentBean appointmentBean) {
        // An amount of 0 shows "无"; any other value shows the formatted amount string with the "元"
        // suffix.
        if (appointmentBean.getAmount() != 0) {
            helper.amountView.setText(appointmentBean.getAmountStr() + "元");
        } else {
            helper.amountView.setText("无");
        }

    }
}

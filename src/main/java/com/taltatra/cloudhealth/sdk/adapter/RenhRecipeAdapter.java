/*
 * Shows one meal card per recipe, with a background image, a suggested time, a meal name, the
 * content and an extra-meal line. The position both picks the background and is passed to the
 * Recipe getters, so what a card shows depends on its place in the list and not only on its
 * recipe.
 */
package com.taltatra.cloudhealth.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.Recipe;
import com.taltatra.cloudhealth.sdk.utils.ViewHolderUtil;

public class RenhRecipeAdapter extends RenhArrayListAdapter<Recipe> {
	public RenhRecipeAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_eatplan, null);
		}
		Recipe bean = mList.get(position);
		ImageView iv_bg = ViewHolderUtil.get(convertView, R.id.iv_bg);
		// Positions 0 and 1 get their own backgrounds; every later position shares health_eat_wan.
		if (position == 0) {
			iv_bg.setImageResource(R.drawable.health_eat_zao);
		} else if (position == 1) {
			iv_bg.setImageResource(R.drawable.health_eat_zhong);
		} else {
			iv_bg.setImageResource(R.drawable.health_eat_wan);
		}
		TextView tv_suggesttime = ViewHolderUtil.get(convertView, R.id.tv_suggesttime);
		tv_suggesttime.setText(bean.getSuggestTime(position));
		TextView can_title = ViewHolderUtil.get(convertView, R.id.can_title);
		can_title.setText(bean.getEatName(position));
		TextView can_content = ViewHolderUtil.get(convertView, R.id.can_content);
		// Each literal two-character backslash-n sequence in the stored text becomes a real line
		// break, so text stored with one such sequence between two words shows as two lines.
		can_content.setText(bean.content.replace("\\n", "\n"));
		TextView add_can = ViewHolderUtil.get(convertView, R.id.add_can);
		// The extra-meal text gets the same line-break conversion, with a fixed label placed in
		// front.
		add_can.setText("加餐：" + bean.ext.replace("\\n", "\n"));
		return convertView;
	}
}

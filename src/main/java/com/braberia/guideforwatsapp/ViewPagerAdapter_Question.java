/*
 * Same pager adapter as its parent, except each page is inflated from viewpager_question and shows
 * the model's question in txt_question and its answer in txt_ans. Counting, key matching and
 * removal are inherited.
 */
package com.braberia.guideforwatsapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewPagerAdapter_Question extends ViewPagerAdapter {

	public ViewPagerAdapter_Question(Context context, ArrayList<Model> statements) {
		super(context, statements);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Inflated with attachToRoot false, so the view is added by hand just after, as in the
		// parent.
		View itemView = inflater.inflate(R.layout.viewpager_question, container, false);
		((TextView) itemView.findViewById(R.id.txt_question)).setText(statements.get(position).getQuestion());
		((TextView) itemView.findViewById(R.id.txt_ans)).setText(statements.get(position).getAns());
		container.addView(itemView);
		return itemView;
	}
}

/*
 * Feeds a ViewPager one page per Model in the list, each inflated from viewpager_item with the
 * model's detail text in txt_detail. A page is added to the container when the pager asks for its
 * position and removed when the pager drops it. The page view itself is the key object the pager
 * keeps.
 */
package com.braberia.guideforwatsapp;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

	/**
	 * Package-private so the question subclass can inflate its own layout and read the same list.
	 */
	LayoutInflater inflater;
	/**
	 * Held by reference, and getCount reads its size on each call.
	 */
	ArrayList<Model> statements;

	public ViewPagerAdapter(Context context, ArrayList<Model> statements) {
		this.inflater = LayoutInflater.from(context);
		this.statements = statements;
	}

	@Override
	public int getCount() {
		return statements.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A plain identity check is enough because instantiateItem returns the page view itself as
		// its key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
		((TextView) itemView.findViewById(R.id.txt_detail)).setText(statements.get(position).getDeatil());
		container.addView(itemView);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}

/*
 * Feeds a list of Memo objects to a list view, one row per memo, showing year, month-day and
 * content text. getView inflates the row layout only when no recycled view is offered, and keeps
 * the found TextViews in a ViewHolder stored as the view's tag, so reused rows skip the lookups.
 * The list is held by reference and setListItem swaps it.
 */
package com.torsarex.memoMgr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torsarex.memoMgr.javaBean.Memo;
import com.torsarex.memoMgr.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Permits inflating rows with a null parent, which the lint check would otherwise flag.
 */
@SuppressLint("InflateParams")
public class MemoAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	/**
	 * The constructor always replaces this default, possibly with null.
	 */
	List<Memo> listItem = new ArrayList<Memo>();

	public MemoAdapter(Context context, List<Memo> listItem) {
		super();
		this.context = context;
		this.listItem = listItem;
	}

	public class ViewHolder {
		TextView tvYear, tvDate, tvContent;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so no row is requested then.
		return (listItem ==null) ?0:listItem.size();
	}

	@Override
	public Object getItem(int position) {
		return listItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so ids move when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This fresh holder is discarded when a recycled view brings its own tagged holder.
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {
			inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.item_frm_memo, null);
			/*
			 *  查找样式,并赋值给相应的样式
			 */
			viewHolder.tvYear = (TextView) convertView
					.findViewById(R.id.item_frmmemo_year);
			viewHolder.tvDate = (TextView) convertView
					.findViewById(R.id.item_frmmemo_date);
			viewHolder.tvContent = (TextView) convertView
					.findViewById(R.id.item_frmmemo_content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvYear.setText(listItem.get(position).getMemoYear());
		// Month and day are joined as they are, so month "3" and day "14" give "3-14", with no
		// padding.
		viewHolder.tvDate.setText(listItem.get(position).getMemoMonth() + "-"
				+ listItem.get(position).getMemoDay());
		viewHolder.tvContent.setText(listItem.get(position).getMemoContent());
		return convertView;
	}

	public List<Memo> getListItem() {
		return listItem;
	}

	public void setListItem(List<Memo> listItem) {
		this.listItem = listItem;
	}
}

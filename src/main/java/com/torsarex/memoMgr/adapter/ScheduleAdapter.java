/*
 * Shows Schedule items as rows with a checkbox and content text, and writes each checkbox change
 * back to the item and the database. getView reuses recycled rows through a ViewHolder tag, stores
 * the row position in the checkbox tag, then attaches one shared listener before setting the
 * checked state. The listener reads that tag to find the Schedule, sets isDone to 1 or 0, and
 * updates only the isDone column through the database helper held statically by WelcomeActivity.
 */
package com.torsarex.memoMgr.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torsarex.memoMgr.javaBean.Schedule;
import com.torsarex.memoMgr.ui.R;
import com.torsarex.memoMgr.ui.WelcomeActivity;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ScheduleAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<Schedule> listItem = new ArrayList<Schedule>();

	public ScheduleAdapter(Context context, List<Schedule> listItem) {
		super();
		this.context = context;
		this.listItem = listItem;
	}

	public class ViewHolder {
		CheckBox checkBox;
		TextView tvContent;
	}

	@Override
	public int getCount() {
		return (listItem ==null) ?0:listItem.size();
	}

	@Override
	public Object getItem(int position) {
		return listItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {
			inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.item_frm_schedule, null);
			/*
			 *  查找样式,并赋值给相应的样式
			 */
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.item_frmsch_checkbox);
			viewHolder.tvContent = (TextView) convertView
					.findViewById(R.id.item_frmsch_content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvContent.setText(listItem.get(position).getSchContent());
		// Must be refreshed on every bind, since a recycled checkbox now belongs to a different
		// position.
		viewHolder.checkBox.setTag(position);
		// Set before setChecked, so a recycled checkbox whose state differs from this item's
		// isDone fires the listener, which re-saves this item's own value.
		viewHolder.checkBox.setOnCheckedChangeListener(lis);
		// Any isDone other than 0 shows as checked.
		if(listItem.get(position).getIsDone() == 0) {
			viewHolder.checkBox.setChecked(false);
		}else {
			viewHolder.checkBox.setChecked(true);
		}
		return convertView;
	}

	public List<Schedule> getListItem() {
		return listItem;
	}

	public void setListItem(List<Schedule> listItem) {
		this.listItem = listItem;
	}

	/**
	 * One listener instance is shared by every row's checkbox.
	 */
	CompoundButton.OnCheckedChangeListener lis = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Schedule sch;
			if (listItem != null) {
				// Unboxes the position that getView stored in the tag.
				sch = listItem.get((Integer) buttonView.getTag());
				if(isChecked) {
					sch.setIsDone(1);
				}else {
					sch.setIsDone(0);
				}
				// A failed update is only logged; the item keeps its new value in memory.
				try {
					WelcomeActivity.dbUtils.update(sch, "isDone");
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}
	};

}

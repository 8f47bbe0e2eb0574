/*
 * Keeps a simple list of notes in the local database: a dialog collects new text, and each swipe
 * asks for confirmation before deleting a row. Adding and deleting both write to the database and
 * then call getData, which queries all Schedule rows and installs a fresh adapter and remove
 * listener. onStart also runs getData, so the list is rebuilt whenever the fragment starts. Each
 * new entry is tied to the Bmob user who is current at save time.
 */
package com.torsarex.memoMgr.ui.mainFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;

import com.github.slidelistview.SlideCutListView;
import com.torsarex.memoMgr.adapter.ScheduleAdapter;
import com.torsarex.memoMgr.javaBean.Schedule;
import com.torsarex.memoMgr.javaBean.User;
import com.torsarex.memoMgr.ui.R;
import com.torsarex.memoMgr.ui.WelcomeActivity;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单记事。
 */
public class ScheduleFragment extends Fragment {

	private SlideCutListView listView;
	private Button addButton;
	/**
	 * Text from the add dialog, set just before addData() reads it.
	 */
	private String addContent;
	private List<Schedule> listItem;
	private ScheduleAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_schedule, container,
				false);
		findMyId(view);
		addButton.setOnClickListener(addClick);
		return view;
	}

	@Override
	public void onStart() {
		getData();
		super.onStart();
	}

	private void findMyId(View view) {
		listView = (SlideCutListView) view.findViewById(R.id.frm_schedule_listview);
		addButton = (Button) view.findViewById(R.id.frm_schedule_add);
	}

	private View.OnClickListener addClick = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// A new EditText is built for each click, so each dialog gets its own input.
			final EditText editText = new EditText(getActivity());
			editText.setBackgroundResource(R.drawable.bg_editext);
			editText.setPadding(10, 10, 10, 10);
			editText.setLines(2);
			editText.setHint("请输入日程内容");
			
			new AlertDialog.Builder(getActivity())
					.setTitle("添加日程")
					.setView(editText)
					.setNegativeButton("取消", null)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Kept in a field for addData(). There is no check on it, so an empty
							// entry is saved as well.
							addContent = editText.getText().toString();
							addData();
						}
					}).show();

		}
	};
	
	// 删除项时操作
	SlideCutListView.RemoveListener removeListener =new SlideCutListView.RemoveListener() {
		
		@Override
		public void removeItem(SlideCutListView.RemoveDirection direction, final int position) {
			new AlertDialog.Builder(getActivity())
			.setTitle("提示").setMessage("确认删除该条记录吗？")
			.setNegativeButton("返回", null)
			.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					deleteSchedule(position);
				}
			})
			.show();
		}
	};

	// 添加日程表
	private void addData() {
		Schedule schedule = new Schedule();
		User user = BmobUser.getCurrentUser(getActivity(), User.class);

		schedule.setSchContent(addContent);
		// New entries always begin with isDone set to 0.
		schedule.setIsDone(0);
		schedule.setUser(user);
		try {
			// The toast and getData run only after a successful save; a DbException skips both.
			WelcomeActivity.dbUtils.save(schedule);
			toastShow("添加成功");
			getData();
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	// 查询数据库
	private void getData() {
		listItem = new ArrayList<Schedule>();
		try {
			// No ordering is given, so rows come back in the database's default order. If the
			// query fails, listItem stays the empty list created above.
			listItem = WelcomeActivity.dbUtils.findAll(Selector.from(Schedule.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
		adapter = new ScheduleAdapter(getActivity(), listItem);
		listView.setAdapter(adapter);
		listView.setRemoveListener(removeListener);
	}
	
	private void deleteSchedule(int position) {		
		try {
			// The list is not edited in place. The row is deleted by position, and getData then
			// rereads the whole list, so the list and the database stay matched.
			WelcomeActivity.dbUtils.delete(listItem.get(position));
			getData();
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	private void toastShow(String str) {
		Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
	}
}

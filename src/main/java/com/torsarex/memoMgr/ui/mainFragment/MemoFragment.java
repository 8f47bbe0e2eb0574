/*
 * Shows the locally stored memos in a swipe-to-delete list, reloading them from the shared
 * database each time the fragment starts. onCreateView inflates the layout and wires the add
 * button, which opens the memo editor. onStart then rebuilds the list and adapter through getData,
 * so memos added in the editor appear on return. A swipe raises a confirmation dialog, and
 * deleteMemo drops the row from both the list and the database only on confirm.
 */
package com.torsarex.memoMgr.ui.mainFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.github.slidelistview.SlideCutListView;
import com.torsarex.memoMgr.adapter.MemoAdapter;
import com.torsarex.memoMgr.javaBean.Memo;
import com.torsarex.memoMgr.ui.R;
import com.torsarex.memoMgr.ui.WelcomeActivity;
import com.torsarex.memoMgr.ui.memo.AddMemoActivity_;
import com.torsarex.memoMgr.utils.Anim_BetweenActivity;
import com.torsarex.memoMgr.utils.LoadingAnimation;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 备忘录
 */
public class MemoFragment extends Fragment {

	private Button addButton;
	private SlideCutListView listView;
	/**
	 * Rows backing the adapter. getData replaces the list each time, and deleteMemo removes rows
	 * by the index the list view reports.
	 */
	private List<Memo> listItem;
	private MemoAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_memo, container, false);
		findMyId(view);
		addButton.setOnClickListener(addClick);
		return view;
	}

	@Override
	public void onStart() {
		// Runs on every start, not just the first, so returning from the editor shows fresh data.
		getData();
		super.onStart();
	}

	// 找到对应的id方法
	private void findMyId(View view) {
		listView = (SlideCutListView) view.findViewById(R.id.frm_memo_listview);
		LoadingAnimation.setListDefaultView(listView,getActivity());
		addButton = (Button) view.findViewById(R.id.frm_memo_add);
	}

	// 添加按钮点击事件
	View.OnClickListener addClick = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			startActivity(new Intent(getActivity(), AddMemoActivity_.class));
			Anim_BetweenActivity.leftOut_rightIn(getActivity());
		}
	};
	
	// 删除项时操作
	SlideCutListView.RemoveListener removelistener=new SlideCutListView.RemoveListener() {
		
		@Override
		public void removeItem(SlideCutListView.RemoveDirection direction, final int position) {
			new AlertDialog.Builder(getActivity())
			.setTitle("提示").setMessage("确认删除该条记录吗？")
			.setNegativeButton("返回", null)
			.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					deleteMemo(position);
				}
			})
			.show();
		}
	};
	
	// 查询本地数据库
	private void getData() {
		listItem = new ArrayList<Memo>();
		try {
			// Sorted ascending by year, month, day, then content, so two memos on the same day
			// fall in text order. If the query throws, listItem stays the empty list created
			// above.
			listItem = WelcomeActivity.dbUtils
					.findAll(Selector.from(Memo.class).orderBy("memoYear,memoMonth,memoDay,memoContent"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		adapter = new MemoAdapter(getActivity(), listItem);
		// 设置项删除显示
		listView.setAdapter(adapter);
		listView.setRemoveListener(removelistener);
	}
	
	// 删除备忘录
	private void deleteMemo(int position) {
		try {
			// remove() both drops the row from the list and returns that Memo, which is then
			// handed to the database delete.
			WelcomeActivity.dbUtils.delete(listItem.remove(position));
			adapter.notifyDataSetChanged();
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

}

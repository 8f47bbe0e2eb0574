/*
 * Adds a memo from the text box and the date picker. addClick reads the inputs through
 * getEditText, which calls getDate first. Both fill shared fields that saveMemo then copies into a
 * new Memo linked to the current Bmob user. The memo is stored with WelcomeActivity.dbUtils, and
 * the activity closes only after a successful save.
 */
package com.torsarex.memoMgr.ui.memo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;

import com.torsarex.memoMgr.javaBean.Memo;
import com.torsarex.memoMgr.javaBean.User;
import com.torsarex.memoMgr.ui.R;
import com.torsarex.memoMgr.ui.WelcomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
@SuppressLint("SimpleDateFormat")
public class AddMemoActivity extends Activity {
	
	@ViewById
	EditText aty_addmemo_content;
	@ViewById
	DatePicker aty_addmemo_date;
	
	private String strContent,strYear,strMonth,strDay;
	private int intYear,intMonth,intDay;
	
	private Memo memo;
	private SimpleDateFormat format;
	private Calendar calendar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_memo);
		aty_addmemo_date.setCalendarViewShown(false);
	}
	
	private void getEditText(){
		getDate();
		strContent = aty_addmemo_content.getText().toString();
	}
	private void getDate(){
		intYear = aty_addmemo_date.getYear();
		// DatePicker months are zero-based, and Calendar.set expects the same, so the index passes
		// through unchanged: picker month 2 formats as "03".
		intMonth = aty_addmemo_date.getMonth();
		intDay = aty_addmemo_date.getDayOfMonth();
		
		// Year is stored unpadded, so 2015 becomes "2015", while month and day are zero-padded by
		// their patterns, for example day 5 becomes "05".
		strYear = intYear+"";
		calendar = Calendar.getInstance();
		// start from the first day so the chosen month does not roll over
		calendar.set(intYear, intMonth, 1);
		format = new SimpleDateFormat("MM");
		strMonth = format.format(calendar.getTime());
		calendar.set(Calendar.DAY_OF_MONTH, intDay);
		format = new SimpleDateFormat("dd");
		strDay = format.format(calendar.getTime());
	}
	public void addClick(View view){
		getEditText();
		// Only an empty string is rejected; content made only of spaces passes and is saved.
		if(strContent.isEmpty()){
			Toast.makeText(this, "内容不能为空", Toast.LENGTH_LONG).show();
		}else{
			saveMemo();
		}
	}
	public void saveMemo(){
		
		User user = BmobUser.getCurrentUser(this, User.class);
		memo = new Memo();
		memo.setUser(user);
		memo.setMemoYear(strYear);
		memo.setMemoMonth(strMonth);
		memo.setMemoDay(strDay);
		memo.setMemoContent(strContent);
		try {
			// If the save throws, the trace is printed, no toast appears and the activity stays
			// open with the input intact.
			WelcomeActivity.dbUtils.save(memo);
			toastShow("添加成功");
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void toastShow(String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
		
	}

}

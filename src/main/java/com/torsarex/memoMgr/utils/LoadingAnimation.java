/*
 * Gives a ListView a full-size centred ImageView as its empty view, so the image shows instead of
 * the list whenever the adapter has no items.
 */
package com.torsarex.memoMgr.utils;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

public class LoadingAnimation {
	@SuppressLint("ResourceAsColor")
	public static void setListDefaultView(ListView listView, Context context){
		//设置listView无数据时显示的view
		ImageView img_noMsg = new ImageView(context);
		img_noMsg.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 
				ActionBar.LayoutParams.MATCH_PARENT));
		img_noMsg.setScaleType(ImageView.ScaleType.CENTER);  
		((ViewGroup)listView.getParent()).addView(img_noMsg);
		listView.setEmptyView(img_noMsg);
		
	}

}

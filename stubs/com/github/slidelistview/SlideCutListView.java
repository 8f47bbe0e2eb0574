// Stand-in for the SlideCutListView library: a ListView that reports a horizontal swipe across
// a row to its RemoveListener, with the direction and the row's position; the row is not animated.
package com.github.slidelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class SlideCutListView extends ListView {

	public enum RemoveDirection {
		RIGHT, LEFT
	}

	public interface RemoveListener {
		void removeItem(RemoveDirection direction, int position);
	}

	private RemoveListener removeListener;
	private float downX, downY;
	private int slidePosition = INVALID_POSITION;

	public SlideCutListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRemoveListener(RemoveListener removeListener) {
		this.removeListener = removeListener;
	}

	/** Watches every touch before the rows see it, so a swipe that starts on a checkbox counts too. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			slidePosition = pointToPosition((int) downX, (int) downY);
			break;
		case MotionEvent.ACTION_UP:
			float dx = event.getX() - downX;
			// A swipe is longer than a third of the list's width, and more across than down.
			if (removeListener != null && slidePosition != INVALID_POSITION
					&& Math.abs(dx) > getWidth() / 3 && Math.abs(dx) > Math.abs(event.getY() - downY)) {
				event.setAction(MotionEvent.ACTION_CANCEL);
				removeListener.removeItem(dx > 0 ? RemoveDirection.RIGHT : RemoveDirection.LEFT, slidePosition);
			}
			break;
		}
		return super.dispatchTouchEvent(event);
	}
}

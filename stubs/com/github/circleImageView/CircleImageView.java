// Stand-in for the CircleImageView library: a plain ImageView, the image not cut to a circle.
package com.github.circleImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

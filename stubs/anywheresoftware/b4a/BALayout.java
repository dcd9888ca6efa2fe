// Stand-in for the B4A runtime's BALayout, written from this app's calls: the panel that places
// each child at the left, top, width and height that AddView gave it.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public BALayout(Context context) {
		super(context);
	}
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		ViewGroup.LayoutParams lp = getLayoutParams();
		setMeasuredDimension(size(widthMeasureSpec, lp == null ? 0 : lp.width), size(heightMeasureSpec, lp == null ? 0 : lp.height));
	}
	/** Inside a scroll view the height is free: the panel then takes the height it was given. */
	private static int size(int spec, int own) {
		return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Math.max(own, 0) : MeasureSpec.getSize(spec);
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (v.getLayoutParams() instanceof LayoutParams) {
				LayoutParams p = (LayoutParams) v.getLayoutParams();
				v.layout(p.left, p.top, p.left + v.getMeasuredWidth(), p.top + v.getMeasuredHeight());
			}
		}
	}
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;
		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}

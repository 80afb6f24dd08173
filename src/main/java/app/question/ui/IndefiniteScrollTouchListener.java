/*
 * Lets the user drag a view vertically to resize a ScrollView. ACTION_DOWN records the raw pointer
 * position. Each ACTION_MOVE shifts the view by the vertical change since the last event and sets
 * the ScrollView height to the view's new bottom, capped at three fifths of the screen height. The
 * stored coordinates are refreshed after each move, so each change is measured from the previous
 * event.
 */
package app.question.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;

import app.login.AppLogger;
import app.main.core.util.ScreenUtils;

public class IndefiniteScrollTouchListener implements View.OnTouchListener {

  public int lastX;
  public int lastY;
  public final ScrollView scrollView;

  public final IndefiniteFragment fragment;

  public IndefiniteScrollTouchListener(IndefiniteFragment fragment, ScrollView scrollView) {
    this.fragment = fragment;
    this.scrollView = scrollView;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastX = (int) event.getRawX();//获取触摸事件触摸位置的原始X坐标
        lastY = (int) event.getRawY();
        AppLogger.d("d","按下");
        break;
      case MotionEvent.ACTION_MOVE:
        // Example: if the pointer goes from raw y 500 to 530, dy is 30. A view with bottom 400 is
        // then laid out with bottom 430, and the ScrollView height becomes 430.
        int dy =(int) event.getRawY() - lastY;//移动的y偏移量
        AppLogger.d("d","移动");
        int l = v.getLeft();
        int r = v.getRight();
        int b = v.getBottom() + dy;
        int t = v.getTop() + dy;
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        layoutParams.height = b;
        // Integer arithmetic sets the cap: on a 2000-pixel-high screen it is 2000*3/5 = 1200, and
        // any height at or above that is set to 1200.
        if(layoutParams.height>=ScreenUtils.getScreenHeight(IndefiniteFragment.accessContext(fragment))*3/5){
          layoutParams.height = ScreenUtils.getScreenHeight(IndefiniteFragment.accessActivity(fragment))*3/5;
        }
        scrollView.setLayoutParams(layoutParams);
        v.layout(l,t,r,b);
        lastX = (int) event.getRawX();
        lastY = (int) event.getRawY();
        v.postInvalidate();
        break;
      default:
        break;
    }
    // Returning true consumes every event, including ones the switch ignores, so the view keeps
    // receiving the rest of the gesture.
    return true;
  }
}

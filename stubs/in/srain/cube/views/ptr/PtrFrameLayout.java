/*
 * Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (its load-more fork), which no
 * registry serves: the members this app calls, written from its callers.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one content view, with a header above it and a footer below it. Pulling the content down
 * at its top shows the header and, let go far enough, starts a refresh; pulling it up at its end
 * shows the footer and starts a load of more rows. refreshComplete() closes either.
 */
public class PtrFrameLayout extends ViewGroup {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    /** How much of the finger's move the content follows. */
    private static final float RESISTANCE = 0.5f;

    private Mode mode = Mode.BOTH;
    private View content;
    private View header;
    private View footer;
    private PtrHandler handler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final int touchSlop;

    /** Down for the header, negative (up) for the footer. */
    private int offset;
    private float downY;
    private float lastY;
    private boolean pulling;
    private boolean busy;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes the content here, whereas the library can also take the
        // header and the content from ids named in layout attributes.
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void addPtrUIHandler(PtrUIHandler uiHandler) {
        if (!uiHandlers.contains(uiHandler)) {
            uiHandlers.add(uiHandler);
        }
    }

    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        addView(view);
    }

    public void setFooterView(View view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        addView(view);
    }

    public View getContentView() {
        return content;
    }

    public boolean isRefreshing() {
        return busy;
    }

    /**
     * Opens the header and starts a refresh, as a full pull down would.
     */
    public void autoRefresh() {
        if (busy || !canRefresh()) {
            return;
        }
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshPrepare(this);
        }
        // The header opens in one step in this stub, whereas the library scrolls it open.
        setOffset(extent(header), false);
        begin(true);
    }

    /**
     * Ends the refresh or load that is running, and closes the header or footer.
     */
    public void refreshComplete() {
        boolean wasBusy = busy;
        busy = false;
        pulling = false;
        if (wasBusy) {
            for (PtrUIHandler h : uiHandlers) {
                h.onUIRefreshComplete(this);
            }
        }
        // The header or footer shuts in one step here and onUIReset follows at once, whereas the
        // library scrolls it back with an animation before it resets.
        setOffset(0, false);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIReset(this);
        }
    }

    private boolean canRefresh() {
        return mode == Mode.REFRESH || mode == Mode.BOTH;
    }

    private boolean canLoadMore() {
        return (mode == Mode.LOAD_MORE || mode == Mode.BOTH) && handler instanceof PtrHandler2;
    }

    /** The height a header or footer takes when open, and the pull it needs to start. */
    private int extent(View view) {
        int height = view == null ? 0 : view.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void begin(boolean refresh) {
        busy = true;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshBegin(this);
        }
        if (handler == null) {
            return;
        }
        if (refresh) {
            handler.onRefreshBegin(this);
        } else {
            ((PtrHandler2) handler).onLoadMoreBegin(this);
        }
    }

    private void setOffset(int newOffset, boolean underTouch) {
        offset = newOffset;
        boolean reached = offset >= extent(header) || -offset >= extent(footer);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIPositionChange(this, underTouch, offset, reached);
        }
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null || busy || handler == null) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;
                lastY = y;
                if (!pulling) {
                    float moved = y - downY;
                    if (Math.abs(moved) < touchSlop) {
                        break;
                    }
                    if (moved > 0 && canRefresh() && handler.checkCanDoRefresh(this, content, header)) {
                        pulling = true;
                        for (PtrUIHandler h : uiHandlers) {
                            h.onUIRefreshPrepare(this);
                        }
                    } else if (moved < 0 && canLoadMore()
                            && ((PtrHandler2) handler).checkCanDoLoadMore(this, content, footer)) {
                        pulling = true;
                        for (PtrUIHandler h : uiHandlers) {
                            h.onUIRefreshPrepare(this);
                        }
                    } else {
                        break;
                    }
                    dy = moved;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // The share of the move the content follows is fixed in this stub, whereas the
                // library lets callers set the resistance.
                int next = offset + (int) (dy * RESISTANCE);
                // A pull never crosses over to the other side.
                if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                    next = 0;
                }
                setOffset(next, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= extent(header)) {
                        setOffset(extent(header), false);
                        begin(true);
                    } else if (-offset >= extent(footer)) {
                        setOffset(-extent(footer), false);
                        begin(false);
                    } else {
                        // A short pull snaps back in one step here, whereas the library scrolls it
                        // back.
                        setOffset(0, false);
                        for (PtrUIHandler h : uiHandlers) {
                            h.onUIReset(this);
                        }
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                measureChild(child, widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentWidthMeasureSpec), MeasureSpec.EXACTLY);
        int height = MeasureSpec.getMode(parentHeightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? parentHeightMeasureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentHeightMeasureSpec), MeasureSpec.EXACTLY);
        child.measure(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(0, offset, width, offset + height);
        }
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        }
        if (footer != null) {
            footer.layout(0, height + offset, width, height + offset + footer.getMeasuredHeight());
        }
    }
}

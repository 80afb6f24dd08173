package com.zalvetra.supervision.viewCustom.PtrLayout;

import android.content.Context;
import android.util.AttributeSet;

import app.core.common.widget.refresh.LoadMoreFooter;
import app.core.common.widget.refresh.RefreshHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * The app's pull-to-refresh layout, declared in the layouts around a list.
 */
public class PtrClassicRefreshLayout extends PtrFrameLayout {

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pulled down and up, with the app's header and footer following the pull; the handler loads. */
    public void setUpBothWays(Object relateObject, PtrHandler handler) {
        setMode(Mode.BOTH);
        LoadMoreFooter footer = new LoadMoreFooter(getContext());
        footer.setLastUpdateTimeRelateObject(relateObject);
        setFooterView(footer);
        addPtrUIHandler(footer);
        RefreshHeader header = new RefreshHeader(getContext());
        header.setLastUpdateTimeRelateObject(relateObject);
        setHeaderView(header);
        addPtrUIHandler(header);
        setPtrHandler(handler);
    }
}

/*
 * Gets a tapped child row's view with its group and child indices.
 */
package app.client.core.adapter.expandable;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View v, int groupPosition, int childPosition);
}

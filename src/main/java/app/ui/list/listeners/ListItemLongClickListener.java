/*
 * Forwards long clicks on a list row to the list view's item touch listener, passing the row view,
 * the item at the holder's adapter position and that position.
 */
package app.ui.list.listeners;

import android.view.View;

import com.stardust.autojs.core.ui.widget.StaticJsListView;

public final class ListItemLongClickListener implements View.OnLongClickListener {
    public final StaticJsListView.ViewHolder holder;
    public final View itemView;

    public ListItemLongClickListener(StaticJsListView.ViewHolder holder, View view) {
        this.holder = holder;
        this.itemView = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false when no listener is registered leaves the long click unconsumed, so the
        // system handles it as usual.
        if (holder.listView.mOnItemTouchListener == null) return false;

        int adapterPosition = holder.getAdapterPosition();

        StaticJsListView.OnItemTouchListener onItemTouchListener = holder.listView.mOnItemTouchListener;
        StaticJsListView staticJsListView = holder.listView;

        // The listener's return value decides whether the long click counts as consumed.
        return onItemTouchListener.onItemLongClick(staticJsListView, itemView, staticJsListView.mDataSourceAdapter.getItem(staticJsListView.mDataSource, adapterPosition), adapterPosition);
    }
}

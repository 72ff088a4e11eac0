/*
 * Forwards clicks on a list row to the list view's item touch listener with the row view, the item
 * fetched from the data source adapter and the holder's adapter position.
 */
package app.ui.list.listeners;

import android.view.View;

import com.stardust.autojs.core.ui.widget.StaticJsListView;

public final class ListItemClickListener implements View.OnClickListener {
    public final StaticJsListView.ViewHolder holder;
    public final View itemView;

    public ListItemClickListener(StaticJsListView.ViewHolder holder, View view) {
        this.holder = holder;
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        // With no listener registered the click does nothing and no item is looked up.
        if (holder.listView.mOnItemTouchListener == null) return;
        // Position is read at click time rather than stored with the holder.
        int adapterPosition = holder.getAdapterPosition();

        StaticJsListView.OnItemTouchListener onItemTouchListener = holder.listView.mOnItemTouchListener;
        StaticJsListView staticJsListView = holder.listView;

        onItemTouchListener.onItemClick(staticJsListView, itemView, staticJsListView.mDataSourceAdapter.getItem(staticJsListView.mDataSource, adapterPosition), adapterPosition);
    }
}

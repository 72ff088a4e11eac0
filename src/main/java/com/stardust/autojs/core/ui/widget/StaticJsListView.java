package com.stardust.autojs.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listeners.ListItemClickListener;
import app.ui.list.listeners.ListItemLongClickListener;

import java.util.List;

public class StaticJsListView extends RecyclerView {
    public Object mDataSource;
    public DataSourceAdapter mDataSourceAdapter = new DataSourceAdapter() {
        @Override
        public int getItemCount(Object source) {
            return ((List<?>) source).size();
        }

        @Override
        public Object getItem(Object source, int index) {
            return ((List<?>) source).get(index);
        }
    };
    public OnItemTouchListener mOnItemTouchListener;

    public StaticJsListView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ItemAdapter());
    }

    public void setDataSource(Object dataSource) {
        mDataSource = dataSource;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListener = listener;
    }

    public interface DataSourceAdapter {
        int getItemCount(Object source);

        Object getItem(Object source, int index);
    }

    public interface OnItemTouchListener {
        void onItemClick(StaticJsListView listView, View itemView, Object item, int position);

        boolean onItemLongClick(StaticJsListView listView, View itemView, Object item, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final StaticJsListView listView;

        public ViewHolder(StaticJsListView listView, View itemView) {
            super(itemView);
            this.listView = listView;
            itemView.setOnClickListener(new ListItemClickListener(this, itemView));
            itemView.setOnLongClickListener(new ListItemLongClickListener(this, itemView));
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(StaticJsListView.this, new TextView(getContext()));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(mDataSourceAdapter.getItem(mDataSource, position)));
        }

        @Override
        public int getItemCount() {
            return mDataSource == null ? 0 : mDataSourceAdapter.getItemCount(mDataSource);
        }
    }
}

/*
 * Adapts the given list for a RecyclerView: each row inflates news_item and shows the matching
 * item's mainTitle, and the row count is the list size. The list is kept by reference, so the
 * caller's later edits show up once the adapter is notified.
 */
package com.rallaria.dabsorysh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import player.SongItem;

/**
 * Shows each SongItem's title in a one-view row, in list order.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<SongItem> items;

    public interface Callback {
    }

    public NewsAdapter(Context context, ArrayList<SongItem> items, Callback callback) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; binding casts its root view to
        // TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.news_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).mainTitle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

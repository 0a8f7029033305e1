/*
 * Binds an array of MyListData to a RecyclerView. onCreateViewHolder inflates a list_item row, and
 * its ViewHolder looks up the row's five views once. onBindViewHolder copies the entry at the
 * row's position into those views. The row count is the array's length, so the list shows exactly
 * the entries it was given, in array order.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MiraTia.SecurityandBreachMODGameTricks.R;

/**
 * Shows each guide entry in one row: title, thumbnail, first text, guide picture and second text.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Kept by reference and never written here; rows show whatever the array holds when they are
     * bound.
     */
    private final MyListData[] listData;
    private final Context context;

    public MyAdapter(MyListData[] listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the row layout's size parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyListData data = listData[position];
        holder.title.setText(data.getTitle());
        // thumbnail and guide hold drawable resource ids, which go straight to setImageResource.
        holder.thumbnail.setImageResource(data.getThumbnail());
        holder.firstText.setText(data.getFirstText());
        holder.guide.setImageResource(data.getGuide());
        holder.secondText.setText(data.getSecondText());
    }

    @Override
    public int getItemCount() {
        return listData.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView thumbnail;
        final TextView firstText;
        final ImageView guide;
        final TextView secondText;

        /**
         * The lookups run once per holder, so a recycled row is rebound without searching its
         * views again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            firstText = itemView.findViewById(R.id.firstText);
            guide = itemView.findViewById(R.id.guide);
            secondText = itemView.findViewById(R.id.secondText);
        }
    }
}

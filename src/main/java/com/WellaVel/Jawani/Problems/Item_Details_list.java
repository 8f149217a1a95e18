/*
 * Adapter that feeds a ListView one row per ItemDetails, showing each item's description in a
 * TextView drawn with a font loaded from the app's assets. getCount and getItem read the
 * constructor's list by position, and getView fills rows, reusing recycled row views through the
 * ViewHolder stored in each view's tag.
 */
package com.WellaVel.Jawani.Problems;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Item_Details_list extends BaseAdapter {
    private LayoutInflater l_Inflater;
    /**
     * Each instance reads the list given to its own constructor. That list must be non-null, or
     * getCount throws.
     */
    private ArrayList<ItemDetails> itemDetailsArrayList;

    public Item_Details_list(Context context, ArrayList<ItemDetails> results) {
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsArrayList.size();
    }

    public Object getItem(int position) {
        return itemDetailsArrayList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A new row is inflated only when no recycled view is passed in; its TextView lookup and font
     * setup happen once and are kept in the tag, so reused rows only get new text.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.rhymes_list_items, null);
            holder = new ViewHolder();

            holder.txt_itemDescription = (TextView) convertView.findViewById(R.id.itemDescription);
            holder.txt_itemDescription.setTypeface(Typeface.createFromAsset(holder.txt_itemDescription.getContext().getAssets(), "AdobeArabic-Bold.otf"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txt_itemDescription.setText(itemDetailsArrayList.get(position).getItemDescription());
        return convertView;
    }
    static class ViewHolder {
        TextView txt_itemDescription;
    }
}

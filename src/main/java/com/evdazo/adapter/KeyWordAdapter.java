/*
 * Adapts a list of keywords for an AdapterView, showing each keyword's name in a single text view
 * per row.
 */
package com.evdazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdazo.R;
import com.evdazo.model.KeyWord;

import java.util.List;

public class KeyWordAdapter extends BaseAdapter {
    private List<KeyWord> keyWords;

    public KeyWordAdapter(List<KeyWord> keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public int getCount() {
        return keyWords.size();
    }

    @Override
    public Object getItem(int position) {
        return keyWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword, parent, false);
            // The line below reads the holder back from the view's tag, so SingleTextViewHolder's
            // constructor must store itself as that tag, or the cast and call there fail.
            new SingleTextViewHolder(this, convertView);
        }
        ((SingleTextViewHolder) convertView.getTag()).textView.setText(keyWords.get(position).getName());
        return convertView;
    }
}

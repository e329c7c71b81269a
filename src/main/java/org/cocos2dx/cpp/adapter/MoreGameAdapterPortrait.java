/*
 * Works the same way as MoreGameAdapter but inflates the row_more_game_portrait layout. Rows come
 * from the constructor's list, which is kept by reference. Each row shows the entry's title,
 * description and Picasso-loaded icon, and a tap on the row opens the entry's link through a
 * browsable ACTION_VIEW intent.
 */
package org.cocos2dx.cpp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.HalloweenGirlCostumeParty.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.cocos2dx.cpp.objects.MoreGame;

public class MoreGameAdapterPortrait extends ArrayAdapter<MoreGame> {
    private LayoutInflater inflater = null;
    private ArrayList<MoreGame> _lMoreGame;
    private Context mContext;

    /**
     * Holds the child views found once per inflated row, stored in the row's tag for reuse.
     */
    public static class ViewHolder {
        public TextView tvTitle;
        public TextView tvDescription;
        public ImageView ivStartNow;
        public ImageView ivAppIcon;

    }

    public MoreGameAdapterPortrait(Context context, int textViewResourceId, ArrayList<MoreGame> items) {

        super(context, textViewResourceId, items);
        try {
            mContext = context;
            _lMoreGame = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // Reads the size of the list stored in _lMoreGame, which the superclass also received.
        return _lMoreGame.size();
    }

    public MoreGame getItem(MoreGame i) {
        return i;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions: the third row gets id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        try {
            ViewHolder holder;
            try {
                // A new row is inflated only when nothing is recycled. Otherwise the tag must be
                // the ViewHolder that an earlier call set.
                if (vi == null) {
                    // Inflating with the parent but without attaching lets the list view place the
                    // row while keeping the layout's params.
                    vi = inflater.inflate(R.layout.row_more_game_portrait, parent, false);
                    holder = new ViewHolder();

                    holder.tvTitle = vi.findViewById(R.id.tvTitle);
                    holder.tvDescription = vi.findViewById(R.id.tvDesc);

                    holder.ivStartNow = vi.findViewById(R.id.ivStartNow);
                    holder.ivAppIcon = vi.findViewById(R.id.ivAppIcon);
                    vi.setTag(holder);
                } else
                    holder = (ViewHolder) vi.getTag();

            } catch (Exception e) {
                e.printStackTrace();
                return vi;
            }
            // Captured as final for the click listener. Setting a new listener on each bind keeps
            // a recycled row tied to the entry at this position.
            final MoreGame moreGame = _lMoreGame.get(position);
            holder.tvTitle.setText(moreGame.getApp_title());
            holder.tvDescription.setText(moreGame.getApp_description());
            String icon = moreGame.getApp_icon();
            // an empty path makes Picasso throw; a null one clears the recycled row's icon
            Picasso.with(mContext).load(icon == null || icon.trim().isEmpty() ? null : icon).into(holder.ivAppIcon);
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse(moreGame.getApp_link()));
                    mContext.startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vi;
    }
}

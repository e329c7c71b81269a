/*
 * Shows a full-screen list of other games that arrive in the starting intent's "games" extra as a
 * serialized list of MoreGame. The static Constants.loadMoreIsLandscape, read once here, picks the
 * landscape adapter and row layout or the portrait pair.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.taldeza.HalloweenGirlCostumeParty.R;

import java.util.ArrayList;

import org.cocos2dx.cpp.adapter.MoreGameAdapter;
import org.cocos2dx.cpp.adapter.MoreGameAdapterPortrait;
import org.cocos2dx.cpp.objects.MoreGame;
import org.cocos2dx.cpp.utils.Constants;

public class MoreGameActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked, and a missing extra gives null, which is handed to the adapter as
        // is.
        ArrayList<MoreGame> games = (ArrayList<MoreGame>) getIntent().getSerializableExtra("games");
        ListView listView = new ListView(this);
        setContentView(listView);
        if (Constants.loadMoreIsLandscape)
            listView.setAdapter(new MoreGameAdapter(this, R.layout.row_more_game, games));
        else
            listView.setAdapter(new MoreGameAdapterPortrait(this, R.layout.row_more_game_portrait, games));
    }
}

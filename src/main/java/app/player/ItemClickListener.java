/*
 * Click handler for three kinds of list, chosen by kind. Kind 0 opens the Player screen for the
 * tapped position; if an interstitial is loaded, it sets the app-open manager's suppressNextAd
 * flag and then shows the interstitial. Kind 1 opens the store page for the tapped moreApps entry.
 * Other kinds pass the position to the search view.
 */
package app.player;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import app.adstore.AdHolder;

import com.pellania.jayadhyashakti.MainActivity;
import com.pellania.jayadhyashakti.MyApplication;
import com.pellania.jayadhyashakti.Player;

public final class ItemClickListener implements AdapterView.OnItemClickListener
{
	public final KeyEvent.Callback owner;
	public final int kind;


	public ItemClickListener(final KeyEvent.Callback owner, final int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}


	@Override
	public void onItemClick(final AdapterView<?> parent,
	                        final View view,
	                        final int position,
	                        final long id)
	{
		// kind fixes the type of owner: 0 and 1 need a MainActivity, any other a SearchView.
		switch(kind)
		{
			case 0:
				final Intent playerIntent = new Intent((MainActivity) owner, Player.class);
				// Player receives the list position under the ITEM_POS extra.
				playerIntent.putExtra("ITEM_POS", position);
				((MainActivity) owner).startActivity(playerIntent);

				if(AdHolder.interstitial!=null)
				{
					((MyApplication) ((MainActivity) owner).getApplicationContext()).appOpenManager
							.suppressNextAd = true;
					AdHolder.interstitial.show((MainActivity) owner);
				}
				break;
			case 1:
				((MyApplication) ((MainActivity) owner).getApplicationContext()).appOpenManager
							.suppressNextAd = true;
				// The position indexes moreApps directly, so that list must follow the adapter's
				// order.
				final String packageName = MainActivity.moreApps.get(position).packageName;

				final Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
				appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
						+ packageName));
				// Setting the package sends the view intent only to the store app, and
				// startActivity throws ActivityNotFoundException if that app is absent.
				appStoreIntent.setPackage("com.android.vending");
				((MainActivity) owner).startActivity(appStoreIntent);
				break;
			default:
				((SearchView) owner).n(position);
				break;
		}
	}
}

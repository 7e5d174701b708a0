/*
 * Runs the main tab screen, which hosts the works screen and the map as child activities. Its
 * options menu opens the main menu list in a dialog. onCreate stores the activity in a static
 * field so other code can reach the last one created, then adds the two tabs in order. A chosen
 * entry's item id selects the action: open the call menu screen or finish this activity.
 */
package com.normetec.prismandroid.vue;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.vue.map.PrismMapsActivity;
import com.normetec.prismandroid.vue.menu.MainMenuListAdapter;
import com.normetec.prismandroid.vue.util.PrismUtils;

/**
 * Écran principal : l'onglet des travaux neufs (0) et celui de la carte (1). Le menu ouvre la liste
 * des entrées du menu principal.
 */
public class PrismAndroidActivity extends TabActivity {

	/**
	 * Set in onCreate; getInstance returns null until the first screen is created.
	 */
	private static PrismAndroidActivity instance;

	/**
	 * L'écran principal créé en dernier.
	 */
	public static PrismAndroidActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

		ajouterTab("travaux", R.string.travaux, TravauxNeufActivity.class);
		ajouterTab("carte", R.string.carte, PrismMapsActivity.class);
	}

	private void ajouterTab(String tag, int libelle, Class<?> activite) {
		// Each tab shows a plain text indicator and runs the given activity class inside the tab
		// host.
		TabHost.TabSpec tab = getTabHost().newTabSpec(tag)
				.setIndicator(PrismUtils.buildTabView(this, getString(libelle)))
				.setContent(new Intent().setClass(this, activite));
		getTabHost().addTab(tab);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Whichever item is selected, the same dialog opens, since the menu holds a single item.
		afficherMenu();
		return true;
	}

	/**
	 * Le menu principal dans une boîte de dialogue.
	 */
	private void afficherMenu() {
		final MainMenuListAdapter adapter = new MainMenuListAdapter(this);
		new AlertDialog.Builder(this).setTitle(R.string.menu)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The adapter's item id is the menu entry's id, narrowed to int so it can
						// be compared with the R.id constants.
						choixMenu((int) adapter.getItemId(which));
					}
				}).show();
	}

	private void choixMenu(int id) {
		// Any other id does nothing once the dialog has closed.
		if (id == R.id.mainCouranteMenuItem) {
			startActivity(new Intent(this, MenuAppelActivity.class));
		} else if (id == R.id.quitterMenuIem) {
			finish();
		}
	}
}

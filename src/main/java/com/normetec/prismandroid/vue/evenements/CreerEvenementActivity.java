package com.normetec.prismandroid.vue.evenements;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;

import java.util.List;

/**
 * Shows the nature's fields, filled with the event's values, one or two per row. Started with the
 * extras of CreerSituationActivity: EVENEMENT_MODIF_EXTRA (null in creation) and "nature".
 */
public class CreerEvenementActivity extends Activity {

	private ChampEvenementListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creerevenementactivity);
		Evenement evenement = (Evenement) getIntent().getSerializableExtra(
				CreerSituationActivity.EVENEMENT_MODIF_EXTRA);
		Nature nature = (Nature) getIntent().getSerializableExtra("nature");

		List<ValeurChamp> valeurs = evenement == null
				|| evenement.getValeurNature() == null ? null : evenement
				.getValeurNature().getValeurs();
		for (Champ champ : nature.getChamps()) {
			champ.setValeurChamp(MetierCommun.getValeurChamp(valeurs,
					champ.getNom()));
		}

		adapter = new ChampEvenementListAdapter(false, this, nature,
				null, null);
		final ListView liste = (ListView) findViewById(R.id.listeChamps);
		liste.setAdapter(adapter);
		// The rows exist only once the list is laid out, and the rows added as it scrolls get no
		// layout pass; refilter then hides the fields that must not show.
		liste.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						adapter.refilter();
					}
				});
		liste.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				adapter.refilter();
			}
		});
	}

}

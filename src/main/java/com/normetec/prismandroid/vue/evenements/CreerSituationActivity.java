/*
 * Shows a situation's events as tabs, each running CreerEvenementActivity, followed by a "ddp" tab
 * with a custom indicator and an empty content view. The edited event and its nature come from
 * saved state when the activity is recreated, and from the launching intent otherwise. With no
 * event it works in creation mode, with one main tab. With an event it works in modification mode
 * and adds a tab for every other event sharing the same situation id. The ActionEnCours methods
 * track nothing and report no action.
 */
package com.normetec.prismandroid.vue.evenements;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.service.evenement.EvenementAvecDistance;
import com.normetec.prismandroid.service.evenement.EvenementManagerFactory;
import com.normetec.prismandroid.vue.util.PrismUtils;

import gls.outils.GLS;

import java.util.List;

public class CreerSituationActivity extends TabActivity implements
		ActionEnCours {

	/**
	 * Extra holding the event to modify; when it is absent the activity creates a new event.
	 */
	public static final String EVENEMENT_MODIF_EXTRA = "EVENEMENT_MODIF_EXTRA";
	public static final String TAG_MAIN = "main";
	private Evenement evenementPrincipal;
	private Nature nature;
	// 1 : création, 2 : modification
	private int mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creersituationactivity);
		// Saved state wins over the intent, so a recreated activity keeps the event it had.
		if (savedInstanceState != null) {
			evenementPrincipal = (Evenement) savedInstanceState
					.getSerializable("evenementEnCours");
			nature = (Nature) savedInstanceState.getSerializable("nature");
		} else {
			evenementPrincipal = (Evenement) getIntent().getSerializableExtra(
					EVENEMENT_MODIF_EXTRA);
			nature = (Nature) getIntent().getSerializableExtra("nature");
		}
		if (evenementPrincipal == null) {
			mode = 1;
		} else {
			mode = 2;
		}

		ajouterTabsEvenement();

		ajouterTabDDP();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("evenementEnCours", evenementPrincipal);
		outState.putSerializable("nature", nature);
	}

	private void ajouterTabsEvenement() {
		ajouterTabEvenementPrincipal();

		if (mode == 2) {
			// Selects events with the same id_situation but a different id_reference; columns,
			// values and operators are matched by index.
			String[] colonnes = new String[] { "id_situation",
					"id_reference" };
			String[] valeurs = new String[] {
					evenementPrincipal.getIdSituation(),
					evenementPrincipal.getIdReference() };
			String[] operations = new String[] { "=", "<>" };
			List<EvenementAvecDistance> lst = EvenementManagerFactory
					.getInstance(this).listerEvenements(-1, colonnes, valeurs,
							operations);

			if (!GLS.estVide(lst)) {
				for (EvenementAvecDistance evenementAvecDistance : lst) {
					Nature natureEvtSituation = PrismUtils
							.getNature(evenementAvecDistance.e);
					ajouterTabEvenement(
							evenementAvecDistance.e.getIdReference(),
							evenementAvecDistance.e, natureEvtSituation);
				}
			}
		}
	}

	private void ajouterTabEvenementPrincipal() {
		// In creation there is no event yet, so the tab gets the fixed tag "main"; in modification
		// it is tagged with the event's idReference.
		ajouterTabEvenement(mode == 1 ? TAG_MAIN
				: evenementPrincipal.getIdReference(), evenementPrincipal,
				nature);
	}

	/**
	 * The tab label comes from the nature. Every tab's intent carries the same extras as this
	 * activity's own intent.
	 */
	private void ajouterTabEvenement(String tag, Evenement evenement,
			Nature nature) {
		Intent intF = new Intent().setClass(this,
				CreerEvenementActivity.class);
		TabHost.TabSpec tab = getTabHost().newTabSpec(tag)
				.setIndicator(PrismUtils.buildTabView(this, nature.getLabel()))
				.setContent(intF);
		intF.putExtras(getIntent().getExtras());
		getTabHost().addTab(tab);
	}

	private void ajouterTabDDP() {
		// The indicator is built from the main event and its nature, which are null in creation
		// mode when the intent carries no nature.
		View indicatorView = PrismUtils.buildTabViewDDP(this,
				getString(R.string.ajouterDegat), evenementPrincipal, nature);

		TabHost.TabSpec tabSpec = getTabHost().newTabSpec("ddp")
				.setIndicator(indicatorView);

		// The content is an empty TextView; this tab shows nothing itself.
		tabSpec.setContent(new TabHost.TabContentFactory() {
			public View createTabContent(String tag) {
				TextView tv = new TextView(CreerSituationActivity.this);
				tv.setText("");
				return tv;
			}
		});
		getTabHost().addTab(tabSpec);
	}

	public void setActionEnCours() {
	}

	public void setActionTerminee() {
	}

	/**
	 * No action is ever tracked, so this always reports none and action always returns false.
	 */
	public boolean aActionEnCours() {
		return false;
	}

	public boolean action(int quoi, Object quoiDetail) {
		return false;
	}

}

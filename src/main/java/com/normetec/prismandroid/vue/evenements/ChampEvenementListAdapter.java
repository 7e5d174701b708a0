/*
 * Lays out an event's fields as list rows, with one field per row, or two in landscape when
 * two-column display is allowed. Each field's view is built through a ComposantsFactory bound to
 * this adapter. Each row registers the component managers of its views in a shared list. refilter
 * walks that list to show or hide each component from restrictions on other fields' values and
 * from the user profile. The nature field is never a row, but its manager is registered at
 * construction so refilter also covers it.
 */
package com.normetec.prismandroid.vue.evenements;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.Position;
import com.normetec.prismandroid.model.evenements.ConteneurDeChamp;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.champs.IComposantFactory;
import com.normetec.prismandroid.model.evenements.champs.restrictions.Restriction;
import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;
import com.normetec.prismandroid.vue.evenements.manager.ComposantManager;
import com.normetec.prismandroid.vue.util.PrismUtils;
import com.normetec.prismandroid.vue.util.ProfilUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ChampEvenementListAdapter extends BaseAdapter {

	/**
	 * Fields shown as rows: every field that is neither hidden nor the nature field, in container
	 * order.
	 */
	private List<Champ> champs;

	/**
	 * All fields, hidden ones included, so restrictions can refer to any field by name.
	 */
	private List<Champ> champsTous;

	private IComposantFactory factory;

	private Activity context;

	/**
	 * Returned by getCaptureGPS. The read-only constructor leaves it null.
	 */
	private Position captureGPS;

	/**
	 * Managers whose views refilter shows or hides. The nature field's manager comes first, then
	 * those registered by taggerVue.
	 */
	private List<ComposantManager> composants;

	/**
	 * True only when requested, not overridden by the one-column setting, and the device is in
	 * landscape.
	 */
	boolean doublecolonne;

	public ChampEvenementListAdapter(final boolean selectRoot,
			final Activity context, final ConteneurDeChamp listeDeChamps,
			final boolean doublecolonne, final Champ chpNature,
			final Position captureGPS) {
		super();
		this.context = context;
		factory = new ComposantsFactory(context, this, selectRoot);
		champs = new ArrayList<Champ>(listeDeChamps.getChamps().size());
		composants = new ArrayList<ComposantManager>(
				listeDeChamps.getChamps().size());
		champsTous = listeDeChamps.getChamps();
		this.captureGPS = captureGPS;
		for (final Champ champ : listeDeChamps.getChamps()) {
			// The nature field is excluded by reference, not by name.
			if (!champ.estCache() && champ != chpNature) {
				champs.add(champ);
			}
		}
		// The nature view is built here so its manager is in composants before any row is drawn.
		if (chpNature != null) {
			final View viewNature = (View) chpNature.getView(factory);
			composants.add((ComposantManager) viewNature.getTag());
		}
		final boolean uneSeuleColonne = ConfigurationControleurFactory.getInstance()
				.estAffichageSurUneColonneEvenement();
		if (doublecolonne && !uneSeuleColonne) {
			// Deux colonnes uniquement en mode paysage
			this.doublecolonne = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		} else {
			this.doublecolonne = false;
		}
	}

	public ChampEvenementListAdapter(boolean selectRoot, Activity context,
			ConteneurDeChamp listeDeChamps, Champ chpNature,
			Position captureGPS) {
		// Asks for two columns by default; the constructor still applies the configuration and
		// orientation checks.
		this(selectRoot, context, listeDeChamps, true, chpNature, captureGPS);
	}

	public ChampEvenementListAdapter(boolean selectRoot, Activity context,
			ConteneurDeChamp listeDeChamps, boolean doublecolonne,
			Champ chpNature, boolean lectureSeule) {
		this(selectRoot, context, listeDeChamps, doublecolonne, chpNature, null);
		factory.setChampLectureSeule(lectureSeule);
	}

	public Position getCaptureGPS() {
		return captureGPS;
	}

	/**
	 * In two columns, 5 fields give 5 / 2 = 2 rows plus 1 for the odd field, so 3 rows, the last
	 * holding a single field.
	 */
	public int getCount() {
		int nbTuples = champs.size();
		if (doublecolonne) {
			nbTuples = nbTuples / 2;
			if (champs.size() % 2 == 1) {
				// Si on a un nombre impair de champ il y a une ligne supplémentaire
				nbTuples++;
			}
		}
		return nbTuples;
	}

	public Object getItem(int position) {
		// A two-column row spans two fields, so no single item can be returned.
		if (doublecolonne) {
			return null;
		}
		return champs.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * The managers of each component and their children are appended to the list read by refilter,
	 * in place of those of the field's earlier view.
	 */
	private void taggerVue(View vue, View[] composants) {
		for (View composant : composants) {
			ComposantManager composantManager = (ComposantManager) composant
					.getTag();
			Collection<ComposantManager> childs = PrismUtils.getManagers(composantManager);
			// A manager is matched by its Champ reference, so rebuilding a row replaces the
			// field's managers rather than adding duplicates.
			this.composants.removeIf(ancien -> ancien.getChamp() == composantManager.getChamp());
			this.composants.addAll(childs);

		}
		// The row's tag holds the array of field views it contains.
		vue.setTag(composants);
	}

	public void refilter() {

		long startTime = System.currentTimeMillis();
		// Built from all fields so restrictions naming hidden fields still resolve.
		Map<String, Champ> champsParNom = PrismUtils
				.getChamps(champsTous);

		Collection<ComposantManager> tousLesComposants = PrismUtils.getManagers(composants);

		for (ComposantManager manager : tousLesComposants) {
			boolean estVisible = true;
			List<Restriction> restrictions = MetierCommun
					.getRestrictionsValeurChamp(manager.getChamp());
			// A component stays visible only if every restriction accepts its referenced field's
			// value. The first rejection stops the loop, and a restriction naming an unknown field
			// is logged and skipped.
			if (restrictions != null) {
				for (Restriction restriction : restrictions) {
					Champ refChamp = champsParNom.get(restriction.getNomChamp());
					if (refChamp != null ) {
						if (!restriction.accept(refChamp.getValeurChamp())) {
							estVisible = false;
							break;
						}
					} else {
						Log.e("erreur", restriction.getNomChamp() + " n'existe pas");
					}
					
					// A referenced field that is hidden hides this component, even when its value
					// is accepted.
					if (refChamp != null && refChamp.estCache()) {
						estVisible=false;
					}
				}
			}
			// On contrôle que le profil autorise l'affichage du champ.
			if (manager.getChamp() != null
					&& !ProfilUtils.peutAfficherChamp(manager.getChamp())) {
				estVisible = false;
			}
			// GONE also frees the component's space in the row.
			manager.getView().setVisibility(
					estVisible ? View.VISIBLE : View.GONE);
		}
		long endTime = System.currentTimeMillis();
		Log.d("ChampEvenementListAdapter", "refilter : " + (endTime - startTime) + "ms.");
	}

	/**
	 * A new row is inflated on each call and convertView is not reused, so field views are rebuilt
	 * and their managers replace those of the earlier views.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (doublecolonne) {
			View view = mInflater.inflate(R.layout.lignedoubleconposant, null);
			FrameLayout frameLayout = (FrameLayout) view
					.findViewById(R.id.frameLayout1);
			FrameLayout frameLayout2 = (FrameLayout) view
					.findViewById(R.id.frameLayout2);
			// Row position p shows the fields at 2p and 2p + 1; position 2 holds fields 4 and 5.
			View vue = (View) champs.get(position * 2).getView(factory);

			frameLayout.addView(vue);

			View vue2 = null;
			// On an odd last row the second frame stays empty and only one view is registered.
			if (position * 2 + 1 < champs.size()) {
				vue2 = (View) champs.get(position * 2 + 1).getView(factory);
				frameLayout2.addView(vue2);
				taggerVue(view, new View[] { vue, vue2 });
			} else {
				taggerVue(view, new View[] { vue });
			}
			return view;

		} else {
			View view = mInflater.inflate(R.layout.ligneconposantunique, null);
			FrameLayout frameLayout = (FrameLayout) view
					.findViewById(R.id.frameLayout1);

			// In one column getItem returns the field for this position directly.
			View vue = (View) ((Champ) getItem(position)).getView(factory);
			frameLayout.addView(vue);

			taggerVue(view, new View[] { vue });
			return view;
		}
	}

}

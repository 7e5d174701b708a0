package com.normetec.prismandroid.vue.evenements;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.champs.IComposantFactory;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampCollectionChoixUnique;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampVraiFaux;
import com.normetec.prismandroid.vue.evenements.manager.ComposantManager;
import com.normetec.prismandroid.vue.util.MySpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Spinner under its libelle for a single-choice field and a CheckBox for a yes/no field.
 * Each view is tagged with its ComposantManager; a change sets the field's value and refilters the
 * adapter's rows.
 */
public class ComposantsFactory implements IComposantFactory {

	private Activity context;

	private ChampEvenementListAdapter adapter;

	private boolean lectureSeule;

	/**
	 * selectRoot is not kept: these two kinds of fields have no tree whose root could be chosen.
	 */
	public ComposantsFactory(Activity context, ChampEvenementListAdapter adapter, boolean selectRoot) {
		this.context = context;
		this.adapter = adapter;
	}

	public void setChampLectureSeule(boolean lectureSeule) {
		this.lectureSeule = lectureSeule;
	}

	/**
	 * The Spinner's first entry is empty and stands for no value.
	 */
	public Object getComposant(final Champ champ) {
		View vue;
		if (Champ.TYPE_VRAI_FAUX.equals(champ.getType())) {
			CheckBox caseACocher = new CheckBox(context);
			caseACocher.setText(champ.getLibelle());
			caseACocher.setChecked(champ.getValeurChamp() instanceof ValeurChampVraiFaux
					&& ((ValeurChampVraiFaux) champ.getValeurChamp()).isValeur());
			caseACocher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					champ.setValeurChamp(new ValeurChampVraiFaux(champ.getNom(), isChecked));
					adapter.refilter();
				}
			});
			vue = caseACocher;
		} else {
			final List<String> choix = new ArrayList<String>();
			choix.add("");
			choix.addAll(champ.getChoix());
			Spinner liste = new Spinner(context);
			liste.setPrompt(champ.getLibelle());
			liste.setAdapter(new MySpinnerAdapter(context, liste, choix));
			if (champ.getValeurChamp() instanceof ValeurChampCollectionChoixUnique) {
				liste.setSelection(Math.max(0,
						choix.indexOf(((ValeurChampCollectionChoixUnique) champ.getValeurChamp()).getValeur())));
			}
			liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					champ.setValeurChamp(position == 0 ? null
							: new ValeurChampCollectionChoixUnique(champ.getNom(), choix.get(position)));
					adapter.refilter();
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			liste.setEnabled(!lectureSeule);
			// The list shows no name of its own: the field's libelle stands above it, and both
			// hide together.
			LinearLayout ligne = new LinearLayout(context);
			ligne.setOrientation(LinearLayout.VERTICAL);
			TextView libelle = new TextView(context);
			libelle.setText(champ.getLibelle());
			ligne.addView(libelle);
			ligne.addView(liste);
			vue = ligne;
		}
		vue.setEnabled(!lectureSeule);
		vue.setTag(new ComposantManager(champ, vue));
		return vue;
	}
}

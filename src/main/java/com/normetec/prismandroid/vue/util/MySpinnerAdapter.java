package com.normetec.prismandroid.vue.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptateur de liste déroulante : dans la liste ouverte, la ligne choisie ressort dans une
 * seconde couleur.
 */
public class MySpinnerAdapter extends ArrayAdapter<String> {

	/**
	 * Couleur de fond d'une ligne ordinaire.
	 */
	public static int COULEUR_LIGNE_BASE = Color.WHITE;

	/**
	 * Couleur de fond de la ligne choisie.
	 */
	public static int COULEUR_LIGNE_SELECTIONNEE = Color.rgb(0xBB, 0xDE, 0xFB);

	private Spinner spinner;

	public MySpinnerAdapter(Activity activity, Spinner spinner, List<String> liste) {
		super(activity, android.R.layout.simple_spinner_item, liste == null ? new ArrayList<String>() : liste);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.spinner = spinner;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View vue = super.getDropDownView(position, convertView, parent);
		vue.setBackgroundColor(position == spinner.getSelectedItemPosition() ? COULEUR_LIGNE_SELECTIONNEE
				: COULEUR_LIGNE_BASE);
		return vue;
	}
}

package com.normetec.prismandroid.vue.evenements.manager;

import android.view.View;

import com.normetec.prismandroid.model.evenements.champs.Champ;

import java.util.ArrayList;
import java.util.List;

/**
 * Links a field's view to its field; it is the view's tag.
 */
public class ComposantManager {
	private Champ champ;
	private View view;

	public ComposantManager(Champ champ, View view) {
		this.champ = champ;
		this.view = view;
	}

	public Champ getChamp() {
		return champ;
	}

	public View getView() {
		return view;
	}

	/**
	 * The managers of the views inside this one: none for a Spinner or a CheckBox.
	 */
	public List<ComposantManager> getEnfants() {
		return new ArrayList<ComposantManager>();
	}
}

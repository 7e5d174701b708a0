package com.normetec.prismandroid.vue.menu;

import android.content.Context;

/**
 * A menu entry whose title is a ready string rather than a string resource.
 */
public class MenuItemString extends MenuItem {

	private String titre;

	public MenuItemString(String titre, int icone, int id) {
		super(0, icone, id);
		this.titre = titre;
	}

	@Override
	public String getTitre(Context context) {
		return titre;
	}
}

package com.normetec.prismandroid.vue.menu;

import android.content.Context;

/**
 * One menu entry: the string resource of its title, the drawable of its icon and its id.
 */
public class MenuItem {

	private int titre;

	private int icone;

	private int id;

	public MenuItem(int titre, int icone, int id) {
		this.titre = titre;
		this.icone = icone;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * The title is read from the string resource in the given context.
	 */
	public String getTitre(Context context) {
		return context.getString(titre);
	}

	public int getIcone() {
		return icone;
	}
}

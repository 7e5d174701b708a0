package com.normetec.prismandroid.vue.evenements;

/**
 * A screen that follows the user's action in progress.
 */
public interface ActionEnCours {

	void setActionEnCours();

	void setActionTerminee();

	boolean aActionEnCours();

	/**
	 * True when the requested action was handled.
	 */
	boolean action(int quoi, Object quoiDetail);
}

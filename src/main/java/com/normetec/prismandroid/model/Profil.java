/*
 * Holds a user's granted action codes and refused nature and option lists.
 * IdentificationControleur.getProfil builds it from preferences, and MetierCommun.canDo checks a
 * code against getActions.
 */
package com.normetec.prismandroid.model;

import java.util.List;

/**
 * Profil de l'utilisateur : les codes d'action accordés, les natures et les options refusées.
 */
public class Profil {
	/**
	 * Kept exactly as given to the constructor; canDo treats a null list as granting nothing.
	 */
	private List<Integer> actions;
	private List<String> naturesRefusees;
	private List<String> optionsRefusees;

	public Profil(List<Integer> actions, List<String> naturesRefusees, List<String> optionsRefusees) {
		this.actions = actions;
		this.naturesRefusees = naturesRefusees;
		this.optionsRefusees = optionsRefusees;
	}

	public List<Integer> getActions() {
		return actions;
	}

	public List<String> getNaturesRefusees() {
		return naturesRefusees;
	}

	public List<String> getOptionsRefusees() {
		return optionsRefusees;
	}
}

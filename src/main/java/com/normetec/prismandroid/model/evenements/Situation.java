package com.normetec.prismandroid.model.evenements;

import java.util.List;

/**
 * Une situation : les événements qui partagent un id_situation.
 */
public class Situation {
	private List<Evenement> evenements;

	public Situation(List<Evenement> evenements) {
		this.evenements = evenements;
	}

	public List<Evenement> getEvenements() {
		return evenements;
	}
}

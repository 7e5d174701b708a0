package com.normetec.prismandroid.service.evenement;

import com.normetec.prismandroid.model.evenements.Evenement;

/**
 * Un événement rendu par une recherche.
 */
public class EvenementAvecDistance {
	public Evenement e;

	public EvenementAvecDistance(Evenement e) {
		this.e = e;
	}
}

package com.normetec.prismandroid.model.evenements;

import com.normetec.prismandroid.model.evenements.champs.Champ;

import java.util.List;

/**
 * Ce qui porte une liste de champs.
 */
public interface ConteneurDeChamp {

	List<Champ> getChamps();
}

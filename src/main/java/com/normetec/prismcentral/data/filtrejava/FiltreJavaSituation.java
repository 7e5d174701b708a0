/*
 * Predicate over situations: each implementation decides, through accept, which situations pass.
 */
package com.normetec.prismcentral.data.filtrejava;

import com.normetec.prismandroid.model.evenements.Situation;

/**
 * Filtre de situations.
 */
public interface FiltreJavaSituation {

	boolean accept(Situation situation);
}

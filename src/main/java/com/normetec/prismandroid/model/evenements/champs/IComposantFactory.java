package com.normetec.prismandroid.model.evenements.champs;

/**
 * Construit le composant d'écran d'un champ.
 */
public interface IComposantFactory {

	/**
	 * Le composant du champ, rempli avec sa valeur.
	 */
	Object getComposant(Champ champ);

	/**
	 * En lecture seule, les composants construits ensuite ne sont pas modifiables.
	 */
	void setChampLectureSeule(boolean lectureSeule);
}

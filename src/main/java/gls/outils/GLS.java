package gls.outils;

import java.util.Collection;

/**
 * Outils communs de test et de conversion sans risque sur null.
 */
public class GLS {

	/**
	 * Vrai pour null ou une chaîne blanche.
	 */
	public static boolean estVide(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * Vrai pour null ou une collection vide.
	 */
	public static boolean estVide(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	/**
	 * Égalité sans risque sur null : deux null sont égaux.
	 */
	public static boolean egal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Texte de l'objet, "" pour null.
	 */
	public static String getString(Object o) {
		return o == null ? "" : o.toString();
	}
}

/*
 * Robolectric tests of the shared business helpers and the profile rules. Each test writes string
 * values into the identification or configuration shared preferences, then checks what
 * MenuAppelActivity offers in its type spinner, what MetierCommun.canDo, estDedans,
 * getIndiceObjetListe and estDDP return, and what ProfilUtils allows.
 */
package com.normetec.prismandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Spinner;

import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.Situation;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.service.identification.IdentificationControleurFactory;
import com.normetec.prismandroid.vue.MenuAppelActivity;
import com.normetec.prismandroid.vue.util.ProfilUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetierCommunTest {

	/**
	 * Uses commit, which writes synchronously, so code read right after the call already sees the
	 * new value.
	 */
	private static void preference(String fichier, String cle, String valeur) {
		RuntimeEnvironment.getApplication().getSharedPreferences(fichier, Context.MODE_PRIVATE).edit()
				.putString(cle, valeur).commit();
	}

	/**
	 * Builds and sets up a fresh activity on each call and copies every entry of its type spinner,
	 * so a preference changed between two calls shows up in the second list.
	 */
	private static List<String> typesProposes() {
		Spinner types = Robolectric.buildActivity(MenuAppelActivity.class).setup().get()
				.findViewById(R.id.spinnerTypeAction);
		List<String> liste = new ArrayList<String>();
		for (int i = 0; i < types.getCount(); i++) {
			liste.add((String) types.getItemAtPosition(i));
		}
		return liste;
	}

	/**
	 * Only the nature and the closed flag vary; all other constructor arguments are fixed.
	 */
	private static Evenement evenement(String nature, boolean cloture) {
		return new Evenement("r1", "s1", "c1", nature, "A", "B", "1", "0", cloture, null);
	}

	@Test
	public void listeConfigureeRemplaceLeDefaut() {
		// With no actions.type configured, the spinner must hold ACTIONS_DEFAUT entries in the
		// same order.
		preference("identification", "mainCourante", "12");
		List<String> defaut = new ArrayList<String>(Arrays.asList(ConstantesPrismCommun.ACTIONS_DEFAUT));
		assertEquals(defaut, typesProposes());

		// Once actions.type holds a semicolon-separated value, its two parts replace the whole
		// default list, in that order.
		preference("configuration", "actions.type", "Appel re\u00ef\u00bf\u00bdu;SMS sortant");
		assertEquals(Arrays.asList("Appel re\u00ef\u00bf\u00bdu", "SMS sortant"), typesProposes());
	}

	@Test
	public void droitsDuProfil() {
		// Before profil.actions is set, right 44 is refused; after "42;44" it is granted, while
		// 49, absent from that list, stays refused.
		assertFalse(MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 44));
		preference("identification", "profil.actions", "42;44");
		assertTrue(MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 44));
		assertFalse(MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 49));
	}

	@Test
	public void recherchesDansLesListes() {
		assertTrue(MetierCommun.estDedans(new String[] { "a", "b" }, "b"));
		assertFalse(MetierCommun.estDedans(new String[] { "a", "b" }, "c"));
		assertTrue(MetierCommun.estDedans(Arrays.asList("a", "b"), "a"));
		// A null list is not an error: estDedans answers false.
		assertFalse(MetierCommun.estDedans((List<String>) null, "a"));
		// getIndiceObjetListe gives the index of the match, 1 for "b", and -1 when nothing
		// matches.
		assertEquals(1, MetierCommun.getIndiceObjetListe(Arrays.asList("a", "b"), "b"));
		assertEquals(-1, MetierCommun.getIndiceObjetListe(Arrays.asList("a", "b"), "c"));
	}

	@Test
	public void situationDDPSelonLaNature() {
		// A situation counts as DDP as soon as any of its events has the nature built with true,
		// here ddp; a situation holding only acc, built with false, does not.
		Map<String, Nature> natures = new HashMap<String, Nature>();
		natures.put("ddp", new Nature("ddp", "DDP", true, Collections.<Champ>emptyList()));
		natures.put("acc", new Nature("acc", "Accident", false, Collections.<Champ>emptyList()));
		assertTrue(MetierCommun.estDDP(new Situation(Arrays.asList(evenement("acc", false), evenement("ddp", false))),
				natures));
		assertFalse(MetierCommun.estDDP(new Situation(Arrays.asList(evenement("acc", false))), natures));
	}

	@Test
	public void reglesDuProfilSurChampsEtCloture() throws Exception {
		// With secret refused as an option and acc refused as a nature, the field named secret is
		// hidden while visible shows, and closing is allowed only for the open ddp event: a closed
		// ddp event and an open acc event both give false.
		preference("identification", "profil.actions", "44");
		preference("identification", "options-refusees", "secret");
		preference("identification", "natures-refusees", "acc");
		assertFalse(ProfilUtils.peutAfficherChamp(champ("secret")));
		assertTrue(ProfilUtils.peutAfficherChamp(champ("visible")));

		assertTrue(ProfilUtils.peutCloturerEvenement(evenement("ddp", false)));
		assertFalse(ProfilUtils.peutCloturerEvenement(evenement("ddp", true)));
		assertFalse(ProfilUtils.peutCloturerEvenement(evenement("acc", false)));
	}

	/**
	 * Builds a field from JSON with only a name and the vraiFaux type; the name given here is the
	 * one peutAfficherChamp is expected to check.
	 */
	private static Champ champ(String nom) throws Exception {
		return new Champ(new JSONObject().put("nom", nom).put("type", "vraiFaux"));
	}
}

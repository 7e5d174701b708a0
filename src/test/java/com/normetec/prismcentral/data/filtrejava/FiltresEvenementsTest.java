/*
 * Checks two event filters on rows written straight into the app database under Robolectric.
 * FiltreCollectionChoixUnique judges one event by one field of nature acc. FiltreJavaSituationDDP
 * judges a situation made of every event with the same id_situation. The @Before method stores
 * both natures and caches them in the natures map, which choix and ddp read. Events go in as raw
 * rows and come back through listerEvenements, so the filters see what the manager parses,
 * unreadable JSON included.
 */
package com.normetec.prismcentral.data.filtrejava;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.Situation;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.service.evenement.EvenementAvecDistance;
import com.normetec.prismandroid.service.evenement.EvenementManager;
import com.normetec.prismandroid.service.evenement.EvenementManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiltresEvenementsTest {

	private Map<String, Nature> natures = new HashMap<String, Nature>();

	private static EvenementManager base() {
		return EvenementManagerFactory.getInstance(RuntimeEnvironment.getApplication());
	}

	/**
	 * Arguments alternate column name and value, and each value is stored as its String.valueOf
	 * text, so cloture 0 goes in as "0". An odd count fails on colonnesValeurs[i + 1].
	 */
	private static void inserer(String table, Object... colonnesValeurs) {
		ContentValues v = new ContentValues();
		for (int i = 0; i < colonnesValeurs.length; i += 2) {
			v.put((String) colonnesValeurs[i], String.valueOf(colonnesValeurs[i + 1]));
		}
		base().getWritableDatabase().insert(table, null, v);
	}

	private static void evenement(String id, String situation, String nature, String valeurs) {
		inserer("evenement", "id_reference", id, "id_situation", situation, "nature", nature, "cloture", 0,
				"valeurs", valeurs);
	}

	/**
	 * The parallel arrays give the column, value and operator of the condition; get(0) throws if
	 * no event has that id.
	 */
	private static Evenement lire(String id) {
		return base().listerEvenements(1, new String[] { "id_reference" }, new String[] { id },
				new String[] { "=" }).get(0).e;
	}

	private static Situation situation(String id) {
		List<Evenement> evenements = new ArrayList<Evenement>();
		for (EvenementAvecDistance e : base().listerEvenements(-1, new String[] { "id_situation" },
				new String[] { id }, new String[] { "=" })) {
			evenements.add(e.e);
		}
		return new Situation(evenements);
	}

	private Champ champ(String nom) {
		for (Champ champ : natures.get("acc").getChamps()) {
			if (champ.getNom().equals(nom)) {
				return champ;
			}
		}
		return null;
	}

	/**
	 * For example, choix("type", "a", "A", "C") asks whether event a's type is A or C.
	 */
	private boolean choix(String champ, String evenement, String... valeurs) {
		return new FiltreCollectionChoixUnique(natures.get("acc"), champ(champ), Arrays.asList(valeurs))
				.accept(lire(evenement));
	}

	private boolean ddp(String situation, boolean accept, String valeurOui) {
		return new FiltreJavaSituationDDP(natures, accept, valeurOui).accept(situation(situation));
	}

	@Before
	public void natures() {
		// Field voie carries a restriction that urgent be Oui, which the first test relies on;
		// nature ddp has the ddp flag and no fields.
		inserer("nature", "code", "acc", "libelle", "Accident", "ddp", 0, "champs",
				"[{'nom':'type','type':'choixUnique','choix':['A','B']},{'nom':'urgent','type':'vraiFaux'},"
						+ "{'nom':'voie','type':'choixUnique','choix':['G','D'],"
						+ "'restrictions':[{'champ':'urgent','valeurs':['Oui']}]}]");
		inserer("nature", "code", "ddp", "libelle", "Dégâts", "ddp", 1, "champs", "[]");
		natures.put("acc", base().getNature("acc"));
		natures.put("ddp", base().getNature("ddp"));
	}

	@Test
	public void choixUniqueDansLaListeEtRestrictionsRespectees() {
		evenement("a", "s", "acc", "{'type':'A'}");
		evenement("b", "s", "acc", "{'type':'B'}");
		evenement("g", "s", "acc", "{'urgent':true,'voie':'G'}");
		evenement("h", "s", "acc", "{'urgent':false,'voie':'G'}");
		evenement("x", "s", "acc", "pas du json");
		assertTrue(choix("type", "a", "A", "C"));
		assertFalse(choix("type", "b", "A", "C"));
		// Events g and h both have voie G, but only g has urgent true, so h is refused by the
		// restriction, not by its value.
		assertTrue(choix("voie", "g", "G"));
		assertFalse(choix("voie", "h", "G"));
		assertFalse(choix("type", "x", "A"));
	}

	@Test
	public void ouiNonComparesSansCasse() {
		evenement("v", "s", "acc", "{'urgent':true}");
		evenement("f", "s", "acc", "{'urgent':false}");
		// A true vraiFaux value matches OUI whatever the case, and false matches Non. Event v has
		// no type, so it is refused.
		assertTrue(choix("urgent", "v", "OUI"));
		assertFalse(choix("urgent", "f", "Oui"));
		assertTrue(choix("urgent", "f", "Non"));
		assertFalse(choix("type", "v", "A"));
	}

	@Test
	public void situationDDPParNatureEtInversion() {
		evenement("a1", "s1", "acc", "{}");
		evenement("d1", "s1", "ddp", "{}");
		evenement("a2", "s2", "acc", "{}");
		// Situation s1 holds an event of nature ddp and s2 does not; accept false inverts each
		// answer.
		assertTrue(ddp("s1", true, null));
		assertFalse(ddp("s1", false, null));
		assertFalse(ddp("s2", true, null));
		assertTrue(ddp("s2", false, null));
	}

	@Test
	public void situationDDPParLeChampDdpEtValeursIllisibles() {
		evenement("x", "s3", "acc", "pas du json");
		evenement("y", "s3", "acc", "{'ddp-ddp':'Oui'}");
		// The field ddp-ddp is matched against valeurOui with its case, unlike the choice filter,
		// and the unreadable event x does not stop y from being seen.
		assertTrue(ddp("s3", true, "Oui"));
		assertFalse(ddp("s3", true, "oui"));
		assertFalse(ddp("s3", true, null));
	}
}

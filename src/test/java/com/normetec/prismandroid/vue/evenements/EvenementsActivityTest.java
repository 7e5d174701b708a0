/*
 * Robolectric tests for the event forms: CreerSituationActivity builds one tab per event of the
 * edited event's situation, plus a ddp tab, and CreerEvenementActivity lays out the nature's
 * fields in the listeChamps list. Each test writes a nature with code acc, and its events, into
 * the shared database. It builds the activity from an Intent carrying the nature and, when
 * editing, the stored event, then checks tab tags, row counts or field visibility. Visibility
 * follows restrictions on another field's value, the cache flag and the profile's refused options;
 * rows per line follow the orientation and the one-column setting.
 */
package com.normetec.prismandroid.vue.evenements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.service.evenement.EvenementManager;
import com.normetec.prismandroid.service.evenement.EvenementManagerFactory;
import com.normetec.prismandroid.vue.evenements.manager.ComposantManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EvenementsActivityTest {

	/**
	 * Four fields: type chooses A or B, detail is restricted to type B, secret is plain, and
	 * interne is marked cache; three rows in portrait show that interne gets no row.
	 */
	private static final String CHAMPS = "[{'nom':'type','libelle':'Type','type':'choixUnique','choix':['A','B']},"
			+ "{'nom':'detail','type':'vraiFaux','restrictions':[{'champ':'type','valeurs':['B']}]},"
			+ "{'nom':'secret','type':'vraiFaux'},{'nom':'interne','type':'vraiFaux','cache':true}]";

	private static Context contexte() {
		return RuntimeEnvironment.getApplication();
	}

	private static EvenementManager base() {
		return EvenementManagerFactory.getInstance(contexte());
	}

	private static void nature(String champs) {
		ContentValues v = new ContentValues();
		v.put("code", "acc");
		v.put("libelle", "Accident");
		v.put("ddp", 0);
		v.put("champs", champs);
		base().getWritableDatabase().insert("nature", null, v);
	}

	private static void evenement(String id, String situation, String valeurs) {
		ContentValues v = new ContentValues();
		v.put("id_reference", id);
		v.put("id_situation", situation);
		v.put("nature", "acc");
		v.put("cloture", 0);
		v.put("valeurs", valeurs);
		base().getWritableDatabase().insert("evenement", null, v);
	}

	private static Intent intent(Class<?> classe, String idEvenement) {
		// The nature always goes in; an event to edit is looked up by id_reference with the
		// operator =, and the e member of the first result is passed.
		Intent intent = new Intent(contexte(), classe).putExtra("nature", base().getNature("acc"));
		if (idEvenement != null) {
			intent.putExtra(CreerSituationActivity.EVENEMENT_MODIF_EXTRA, base().listerEvenements(1,
					new String[] { "id_reference" }, new String[] { idEvenement }, new String[] { "=" }).get(0).e);
		}
		return intent;
	}

	private static List<String> onglets(String idEvenement) {
		return onglets(Robolectric.buildActivity(CreerSituationActivity.class,
				intent(CreerSituationActivity.class, idEvenement)).setup().get().getTabHost());
	}

	private static List<String> onglets(TabHost onglets) {
		// Robolectric's TabHost keeps the tabs itself and adds one indicator child per tab.
		List<String> tags = new ArrayList<String>();
		for (int i = 0; i < onglets.getChildCount(); i++) {
			// Each tab is made current in turn to read its tag, which leaves the last tab
			// selected.
			onglets.setCurrentTab(i);
			tags.add(onglets.getCurrentTabTag());
		}
		return tags;
	}

	private static Activity formulaire(String idEvenement) {
		return Robolectric.buildActivity(CreerEvenementActivity.class,
				intent(CreerEvenementActivity.class, idEvenement)).setup().get();
	}

	private static int lignes() {
		// Counts the rows of a new form with no event, so stored values play no part.
		return ((ListView) formulaire(null).findViewById(R.id.listeChamps)).getAdapter().getCount();
	}

	/** The views of the rows laid out, by field name. */
	private static Map<String, View> composants(Activity activity) {
		ListView liste = (ListView) activity.findViewById(R.id.listeChamps);
		Map<String, View> vues = new HashMap<String, View>();
		for (int i = 0; i < liste.getChildCount(); i++) {
			// Each laid-out row carries in its tag the array of its field views, and each view
			// carries a ComposantManager naming its field; rows that are not laid out are absent
			// from the map.
			for (View vue : (View[]) liste.getChildAt(i).getTag()) {
				vues.put(((ComposantManager) vue.getTag()).getChamp().getNom(), vue);
			}
		}
		return vues;
	}

	private static void preference(String fichier, String cle, String valeur) {
		contexte().getSharedPreferences(fichier, Context.MODE_PRIVATE).edit().putString(cle, valeur).commit();
	}

	@Test
	public void modificationUnOngletParEvenementDeLaSituation() {
		nature(CHAMPS);
		evenement("r1", "s1", "{}");
		evenement("r2", "s1", "{}");
		evenement("r3", "s1", "{}");
		evenement("r4", "s2", "{}");
		// r1, r2 and r3 share situation s1 and appear in insertion order before ddp; r4 belongs to
		// s2 and gets no tab.
		assertEquals(Arrays.asList("r1", "r2", "r3", "ddp"), onglets("r1"));
	}

	@Test
	public void ficheRestaureeDepuisSonEtatSauvegarde() {
		nature(CHAMPS);
		evenement("r1", "s1", "{}");
		evenement("r2", "s1", "{}");
		// recreate rebuilds the activity from its saved state; the tabs must come out the same,
		// with none added twice.
		assertEquals(Arrays.asList("r1", "r2", "ddp"), onglets(Robolectric.buildActivity(CreerSituationActivity.class,
				intent(CreerSituationActivity.class, "r1")).setup().recreate().get().getTabHost()));
	}

	@Test
	public void creationOngletPrincipalEtDegats() {
		nature(CHAMPS);
		// With no event to edit there are only the main tab and ddp.
		assertEquals(Arrays.asList(CreerSituationActivity.TAG_MAIN, "ddp"), onglets((String) null));
	}

	@Test
	public void unChampVisibleParLigneEnPortrait() {
		nature(CHAMPS);
		assertEquals(3, lignes());
	}

	@Test
	@Config(qualifiers = "land")
	public void deuxChampsParLigneEnPaysageSaufReglageUneColonne() {
		nature(CHAMPS);
		// Landscape pairs the three shown fields into two rows; the one-column setting brings back
		// one field per row.
		assertEquals(2, lignes());
		preference("configuration", ConstantesPrismCommun.CONFIG_AFFICHAGE_SUR_UNE_COLONNE_EVENEMENT, "true");
		assertEquals(3, lignes());
	}

	@Test
	public void restrictionCacheLeChampJusquAuChoixDeLaValeur() {
		nature(CHAMPS);
		// The stored type A does not meet detail's restriction to B, so detail starts hidden.
		evenement("r1", "s1", "{'type':'A'}");
		Map<String, View> vues = composants(formulaire("r1"));
		assertEquals(View.VISIBLE, vues.get("type").getVisibility());
		assertEquals(View.GONE, vues.get("detail").getVisibility());

		// The type row holds its label as child 0 and its spinner as child 1; position 2 is
		// selected, then idling lets the posted selection run before detail is checked.
		assertEquals("Type", ((TextView) ((ViewGroup) vues.get("type")).getChildAt(0)).getText().toString());
		((Spinner) ((ViewGroup) vues.get("type")).getChildAt(1)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, vues.get("detail").getVisibility());
	}

	@Test
	public void restrictionAppliqueeAuxLignesAjouteesEnDefilant() {
		// Type comes first, then twelve plain fields, then x1, restricted to type B, at the end,
		// so x1's row is created only once the list scrolls.
		StringBuilder champs = new StringBuilder("[{'nom':'type','type':'choixUnique','choix':['A','B']}");
		for (int i = 1; i <= 12; i++) {
			champs.append(",{'nom':'o" + i + "','type':'vraiFaux'}");
		}
		nature(champs + ",{'nom':'x1','type':'vraiFaux','restrictions':[{'champ':'type','valeurs':['B']}]}]");
		evenement("r1", "s1", "{'type':'A'}");
		Activity formulaire = formulaire("r1");
		ListView liste = (ListView) formulaire.findViewById(R.id.listeChamps);
		// Twenty 100-pixel scrolls bring the last rows into layout; x1 must be hidden there too,
		// since type is A.
		for (int i = 0; i < 20; i++) {
			liste.scrollListBy(100);
		}
		assertEquals(View.GONE, composants(formulaire).get("x1").getVisibility());
	}

	@Test
	public void champRefuseParLeProfilCache() {
		// Profile settings in the identification file: an action list, and secret as a refused
		// option.
		preference("identification", "profil.actions", "1");
		preference("identification", ConstantesPrismCommun.PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_REFUSEE, "secret");
		nature(CHAMPS);
		Map<String, View> vues = composants(formulaire(null));
		assertEquals(View.GONE, vues.get("secret").getVisibility());
		assertEquals(View.VISIBLE, vues.get("type").getVisibility());
	}

	@Test
	public void restrictionSurChampAbsentOuCache() {
		nature("[{'nom':'interne','type':'vraiFaux','cache':true},"
				+ "{'nom':'x','type':'vraiFaux','restrictions':[{'champ':'absent','valeurs':['Oui']}]},"
				+ "{'nom':'y','type':'vraiFaux','restrictions':[{'champ':'interne','valeurs':['Oui']}]}]");
		evenement("r1", "s1", "{'interne':true}");
		Map<String, View> vues = composants(formulaire("r1"));
		// A restriction on a field the nature lacks leaves x shown; one on the hidden interne
		// field hides y, with interne stored as true.
		assertEquals(View.VISIBLE, vues.get("x").getVisibility());
		assertEquals(View.GONE, vues.get("y").getVisibility());
	}
}

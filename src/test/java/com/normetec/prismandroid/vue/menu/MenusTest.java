/*
 * Robolectric tests for the menu adapters: MainMenuListAdapter builds the main menu from the
 * configured actionsMenu list, and EvenementContextMenuListAdapter builds the contextual menu for
 * an event, a localization or a list of localizations. Each test compares the adapter's item ids,
 * in order, with the expected menu ids. Where an entry's label carries data, it also checks the
 * title that entry gives for the activity. setUp writes a profile action list and
 * navigationEvement into the preferences that every test then shares.
 */
package com.normetec.prismandroid.vue.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.service.HttpCommunication.RetourLocalisationPr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	private Activity activity;

	/**
	 * An event whose values A, B, 12 and 350 match the localization built in the localized test.
	 */
	private final Evenement evt = new Evenement("1", "s1", "c1", "N1", "A", "B", "12", "350", false, null);

	@Before
	public void setUp() {
		// A plain Activity is enough as the context and preference source for the adapters.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Every test runs with these profile actions and with navigationEvement set to true.
		prefs("identification", "profil.actions", "44;42;49");
		prefs("configuration", "navigationEvement", "true");
	}

	private void prefs(String nom, String cle, String valeur) {
		SharedPreferences p = activity.getApplicationContext().getSharedPreferences(nom, 0);
		p.edit().putString(cle, valeur).commit();
	}

	/**
	 * The item ids of the adapter's entries, in position order.
	 */
	private static List<Long> ids(MenuListAdapter a) {
		List<Long> l = new ArrayList<Long>();
		for (int i = 0; i < a.getCount(); i++) {
			l.add(a.getItemId(i));
		}
		return l;
	}

	/**
	 * Widens the ids to long so they compare with getItemId results.
	 */
	private static List<Long> ids(int... ids) {
		List<Long> l = new ArrayList<Long>();
		for (int id : ids) {
			l.add((long) id);
		}
		return l;
	}

	private String titre(MenuListAdapter a, int position) {
		return ((MenuItem) a.getItem(position)).getTitre(activity);
	}

	private static RetourLocalisationPr loc(String commune, String axe, String pr, String abscissepr) {
		RetourLocalisationPr r = new RetourLocalisationPr();
		r.commune = commune;
		r.axe = axe;
		r.pr = pr;
		r.abscissepr = abscissepr;
		return r;
	}

	@Test
	public void menuPrincipalSuitLesActionsConfigureesEtAfficheIconeEtTitre() {
		// deconnexion shows as the change-user entry, and quit and about follow the configured
		// actions at the end.
		prefs("configuration", "actionsMenu", "mainCourante;deconnexion;changerMdp");
		MainMenuListAdapter a = new MainMenuListAdapter(activity);
		assertEquals(ids(R.id.changerUtilisateurMenuIem, R.id.mainCouranteMenuItem, R.id.changerPasswordMenuItem,
				R.id.quitterMenuIem, R.id.aproposMenuIem), ids(a));
		// The row view is a TextView whose left compound drawable comes from R.drawable.mc.
		TextView ligne = (TextView) a.getView(1, null, null);
		assertEquals(activity.getString(R.string.maincourante), ligne.getText().toString());
		assertEquals(R.drawable.mc, shadowOf(ligne.getCompoundDrawables()[0]).getCreatedFromResId());
	}

	@Test
	public void menuPrincipalSansChangementDeMotDePasseEnLdap() {
		// With an ldap connection changerMdp is dropped, while finMission is kept.
		prefs("configuration", "actionsMenu", "changerMdp;finMission");
		prefs("identification", "typeConnexion", "ldap");
		assertEquals(ids(R.id.finMissionMenuIem, R.id.quitterMenuIem, R.id.aproposMenuIem),
				ids(new MainMenuListAdapter(activity)));
	}

	@Test
	public void menuContextuelEvenement() {
		assertEquals(ids(R.id.menuItemCreerEvt, R.id.menuItemModifierEvt, R.id.menuItemAssocierEvt,
				R.id.menuItemCloturerEvt, R.id.menuItemNavigation),
				ids(new EvenementContextMenuListAdapter(evt, activity)));
	}

	@Test
	public void menuContextuelLocaliseFinitParLaCreationAvecCommuneEtAxe() {
		// A localization equal to the event's values moves create to the end, titled with commune
		// and axe only.
		MenuListAdapter a = new EvenementContextMenuListAdapter(evt, activity, loc("A", "B", "12", "350"));
		assertEquals(ids(R.id.menuItemModifierEvt, R.id.menuItemAssocierEvt, R.id.menuItemCloturerEvt,
				R.id.menuItemNavigation, R.id.menuItemCreerEvt), ids(a));
		assertEquals(activity.getString(R.string.creerevenement) + " - A - B", titre(a, 4));
	}

	@Test
	public void menuContextuelListeUneCreationParLocalisation() {
		// One create entry per localization, each titled with commune, axe and pr+abscissepr, e.g.
		// C, D, 3 and 0 give "C - D - 3+0".
		MenuListAdapter a = new EvenementContextMenuListAdapter(activity,
				Arrays.asList(loc("A", "B", "12", "350"), loc("C", "D", "3", "0")));
		String creer = activity.getString(R.string.creerevenement);
		assertEquals(ids(R.id.menuItemCreerEvt, R.id.menuItemCreerEvt), ids(a));
		assertEquals(creer + " - A - B - 12+350", titre(a, 0));
		assertEquals(creer + " - C - D - 3+0", titre(a, 1));
	}

	@Test
	public void sansEvenementSeulesCreationEtNavigationSansEvenement() {
		// Without an event only create and navigation remain; with a null localization as well,
		// only a create entry with the bare title.
		assertEquals(ids(R.id.menuItemCreerEvt, R.id.menuItemNavigation),
				ids(new EvenementContextMenuListAdapter(null, activity)));
		MenuListAdapter a = new EvenementContextMenuListAdapter(null, activity, null);
		assertEquals(ids(R.id.menuItemCreerEvt), ids(a));
		assertEquals(activity.getString(R.string.creerevenement), titre(a, 0));
	}

	@Test
	public void listeVideSansEntreeEtLocalisationNulleLibelleNu() {
		// An empty list gives no entry; a null localization in a list gives a create entry with
		// the bare title.
		assertEquals(0, new EvenementContextMenuListAdapter(activity, new ArrayList<RetourLocalisationPr>()).getCount());
		MenuListAdapter a = new EvenementContextMenuListAdapter(activity,
				Collections.<RetourLocalisationPr>singletonList(null));
		assertEquals(activity.getString(R.string.creerevenement), titre(a, 0));
	}
}

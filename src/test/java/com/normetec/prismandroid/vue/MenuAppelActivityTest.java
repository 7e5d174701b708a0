/*
 * Robolectric tests of MenuAppelActivity, the screen that saves an action. Each test sets
 * preferences, optionally binds a real LocalisationService, and starts the activity with or
 * without an on-call event in its intent. It then drives the spinners, pickers and buttons and
 * checks spinner contents, whether the activity finishes, and the rows written to the service's
 * SQLite database. The main looper is idled after the start and after each selection, so that work
 * posted by the activity runs before the assertions.
 */
package com.normetec.prismandroid.vue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.AstreinteEnCours;
import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.service.localisation.LocalisationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuAppelActivityTest {

	private Application app;

	@Before
	public void initialiser() {
		app = RuntimeEnvironment.getApplication();
		// Every test starts with main court MC1 in the identification preferences; the saved
		// action row is expected to carry it.
		app.getSharedPreferences("identification", Context.MODE_PRIVATE).edit().putString("mainCourante", "MC1").commit();
	}

	/**
	 * Writes into the configuration preference file, where the activity's type, sub-type and
	 * nature lists are set, with commit so the value is present before the activity starts.
	 */
	private void configurer(String cle, String valeur) {
		app.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString(cle, valeur).commit();
	}

	private void lierService() {
		// Creates a real service and registers its binder with the shadow application, so a
		// bindService call for that component connects to it; tests that skip this step run with
		// no service bound.
		LocalisationService service = Robolectric.buildService(LocalisationService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocalisationService.class),
				service.onBind(null));
	}

	private MenuAppelActivity demarrer(Evenement e) {
		Intent intent = new Intent(app, MenuAppelActivity.class);
		// The event is wrapped in an AstreinteEnCours extra under APPEL_ASTREINTE only when
		// non-null; null starts the activity with no on-call event.
		if (e != null) {
			AstreinteEnCours astreinte = new AstreinteEnCours();
			astreinte.e = e;
			intent.putExtra(MenuAppelActivity.APPEL_ASTREINTE, astreinte);
		}
		MenuAppelActivity activity = Robolectric.buildActivity(MenuAppelActivity.class, intent).setup().get();
		// Runs work the activity posted during setup before the caller inspects it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private Spinner spinner(MenuAppelActivity activity, int id) {
		return (Spinner) activity.findViewById(id);
	}

	private void choisir(MenuAppelActivity activity, int id, int position) {
		// Passing false means no animation; the idle that follows runs the selection callbacks, so
		// dependent spinners are refreshed before the next step.
		spinner(activity, id).setSelection(position, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<String> contenu(Spinner spinner) {
		List<String> liste = new ArrayList<String>();
		// Reads through the adapter, so the entries are counted whether or not the view is
		// visible.
		for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
			liste.add((String) spinner.getAdapter().getItem(i));
		}
		return liste;
	}

	private List<String[]> lignes(String sql) {
		// Opens the service's database read-only and returns each row as strings, with SQL NULL
		// read as null; cursor and database are closed before returning, so each query opens it
		// afresh.
		SQLiteDatabase base = SQLiteDatabase.openDatabase(app.getDatabasePath(LocalisationService.NOM_BASE).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		List<String[]> lignes = new ArrayList<String[]>();
		Cursor c = base.rawQuery(sql, null);
		while (c.moveToNext()) {
			String[] ligne = new String[c.getColumnCount()];
			for (int i = 0; i < ligne.length; i++) {
				ligne[i] = c.getString(i);
			}
			lignes.add(ligne);
		}
		c.close();
		base.close();
		return lignes;
	}

	@Test
	public void enregistrerEcritActionEtCommentaire() {
		configurer("actions.nature.appel", "Nat1;Nat2");
		lierService();
		MenuAppelActivity activity = demarrer(new Evenement("REF1", "SIT1", "EVT1", "N", "C", "A", "1", "0", false, null));
		// The assertions below expect these two picks to give sub-type Centre and nature Nat2.
		choisir(activity, R.id.spinnerListeAction, 1);
		choisir(activity, R.id.spinnerNatureAction, 1);
		((DatePicker) activity.findViewById(R.id.intervention_datePicker)).updateDate(2024, 2, 15);
		((TimePicker) activity.findViewById(R.id.intervention_timePicker)).setHour(10);
		((TimePicker) activity.findViewById(R.id.intervention_timePicker)).setMinute(30);
		((EditText) activity.findViewById(R.id.intervention_commentaire)).setText("abc");
		// With the service bound, saving finishes the activity.
		activity.findViewById(R.id.bt_intervention_save).performClick();
		assertTrue(activity.isFinishing());

		// Un second enregistrement, sans astreinte, ajoute une ligne de plus à chaque table.
		demarrer(null).findViewById(R.id.bt_intervention_save).performClick();

		// Month 2 is March for both GregorianCalendar and DatePicker, which count months from
		// zero; dividing by 60000 keeps whole minutes, so the seconds and milliseconds in the
		// stored start time do not affect the comparison.
		long minute = new GregorianCalendar(2024, 2, 15, 10, 30).getTimeInMillis() / 60000;
		List<String[]> actions = lignes("SELECT main_courante, type, sous_type, commentaire, code_evenement, debut FROM action");
		List<String[]> commentaires = lignes("SELECT texte, date, id_reference FROM commentaire");
		// Two saves give exactly two rows in each table, the first coming from the save made with
		// the event.
		assertEquals(2, actions.size());
		assertEquals(2, commentaires.size());
		String[] action = actions.get(0);
		// The action comment is the nature followed by the typed text, "Nat2 abc", and
		// code_evenement is EVT1, the event's third constructor argument.
		assertEquals(Arrays.asList("MC1", ConstantesPrismCommun.ACTION_TYPE_APPEL_EMI, "Centre", "Nat2 abc", "EVT1"),
				Arrays.asList(action).subList(0, 5));
		assertEquals(minute, Long.parseLong(action[5]) / 60000);
		// The journal text joins type, sub-type and action comment as "type - Centre : Nat2 abc",
		// its date equals the action start exactly, and it refers to REF1, the event's first
		// constructor argument.
		assertEquals(ConstantesPrismCommun.ACTION_TYPE_APPEL_EMI + " - Centre : Nat2 abc", commentaires.get(0)[0]);
		assertEquals(action[5], commentaires.get(0)[1]);
		assertEquals("REF1", commentaires.get(0)[2]);
		// Without an on-call event, both the action's event code and the comment's reference are
		// stored as NULL.
		assertNull(actions.get(1)[4]);
		assertNull(commentaires.get(1)[2]);
	}

	@Test
	public void typesFiltresSelonAstreinte() {
		// The configured list holds DEBUT_ACTIVITE, SMS_RECU and the unknown type Inconnu, in that
		// order.
		configurer("actions.type", ConstantesPrismCommun.ACTION_TYPE_DEBUT_ACTIVITE + ";"
				+ ConstantesPrismCommun.ACTION_TYPE_SMS_RECU + ";Inconnu");
		// With an event, only SMS_RECU remains; without one, DEBUT_ACTIVITE is kept too but listed
		// after SMS_RECU, so the shown order differs from the configured one, and Inconnu appears
		// in neither list.
		assertEquals(Arrays.asList(ConstantesPrismCommun.ACTION_TYPE_SMS_RECU),
				contenu(spinner(demarrer(new Evenement("REF1", null, "EVT1", "N", null, null, null, null, false, null)), R.id.spinnerTypeAction)));
		assertEquals(Arrays.asList(ConstantesPrismCommun.ACTION_TYPE_SMS_RECU, ConstantesPrismCommun.ACTION_TYPE_DEBUT_ACTIVITE),
				contenu(spinner(demarrer(null), R.id.spinnerTypeAction)));
	}

	@Test
	public void typeAppelOuActiviteChargeSesSousTypes() {
		configurer("actions.soustype.appel", "Centre;Usager");
		configurer("actions.nature.appel", "Nat1");
		MenuAppelActivity activity = demarrer(null);
		Spinner natures = spinner(activity, R.id.spinnerNatureAction);
		// On start, the sub-type spinner holds the two configured appel sub-types and the nature
		// spinner is visible with the configured natures.
		assertEquals(Arrays.asList("Centre", "Usager"), contenu(spinner(activity, R.id.spinnerListeAction)));
		assertEquals(View.VISIBLE, natures.getVisibility());
		assertEquals(Arrays.asList("Nat1"), contenu(natures));

		// Picking type position 2 replaces the sub-types with ACTION_SOUS_TYPE_ACTIVITE alone.
		choisir(activity, R.id.spinnerTypeAction, 2);
		assertEquals(Arrays.asList(ConstantesPrismCommun.ACTION_SOUS_TYPE_ACTIVITE),
				contenu(spinner(activity, R.id.spinnerListeAction)));
	}

	@Test
	public void naturesCacheesSansConfiguration() {
		// Without actions.nature.appel configured, the nature spinner is GONE rather than shown
		// empty.
		assertEquals(View.GONE, spinner(demarrer(null), R.id.spinnerNatureAction).getVisibility());
	}

	@Test
	public void enregistrerEtRetourAttendentLeService() {
		MenuAppelActivity activity = demarrer(null);
		// With no service bound, neither saving nor pressing back finishes the activity.
		activity.findViewById(R.id.bt_intervention_save).performClick();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		// The service is registered only after the start; the first back press and the idle that
		// follows are not asserted, and finishing is checked only after the second press.
		lierService();
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void repriseEtPausePassentParLeCadre() {
		final List<String> etapes = new ArrayList<String>();
		// The callbacks fire for any activity of the application, but only this one is created
		// here; creation is not recorded.
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle etat) {}
			public void onActivityStarted(Activity activity) { etapes.add("start"); }
			public void onActivityResumed(Activity activity) { etapes.add("resume"); }
			public void onActivityPaused(Activity activity) { etapes.add("pause"); }
			public void onActivityStopped(Activity activity) { etapes.add("stop"); }
			public void onActivitySaveInstanceState(Activity activity, Bundle etat) {}
			public void onActivityDestroyed(Activity activity) {}
		});
		// setup runs create, start and resume, and pause adds the last step, so the recorded order
		// must be start, resume, pause, with no stop.
		Robolectric.buildActivity(MenuAppelActivity.class).setup().pause();
		assertEquals(Arrays.asList("start", "resume", "pause"), etapes);
	}

	@Test
	public void annulerFinit() {
		MenuAppelActivity activity = demarrer(null);
		// Cancel finishes the activity even though no service was bound.
		activity.findViewById(R.id.bt_intervention_cancel).performClick();
		assertTrue(activity.isFinishing());
	}
}

/*
 * Robolectric tests for the works tab that the launcher activity hosts. Each test seeds the shared
 * event database with a nature and works events and launches the launcher. It then starts the
 * tab's activity itself from the current tab's Intent, clicks a button and checks the dialogs,
 * started Intents, toasts and the interventionEnCours preference. The seeding helpers and
 * preference edits come before lancer in every test that uses them. The mail tests point the
 * OneDrive settings at an in-process HttpServer that counts its requests, so they can check
 * whether the folder link was fetched, shown and put in the mail body.
 */
package com.normetec.prismandroid.vue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.service.evenement.EvenementManagerFactory;
import com.normetec.prismandroid.service.onedrive.OneDriveUtils;
import com.normetec.prismandroid.vue.evenements.CreerSituationActivity;
import com.normetec.prismandroid.vue.map.PrismMapsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TravauxNeufActivityTest {
	private SharedPreferences configuration;
	private PrismAndroidActivity lanceur;
	private TravauxNeufActivity travaux;
	private HttpServer serveur;
	/**
	 * Counts every request the in-test OneDrive server receives, token and root alike; the mail
	 * tests compare it with the number of requests a case should make, such as 2 for one token and
	 * one root request.
	 */
	private final AtomicInteger appels = new AtomicInteger();

	@Before
	public void avant() {
		// The preference file where the tests put the current intervention, the mailing lists and
		// the OneDrive settings, and from which they read the chosen intervention back.
		configuration = RuntimeEnvironment.getApplication().getSharedPreferences("configuration", 0);
		// The root is kept between tests: a refresh without settings forgets it.
		try {
			// Requested before any OneDrive setting is written, so a root kept by an earlier test
			// is dropped; any exception from this call is ignored.
			OneDriveUtils.getInstance().getRoot(true);
		} catch (Exception e) {
		}
		// One nature with a single-choice field diffusionMail whose only choice is equipe; the
		// mail tests store that choice in an event's values to name the mailing list.
		ContentValues nature = new ContentValues();
		nature.put("code", "travauxNeufs");
		nature.put("libelle", "Travaux neufs");
		nature.put("champs", "[{\"nom\":\"diffusionMail\",\"libelle\":\"Diffusion\",\"type\":\"choixUnique\",\"choix\":[\"equipe\"]}]");
		EvenementManagerFactory.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.insert("nature", null, nature);
	}

	@After
	public void apres() {
		if (serveur != null) {
			serveur.stop(0);
		}
	}

	/**
	 * Stores a works event whose label joins commune, axe and pr+abscissepr, e.g. Bron, D1, 12 and
	 * 300 give "Bron - D1 - 12+300"; cloture 0 keeps it among the works in progress and 1 leaves
	 * it out, and valeurs holds the field values as JSON or null.
	 */
	private void travauxNeuf(String id, String commune, int cloture, String valeurs) {
		ContentValues e = new ContentValues();
		e.put("id_reference", id);
		e.put("id_situation", "s" + id);
		e.put("nature", "travauxNeufs");
		e.put("commune", commune);
		e.put("axe", "D1");
		e.put("pr", "12");
		e.put("abscissepr", "300");
		e.put("cloture", cloture);
		e.put("valeurs", valeurs);
		EvenementManagerFactory.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.insert("evenement", null, e);
	}

	private void lancer() {
		// The launcher goes through setup so its tab host exists before the current tab's Intent
		// is read.
		lanceur = Robolectric.buildActivity(PrismAndroidActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PrismAndroidActivity.class)).setup().get();
		// Robolectric's TabHost starts no tab activity: the Intent of the current tab (0) is started here.
		travaux = Robolectric.buildActivity(TravauxNeufActivity.class, ongletCourant()).setup().get();
	}

	private Intent ongletCourant() {
		// Goes through the shadow of the current tab spec to get the Intent that this tab would
		// start.
		return ((ShadowTabHost.ShadowTabSpec) Shadow.extract(shadowOf(lanceur.getTabHost()).getCurrentTabSpec()))
				.getContentAsIntent();
	}

	private void cliquer(int id) {
		travaux.findViewById(id).performClick();
		// Runs the tasks posted to the main looper, so the dialogs, toasts and started activities
		// from the click are there before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void ficheSansInterventionChoisitParmiLesTravauxEnCours() {
		// Events 1 and 3 are open and 2 is closed, so the choice lists two entries, Lyon then
		// Bron, and position 1 is Bron with id 3.
		travauxNeuf("1", "Lyon", 0, null);
		travauxNeuf("2", "Vienne", 1, null);
		travauxNeuf("3", "Bron", 0, null);
		lancer();
		cliquer(R.id.boutonFicheEvenement);

		AlertDialog choix = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, choix.getListView().getAdapter().getCount());
		assertEquals("Bron - D1 - 12+300", choix.getListView().getAdapter().getItem(1));
		// Choosing Bron stores its id as the current intervention and shows its label on the
		// button and in a toast.
		shadowOf(choix).clickOnItem(1);
		assertEquals("3", configuration.getString("interventionEnCours", null));
		assertEquals("Bron - D1 - 12+300", ((Button) travaux.findViewById(R.id.boutonFicheEvenement)).getText());
		assertEquals("Intervention sur Bron - D1 - 12+300", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ficheSansTravauxEnCoursPasseALaCarte() {
		// With only a closed event there is nothing to choose, so the launcher switches to tab 1,
		// whose Intent starts the map.
		travauxNeuf("2", "Vienne", 1, null);
		lancer();
		cliquer(R.id.boutonFicheEvenement);
		assertEquals(1, lanceur.getTabHost().getCurrentTab());
		assertEquals(PrismMapsActivity.class.getName(), ongletCourant().getComponent().getClassName());
	}

	@Test
	public void ficheAvecInterventionOuvreLaSituation() {
		travauxNeuf("1", "Lyon", 0, null);
		// A current intervention that is already set makes the button open the situation form for
		// that event, with the event and its nature as extras.
		configuration.edit().putString("interventionEnCours", "1").commit();
		lancer();
		cliquer(R.id.boutonFicheEvenement);

		Intent fiche = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CreerSituationActivity.class.getName(), fiche.getComponent().getClassName());
		assertEquals("1", ((Evenement) fiche.getSerializableExtra(CreerSituationActivity.EVENEMENT_MODIF_EXTRA))
				.getIdReference());
		assertTrue(fiche.getSerializableExtra("nature") != null);
	}

	@Test
	public void appuiLongEffaceLIntervention() {
		travauxNeuf("1", "Lyon", 0, null);
		configuration.edit().putString("interventionEnCours", "1").commit();
		lancer();
		Button fiche = (Button) travaux.findViewById(R.id.boutonFicheEvenement);
		// The label is set by hand so the test can see the long press put back the no-intervention
		// text.
		fiche.setText("Lyon - D1 - 12+300");

		// performLongClick returning true shows that the listener consumed the long press.
		assertTrue(fiche.performLongClick());
		assertEquals(travaux.getString(R.string.aucuneInterventionAffectee), fiche.getText());
		assertNull(configuration.getString("interventionEnCours", null));
	}

	/** In-test OneDrive: a token for the client, the root for that token, 500 when failing. */
	private String oneDrive(boolean enEchec) throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build the address.
		serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/", echange -> {
			appels.incrementAndGet();
			String corps = new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String chemin = echange.getRequestURI().getPath();
			// A token comes back only for the tenant token path with client_id=id in the form
			// body, and the root only for the drive root path with that token as Bearer; any other
			// request gets null here.
			String reponse = chemin.equals("/tenant/oauth2/v2.0/token") && corps.contains("client_id=id")
					? "{\"access_token\":\"jeton\"}"
					: chemin.equals("/v1/sites/site/drive/root")
							&& "Bearer jeton".equals(echange.getRequestHeaders().getFirst("Authorization"))
									? "{\"id\":\"r\",\"name\":\"Chantier\",\"webUrl\":\"https://drive.test/Chantier\"}"
									: null;
			// A null reply is sent as {} with status 500; with enEchec every request gets 500,
			// even a matching one, so the token request fails.
			byte[] octets = (reponse == null ? "{}" : reponse).getBytes(StandardCharsets.UTF_8);
			echange.sendResponseHeaders(reponse == null || enEchec ? 500 : 200, octets.length);
			echange.getResponseBody().write(octets);
			echange.close();
		});
		serveur.start();
		String adresse = "http://127.0.0.1:" + serveur.getAddress().getPort();
		// The handler's paths follow from these values: tenant under the authority address gives
		// /tenant/oauth2/v2.0/token, and site under the /v1 drive address gives
		// /v1/sites/site/drive/root.
		configuration.edit().putString("OneDriveClientId", "id").putString("OneDriveClientSecret", "secret")
				.putString("OneDriveAuthorityId", "tenant").putString("OneDriveSiteId", "site")
				.putString("OneDriveAuthorityUrl", adresse).putString("OneDriveDriveUrl", adresse + "/v1").commit();
		return adresse;
	}

	private AlertDialog mailAvecListe() {
		// Event 1 names the equipe list in diffusionMail, and mails.equipe holds its two addresses
		// separated by a semicolon; event 1 is made the current intervention so the mail button
		// has a list to offer.
		travauxNeuf("1", "Lyon", 0, "{\"diffusionMail\":\"equipe\"}");
		configuration.edit().putString("interventionEnCours", "1").putString("mails.equipe", "a@x.fr;b@x.fr").commit();
		lancer();
		cliquer(R.id.boutonEnvoiMail);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void mailOuvreLesDestinatairesEtEnvoie() throws Exception {
		// The server is started first so that the settings point at it before the activity is
		// launched.
		oneDrive(false);
		AlertDialog saisie = mailAvecListe();
		// The recipients are prefilled from the list, and the folder line ends with the root's
		// name, Chantier.
		assertEquals("a@x.fr;b@x.fr", ((EditText) saisie.findViewById(R.id.editDestinataires)).getText().toString());
		assertTrue(((TextView) saisie.findViewById(R.id.texteDossierOneDrive)).getText().toString().endsWith("Chantier"));
		// The root is kept: a second mail does not call OneDrive again.
		cliquer(R.id.boutonEnvoiMail);
		// Two requests, one token and one root, came from the first mail only; the second mail
		// reused the kept root.
		assertEquals(2, appels.get());

		saisie.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// On confirm the semicolons become commas in the mailto address, the subject is the
		// intervention label and the body is the root's webUrl.
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:a@x.fr,b@x.fr", mail.getDataString());
		assertEquals("Lyon - D1 - 12+300", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://drive.test/Chantier", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void mailSansOneDriveOuEnEchecOuvreSansDossier() throws Exception {
		// Without OneDrive settings the dialog still opens, with the folder line gone.
		AlertDialog sansReglage = mailAvecListe();
		assertEquals(View.GONE, sansReglage.findViewById(R.id.texteDossierOneDrive).getVisibility());

		// With a failing server the token request gets 500, so no root request follows and appels
		// stays at 1.
		oneDrive(true);
		cliquer(R.id.boutonEnvoiMail);
		AlertDialog enEchec = (AlertDialog) ShadowDialog.getLatestDialog();
		// Checks that this click showed a new dialog rather than leaving the first one as the
		// latest.
		assertTrue(enEchec != sansReglage);
		assertEquals(View.GONE, enEchec.findViewById(R.id.texteDossierOneDrive).getVisibility());
		assertEquals(1, appels.get());
	}

	@Test
	public void mailSansListeNOuvreRien() {
		// Event 1 names the equipe list, but mails.equipe is never set here; event 2 has no values
		// at all.
		travauxNeuf("1", "Lyon", 0, "{\"diffusionMail\":\"equipe\"}");
		travauxNeuf("2", "Bron", 0, null);
		lancer();
		// no current intervention, an intervention naming no list, a list with no addresses
		for (String courante : new String[] { null, "2", "1" }) {
			configuration.edit().putString("interventionEnCours", courante).commit();
			cliquer(R.id.boutonEnvoiMail);
			assertNull(ShadowDialog.getLatestDialog());
		}
	}

	private Intent choisirMenu(int id) {
		// Item 0 of the launcher's options menu opens the main menu as a list dialog.
		shadowOf(lanceur).clickMenuItem(0);
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListAdapter entrees = menu.getListView().getAdapter();
		// Clicks each entry whose item id matches; the started activity is read afterwards, so
		// null comes back for an entry that starts none.
		for (int i = 0; i < entrees.getCount(); i++) {
			if (entrees.getItemId(i) == id) {
				shadowOf(menu).clickOnItem(i);
			}
		}
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void menuOuvreLaMainCouranteEtQuitte() {
		lancer();
		assertEquals(MenuAppelActivity.class.getName(),
				choisirMenu(R.id.mainCouranteMenuItem).getComponent().getClassName());
		// Quitting starts nothing and finishes the launcher.
		choisirMenu(R.id.quitterMenuIem);
		assertTrue(lanceur.isFinishing());
	}
}

package com.normetec.prismandroid.service.onedrive;

import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.service.preferences.ConfigurationControleur;
import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;
import com.normetec.prismcentral.beans.onedrive.PrismOneDriveFolder;

import gls.outils.GLS;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Accès au cloud OneDrive du site configuré : un jeton est demandé à l'autorité avec l'identifiant
 * et le secret du client, puis la racine du drive du site est lue avec ce jeton. La racine lue est
 * gardée jusqu'à ce qu'on demande de la rafraîchir.
 */
public class OneDriveUtils {

	/**
	 * Adresse du service d'authentification, suivie de l'identifiant de l'autorité.
	 */
	public static final String CONFIG_ONEDRIVE_URL_AUTORITE = "OneDriveAuthorityUrl";
	public static final String URL_AUTORITE_DEFAUT = "https://login.microsoftonline.com";
	/**
	 * Adresse du service des drives, suivie de /sites/&lt;site&gt;/drive/root.
	 */
	public static final String CONFIG_ONEDRIVE_URL_DRIVE = "OneDriveDriveUrl";
	public static final String URL_DRIVE_DEFAUT = "https://graph.microsoft.com/v1.0";
	public static final String SCOPE = "https://graph.microsoft.com/.default";

	private static OneDriveUtils instance;

	private PrismOneDriveFolder racine;

	public static synchronized OneDriveUtils getInstance() {
		if (instance == null) {
			instance = new OneDriveUtils();
		}
		return instance;
	}

	/**
	 * Racine du drive du site ; elle n'est relue que si rafraichir est vrai ou si elle n'a pas
	 * encore été lue. Lève une exception quand OneDrive n'est pas configuré ou que l'appel échoue.
	 */
	public synchronized PrismOneDriveFolder getRoot(boolean rafraichir)
			throws Exception {
		if (rafraichir || racine == null) {
			racine = null;
			// Android refuse le réseau sur le fil de l'écran : la lecture se fait sur un autre fil,
			// attendu ici.
			FutureTask<PrismOneDriveFolder> lecture = new FutureTask<PrismOneDriveFolder>(
					new Callable<PrismOneDriveFolder>() {
						public PrismOneDriveFolder call() throws Exception {
							return lireRacine();
						}
					});
			new Thread(lecture).start();
			try {
				racine = lecture.get();
			} catch (ExecutionException e) {
				throw (Exception) e.getCause();
			}
		}
		return racine;
	}

	private PrismOneDriveFolder lireRacine() throws IOException, JSONException {
		ConfigurationControleur configuration = ConfigurationControleurFactory
				.getInstance();
		String clientId = configuration.getString(
				ConstantesPrismCommun.CONFIG_ONEDRIVE_CLIENTID, null);
		String secret = configuration.getString(
				ConstantesPrismCommun.CONFIG_ONEDRIVE_CLIENTSECRET, null);
		String autorite = configuration.getString(
				ConstantesPrismCommun.CONFIG_ONEDRIVE_AUTHORITYID, null);
		String site = configuration.getString(
				ConstantesPrismCommun.CONFIG_ONEDRIVE_SITEID, null);
		if (GLS.estVide(clientId) || GLS.estVide(secret)
				|| GLS.estVide(autorite) || GLS.estVide(site)) {
			throw new IllegalStateException("OneDrive n'est pas configuré");
		}

		// Jeton du client (client credentials)
		HttpURLConnection connexion = (HttpURLConnection) new URL(
				configuration.getString(CONFIG_ONEDRIVE_URL_AUTORITE,
						URL_AUTORITE_DEFAUT)
						+ "/" + autorite + "/oauth2/v2.0/token")
				.openConnection();
		connexion.setRequestMethod("POST");
		connexion.setDoOutput(true);
		connexion.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		String corps = "grant_type=client_credentials&client_id="
				+ URLEncoder.encode(clientId, "UTF-8") + "&client_secret="
				+ URLEncoder.encode(secret, "UTF-8") + "&scope="
				+ URLEncoder.encode(SCOPE, "UTF-8");
		OutputStream sortie = connexion.getOutputStream();
		sortie.write(corps.getBytes("UTF-8"));
		sortie.close();
		String jeton = lireReponse(connexion).getString("access_token");

		// Racine du drive du site
		connexion = (HttpURLConnection) new URL(configuration.getString(
				CONFIG_ONEDRIVE_URL_DRIVE, URL_DRIVE_DEFAUT)
				+ "/sites/" + site + "/drive/root").openConnection();
		connexion.setRequestProperty("Authorization", "Bearer " + jeton);
		JSONObject dossier = lireReponse(connexion);
		return new PrismOneDriveFolder(dossier.getString("id"),
				dossier.getString("name"), dossier.getString("webUrl"));
	}

	private static JSONObject lireReponse(HttpURLConnection connexion)
			throws IOException, JSONException {
		try {
			if (connexion.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("OneDrive : " + connexion.getURL()
						+ " a répondu " + connexion.getResponseCode());
			}
			InputStream entree = connexion.getInputStream();
			ByteArrayOutputStream contenu = new ByteArrayOutputStream();
			byte[] tampon = new byte[4096];
			int lu;
			while ((lu = entree.read(tampon)) != -1) {
				contenu.write(tampon, 0, lu);
			}
			entree.close();
			return new JSONObject(contenu.toString("UTF-8"));
		} finally {
			connexion.disconnect();
		}
	}
}

package com.normetec.prismandroid.service.localisation;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.IBinder;

import com.normetec.prismandroid.model.ActionCentral;
import com.normetec.prismandroid.model.evenements.Evenement;

/**
 * <p>
 * Service de localisation : il range dans sa propre base les actions et les commentaires de la
 * main courante que lui passent les écrans liés.
 * </p>
 */
public class LocalisationService extends Service {

	/**
	 * Nom de la base du service.
	 */
	public static final String NOM_BASE = "localisation.db";

	private final LocalisationBinder binder = new LocalisationBinder();

	private SQLiteDatabase base;

	private boolean arretVolontaire;

	private Activity activityArretVolontaire;

	/**
	 * <p>
	 * Ce que le service offre aux écrans liés.
	 * </p>
	 */
	public class LocalisationBinder extends Binder {

		/**
		 * Enregistre l'action dans la table action.
		 */
		public void ajoutAction(ActionCentral action) {
			getBase().execSQL("INSERT INTO action (main_courante, type, sous_type, commentaire, code_evenement, debut) VALUES (?, ?, ?, ?, ?, ?)",
					new Object[] { action.getMcig(), action.getType(), action.getSousType(), action.getCommentaire(),
							action.getCodeEvenement(), action.getDebut() });
		}

		/**
		 * Enregistre le commentaire dans la table commentaire, avec l'id_reference de l'événement
		 * quand il y en a un.
		 */
		public void ajoutCommentaire(String texte, long date, Evenement e) {
			getBase().execSQL("INSERT INTO commentaire (texte, date, id_reference) VALUES (?, ?, ?)",
					new Object[] { texte, date, e == null ? null : e.getIdReference() });
		}

		public void setArretVolontaire(boolean arretVolontaire) {
			LocalisationService.this.arretVolontaire = arretVolontaire;
		}

		public void setActivityArretVolontaire(Activity activity) {
			LocalisationService.this.activityArretVolontaire = activity;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		if (base != null) {
			base.close();
		}
		super.onDestroy();
	}

	/**
	 * Ouvre la base, et crée ses tables à la première utilisation.
	 */
	private SQLiteDatabase getBase() {
		if (base == null) {
			base = openOrCreateDatabase(NOM_BASE, MODE_PRIVATE, null);
			base.execSQL("CREATE TABLE IF NOT EXISTS action (main_courante TEXT, type TEXT, sous_type TEXT, commentaire TEXT, code_evenement TEXT, debut INTEGER)");
			base.execSQL("CREATE TABLE IF NOT EXISTS commentaire (texte TEXT, date INTEGER, id_reference TEXT)");
		}
		return base;
	}
}

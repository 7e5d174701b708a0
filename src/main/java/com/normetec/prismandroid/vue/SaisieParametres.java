package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.vue.util.PrismUtils;
import com.normetec.prismcentral.beans.ListeDestinataireMail;
import com.normetec.prismcentral.beans.onedrive.PrismOneDriveFolder;

/**
 * Saisies demandées à l'utilisateur dans des boîtes de dialogue de l'écran principal.
 */
public class SaisieParametres {

	/**
	 * Montre les adresses de la liste, modifiables et séparées par des « ; », et le nom du dossier
	 * OneDrive quand il y en a un. « Envoyer » ouvre l'application de mail avec ces adresses, la
	 * localisation de l'intervention en cours en objet et l'adresse web du dossier dans le texte.
	 */
	public static void saisieListeDestinataireMailAvantEnvoi(
			ListeDestinataireMail listeDeDiffusion,
			final PrismOneDriveFolder dossier) {
		final Activity activity = PrismAndroidActivity.getInstance();
		View vue = activity.getLayoutInflater().inflate(
				R.layout.saisiedestinatairesmail, null);
		final EditText destinataires = (EditText) vue
				.findViewById(R.id.editDestinataires);
		destinataires.setText(TextUtils.join(";",
				listeDeDiffusion.getAdresses()));
		TextView texteDossier = (TextView) vue
				.findViewById(R.id.texteDossierOneDrive);
		if (dossier != null) {
			texteDossier.setText(activity.getString(R.string.dossierOneDrive)
					+ " : " + dossier.getNom());
		} else {
			texteDossier.setVisibility(View.GONE);
		}

		new AlertDialog.Builder(activity)
				.setTitle(R.string.destinataires)
				.setView(vue)
				.setPositiveButton(R.string.envoyer,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// mailto sépare les adresses par des virgules
								Intent mail = new Intent(Intent.ACTION_SENDTO,
										Uri.parse("mailto:"
												+ destinataires.getText()
														.toString()
														.replace(';', ',')));
								mail.putExtra(Intent.EXTRA_SUBJECT, PrismUtils
										.getLibelleLocalisation(PrismUtils
												.getInterventionEnCours()));
								if (dossier != null) {
									mail.putExtra(Intent.EXTRA_TEXT,
											dossier.getWebUrl());
								}
								activity.startActivity(mail);
							}
						}).setNegativeButton(R.string.annuler, null).show();
	}
}

/*
 * Hosts the new-works screen with two buttons: one for the current intervention's event sheet and
 * one for the mail to the new-works distribution list. A click on the sheet button opens the
 * current intervention when PrismUtils reports one, and otherwise lets the user pick one. A long
 * press clears both the button and the stored current intervention. miseAjourTravauxEnCours keeps
 * the button's label, tag and nature image in step with the given intervention. It falls back to
 * effacerInformationIntervention when the intervention is null.
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.service.onedrive.OneDriveUtils;
import com.normetec.prismandroid.vue.util.ActionUtils;
import com.normetec.prismandroid.vue.util.PrismUtils;
import com.normetec.prismcentral.beans.ListeDestinataireMail;
import com.normetec.prismcentral.beans.onedrive.PrismOneDriveFolder;

import gls.outils.GLS;

public class TravauxNeufActivity extends Activity {
	private Button bEnvoiMail;
	private Button bFicheEvenement;
	/**
	 * Tag used for every debug log of this screen.
	 */
	private String TAG = "TravauxNeufActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.actionstravauxneufsactivity);

		// Lien avec la vue
		bEnvoiMail = (Button) this.findViewById(R.id.boutonEnvoiMail);
		bFicheEvenement = (Button) this
				.findViewById(R.id.boutonFicheEvenement);
		// Opens the sheet directly when an intervention is already in progress; otherwise the user
		// must choose one first.
		bFicheEvenement.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				if (PrismUtils.aInterventionEnCours()) {
					ouvrirFiche();
				} else {
					choixIntervention(false);
				}
			}
		});
		// The display is cleared before the stored intervention is erased. Returning true consumes
		// the long press, so no ordinary click follows it.
		bFicheEvenement.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(final View view) {
				effacerInformationIntervention();

				PrismUtils.effacerEvenementInterventionEnCours();
				return true;
			}
		});
		bEnvoiMail.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				envoieMail();
			}
		});
	}

	protected void ouvrirFiche() {
		ouvrirFiche(false);
	}

	/**
	 * Edits the current intervention through ActionUtils, passing the sheet button along with it.
	 */
	protected void ouvrirFiche(boolean forceModaleEtat) {
		ActionUtils.modificationEvenement(this,
				PrismUtils.getInterventionEnCours(),
				bFicheEvenement, false);
	}

	// Ouvre la saisie des destinataires avant l'envoi du mail des travaux neufs
	public void envoieMail() {
		// Récupérer la liste de diffusion des mails des travaux neufs
		ListeDestinataireMail listeDeDiffusion = PrismUtils
				.getListeDiffusionTravauxNeufs();

		Log.d(TAG, "DEBUG TN : envoieMail : " + listeDeDiffusion);

		// With no distribution list, nothing is opened and only the two debug logs are written.
		if (listeDeDiffusion != null) {
			// Ajout d'un objet réprésentant la racine dans le cloud OneDrive
			PrismOneDriveFolder rootOneDrive = null;

			// If getRoot throws, the stack trace is printed and rootOneDrive stays null, which is
			// still passed to the recipient entry.
			try {
				rootOneDrive = OneDriveUtils.getInstance().getRoot(false);
			} catch (Exception e) {
				e.printStackTrace();
			}

			Log.d(TAG, "DEBUG TN rootOneDrive : " + rootOneDrive);

			// Appel de la saisie des destinataires
			SaisieParametres.saisieListeDestinataireMailAvantEnvoi(
					listeDeDiffusion, rootOneDrive);
		}

		Log.d(TAG, "DEBUG TN fin envoieMail");
	}

	/**
	 * Does nothing when the main activity instance is not available. With new works in progress
	 * the chooser is shown; with none, the main tab host switches to the tab at index 1.
	 */
	public void choixIntervention(boolean sortie) {
		if (PrismAndroidActivity.getInstance() != null) {
			if (!GLS.estVide(PrismUtils.getTravauxNeufsEnCours())) {
				PrismUtils.afficherChoixTravauxNeuf(this, false, false);
			} else {
				PrismAndroidActivity.getInstance().getTabHost()
						.setCurrentTab(1);
			}
		}
	}

	public void miseAjourTravauxEnCours(Evenement interventionEnCours,
			boolean cloture, boolean changedState) {
		if (interventionEnCours != null) {
			bFicheEvenement.setText(PrismUtils
					.getLibelleLocalisation(interventionEnCours));

			// The tag holds the idReference of the last intervention shown, so the toast appears
			// only when the intervention changes. Repeated updates with the same intervention stay
			// silent.
			if (!GLS.egal(interventionEnCours.getIdReference(),
					bFicheEvenement.getTag())) {
				Toast.makeText(this,
						"Intervention sur " + bFicheEvenement.getText(),
						Toast.LENGTH_SHORT).show();
			}

			bFicheEvenement.setTag(interventionEnCours.getIdReference());

			// The 100x100 nature image is placed left of the text in landscape and above it in
			// portrait.
			if (PrismUtils.estEnPaysage()) {
				bFicheEvenement.setCompoundDrawablesWithIntrinsicBounds(
						PrismUtils.getNatureImage(interventionEnCours, 100,
								100), null, null, null);
			} else {
				bFicheEvenement.setCompoundDrawablesWithIntrinsicBounds(null,
						PrismUtils.getNatureImage(interventionEnCours, 100,
								100), null, null);
			}
		} else {
			effacerInformationIntervention();
		}
	}

	/**
	 * The tag is left untouched, so a later update with the same intervention shows no toast.
	 */
	private void effacerInformationIntervention() {
		bFicheEvenement.setText(R.string.aucuneInterventionAffectee);
		bFicheEvenement.setCompoundDrawables(null, null, null, null);
	}
}

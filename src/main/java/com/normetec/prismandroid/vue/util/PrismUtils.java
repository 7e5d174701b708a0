/*
 * Static helpers shared by the screens reach the application context, read settings through the
 * single ConfigurationControleur, flatten trees of component managers and query events through the
 * event manager. The intervention in progress is stored only as an id_reference in the settings
 * and is looked up again on each request, so an event that no longer exists reads as no
 * intervention. The works list dialog writes that id. The mail list for the intervention comes
 * from one of its field values together with a setting named after that value.
 */
package com.normetec.prismandroid.vue.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.PrismApplication;
import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampCollectionChoixUnique;
import com.normetec.prismandroid.service.evenement.EvenementAvecDistance;
import com.normetec.prismandroid.service.evenement.EvenementManagerFactory;
import com.normetec.prismandroid.service.identification.IdentificationControleurFactory;
import com.normetec.prismandroid.service.preferences.ConfigurationControleur;
import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;
import com.normetec.prismandroid.vue.TravauxNeufActivity;
import com.normetec.prismandroid.vue.evenements.manager.ComposantManager;
import com.normetec.prismcentral.beans.ListeDestinataireMail;

import gls.outils.GLS;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outils communs des écrans : contexte, configuration, composants des champs, intervention en
 * cours et travaux neufs.
 */
public class PrismUtils {

	public static Context getPrismContext() {
		return PrismApplication.getInstance();
	}

	public static String getString(int id) {
		return getPrismContext().getString(id);
	}

	private static ConfigurationControleur getConfiguration() {
		return ConfigurationControleurFactory.getInstance();
	}

	/**
	 * La liste configurée sous cette clé, sinon le défaut ; null quand les deux manquent.
	 */
	public static List<String> getListeConfig(String cle, String[] defaut) {
		return getConfiguration().getListe(cle, defaut);
	}

	public static boolean aActionMenu(String action) {
		// True when the action is in the configured menu actions, or in the default list when none
		// are configured.
		return MetierCommun.estDedans(
				getListeConfig(ConstantesPrismCommun.CONFIG_ACTIONS_MENU, ConstantesPrismCommun.ACTIONS_MENU_DEFAUT),
				action);
	}

	public static boolean isLdap() {
		// Compares, with GLS.egal, the connection type reported by the identification controller
		// against the LDAP constant.
		return GLS.egal(ConstantesPrismCommun.TYPE_CONNECTION_LDAP,
				IdentificationControleurFactory.getInstance().getTypeConnexion());
	}

	public static int getZoneUTM() {
		// Goes through getInt, so a non-numeric stored zone throws NumberFormatException rather
		// than giving the default.
		return getConfiguration().getInt(ConstantesPrismCommun.CONFIG_ZONE_UTM,
				ConstantesPrismCommun.CONFIG_ZONE_UTM_DEFAUT);
	}

	public static String getHemisphereUTM() {
		return getConfiguration().getString(ConstantesPrismCommun.CONFIG_HEMISPHERE_UTM,
				ConstantesPrismCommun.CONFIG_HEMISPHERE_UTM_DEFAUT);
	}

	/**
	 * Le dossier des fichiers de l'application.
	 */
	public static String getCheminStockageSystem() {
		return getPrismContext().getFilesDir().getPath();
	}

	public static int getCartoVectorielleVersion() {
		// 0 when the setting is missing.
		return getConfiguration().getInt(ConstantesPrismCommun.CONFIG_MIN_VERSION_CARTO_VECTORIELLE_EMBARQUE, 0);
	}

	public static boolean estEnPaysage() {
		return getPrismContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Le gestionnaire et, à la suite, tous ses descendants.
	 */
	public static Collection<ComposantManager> getManagers(ComposantManager manager) {
		// Builds a depth-first preorder: a manager comes before its children, and each child's
		// subtree comes before the next sibling. A null manager gives an empty list.
		List<ComposantManager> managers = new ArrayList<ComposantManager>();
		if (manager != null) {
			managers.add(manager);
			if (manager.getEnfants() != null) {
				// Recursion through the list overload; it stops at managers whose getEnfants list
				// is empty.
				managers.addAll(getManagers(manager.getEnfants()));
			}
		}
		return managers;
	}

	public static Collection<ComposantManager> getManagers(List<ComposantManager> managers) {
		List<ComposantManager> tous = new ArrayList<ComposantManager>();
		for (ComposantManager manager : managers) {
			tous.addAll(getManagers(manager));
		}
		return tous;
	}

	/**
	 * Les champs rangés par nom.
	 */
	public static Map<String, Champ> getChamps(List<Champ> champs) {
		// When two fields share a name, the later one replaces the earlier.
		Map<String, Champ> parNom = new HashMap<String, Champ>();
		for (Champ champ : champs) {
			parNom.put(champ.getNom(), champ);
		}
		return parNom;
	}

	public static Nature getNature(Evenement evenement) {
		return EvenementManagerFactory.getInstance(getPrismContext()).getNature(evenement.getNature());
	}

	/**
	 * Indicateur d'onglet portant le libellé.
	 */
	public static View buildTabView(Context context, String libelle) {
		TextView vue = new TextView(context);
		vue.setText(libelle);
		vue.setGravity(Gravity.CENTER);
		// Padding is given in pixels.
		vue.setPadding(10, 10, 10, 10);
		return vue;
	}

	/**
	 * Indicateur de l'onglet des dégâts de la situation de l'événement.
	 */
	public static View buildTabViewDDP(Context context, String libelle, Evenement evenement, Nature nature) {
		return buildTabView(context, libelle);
	}

	/**
	 * L'événement dont l'id_reference est gardé comme intervention en cours, null sans
	 * intervention ou quand l'événement n'existe plus.
	 */
	public static Evenement getInterventionEnCours() {
		String idReference = getConfiguration().getInterventionEnCours();
		if (idReference == null) {
			return null;
		}
		// One criterion, id_reference equal to the stored id, with 1 as the limit; only the first
		// result is used.
		List<EvenementAvecDistance> evenements = EvenementManagerFactory.getInstance(getPrismContext())
				.listerEvenements(1, new String[] { "id_reference" }, new String[] { idReference },
						new String[] { "=" });
		// The event is taken out of its distance wrapper through the e field.
		return GLS.estVide(evenements) ? null : evenements.get(0).e;
	}

	public static boolean aInterventionEnCours() {
		// Runs a fresh query on each call; nothing is cached.
		return getInterventionEnCours() != null;
	}

	public static void effacerEvenementInterventionEnCours() {
		getConfiguration().setInterventionEnCours(null);
	}

	/**
	 * Les événements non clôturés de nature travaux neufs.
	 */
	public static List<Evenement> getTravauxNeufsEnCours() {
		List<Evenement> travaux = new ArrayList<Evenement>();
		// Passes -1 as the limit, where the intervention lookup passes 1; closed events are
		// filtered out below.
		for (EvenementAvecDistance evenement : EvenementManagerFactory.getInstance(getPrismContext())
				.listerEvenements(-1, new String[] { "nature" },
						new String[] { ConstantesPrismCommun.CODE_NATURE_TRAVAUX_NEUF }, new String[] { "=" })) {
			if (!evenement.e.estCloture()) {
				travaux.add(evenement.e);
			}
		}
		return travaux;
	}

	/**
	 * Liste des travaux neufs en cours, ouverte sur l'activité hôte des onglets quand il y en a
	 * une ; celui choisi devient l'intervention en cours et l'écran des travaux neufs est mis à
	 * jour.
	 */
	public static void afficherChoixTravauxNeuf(final Activity activity, boolean sortie, boolean forceModale) {
		// The labels are built in the same order as travaux, so the clicked index which selects
		// the matching event. An empty list shows the title with no items.
		final List<Evenement> travaux = getTravauxNeufsEnCours();
		String[] libelles = new String[travaux.size()];
		for (int i = 0; i < libelles.length; i++) {
			libelles[i] = getLibelleLocalisation(travaux.get(i));
		}
		// A child activity of the tab screen has the tab host as its parent, and the dialog is
		// then built on that parent.
		new AlertDialog.Builder(activity.getParent() != null ? activity.getParent() : activity).setTitle(R.string.choixTravauxNeuf)
				.setItems(libelles, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Evenement choisi = travaux.get(which);
						// Storing the id makes the choice the intervention in progress for every
						// later getInterventionEnCours.
						getConfiguration().setInterventionEnCours(choisi.getIdReference());
						// Only TravauxNeufActivity refreshes its display here; other callers see
						// the change on their next read.
						if (activity instanceof TravauxNeufActivity) {
							((TravauxNeufActivity) activity).miseAjourTravauxEnCours(choisi, false, true);
						}
					}
				}).show();
	}

	/**
	 * "commune - axe - pr+abscissepr".
	 */
	public static String getLibelleLocalisation(Evenement evenement) {
		// For example, commune Lyon, axe N7, pr 12 and abscisse 300 give "Lyon - N7 - 12+300"; a
		// null part shows as "null" through string concatenation.
		return evenement.getCommune() + " - " + evenement.getAxe() + " - " + evenement.getPr() + "+"
				+ evenement.getAbscissepr();
	}

	/**
	 * L'image natures/<code nature>.png du dossier de stockage à la taille demandée, null quand
	 * elle manque.
	 */
	public static Drawable getNatureImage(Evenement evenement, int largeur, int hauteur) {
		// The file name is the nature code plus .png, in a natures folder under the app's files
		// directory.
		File fichier = new File(getCheminStockageSystem() + File.separator + "natures", evenement.getNature() + ".png");
		// decodeFile also returns null when the file cannot be decoded, which leads to the same
		// null result.
		Bitmap image = fichier.exists() ? BitmapFactory.decodeFile(fichier.getPath()) : null;
		if (image == null) {
			return null;
		}
		// Scaled with filtering to exactly the requested width and height, so the aspect ratio is
		// not kept.
		return new BitmapDrawable(getPrismContext().getResources(),
				Bitmap.createScaledBitmap(image, largeur, hauteur, true));
	}

	/**
	 * La liste nommée par le champ de diffusion de l'intervention en cours, avec les adresses
	 * configurées sous "mails.<nom>" ; null quand il n'y en a pas.
	 */
	public static ListeDestinataireMail getListeDiffusionTravauxNeufs() {
		Evenement intervention = getInterventionEnCours();
		// There is no list without an intervention or without field values.
		if (intervention == null || intervention.getValeurNature() == null) {
			return null;
		}
		ValeurChamp valeur = MetierCommun.getValeurChamp(intervention.getValeurNature().getValeurs(),
				ConstantesPrismCommun.CHAMP_DIFFUSION_MAIL_TRAVAUX_NEUF);
		// The diffusion field must hold a single-choice value whose text is not empty, because
		// that text names the setting.
		if (!(valeur instanceof ValeurChampCollectionChoixUnique)
				|| GLS.estVide(((ValeurChampCollectionChoixUnique) valeur).getValeur())) {
			return null;
		}
		String nom = ((ValeurChampCollectionChoixUnique) valeur).getValeur();
		// For a choice named "equipe", the key is CONFIG_MAILS + ".equipe", and its ';'-separated
		// value becomes the address list. No default is given, so a missing key yields null.
		List<String> adresses = getListeConfig(ConstantesPrismCommun.CONFIG_MAILS + "." + nom, null);
		return GLS.estVide(adresses) ? null : new ListeDestinataireMail(nom, adresses);
	}
}

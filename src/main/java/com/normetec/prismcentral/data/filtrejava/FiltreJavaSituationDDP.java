/*
 * Decides whether a situation counts as a DDP and compares that outcome with the expected flag. It
 * first uses the shared estDDP check over the given natures. Failing that, it checks whether the
 * system DDP field of the situation's events matches the configured yes value. With accept set to
 * false, the filter keeps the situations that are not found to be DDP.
 */
package com.normetec.prismcentral.data.filtrejava;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.Situation;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChamp;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampCollectionChoixUnique;

import java.util.Map;

/**
 * Filtre de situation sur les DDP
 */
public class FiltreJavaSituationDDP implements FiltreJavaSituation {
	private String valeurOui = null;
	private Map<String, Nature> natures;
	private boolean accept;

	/**
	 * Constructeur.
	 */
	public FiltreJavaSituationDDP(Map<String, Nature> natures, boolean accept, String valeurOui) {
		this.natures = natures;
		this.accept = accept;
		this.valeurOui = valeurOui;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.normetec.prismcentral.data.filtrejava.FiltreJavaSituation#accept(
	 * com.normetec.prismandroid.model.evenements.Situation)
	 */
	@Override
	public boolean accept(Situation situation) {
		// Comparing with the flag lets one class serve both to keep and to exclude DDP situations.
		return acceptInterne(situation) == accept;
	}

	/**
	 * Filtrage logique
	 */
	public boolean acceptInterne(Situation situation) {
		if (MetierCommun.estDDP(situation, natures)) {
			return true;
		} else if (valeurOui == null) {
			return false;
		}
		// recherche du champ ddp-ddp dans les événements
		if (situation.getEvenements() != null && situation.getEvenements().size() != 0) {
			for (Evenement e : situation.getEvenements()) {
				try {
					ValeurChamp valeur = MetierCommun.getValeurChamp(e.getValeurNature().getValeurs(), ConstantesPrismCommun.CHAMP_SYSTEM_DDP);
					if (valeur != null && valeur instanceof ValeurChampCollectionChoixUnique) {
						// The first event whose DDP field holds a single-choice value decides the
						// result; later events are not examined.
						return valeurOui.equals(((ValeurChampCollectionChoixUnique)valeur).getValeur());
					}
				} catch (Exception ex) {
					// An event whose field lookup throws is skipped instead of failing the whole
					// situation.
					continue;
				}
			}
		}
		// No event carried a usable DDP value, or the situation has no events.
		return false;
	}
}

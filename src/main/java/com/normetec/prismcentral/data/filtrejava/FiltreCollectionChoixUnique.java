/*
 * Accepts an event when the value of one dynamic field matches the filter values given at
 * construction, provided every restriction attached to that field holds on the event. A
 * single-choice list value must be one of the filter values, and a yes/no value must agree with
 * whether the first filter value is "Oui". Any other value type is rejected.
 */
package com.normetec.prismcentral.data.filtrejava;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.model.evenements.Nature;
import com.normetec.prismandroid.model.evenements.champs.Champ;
import com.normetec.prismandroid.model.evenements.champs.restrictions.Restriction;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampCollectionChoixUnique;
import com.normetec.prismandroid.model.evenements.valeurchamps.ValeurChampVraiFaux;

import java.util.List;

/**
 * Filtre sur un champ dynamique de type liste de choix unique
 */
public class FiltreCollectionChoixUnique extends FiltreJavaChampDynamique {

    public FiltreCollectionChoixUnique(Nature nature, Champ champ, List<String> valeur) {
        super(nature, champ, valeur);

    }

    /**
     * Returns false when the field value has another type, when a restriction fails, or when no
     * match is found. The field is looked up by name again for each type test and cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean accept(Evenement evenement) {
        // c'est une collection à choix unique
        if (getValeurChamp(champ.getNom(), evenement) instanceof ValeurChampCollectionChoixUnique) {
            ValeurChampCollectionChoixUnique valeurJSon = (ValeurChampCollectionChoixUnique) getValeurChamp(champ.getNom(),
                    evenement);
            if (valeurJSon != null) {
                // test des restrictions
                boolean restrictionsValides = true;
                if (champ.getRestrictions() != null) {
                    List<Restriction> restrictions = MetierCommun.getRestrictionsValeurChamp(champ);
                    // Each restriction is checked against the value of the field it names, which
                    // may differ from the filtered field. The first failure stops the loop and
                    // leads to the final false.
                    boucle: for (Restriction restriction : restrictions) {
                        if (!restriction.accept(getValeurChamp(restriction.getNomChamp(), evenement))) {
                            restrictionsValides = false;
                            break boucle;
                        }
                    }
                }

                if (restrictionsValides) {
                    // Accepted when the lookup of the event's choice among the filter values gives
                    // an index above -1, that is, when the choice is one of them.
                    return !(MetierCommun.getIndiceObjetListe((List) valeur, valeurJSon.getValeur()) <= -1);
                }
            }

        } // c'est un oui non
        else if (getValeurChamp(champ.getNom(), evenement) instanceof ValeurChampVraiFaux) {
            ValeurChampVraiFaux valeurJSOn = (ValeurChampVraiFaux) getValeurChamp(champ.getNom(), evenement);
            if (valeurJSOn != null) {

                boolean restrictionsValides = true;
                // test des restrictions
                if (champ.getRestrictions() != null) {
                    List<Restriction> restrictions = MetierCommun.getRestrictionsValeurChamp(champ);
                    // Same restriction test as for the single-choice case: one failing restriction
                    // rejects the event.
                    boucle: for (Restriction restriction : restrictions) {
                        if (!restriction.accept(getValeurChamp(restriction.getNomChamp(), evenement))) {
                            restrictionsValides = false;
                            break boucle;
                        }
                    }
                }
                if (restrictionsValides) {
                    if (valeur instanceof List) {
                        // Only the first filter value counts, compared case-insensitively to
                        // "Oui": with ["oui"] a true value is accepted, and with ["Non"] a false
                        // one is. At least one filter value is needed, since get(0) is read
                        // without a check.
                        return !((((List<String>) valeur).get(0).equalsIgnoreCase("Oui")) != valeurJSOn.isValeur());
                    }
                }
            }

        }
        return false;
    }

}

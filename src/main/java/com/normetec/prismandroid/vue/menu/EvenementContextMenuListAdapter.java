/*
 * Builds the context-menu entries offered for an event. Each entry is filtered on the user's
 * profile rights through MetierCommun.canDo or ProfilUtils, or on the navigation setting. The
 * three constructors serve different cases: an optional existing event; an event plus one resolved
 * localisation whose commune and axe are appended to the create label; and a list of localisations
 * that yields one create entry each. Entries that act on an existing event are added only when the
 * event is non-null.
 */
package com.normetec.prismandroid.vue.menu;

import android.app.Activity;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.service.HttpCommunication;
import com.normetec.prismandroid.service.identification.IdentificationControleurFactory;
import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;
import com.normetec.prismandroid.vue.util.PrismUtils;
import com.normetec.prismandroid.vue.util.ProfilUtils;

import java.util.List;

public class EvenementContextMenuListAdapter extends MenuListAdapter {

	public EvenementContextMenuListAdapter(Evenement evt, Activity activity) {
		super(activity);

		// Creation does not depend on evt, so this entry can appear even when no event is given.
		// It comes first here, while the second constructor adds it last.
		if (MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 44)) {
			items.add(new MenuItem(R.string.creerevenement, android.R.drawable.ic_menu_edit, R.id.menuItemCreerEvt));
		}

		if (evt != null && MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 42)) {

			items.add(new MenuItem(R.string.modifierevenement, android.R.drawable.ic_menu_edit,
					R.id.menuItemModifierEvt));
		}
		if (evt != null && MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 49)) {

			items.add(new MenuItem(R.string.associerevenement, android.R.drawable.ic_menu_add, R.id.menuItemAssocierEvt));
		}
		if (evt != null && ProfilUtils.peutCloturerEvenement(evt)) {
			items.add(new MenuItem(R.string.cloturerevenement, android.R.drawable.ic_menu_close_clear_cancel,
					R.id.menuItemCloturerEvt));
		}

		// Navigation is checked here without evt, unlike the second constructor, which also
		// requires a non-null event.
		if (ConfigurationControleurFactory.getInstance().isNagivationAutorisee()) {

			items.add(new MenuItem(R.string.navigation, R.drawable.nav, R.id.menuItemNavigation));
		}
	}

	public EvenementContextMenuListAdapter(Evenement evt, Activity activity, HttpCommunication.RetourLocalisationPr loc) {
		super(activity);

		if (evt != null && MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 42)) {

			items.add(new MenuItem(R.string.modifierevenement, android.R.drawable.ic_menu_edit,
					R.id.menuItemModifierEvt));
		}

		if (evt != null && MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 49)) {

			items.add(new MenuItem(R.string.associerevenement, android.R.drawable.ic_menu_add, R.id.menuItemAssocierEvt));
		}

		if (evt != null && ProfilUtils.peutCloturerEvenement(evt)) {
			items.add(new MenuItem(R.string.cloturerevenement, android.R.drawable.ic_menu_close_clear_cancel,
					R.id.menuItemCloturerEvt));
		}
		if (evt != null && ConfigurationControleurFactory.getInstance().isNagivationAutorisee()) {
			items.add(new MenuItem(R.string.navigation, R.drawable.nav, R.id.menuItemNavigation));
		}

		if (MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 44)) {
			// With loc present, commune X and axe A give the label "<create label> - X - A". With
			// loc null, the label is the bare create label.
			items.add(new MenuItemString(activity.getString(R.string.creerevenement)
					+ (loc != null ? " - " + loc.commune + " - " + loc.axe : ""), android.R.drawable.ic_menu_edit,
					R.id.menuItemCreerEvt));
		}
	}

	public EvenementContextMenuListAdapter(Activity activity, List<HttpCommunication.RetourLocalisationPr> loc) {
		super(activity);

		// Without the right, nothing is added. With it, loc must be non-null because it is
		// iterated directly, and an empty list adds nothing.
		if (MetierCommun.canDo(IdentificationControleurFactory.getInstance().getProfil(), 44)) {

			for (HttpCommunication.RetourLocalisationPr r : loc) {
				String title = PrismUtils.getString(R.string.creerevenement)
						+ (r != null ? " - " + r.commune + " - " + r.axe + " - " + r.pr + "+" + r.abscissepr : "");
				items.add(new MenuItemString(title, android.R.drawable.ic_menu_edit, R.id.menuItemCreerEvt));
			}
		}
	}

}

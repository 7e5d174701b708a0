/*
 * Fills the main menu in the order shown. Each optional entry is added only when
 * PrismUtils.aActionMenu reports its ACTION_MENU constant as enabled. The entries for ending
 * service and for the about screen are added unconditionally at the end.
 */
package com.normetec.prismandroid.vue.menu;

import android.app.Activity;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.vue.util.PrismUtils;

public class MainMenuListAdapter extends MenuListAdapter {
    public MainMenuListAdapter(Activity mainActivity) {
        super(mainActivity);

        if (PrismUtils.aActionMenu(ConstantesPrismCommun.ACTION_MENU_DECONNEXION))
            items.add(new MenuItem(R.string.changeuser, R.drawable.menu_changerutilisateur,
                    R.id.changerUtilisateurMenuIem));

        if (PrismUtils.aActionMenu(ConstantesPrismCommun.ACTION_MENU_CHANGE_CIRCUIT))
            items.add(new MenuItem(R.string.changecircuit, R.drawable.menu_changercircuit, R.id.changerCircuitMenuIem));

        if (PrismUtils.aActionMenu(ConstantesPrismCommun.ACTION_MENU_FIN_MISSION))
            items.add(new MenuItem(R.string.finmission, R.drawable.menu_finmission, R.id.finMissionMenuIem));

        if (PrismUtils.aActionMenu(ConstantesPrismCommun.ACTION_MENU_MAINCOURANTE))
            items.add(new MenuItem(R.string.maincourante, R.drawable.mc, R.id.mainCouranteMenuItem));
        // Password change also requires a non-LDAP login, so LDAP users never get this entry even
        // when the action is enabled.
        if (PrismUtils.aActionMenu(ConstantesPrismCommun.ACTION_MENU_CHANGEMDP)
        && !PrismUtils.isLdap())
            items.add(new MenuItem(R.string.changerMdp, R.drawable.changepassword, R.id.changerPasswordMenuItem));

        // These last two entries are added in every configuration, so the menu always holds at
        // least them.
        items.add(new MenuItem(R.string.finService, android.R.drawable.ic_menu_close_clear_cancel, R.id.quitterMenuIem));

        items.add(new MenuItem(R.string.apropos, android.R.drawable.ic_menu_help, R.id.aproposMenuIem));

    }
}

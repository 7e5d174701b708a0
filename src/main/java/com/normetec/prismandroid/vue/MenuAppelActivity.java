/*
 * Shows a form for recording one action (a call, an activity start or end, or another configured
 * type) and passes it to the localisation service. onCreate fills the type spinner from
 * configuration, filtered by whether an object came in the intent. Choosing a type makes
 * changementAction reload the sub-type list and, for call types, the nature list. The activity
 * binds to the service in onResume and unbinds in onPause, and the field service is set only while
 * that binding is live, so save and reprise do their work only between those two callbacks. save
 * reads the spinners, the comment box and the start pickers, then closes the screen.
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.normetec.prismandroid.MetierCommun;
import com.normetec.prismandroid.R;
import com.normetec.prismandroid.model.ActionCentral;
import com.normetec.prismandroid.model.AstreinteEnCours;
import com.normetec.prismandroid.model.ConstantesPrismCommun;
import com.normetec.prismandroid.model.evenements.Evenement;
import com.normetec.prismandroid.service.identification.IdentificationControleurFactory;
import com.normetec.prismandroid.service.localisation.LocalisationService;
import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;
import com.normetec.prismandroid.vue.util.MySpinnerAdapter;
import com.normetec.prismandroid.vue.util.PrismUtils;

import gls.outils.GLS;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class MenuAppelActivity extends Activity {

    /**
     * Intent extra key under which onCreate reads the serializable object kept in objet. save uses
     * that object only when it is an AstreinteEnCours.
     */
    public static final String APPEL_ASTREINTE = "appelAstreinte";

    public static final String APPEL_NEANT = "Néant";

    /**
     * Log.
     */
    public static final String LOGCAT_TAG = "InterventionActivity";

    public static final String NATURE_INTERVENTION_NEANT = "-";

    /**
     * Le séparateur pour concaténer l'appel momentané et la remarque de
     * l'utilisateur.
     */
    public static final String SEPARATEUR_COMMENTAIRE = "§";


    /**
     * Le service de localisation.
     */
    private LocalisationService.LocalisationBinder service;

    /**
     * Start time and date: save reads only these two pickers, and builds the action's start
     * instant from them with seconds set to zero.
     */
    private TimePicker timePickerDebut;
    private DatePicker datePickerDebut;

    private TimePicker timePickerFin;
    private DatePicker datePickerFin;

    private CheckBox intervalDate;

    /**
     * Selected action type. Its selection decides what listeAction offers and whether natureAction
     * is shown.
     */
    private Spinner typeAction;

    /**
     * Sub-type spinner. Its adapter is replaced on every type change through chargerActions.
     */
    private Spinner listeAction;

    /**
     * Nature spinner. In save, its selected text, when not empty, is placed in front of the user's
     * comment.
     */
    private Spinner natureAction;

    /**
     * Object passed in the intent, or null when the screen is opened without one. It chooses which
     * compatible types chargerTypesActions offers, and as an AstreinteEnCours it supplies the
     * event and event code in save.
     */
    public Object objet;
    /**
     * <p>
     * Écoute sur les méthodes de rappel liées au service de localisation.
     * </p>
     */
    final ServiceConnection conn = new ServiceConnection() {

        // The system calls this when the service's process is lost, not after unbindService.
        // Clearing service makes save log and return, and makes reprise bind again.
        public void onServiceDisconnected(final ComponentName name) {
            Log.d(LOGCAT_TAG, "Le service de localisation est maintenant déconnecté");
            service = null;
        }

        public void onServiceConnected(final ComponentName name, final IBinder s) {
            Log.d(LOGCAT_TAG, "Le service de localisation est connecté !");
            // The cast expects LocalisationService to return its LocalisationBinder from onBind.
            service = (LocalisationService.LocalisationBinder) s;
        }

    };
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intervention_activity);
        // Read before chargerTypesActions, because the type filter depends on whether this is
        // null.
        objet = getIntent().getSerializableExtra(APPEL_ASTREINTE);


        timePickerDebut = (TimePicker) findViewById(R.id.intervention_timePicker);
        timePickerDebut.setIs24HourView(true);
        datePickerDebut = (DatePicker) findViewById(R.id.intervention_datePicker);

        typeAction = (Spinner) findViewById(R.id.spinnerTypeAction);
        // Must run after objet is read and typeAction is found, since the filtered type list
        // depends on both.
        chargerTypesActions();
        // Initialisation au premier type
        typeAction.setSelection(0);
        typeAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedView is null while the spinner has no item or no laid-out row. In
                // that case the sub-type and nature reload is skipped.
                if (typeAction != null && typeAction.getSelectedView() != null) {
                    typeAction.getSelectedView().setBackgroundColor(MySpinnerAdapter.COULEUR_LIGNE_BASE);
                    changementAction();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        listeAction = (Spinner) findViewById(R.id.spinnerListeAction);
        // Initial sub-type list from configuration. Once a type selection fires the listener
        // above, changementAction replaces this adapter.
        MySpinnerAdapter adapter = new MySpinnerAdapter(MenuAppelActivity.this, listeAction, ConfigurationControleurFactory.getInstance().getAppelRecu());
        listeAction.setAdapter(adapter);
        listeAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listeAction != null && listeAction.getSelectedView() != null) {
                    listeAction.getSelectedView().setBackgroundColor(MySpinnerAdapter.COULEUR_LIGNE_BASE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        natureAction = (Spinner) findViewById(R.id.spinnerNatureAction);
        // Initial nature list. chargerNaturesActions later replaces it, or hides the spinner,
        // depending on the chosen type.
        adapter = new MySpinnerAdapter(MenuAppelActivity.this, natureAction, ConfigurationControleurFactory.getInstance().getObjetAppel());
        natureAction.setAdapter(adapter);
        natureAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (natureAction != null && natureAction.getSelectedView() != null) {
                    natureAction.getSelectedView().setBackgroundColor(MySpinnerAdapter.COULEUR_LIGNE_BASE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Saving may leave the screen open if the service is not yet bound; see save.
        final Button buttonSave = (Button) findViewById(R.id.bt_intervention_save);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(final android.view.View v) {
                save();
            }
        });
        // Cancel closes the screen without touching the service. Back goes through reprise
        // instead.
        final Button buttonCancel = (Button) findViewById(R.id.bt_intervention_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(final android.view.View v) {
                finish();
            }
        });
    }

    /**
     * Builds one ActionCentral from the form and hands it to the localisation service. Until the
     * service is connected the screen stays open with the form as it is. If a nature is chosen it
     * is put in front of the remark with a space, e.g. nature "N" and remark "abc" give "N abc".
     */
    private void save() {
        ActionCentral actionCentral = new ActionCentral();
        actionCentral.setMcig(IdentificationControleurFactory.getInstance().getMainCourrante().getId());
        // getSelectedItem returns null for an empty spinner, and the String cast passes that null
        // into the action.
        actionCentral.setType((String) typeAction.getSelectedItem());
        actionCentral.setSousType((String) listeAction.getSelectedItem());
        EditText commentaireEdit = (EditText) findViewById(R.id.intervention_commentaire);
        String commentaire = commentaireEdit.getText().toString();

        // Gestion des sous traitements.
        final String natureSelection = (String) natureAction.getSelectedItem();
        // A hidden nature spinner keeps its last selection, so a nature can still be prefixed
        // after the type changes to one that hides it.
        if (!GLS.estVide(natureSelection)) {
            commentaire =natureSelection + " "+ commentaire;
        }
        actionCentral.setCommentaire(commentaire);
        final Evenement e;

        Calendar start = GregorianCalendar.getInstance();
        // Calendar.set does not reset milliseconds, so the start keeps the current millisecond.
        // DatePicker months are zero-based like Calendar's: month index 2 is March in both, so the
        // value passes through unchanged.
        start.set(datePickerDebut.getYear(), datePickerDebut.getMonth(), datePickerDebut.getDayOfMonth(), timePickerDebut.getCurrentHour(), timePickerDebut.getCurrentMinute(), 0);

        // instanceof is false for null and for any other object type, and either case leaves e
        // null with no event code set.
        if (objet != null && objet instanceof AstreinteEnCours) {
            AstreinteEnCours astreinteEnCours = (AstreinteEnCours) objet;
            e = astreinteEnCours.e;
            // The event code is preferred. The reference id is used only when the code is empty.
            if(!GLS.estVide(astreinteEnCours.e.getCodeEvenement())) {
                actionCentral.setCodeEvenement(astreinteEnCours.e.getCodeEvenement());
            } else {
                actionCentral.setCodeEvenement(astreinteEnCours.e.getIdReference());
            }
        } else {
            e = null;
        }

        actionCentral.setDebut(start.getTimeInMillis());
        if (service == null) {
            Log.e(LOGCAT_TAG, "service is not connected");
            return;
        }
        // The action's toString is recorded as a comment with the same start instant and event,
        // before the action itself is added.
        service.ajoutCommentaire(actionCentral.toString(), start.getTimeInMillis(), e);

        service.ajoutAction(actionCentral);

        finish();
    }

    private boolean estTypeAppel() {
        // The match is on the displayed label, so a type counts as a call only when its exact text
        // is in ACTIONS_DESTINATAIRES. Call types are handled before the switch in
        // changementAction.
        if (MetierCommun.estDedans(ConstantesPrismCommun.ACTIONS_DESTINATAIRES, typeAction.getSelectedItem().toString())) {
            return true;
        }
        return false;
    }

    private boolean estTypeActivite() {
        return GLS.egal(typeAction.getSelectedItem(),ConstantesPrismCommun.ACTION_TYPE_DEBUT_ACTIVITE) || GLS.egal(typeAction.getSelectedItem(),ConstantesPrismCommun.ACTION_TYPE_FIN_ACTIVITE);
    }

    private void chargerDestinataires() {
        // Used by every call branch of changementAction, so emitted and received calls share this
        // recipient list.
        List<String> listeDest = PrismUtils.getListeConfig(ConstantesPrismCommun.CONFIG_ACTIONS_APPEL,
                ConstantesPrismCommun.APPEL_RECU_DEFAUT);
        chargerActions(listeDest);
    }

    private void chargerTypesActivites() {
        // Shared by the start-of-activity and end-of-activity types, which show the same sub-type
        // list.
        List<String> listeDest = PrismUtils.getListeConfig(ConstantesPrismCommun.CONFIG_ACTIONS_ACTIVITE,
                ConstantesPrismCommun.ACTION_SOUS_TYPE_ACTIVITE);
        chargerActions(listeDest);
    }

    /**
     * Types in ACTIONS_DESTINATAIRES win over the switch below, and only that branch reloads the
     * natures. The switch compares exact strings, so a label that differs in any character
     * falls into the default case.
     */
    private void changementAction() {
        if (typeAction.getSelectedItem() != null) {
            if (estTypeAppel()) {
                chargerDestinataires();
                chargerNaturesActions();
                afficherDateFin(true);
            } else {
                switch (GLS.getString(typeAction.getSelectedItem())) {
                    case ConstantesPrismCommun.ACTION_TYPE_DEBUT_ACTIVITE:
                        chargerTypesActivites();
                        afficherDateFin(false);
                        break;
                    case ConstantesPrismCommun.ACTION_TYPE_FIN_ACTIVITE:
                        chargerTypesActivites();
                        afficherDateFin(false);
                        break;
                    case ConstantesPrismCommun.ACTION_TYPE_APPEL_EMI:
                        chargerDestinataires();
                        afficherDateFin(true);
                        break;
                    case ConstantesPrismCommun.ACTION_TYPE_APPEL_RECU:
                        chargerDestinataires();
                        afficherDateFin(true);
                        break;
                    default:
                        chargerActions(null);
                        afficherDateFin(true);
                }
            }
        }
    }

    private void chargerActions(List<String> listeDest) {
        // A fresh adapter is set on every type change, so the sub-type choice starts again from
        // the new list.
        MySpinnerAdapter adapter = new MySpinnerAdapter(MenuAppelActivity.this, listeAction, listeDest);
        listeAction.setAdapter(adapter);
    }

    /**
     * <p>
     * Chargement des natures d'actions.
     * </p>
     */
    protected void chargerNaturesActions() {

        // Sécurisation.
        if (natureAction != null) {
            // Natures apply only to call types. Other types hide the spinner.
            if (estTypeAppel()) {
                // With null as the default, an empty or missing configuration hides the spinner
                // instead of showing a fallback list.
                List<String> listeNatures = PrismUtils.getListeConfig(ConstantesPrismCommun.CONFIG_ACTIONS_NATURE_APPEL, null);
                if (!GLS.estVide(listeNatures)) {
                    MySpinnerAdapter adapter = new MySpinnerAdapter(MenuAppelActivity.this, natureAction, listeNatures);
                    natureAction.setAdapter(adapter);
                    natureAction.setVisibility(View.VISIBLE);
                } else {
                    natureAction.setVisibility(View.GONE);

                }
            } else {
                natureAction.setVisibility(View.GONE);
            }
        } else {
            natureAction.setVisibility(View.GONE);
        }
    }

    private Object getObjetAssocie() {
        return objet;
    }

    /**
     * <p>
     * Chargement des types d'actions.
     * </p>
     */
    protected void chargerTypesActions() {
        if (typeAction != null) {

            final List<String> listeTypes = PrismUtils.getListeConfig(ConstantesPrismCommun.CONFIG_ACTIONS_TYPE, ConstantesPrismCommun
                    .ACTIONS_DEFAUT);

            List<String> listeTypesFiltre = new ArrayList<String>();
            // With an associated object only event-compatible types are kept, otherwise only
            // comment-compatible ones. Order follows the constant array, not the configuration: if
            // the configuration lists B, A and the compatible array is A, B, C, the spinner shows
            // A, B.
            Object o = getObjetAssocie();
            if (o != null) {
                for (String type : ConstantesPrismCommun.ACTIONS_COMPATIBLES_EVENEMENTS) {
                    if (MetierCommun.estDedans(listeTypes, type)) {
                        listeTypesFiltre.add(type);
                    }
                }

            } else {
                for (String type : ConstantesPrismCommun
                        .ACTIONS_COMPATIBLES_COMMENTAIRE) {
                    if (MetierCommun.estDedans(listeTypes, type)) {
                        listeTypesFiltre.add(type);
                    }
                }
            }
            // If no configured type is compatible, the list is empty, the spinner has no selected
            // view, and changementAction never runs.
            MySpinnerAdapter adapter = new MySpinnerAdapter(MenuAppelActivity.this, typeAction, listeTypesFiltre);
            typeAction.setAdapter(adapter);
        }
    }

    private boolean estObjetAppelDeclenchementIntervention(final String objet) {
        final List<String> objetsNotifiableIntervention = ConfigurationControleurFactory.getInstance()
                .getObjetAppelDeclenchementIntervention();
        return MetierCommun.getIndiceObjetListe(objetsNotifiableIntervention, objet) >= 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(LOGCAT_TAG, "onResume");
        // A bind is requested on each resume, matching the unbind in every onPause.
        connectLocalisationService();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.i(LOGCAT_TAG, "onPause");

        // Unbinds even while the bind is still pending. The service's activity reference is
        // cleared before unbinding.
        if (service != null) {
            // On retire l'activité auprès du service.
            service.setActivityArretVolontaire(null);
            service = null;
        }
        // Unbinds through the application context because connectLocalisationService binds through
        // that same context.
        this.getApplicationContext().unbindService(conn);

    }

    @Override
    public void onBackPressed() {
        // Back goes through reprise, so the screen closes only while the service is bound.
        reprise();
    }

    public void reprise() {
        if (service != null) {
            // Clears the service's voluntary-stop flag before the screen closes.
            service.setArretVolontaire(false);

            finish();
        } else {
            Log.e(LOGCAT_TAG, "service is not connected");
            // When not bound, another bind is requested and the screen stays open. A later back
            // press finishes once onServiceConnected has set service.
            connectLocalisationService();
        }
    }

    /**
     * <p>
     * On tente de connecter le service de localisation.
     * </p>
     */
    private void connectLocalisationService() {

        Intent serviceIntent = new Intent(this.getApplicationContext(), LocalisationService.class);

        // BIND_AUTO_CREATE creates the service if it is not running. A false result means no
        // connection callback will follow for this request.
        if (!this.getApplicationContext().bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE)) {
            Log.e(LOGCAT_TAG, "Impossible de bind le service.");
        }
    }

    private void afficherDateFin(boolean estAfficher) {
    }

}

/*
 * Shared constants for the application: configuration key names, default values, numeric codes,
 * display labels, separators and default choice lists, plus nested enums that pair each constant
 * with a display string. Nothing here runs logic except the enum getters and the static blocks
 * that fill each enum's VALUES list. Code uses these names either by implementing the interface or
 * by qualifying them. Fields set from literals or constant expressions are compile-time constants,
 * which the compiler copies into the classes that use them, so changing one means recompiling
 * those classes. Arrays, the Object-typed keys, VOIE_DEFAUT and the value taken from an enum
 * getter are built when the interface is initialized and are read at run time.
 */
package com.normetec.prismandroid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field in an interface is implicitly public, static and final, whatever modifiers are
 * written. Every nested type is implicitly public and static. A class that implements this
 * interface can use any constant unqualified. A local name in that class with the same spelling
 * hides the constant.
 */
public interface ConstantesPrismCommun {

	/**
	 * These two fields have no static or final modifier but are still constants, because they are
	 * declared in an interface. The default of 6 sits below the maximum of 24. Nothing in this
	 * interface ties either value to the validiteTronconVH keys declared further down.
	 */
	public int VALIDITE_TRONCON_VH_DEFAUT = 6;
	public int VALIDITE_TRONCON_VH_MAX_DEFAUT = 24;

	/**
	 * Holds five field names in a fixed order: air temperature, dew point, ground, traffic
	 * condition, humidity. Each string is the same literal as one of the CHAMP_TEMPERATURE_*,
	 * CHAMP_CONDITION_CIRCULATION and CHAMP_HUMIDITE constants declared later. They are separate
	 * literals, so renaming one of those constants leaves this array unchanged. The final modifier
	 * fixes only the array reference, so assigning to an element changes the shared array for
	 * every reader.
	 */
	public static final String[] DONNEES_RELEVES_VH = { "temperatureAir", "temperatureRosee", "temperatureSol",
			"conditionCirculation", "humidite" };

	/**
	 * CHAMP_TYPE_ENVOI has the same value, "type", as PARAMETRE_LOCALISATION_TYPE. Code that mixes
	 * both kinds of field in one map cannot tell them apart by key.
	 */
	public static final String CHAMP_TYPE_ENVOI = "type";
	public static final String CHAMP_DATE_DEBUT = "sta";
	public static final String CHAMP_DATE_FIN = "sto";
	public static final String CHAMP_DATA = "data";

	/**
	 * There are sixteen label keys, each built as "vehiculeencause." followed by a vehicle code.
	 * Each code matches one of the bare constants such as ENGIN_AGRICOLE or PIETON_CYCLE declared
	 * near the end. The three sets are independent literals, so a new vehicle type needs an entry
	 * in each set.
	 */
	public static final String LIBELLE_ANIMAUX = "vehiculeencause.animaux";
	public static final String LIBELLE_AUTRES = "vehiculeencause.autres";
	public static final String LIBELLE_CAMPING_CAR = "vehiculeencause.campingCar";
	public static final String LIBELLE_CARAVANE = "vehiculeencause.caravane";
	public static final String LIBELLE_DEUX_ROUES = "vehiculeencause.deuxRoues";
	public static final String LIBELLE_ENGIN_AGRICOLE = "vehiculeencause.enginAgricole";
	public static final String LIBELLE_MOTO = "vehiculeencause.moto";
	public static final String LIBELLE_PIETON_CYCLE = "vehiculeencause.pietonCycle";
	public static final String LIBELLE_PL = "vehiculeencause.pl";
	public static final String LIBELLE_SCOOTER = "vehiculeencause.scooter";
	public static final String LIBELLE_TC = "vehiculeencause.tc";
	public static final String LIBELLE_TMD = "vehiculeencause.tmd";
	public static final String LIBELLE_TRAIN = "vehiculeencause.train";
	public static final String LIBELLE_TRAMWAY = "vehiculeencause.tramway";
	public static final String LIBELLE_VELO = "vehiculeencause.velo";
	public static final String LIBELLE_VL = "vehiculeencause.vl";

	/**
	 * These sixteen keys repeat the suffixes of the LIBELLE_* keys above, in the same order, under
	 * the "vec." prefix. vd, vg, zad, zd, znc and den appear among the bare codes further down but
	 * have no key in either group.
	 */
	public static final String VEC_ANIMAUX = "vec.animaux";
	public static final String VEC_AUTRES = "vec.autres";
	public static final String VEC_CAMPING_CAR = "vec.campingCar";
	public static final String VEC_CARAVANE = "vec.caravane";
	public static final String VEC_DEUX_ROUES = "vec.deuxRoues";
	public static final String VEC_ENGIN_AGRICOLE = "vec.enginAgricole";
	public static final String VEC_MOTO = "vec.moto";
	public static final String VEC_PIETON_CYCLE = "vec.pietonCycle";
	public static final String VEC_PL = "vec.pl";
	public static final String VEC_SCOOTER = "vec.scooter";
	public static final String VEC_TC = "vec.tc";
	public static final String VEC_TMD = "vec.tmd";
	public static final String VEC_TRAIN = "vec.train";
	public static final String VEC_TRAMWAY = "vec.tramway";
	public static final String VEC_VELO = "vec.velo";
	public static final String VEC_VL = "vec.vl";

	/**
	 * Each boolean *_DEFAUT is declared next to the key whose name it extends. The interface
	 * itself never links the two, so code that reads the key has to supply the matching default.
	 * Here the processed-state key defaults to false and the definitive-closure key defaults to
	 * true.
	 */
	public static final String CONFIG_ACTIVATION_ETAT_TRAITEMENT_EVENEMENT = "evenement.traite";
	public static final boolean CONFIG_ACTIVATION_ETAT_TRAITEMENT_EVENEMENT_DEFAUT = false;
	public static final String CONFIG_ACTIVATION_ETAT_CLOTURE_DEFINITIVE = "evenement.champ.cloture.definitive";
	public static final boolean CONFIG_ACTIVATION_ETAT_CLOTURE_DEFINITIVE_DEFAUT = true;
	public static final String CONFIG_AFFICHER_SENS_PR = "afficherSensPR";
	public static final String CONFIG_GESTION_ROUTE_SANS_REFERENTIEL = "gestionRouteSansReferentiel";
	public static final String CONFIG_EPSG = "epsg";
	public static final String CONFIG_CENTRE_OBJET_MAIL_EVENEMENT = "mail.evenement.objet.centre";
	public static final String CONFIG_GENERE_CODE_CLAIR = "genereCodeClair";
	public static final boolean CONFIG_GENERE_CODE_CLAIR_DEFAUT = false;

	/**
	 * In the EPSG registry, codes 32601 to 32660 are WGS 84 UTM northern zones, numbered 32600
	 * plus the zone. So 32630 is zone 30 north. That agrees with CONFIG_ZONE_UTM_DEFAUT of 30 and
	 * CONFIG_HEMISPHERE_UTM_DEFAUT of "N". Changing one of these three defaults without the others
	 * makes them describe different projections.
	 */
	public static final int CONFIG_EPSG_DEFAUT = 32630;
	public static final String CONFIG_HEMISPHERE_UTM = "hemisphereUTM";
	/**
	 * The hemisphere default is the one-letter String "N", not a char. Comparisons therefore need
	 * equals, and a value of 'N' as a char does not match it.
	 */
	public static final String CONFIG_HEMISPHERE_UTM_DEFAUT = "N";
	public static final String CONFIG_ZONE_UTM = "zoneUTM";
	public static final int CONFIG_ZONE_UTM_DEFAUT = 30;
	/**
	 * The ".mm" variants append a suffix to the base key. For example, CONFIG_TRACE_NR_MM is
	 * "trace.nr.mm" and CONFIG_POSITIONS_NR_MM is "positions.nr.mm". CONFIG_TRACE_NR_DEFAUT is
	 * true and has no matching default for the .mm key.
	 */
	public static final String CONFIG_TRACE_NR = "trace.nr";
	public static final String CONFIG_TRACE_NR_MM = "trace.nr.mm";
	public static final boolean CONFIG_TRACE_NR_DEFAUT = true;
	public static final String CONFIG_TRACE_DATE_REELLE = "mct.trace.dateReelle";
	public static final String CONFIG_POSITIONS_NR = "positions.nr";
	public static final String CONFIG_POSITIONS_NR_MM = "positions.nr.mm";
	/**
	 * The sort key for vehicles defaults to the literal "code". It is declared under a different
	 * name stem, CLASSEMENT_VEHICULE_DEFAUT, from its key.
	 */
	public static final String CONFIG_BDD_CLASSEMENT_VEHICULE = "bdd.vehicule.classement";
	public static final String CLASSEMENT_VEHICULE_DEFAUT = "code";

	public static final String CONFIG_IG4 = "ig4";
	public static final String CONFIG_SCOOP = "scoop";
	public static final String CONFIG_AFFICHE_BARREAU_VH = "barreauvh.affiche";
	public static final String CONFIG_BARREAU_VH_SQLITE = "barreauvh.telechargementSQLBarreau";
	public static final String CONFIG_BASSIN_ORAGE_SQLITE = "bassinorage.envoiBassinOrageOption";
	public static final String CONFIG_BARREAU_VH_ENVOI_OPTION = "barreauvh.envoiBarreauOption";
	/**
	 * Minimum-version keys exist for three downloaded datasets: road bars, storm basins and the
	 * road schema. The minVersion keys for embedded maps and the application are declared
	 * separately, further down.
	 */
	public static final String CONFIG_MIN_VERSION_SQL_BARREAU_VH = "barreauvh.minVersionSQLBarreauVH";
	public static final String CONFIG_MIN_VERSION_SQL_BASSIN_ORAGE = "bassinorage.minVersion";
	public static final String CONFIG_MIN_VERSION_SQL_SCHEMA_ROUTIER = "schemaRoutier.minVersionSQLSchemaRoutier";
	public static final String CONFIG_BARREAU_VH_FORCE_UPDATE = "barreauvh.cch.forceupdate";
	public static final String CONFIG_BARREAU_VH_MAX_CCH = "barreauvh.cch.max";
	public static final String CONFIG_SCHEMA_ROUTIER_SQLITE = "schemaRoutier.telechargementSQLScemaRoutier";
	public static final String CONFIG_BULLETIN_DESTINATAIRES = "configBulletinDestinataires";
	public static final String CONFIG_INTERVALLE_VERIFICATION_SATURATION = "saturation.intervalle";
	public static final String CONFIG_TAILLE_REPERTOIRE_SATURATION = "saturation.taille";
	/**
	 * CODE_ZONE_OMBRE and COMPOSANT_STYLE_LIBRE are both 0 but belong to different code sets. A
	 * switch over a single int cannot use both as separate case labels.
	 */
	public static final int CODE_ZONE_OMBRE = 0;
	/**
	 * COMPOSANT_STYLE_LIBRE is 0 and COMPOSANT_STYLE_OBLIGATOIRE is 2. No style code 1 is declared
	 * here.
	 */
	public static final int COMPOSANT_STYLE_LIBRE = 0;
	public static final int COMPOSANT_STYLE_OBLIGATOIRE = 2;
	public static final String CONFIG_MAPMATCHING = "mapMatching";
	public static final String CONFIG_MAPMATCHING_MM = "mapMatching.mm";
	/**
	 * The two default module names are the same literals as NOM_MM_VH ("patrouillageVH") and
	 * NOM_MM_ESH ("esh"). They are copies, not references, so renaming either NOM_MM_* constant
	 * leaves this default list unchanged.
	 */
	public static final String[] CONFIG_MAPMATCHING_MM_DEFAUT = { "patrouillageVH", "esh" };
	public static final String CONFIG_SAISIE_VH_AVANCE = "saisieVHAvance";

	/**
	 * The login-method key and its default-method key share the "login." prefix. Their values live
	 * in configuration, not in this interface.
	 */
	public static final String CONFIG_LOGIN_METHOD = "login.methods";
	public static final String CONFIG_LOGIN_METHOD_DEFAUT = "login.method.default";

	/**
	 * The map-service keys all start with "mce.". The schema-specific ones carry "schema_routier"
	 * in the second segment. The spelling of the Java names is kept as is; only the string values
	 * are looked up at run time.
	 */
	public static final String CONFIG_SCHEMA_ROUTIER_WMS_AVALAIBLE = "mce.schema_routier.wms.available";
	public static final String CONFIG_SERVER_WMS_AVAILABLE = "mce.wms.available";
	public static final String CONFIG_SCHEMA_ROUTIER_WMS_MAP = "mce.schema_routier.wms.map";
	public static final String CONFIG_SCHEMA_ROUTIER_WMS = "mce.schema_routier.wms.url";
	public static final String CONFIG_SERVER_WMS_BASE = "mce.wms.base";

	public static final String CONFIG_COUCHE_LOCALISATION_TEMPS_REEL = "mce.couches.temps_reel";
	/**
	 * These force-update switches default to false. Their keys reuse the dataset prefixes
	 * "schemaRoutier." and "barreauvh." from the download keys above.
	 */
	public static final String CONFIG_REFERENTIEL_SR_FORCE_UPDATE = "schemaRoutier.SQLSR.forceupdate";
	public static final boolean CONFIG_REFERENTIEL_SR_FORCE_UPDATE_DEFAUT = false;
	public static final String CONFIG_REFERENTIEL_VH_FORCE_UPDATE = "barreauvh.SQLBarreauVH.forceupdate";
	public static final boolean CONFIG_REFERENTIEL_VH_FORCE_UPDATE_DEFAUT = false;

	/**
	 * These four LDAP keys hold host, port, domain and the pattern for the security principal. The
	 * two tokens that follow are written in angle brackets.
	 */
	public static final String CONFIG_LDAP_PORT = "ldap.port";
	public static final String CONFIG_LDAP_HOST = "ldap.host";
	public static final String CONFIG_LDAP_DOMAIN = "ldap.domainName";
	public static final String CONFIG_LDAP_SECURITY_PRINCIPAL_PATTERN = "ldap.securityPrincipal.pattern";
	/**
	 * Both tokens use the same "<" and ">" delimiters as PARAMETRE_SYS_DEBUT and
	 * PARAMETRE_SYS_FIN. A scan for those delimiters will therefore also find these tokens.
	 */
	public static final String CONFIG_LDAP_CHAMP_DOMAIN = "<domain>";
	public static final String CONFIG_LDAP_CHAMP_LOGIN = "<login>";

	public static final String PASSWORD_LDAP_NON_DEFINI = "<!#NON_DEFINI#!>";
	public static final String HASH_PASSWORD_LDAP_NON_DEFINI = "0aa5231d5dd38c8b8c327a74cb86916fd7546b82";
	public static final String CONFIG_MDP_COMPLEXE = "complexPassword";

	/**
	 * These are short codes used as field and category names. C1 to C4 repeat the values of the
	 * matching EnumVHTypeCCH constants, and BARREAUX repeats the last entry of ACTIONS_VH_DEFAUT.
	 */
	public static final String ARB = "arb";
	public static final String CLO = "clo";
	public static final String BARREAUX = "barreaux";
	public static final String C1 = "C1";
	public static final String C2 = "C2";
	public static final String C3 = "C3";
	public static final String C4 = "C4";
	/**
	 * DENEIGEMENT is upper-case "DEN" while the later constant DEN is lower-case "den".
	 * String.equals is case-sensitive, so "DEN".equals("den") is false and the two never match
	 * without equalsIgnoreCase.
	 */
	public static final String DENEIGEMENT = "DEN";
	public static final String SALAGE = "SAL";
	/**
	 * The Java names do not always match the key text. DEBIT_SEL maps to "SAL_DOSAGE",
	 * LARGEUR_TRAVAIL to "SAL_LARGEUR", and the temperature names to "TEMP_*", "HUMIDITE" and
	 * "POINT_ROSE". Searches must therefore use the string value.
	 */
	public static final String KM_SALE = "KM_SALE";
	public static final String KM_PARCOURU = "KM_PARCOURU";
	public static final String VITESSE_CAMION = "VITESSE_CAMION";
	/**
	 * Six of these keys begin with "SAL_", which is SALAGE ("SAL") followed by an underscore. A
	 * startsWith(SALAGE) test therefore selects all of them. DEBIT_SEL_DOUBLE_TREMIE does not
	 * carry the prefix.
	 */
	public static final String DEBIT_SEL = "SAL_DOSAGE";
	public static final String DEBIT_SAUMURE = "SAL_SAUMURE";
	public static final String DEBIT_SEL_DOUBLE_TREMIE = "DEBIT_SEL_DOUBLE_TREMIE";
	public static final String LARGEUR_TRAVAIL = "SAL_LARGEUR";
	public static final String EMB_SAL = "SAL_EMBSAL";
	public static final String EMB_SAU = "SAL_EMBSAU";
	public static final String LAME = "SAL_LAME";
	/**
	 * The temperature-reading keys include TEMP_ID, whose value is the bare "ID". Any other field
	 * also named "ID" collides with it.
	 */
	public static final String TEMP_DATETIME = "TEMP_DATE";
	public static final String TEMP_AIR = "TEMP_AIR";
	public static final String TEMP_HUMIDITE = "HUMIDITE";
	public static final String TEMP_POINT_ROSE = "POINT_ROSE";
	public static final String TEMP_SOL = "TEMP_SOL";
	public static final String TEMP_ID = "ID";

	/**
	 * These two-letter codes are separate from the SAL_* keys above, even though the names speak
	 * of dosage and width.
	 */
	public static final String CODE_DOSAGE = "GR";
	public static final String CODE_LARGEUR = "LA";
	/**
	 * Module codes are not contiguous. The values used are 0, 1, 2, 3 to 10, 100 to 102, 201, 202,
	 * 999, 1000 and -1, and 1 belongs to the VH module, not patrolling. Code that stores module
	 * codes in an array indexed by code needs at least 1001 slots.
	 */
	public static final int CODE_MM_PATROUILLAGE = 0;
	public static final int CODE_MM_ENTRETIEN = 2;
	public static final int CODE_MM_FAUCHAGE = 3;
	public static final int CODE_MM_OBSERVATION = 4;
	public static final int CODE_MM_INTERVENTION = 5;
	public static final int CODE_MM_ITINERAIRE_CYCLABLE = 6;
	public static final int CODE_MM_PATRIMOINE = 7;
	public static final int CODE_MM_TRAVAUX_NEUFS = 8;
	public static final int CODE_MM_ASTREINTE = 9;
	public static final int CODE_MM_RELEVE_DEBROUSSAILLAGE = 10;
	public static final int CODE_MM_ESH = 1000;
	public static final int CODE_MM_VH = 1;
	public static final int CODE_MM_BALAYAGE = 202;
	public static final int CODE_MM_CURAGE = 201;
	public static final int CODE_MM_AUTRE = 999;
	/**
	 * The three patrol variants take 100, 101 and 102. They stay distinct from
	 * CODE_MM_PATROUILLAGE, which is 0, so a test for patrolling with == 0 misses them.
	 */
	public static final int CODE_MM_PATROUILLAGE_NOCTURNE = 100;
	public static final int CODE_MM_PATROUILLAGE_THEMATIQUE = 101;
	public static final int CODE_MM_PATROUILLAGE_CLIMATIQUE = 102;
	/**
	 * CODE_MM_TOUS is -1, the same value as the general CODE_TOUS declared further down. Neither
	 * value collides with a real module code listed above.
	 */
	public static final int CODE_MM_TOUS = -1;
	/**
	 * These two ints are not module codes. CODE_POINT_PASSAGE is 5, the same number as
	 * CODE_MM_INTERVENTION. The two must not be compared across sets.
	 */
	public static final int CODE_POINT_PASSAGE = 5;
	public static final int CODE_POINT_PARTICULIER = 11;

	/**
	 * "patrouillage" here also appears as the first entry of MM_CAPTURE_SAISIE_GPS_DEFAUT and as
	 * CONFIG_MCE_ONGLET_PATROUILLAGE. All three are independent literals.
	 */
	public static final String NOM_MM_VH = "patrouillageVH";
	public static final String NOM_MM_PATROUILLE = "patrouillage";
	public static final String NOM_MM_ESH = "esh";

	public static final String CODE_NATURE_TRAVAUX_NEUF = "travauxNeufs";

	public static final String CODE_SALAGE = "S";

	public static final String L4 = "l4";
	public static final String L20 = "l20";

	/**
	 * These three values are used as field codes. CHAMP_SYSTEM_DDP contains a hyphen, so code that
	 * splits field names on "-" breaks it into two parts.
	 */
	public static final String DECLENCHEMENT_INTERVENTION = "intervh";
	public static final String CHAMP_SYSTEM_DDP = "ddp-ddp";
	public static final String CHAMP_DIFFUSION_MAIL_TRAVAUX_NEUF = "diffusionMail";

	public static final String TYPE_FICHE_EVT_MODIFIE = "modif";
	public static final String TYPE_FICHE_EVT_BASE = "base";

	/**
	 * There are six exchange format codes, all upper-case. FORMATECHANGE_WS is a prefix of
	 * FORMATECHANGE_WSCD19, and FORMATECHANGE_XML is a prefix of FORMATECHANGE_XMLSERPEVH. A
	 * startsWith test on the shorter code therefore also matches the longer one.
	 */
	public static final String FORMATECHANGE_BDD = "BDD";
	public static final String FORMATECHANGE_WS = "WS";
	public static final String FORMATECHANGE_WSCD19 = "WS_CD19";
	public static final String FORMATECHANGE_XML = "XML";
	public static final String FORMATECHANGE_CSV = "CSV";
	public static final String FORMATECHANGE_XMLSERPEVH = "XML_SERPEVH";

	/**
	 * The MCIG user codes and the general user codes share the same two values, "#USAGERS" and
	 * "#BG". Either pair can be used, but they are separate literals.
	 */
	public static final String CODE_MCIG_UTILISATEUR_USAGER = "#USAGERS";
	public static final String CODE_MCIG_UTILISATEUR_BG = "#BG";
	public static final String CODE_UTILISATEUR_LITTERALIS = "litteralis";
	public static final String CODE_UTILISATEUR_USAGER = "#USAGERS";
	public static final String CODE_UTILISATEUR_BG = "#BG";
	public static final String CODE_UTILISATEUR_DATEX2 = "codeUtilisateurDatex2";
	/**
	 * CODE_UTILISATEUR_SYSTEME is just "#". Because "#USAGERS" and "#BG" both start with "#", a
	 * startsWith test on this code matches those two codes as well.
	 */
	public static final String CODE_UTILISATEUR_SYSTEME = "#";
	public static final String LISTECHAMPS_MAJ_DATEX2 = "listeChampsMajDatex2";

	/**
	 * The two entries equal CHAMP_CFI and CHAMP_CCN. CHAMP_SNA, declared with them, is not in this
	 * array.
	 */
	public static final String[] CHAMPS_SYSTEMES_AUTO = { "cfi", "ccn" };
	public static final String STATUT_PUBLICATION_EN_COURS = "en cours";
	public static final String STATUT_PUBLICATION_PREVISIONNEL = "pr\u00ef\u00bf\u00bdvisionnel";

	/**
	 * The four sub-keys are bare words. CONFIG_MCE_PARAMETRE_PATROUILLE_METEO_LISTE, further down,
	 * is the only constant here that joins one of them to this parent key.
	 */
	public static final String CONFIG_MCE_PARAMETRE_PATROUILLE = "mce.parametrePatrouille";
	public static final String CONFIG_MCE_PARAMETRE_PATROUILLE_METEO = "meteo";
	public static final String CONFIG_MCE_PARAMETRE_PATROUILLE_COMMENTAIRE = "commentaire";
	public static final String CONFIG_MCE_PARAMETRE_PATROUILLE_KILOMETRAGE = "kilometrage";
	public static final String CONFIG_MCE_PARAMETRE_PATROUILLE_RAS = "ras";

	public static final String PREFIXE_PATROUILLE = "pat";

	/**
	 * These are the search keys for interventions in progress. The distance default is 500 and the
	 * time default is 180, both plain ints, and this interface states no units for either.
	 */
	public static final String CONFIG_RECHERCHE_INTERVENTIONS_EN_COURS = "mce.intervention.recherche.type";
	public static final String CONFIG_INTERVENTIONS_EN_COURS_A_PROXIMITE_DISTANCE = "mce.intervention.recherche.distance";
	public static final int INTERVENTIONS_EN_COURS_DISTANCE_DEFAUT = 500;
	public static final String CONFIG_INTERVENTIONS_EN_COURS_TEMPS = "mce.intervention.recherche.temps";
	public static final int INTERVENTIONS_EN_COURS_TEMPS_DEFAUT = 180;
	public static final String CONFIG_INTERVENTIONS_EN_COURS_GUIDAGE = "mce.intervention.recherche.guidage";
	public static final String CONFIG_AFFICHAGE_SUR_UNE_COLONNE_EVENEMENT = "mce.affichageEvenementUneColonne";

	public static final String TYPE_RECHERCHE_INTERVENTIONS_EN_COURS_ARRIVEE = "arriv\u00ef\u00bf\u00bde";
	public static final String TYPE_RECHERCHE_INTERVENTIONS_EN_COURS_DEPART = "d\u00ef\u00bf\u00bdpart";

	/**
	 * These are parameter names, mostly lower-case single words. PARAMETRE_AXE and
	 * PARAMETRE_LOCALISATION_AXE are both "axe", and PARAMETRE_COMMUNE equals
	 * CONFIG_DETERMINATION_TERRITOIRE_COMMUNE, so a lookup by string value cannot tell these
	 * apart.
	 */
	public static final String PARAMETRE_PR = "pr";
	public static final String PARAMETRE_AXE = "axe";
	public static final String PARAMETRE_COMMUNE = "commune";
	public static final String PARAMETRE_CODE_VEHICULE = "codevehicule";
	public static final String PARAMETRE_RETOUR = "retour";
	public static final String PARAMETRE_X = "x";
	public static final String PARAMETRE_Y = "y";
	public static final String PARAMETRE_ABSCISSE_PR = "abscissepr";
	public static final String PARAMETRE_POSITIONNEMENT = "positionnement";
	public static final String PARAMETRE_DEPARTEMENT_PR = "departementpr";
	public static final String PARAMETRE_VOIE = "voie";
	public static final String PARAMETRE_ZONE_ROUTIERE = "zoneroutiere";
	/**
	 * These four territory-determination values are plain words. "commune" and "utilisateur" are
	 * also used as values elsewhere in this interface, for example
	 * CONFIG_PARAM_VERROUILLAGE_UTILISATEUR and COMPOSANT_SYSTEME_COMMUNE.
	 */
	public static final String CONFIG_DETERMINATION_TERRITOIRE_MANUEL = "manuel";
	public static final String CONFIG_DETERMINATION_TERRITOIRE_AXE_PR = "axe_pr";
	public static final String CONFIG_DETERMINATION_TERRITOIRE_UTILISATEUR = "utilisateur";
	public static final String CONFIG_DETERMINATION_TERRITOIRE_COMMUNE = "commune";

	/**
	 * Two of the localisation defaults are declared here: ACCROCHAGE_OK_DEFAUT and
	 * AFFICHAGE_SENS_DEFAUT.
	 */
	public static final String PARAMETRE_LOCALISATION_ACCROCHAGE = "accrochage";
	public static final String PARAMETRE_LOCALISATION_ACCROCHAGE_DEFAUT = "accrochage-defaut";
	public static final String PARAMETRE_LOCALISATION_ACCROCHAGE_OK = "accrochage-ok";
	/**
	 * These defaults are the Strings "true" and "false", not booleans. Boolean.parseBoolean turns
	 * them into true and false, while comparing them with a boolean by == does not compile.
	 */
	public static final String ACCROCHAGE_OK_DEFAUT = "true";
	public static final String PARAMETRE_LOCALISATION_AFFICHER_SENS = "afficher-sens";
	public static final String AFFICHAGE_SENS_DEFAUT = "false";
	public static final String PARAMETRE_LOCALISATION_AXE = "axe";
	public static final String PARAMETRE_LOCALISATION_CARACTERISTIQUES = "caracteristiques";
	public static final String PARAMETRE_LOCALISATION_CATEGORIE = "categorie";
	public static final String PARAMETRE_LOCALISATION_COMPLEMENT = "complement";
	/**
	 * The list keys use hyphens ("liste-dpts", "liste-voies"), while most configuration keys in
	 * this interface use dots.
	 */
	public static final String PARAMETRE_LOCALISATION_DEPARTEMENTS_LISTE = "liste-dpts";
	public static final String PARAMETRE_LOCALISATION_DEPARTEMENT_DEFAUT = "dpt-defaut";
	public static final String PARAMETRE_LOCALISATION_TRAFIC = "trafic";
	public static final String PARAMETRE_LOCALISATION_TYPE = "type";
	/**
	 * PARAMETRE_LOCALISATION_TYPE_DEFAUT is written as the same literal as
	 * PARAMETRE_LOCALISATION_TYPE_LINEAIRE, so equals returns true between them. The complex
	 * linear type is that same literal followed by "Complexe". As a result, startsWith on the
	 * linear value also matches the complex one, and code that needs to tell them apart has to
	 * test the complex value first.
	 */
	public static final String PARAMETRE_LOCALISATION_TYPE_DEFAUT = "lin\u00ef\u00bf\u00bdaire";
	public static final String PARAMETRE_LOCALISATION_TYPE_LINEAIRE = "lin\u00ef\u00bf\u00bdaire";
	public static final String PARAMETRE_LOCALISATION_TYPE_LINEAIRE_COMPLEXE = "lin\u00ef\u00bf\u00bdaireComplexe";
	public static final String PARAMETRE_LOCALISATION_TYPE_PONCTUEL = "ponctuel";
	public static final String PARAMETRE_LOCALISATION_VOIE_DEFAUT = "voie-defaut";
	public static final String PARAMETRE_LOCALISATION_VOIE_LISTE = "liste-voies";

	public static final String PUBLICATION_DONNEES_EXTERNES_VH = "publication.donnees_externes.vh";

	/**
	 * The exclusion key is the determination key with ".exclureIntervention" appended, and its
	 * default is false.
	 */
	public static final String CHAMP_DETERMINATION_TERRITOIRE = "determinationTerritoire";
	public static final String CHAMP_DETERMINATION_TERRITOIRE_EXCLURE_INTERVENTION = "determinationTerritoire.exclureIntervention";
	public static final boolean CHAMP_DETERMINATION_TERRITOIRE_EXCLURE_INTERVENTION_DEFAUT = false;
	public static final String CONFIG_MCT_HISTORISE_BARREAUX = "mct.barreaux.historise";
	public static final String CHAMP_CCN = "ccn";
	public static final String CHAMP_CFI = "cfi";
	public static final String CHAMP_SNA = "sna";
	/**
	 * The five field names here repeat DONNEES_RELEVES_VH entry for entry, though in a different
	 * order.
	 */
	public static final String CHAMP_CONDITION_CIRCULATION = "conditionCirculation";
	public static final String CHAMP_HUMIDITE = "humidite";
	public static final String CHAMP_TEMPERATURE_AIR = "temperatureAir";
	public static final String CHAMP_TEMPERATURE_ROSEE = "temperatureRosee";
	public static final String CHAMP_TEMPERATURE_SOL = "temperatureSol";

	/**
	 * The retention and anonymisation duration keys have no default declared in this interface.
	 */
	public static final String CONFIG_DUREE_SAUVEGARDE = "dureeSauvegarde";
	public static final String CONFIG_DUREE_ANONYMISATION = "dureeAnonymisation";

	/**
	 * The gestion* keys switch whole features on or off. None of them has a default constant here.
	 */
	public static final String CONFIG_GESTION_ASTREINTES = "gestionAstreintes";
	public static final String CONFIG_GESTION_ZONE_SENSIBLE = "gestionZonesSensibles";
	public static final String CONFIG_GESTION_ZONE_OMBRE = "gestionZonesOmbres";
	public static final String CONFIG_GESTION_PREVISIONNEL = "gestionPrevisionnel";
	public static final String CONFIG_GESTION_PROGRAMMATION = "gestionProgrammation";
	public static final String CONFIG_GESTION_BARREAUX = "barreauxEnable";
	public static final String CONFIG_GESTION_VISU_TPS_REEL_BARREAUX = "barreauTpsReel";
	public static final String CONFIG_ZONES_SENSIBLES = "zonesSensibles";
	public static final String CONFIG_VERIFICATION_LOCALISATION_SANS_PR = "mce.verificationLocationSansPr";
	public static final String CONFIG_FIN_AUTO_INTERVENTION = "finAutoIntervention";
	public static final String CONFIG_PRISE_PHOTO_OBLIGATOIRE = "prisePhotoObligatoire";

	/**
	 * Keys under "mce." that end in "cliclong" share one suffix. A prefix search on "mce." returns
	 * all of them along with every other mce.* key.
	 */
	public static final String CONFIG_MCE_INIT = "mce.init";
	public static final String CONFIG_MCE_INTERVENTION_AUTO_EXIT = "mce.intervention.autoexit";
	public static final boolean CONFIG_MCE_INTERVENTION_AUTO_EXIT_DEFAUT = true;
	public static final String CONFIG_MCE_ASTREINTE_NOUVELLE_INTERVENTION_CLIC_LONG = "mce.astreinte.nouvelleintervention.cliclong";
	public static final String CONFIG_MCE_ASTREINTE_DEPART_INTERVENTION_CONFIRM = "mce.astreinte.departintervention.confirm";
	public static final boolean CONFIG_MCE_ASTREINTE_DEPART_INTERVENTION_CONFIRM_DEFAUT = true;
	public static final String CONFIG_MCE_DEPART_INTERVENTION_CLIC_LONG = "mce.departintervention.cliclong";
	public static final String CONFIG_MCE_CLIC_LONG = "mce.cliclong";
	public static final String CONFIG_MCE_VH_CLIC_LONG = "mce.vh.cliclong";
	public static final String CONFIG_MCE_VH_FORCECCHACTIVE = "mce.vh.activeforcecch";
	public static final String CONFIG_MCE_VH_RAZC1 = "mce.vh.razc1";
	public static final String CONFIG_MCE_ICONE_DEPART_INTERVENTION_GYRO = "mce.intervention.icone.gyro";
	public static final String CONFIG_MCE_ESH_CLIC_LONG = "mce.esh.cliclong";
	public static final String CONFIG_MCE_ESH_NIVEAU_COMMENTAIRE = "mce.esh.mcig.niveau";
	/**
	 * The ESH comment level defaults to int 0, whereas most neighbouring defaults are booleans.
	 */
	public static final int CONFIG_MCE_ESH_NIVEAU_COMMENTAIRE_DEFAUT = 0;
	public static final String CONFIG_MCE_FAUCHAGE_CLIC_LONG = "mce.fauchage.cliclong";
	public static final String CONFIG_MCE_PAUSE_CLIC_LONG = "mce.pause.cliclong";
	public static final String CONFIG_MCE_INTERVENTION_CLIC_LONG = "mce.intervention.cliclong";
	public static final String CONFIG_MCE_CARTO_FILTRE_NIVEAU_GRIS = "mce.carto.filtre.niveaugris";
	/**
	 * The repositioning switch defaults to false. The distance default is 100, the same number as
	 * CONFIG_MCE_DISTANCE_POINT_PASSAGE_AUTO_DEFAUT, but the two are independent constants.
	 */
	public static final String CONFIG_MCE_REPOSITIONNEMENT_INTERVENTION_AUTOMATIQUE = "mce.intervention.repositionnement.automatique";
	public static final boolean CONFIG_MCE_REPOSITIONNEMENT_INTERVENTION_AUTOMATIQUE_DEFAUT = false;
	public static final String CONFIG_MCE_REPOSITIONNEMENT_INTERVENTION_DISTANCE = "mce.intervention.repositionnement.distance";
	public static final int CONFIG_MCE_REPOSITIONNEMENT_INTERVENTION_DISTANCE_DEFAUT = 100;
	/**
	 * The passage-point keys nest under "mce.pointPassageAuto". The mode key takes one of the two
	 * value constants below, "manuel" or "auto". The three init keys split a start-of-day time
	 * into hour, minute and delta.
	 */
	public static final String CONFIG_MCE_POINT_PASSAGE_MODE = "mce.pointPassageAuto.mode";
	public static final String CONFIG_MCE_POINT_PASSAGE_AUTO = "mce.pointPassageAuto";
	public static final String CONFIG_MCE_POINT_PASSAGE_HEURE_DEBUT_JOURNEE = "mce.pointPassageAuto.init.heureDebut";
	public static final String CONFIG_MCE_POINT_PASSAGE_MINUTE_DEBUT_JOURNEE = "mce.pointPassageAuto.init.minuteDebut";
	public static final String CONFIG_MCE_POINT_PASSAGE_DELTA_DEBUT_JOURNEE = "mce.pointPassageAuto.init.delta";
	/**
	 * "manuel" is also used, as a separate literal, by CONFIG_DETERMINATION_TERRITOIRE_MANUEL and
	 * CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_MANUEL. "auto" is shared in the same way with
	 * CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_AUTO.
	 */
	public static final String CONFIG_MCE_POINT_PASSAGE_MODE_MANUEL = "manuel";
	public static final String CONFIG_MCE_POINT_PASSAGE_MODE_AUTO = "auto";
	public static final String CONFIG_MCE_DISTANCE_POINT_PASSAGE_AUTO = "mce.pointPassageAuto.distance";
	public static final int CONFIG_MCE_DISTANCE_POINT_PASSAGE_AUTO_DEFAUT = 100;
	/**
	 * The no-circuit variant adds ".aucuncircuit" to the display key and defaults to false.
	 */
	public static final String CONFIG_AFFICHAGE_POINT_PASSAGE_MCE = "mce.affichePP";
	public static final String CONFIG_AFFICHAGE_POINT_PASSAGE_MCE_AUCUN_CIRCUIT = "mce.affichePP.aucuncircuit";
	public static final boolean CONFIG_AFFICHAGE_POINT_PASSAGE_MCE_AUCUN_CIRCUIT_DEFAUT = false;
	public static final String CONFIG_MCE_AFFICHER_SCROLLBAR = "mce.creerevt.scrollbar";
	public static final boolean CONFIG_MCE_AFFICHER_SCROLLBAR_DEFAUT = false;
	/**
	 * Four feature switches each have their own boolean default: two are false and two are true.
	 */
	public static final String CONFIG_MCE_AJOUTER_LOCALISATION_COMMENTAIRE = "mce.commentaire.localisation";
	public static final boolean CONFIG_MCE_AJOUTER_LOCALISATION_COMMENTAIRE_DEFAUT = false;
	public static final String CONFIG_MCE_CHOIX_UNIQUE_AUTO = "mce.choixunique.auto";
	public static final boolean CONFIG_MCE_CHOIX_UNIQUE_AUTO_DEFAUT = true;
	public static final String CONFIG_MCE_PRISE_PHOTO_AUTO = "mce.photos.prise.auto";
	public static final boolean CONFIG_MCE_PRISE_PHOTO_AUTO_DEFAUT = true;

	public static final String CONFIG_FILTRE_CENTRE = "filtreCentre";
	public static final String CONFIG_AUTORISER_SAISIE_EN_ROULANT = "mce.saisieEnRoulant";
	public static final String CONFIG_AUTORISER_BLOCAGE_PRISM = "mce.blocagePrism";
	public static final String CONFIG_AUTORISER_CLOTURE_RAPIDE = "mce.clotureRapide";
	public static final String CONFIG_AUTORISER_PLUSIEURS_INTERVENTIONS = "mce.intervention.plusieurs";
	public static final String CONFIG_PROVENANCE_INFORMATION = "provenanceInformation";
	public static final String CONFIG_URL_MISE_A_JOUR = "urlMaj";
	/**
	 * The update URL default is a literal String paired by name with CONFIG_URL_MISE_A_JOUR.
	 */
	public static final String URL_MAJ_DEFAUT = "https://maj.editeur.example/";
	/**
	 * This key is typed Object, not String. It is not a compile-time constant, so reading it
	 * initializes the interface, and it cannot be passed where a String is required without a
	 * cast. equals against a String key still works because the object held is a String.
	 */
	public static final Object CONFIG_NAVIGATION_EVENEMENT = "navigationEvement";
	public static final String CONFIG_OBJET_APPEL = "objetAppel";
	public static final String CONFIG_APPEL_RECU = "appelRecu";
	public static final String CONFIG_SERVICE_CONTACTE = "serviceContacte";
	public static final String CONFIG_COMMENTAIRE_INTERVENTION = "commentaireIntervention";
	public static final String CONFIG_ASTREINTES = "astreintes";
	public static final String CONFIG_HORS_CONNEXION = "horsConnexion";
	public static final String CONFIG_AFFICHER_LOCALISATION_TEMPS_REEL = "afficherLocalisationTempsReel";
	public static final String CONFIG_LOCALISATION_AUTOMATIQUE = "localisationAutomatique";
	/**
	 * The validity keys are "validiteTronconVH" and "validiteTronconVH.max". The int defaults 6
	 * and 24 at the top of the interface follow the same naming.
	 */
	public static final String CONFIG_VALIDITE_TRONCON_VH = "validiteTronconVH";
	public static final String CONFIG_MAX_VALIDITE_TRONCON_VH = "validiteTronconVH.max";
	public static final String CONFIG_VALIDITE_SYNTHESE_VH = "validiteSyntheseVH";
	public static final String CONFIG_LOCALISATION_SPATIALITE = "mce.localisation.spatialite";
	public static final String CONFIG_FORCE_MISE_A_JOUR_WIFI = "forceMiseAJourWIFI";
	public static final String CONFIG_ALERTE_SONORE_MM = "mce.alerte.evenement.mm";
	public static final String CONFIG_AGGREGATION_PATROUILLES = "mct.patrouilles.aggregation";
	public static final String CONFIG_OBJET_APPEL_DECLENCHEMENT_INTERVENTION = "objetAppelDeclenchementInformation";
	public static final String CONFIG_ZONES_VALIDEES = "zonesValidees";
	public static final String CONFIG_TUNNELS = "tunnels";
	public static final String CONFIG_MAILS = "mails";
	public static final String CONFIG_ENVOIE_MAIL = "envoyerParMail";
	public static final String CONFIG_ACTIVITES = "activites";
	public static final String CONFIG_STYLES_PUBLICATION = "styles_publication";
	public static final String CONFIG_MIN_CARACTERES_AXE_EXPORT_CSV = "csv.export.axe.caracteres.min";

	/**
	 * The search switches use names without a prefix ("rechercheAdresse", "recherchePr"). The
	 * alert keys sit under "mce.alerte".
	 */
	public static final String CONFIG_AFFICHER_ADRESSE = "rechercheAdresse";
	public static final String CONFIG_AFFICHER_PR = "recherchePr";
	public static final String CONFIG_AFFICHER_ALERTE = "mce.alerte";
	/**
	 * The long-click duration for alerts defaults to the int 3.
	 */
	public static final String CONFIG_AFFICHER_ALERTE_DUREE_CLICLONG = "mce.alerte.dureeClicLong";
	public static final int CONFIG_AFFICHER_ALERTE_DUREE_CLICLONG_DEFAUT = 3;
	public static final String CONFIG_AFFICHER_APPEL = "afficherAppel";
	public static final String CONFIG_AFFICHER_ASTREINTE = "mce.astreinte.afficher";
	public static final boolean CONFIG_AFFICHER_ASTREINTE_DEFAUT = true;
	public static final String CONFIG_AFFICHER_DEPART_INTERVENTION = "afficherDepartIntervention";
	public static final String CONFIG_AFFICHER_GESTIONNAIRE_STATS = "afficheGestionnaireStatistiques";
	public static final String CONFIG_AFFICHER_ID_EVENEMENT = "afficheIdEvenement";
	public static final String CONFIG_AFFICHER_NIVEAU = "maincourante.niveau";
	public static final String CONFIG_AFFICHER_PAUSE = "afficherPause";
	/**
	 * The pause list key nests under "mce.pause", next to CONFIG_MCE_PAUSE_CLIC_LONG declared
	 * earlier.
	 */
	public static final String CONFIG_PAUSE_LIST = "mce.pause.liste";
	public static final String CONFIG_AFFICHER_VOIR_PLUS = "afficherVoirPlus";
	public static final String CONFIG_AFFICHAGE_GRAPHIQUE_THERMOSONDE_VH = "mce.vh.thermosonde.graphique";
	public static final boolean CONFIG_AFFICHAGE_GRAPHIQUE_THERMOSONDE_VH_DEFAUT = false;
	public static final String CONFIG_MAP_SEARCH = "mce.carte.recherche";
	public static final String CONFIG_RECHERCHE_COMMUNE = "mce.recherche.commune";
	public static final String CONFIG_SIGNALE_EVENEMENTS_PATROUILLAGE_HORS_MODULE = "mce.affichevenementpatrouillagehorsmodule";
	public static final boolean CONFIG_SIGNALE_EVENEMENTS_PATROUILLAGE_HORS_MODULE_DEFAUT = false;

	/**
	 * The guidance app key takes one of the two short value constants that follow.
	 */
	public static final String CONFIG_GUIDAGE = "mce.guidage.app";
	public static final String CONFIG_GUIDAGE_GMAPS = "gmaps";
	public static final String CONFIG_GUIDAGE_WAZE = "waze";

	/**
	 * The folder component name follows the GLS* component naming used further down. The six keys
	 * after it are setting names only and hold no values.
	 */
	public static final String COMPOSANT_ONEDRIVEFOLDER = "GLSOneDriveFolderBox";
	public static final String CONFIG_ONEDRIVE_CLIENTID = "OneDriveClientId";
	public static final String CONFIG_ONEDRIVE_CLIENTSECRET = "OneDriveClientSecret";
	public static final String CONFIG_ONEDRIVE_SITEID = "OneDriveSiteId";
	public static final String CONFIG_ONEDRIVE_AUTHORITYID = "OneDriveAuthorityId";
	public static final String CONFIG_ONEDRIVE_VALIDITYDELAY = "OneDriveValidityDelay";
	public static final String CONFIG_ONEDRIVE_EXPLORELEVEL = "OneDriveExploreLevel";

	/**
	 * The dynamic UA switch defaults to false. CONFIG_FILTRE_BARREAUX_VH is matched by the four
	 * CONFIG_FILTRE_BARREAUX_VH_* values declared further down.
	 */
	public static final String CONFIG_DYNAMIC_UA = "ua.dynamique";
	public static final boolean CONFIG_DYNAMIC_UA_DEFAUT = false;
	public static final String CONFIG_FILTRE_BARREAUX_VH = "barreauvh.filtre";
	public static final String CODE_EVENEMENT_PRINCIPAL_SUPPORT = "signalisationVerticaleSupport";
	public static final String CODE_EVENEMENT_SECONDAIRE_PANNEAU = "signalisationVerticalePanneau";
	public static final String CODE_EXPORT_FICHE_EVENEMENT_V2 = "exportFicheEvenementV2";
	/**
	 * Three suffixes, a prefix and a common suffix are declared for list items. Nothing in this
	 * interface joins them, so the key layout is decided by the code that builds them.
	 */
	public static final String CONFIG_SUFFIXE_LISTITEM_DESCRIPTION = "description";
	public static final String CONFIG_SUFFIXE_LISTITEM_LOCALISATION = "localisation";
	public static final String CONFIG_SUFFIXE_LISTITEM_SUPPLEMENTAIRES = "supplementaires";
	public static final String CONFIG_PREFIXE_LISTITEM = "listitem";
	public static final String CONFIG_SUFFIXE_LISTITEM = "affichage.champs";

	/**
	 * CONFIG_NATURES_PUBLICATION_AUTO_AFFICHAGE is CONFIG_NATURES_PUBLICATION_AUTO plus
	 * ".affichage", and the MODIFICATION key adds ".modification" to that. TOUJOURS and ERREUR are
	 * bare words, not keys.
	 */
	public static final String CONFIG_NATURES_PUBLICATION_AUTO_AFFICHAGE_TOUJOURS = "toujours";
	public static final String CONFIG_NATURES_PUBLICATION_AUTO_AFFICHAGE_MODIFICATION = "naturesPublicationAuto.affichage.modification";
	public static final String CONFIG_NATURES_PUBLICATION_AUTO_AFFICHAGE_ERREUR = "erreur";
	public static final String CONFIG_NATURES_PUBLICATION_AUTO_BACKOFFICE = "naturesPublicationAutoBackOffice";
	public static final String CONFIG_NATURES_PUBLICATION_AUTO_AFFICHAGE = "naturesPublicationAuto.affichage";
	public static final String CONFIG_NATURES_PUBLICATION_AUTO = "naturesPublicationAuto";
	/**
	 * "width_niveau_service_defaut" equals ENTETE_CONFIG_WIDTH_NIVEAU_SERVICE
	 * ("width_niveau_service_") followed by "defaut". The int default for it is
	 * WIDTH_NIVEAU_SERVICE_DEFAUT, which is 5.
	 */
	public static final String CONFIG_WIDTH_NIVEAU_SERVICE_DEFAUT = "width_niveau_service_defaut";
	public static final String CONFIG_CARTO_ROTATION = "CONFIG_CARTO_ROTATION";
	public static final String COMPOSANT_DOCUMENTS = "ComposantDocuments";
	public static final String CONFIG_AFFICHAGE_BOUTON_FILTRE_TOUJOURS = "mct.filtre.bouton.affichage.toujours";
	public static final String CONFIG_AFFICHAGE_FILTRE_CATEGORIE_EVENEMENT = "mct.filtre.categorieEvenement";
	public static final String CONFIG_AFFICHAGE_FILTRE_CONTEXTE_SAISIE = "mct.filtre.contexteSaisie";

	public static final String CONFIG_CARTO_PLOD_GENERATED = "mce.carto.plod.generated";

	/**
	 * The lane-assignment type takes one of two values, "centre" or "profil". "centre" also
	 * appears as CONFIG_FILTRE_BARREAUX_VH_CENTRE, CONFIG_PARAM_VERROUILLAGE_CENTRE and
	 * CONFIG_MCE_LOGIN_FILTRE_CENTRE.
	 */
	public static final String CONFIG_VOIE_AFFECTATION = "voie.affectation";
	public static final String CONFIG_VOIE_AFFECTATION_DEFINITION = "voie.affectation.definition";
	public static final String CONFIG_VOIE_AFFECTATION_TYPE = "voie.affectation.type";
	public static final String CONFIG_VOIE_AFFECTATION_TYPE_CENTRE = "centre";
	public static final String CONFIG_VOIE_AFFECTATION_TYPE_PROFIL = "profil";
	public static final String CONFIG_MIN_VERSION_CARTO_VECTORIELLE_EMBARQUE = "minVersionCartoVectorielleEmbarque";
	public static final String COMPOSANT_IMAGECOMBOBOX = "GLSImageComboBox";

	/**
	 * Component type names come in two styles, "Composant*" and "GLS*". A single component type is
	 * sometimes declared under two Java names with the same value.
	 */
	public static final String COMPOSANT_CHOIX = "ComposantChoix";
	public static final String COMPOSANT_TEXTBOX = "GLSTextBox";
	public static final String COMPOSANT_INTBOX = "GLSIntBox";
	public static final String COMPOSANT_IMAGE = "ComposantImages";

	/**
	 * The planning component names are all single words. The two unreadable literals after them
	 * are used only as values.
	 */
	public static final String COMPOSANT_COMBOBOX = "GLSComboBox";
	public static final String COMPOSANT_COMMENTAIRE_PLANIFICATON = "commentairePlanification";
	public static final String COMPOSANT_PREVISION_PLANIFICATON = "planificationPrevue";
	public static final String COMPOSANT_PREVISION_PLANIFICATON_PREVUE = "pr\u00ef\u00bf\u00bdvue le";
	public static final String COMPOSANT_PREVISION_PLANIFICATON_INDETERMINEE = "ind\u00ef\u00bf\u00bdtermin\u00ef\u00bf\u00bde";

	public static final String COMPOSANT_DATE_PLANIFICATON = "datePlanification";
	public static final String COMPOSANT_PLANIFICATON = "planification";
	/**
	 * COMPOSANT_MULTI_CHEXKBOX and COMPOSANT_MULTI_CHECKBOX, declared further down, hold the same
	 * "GLSMultiCheckBox". Either name works in an equals test, but they cannot both be case labels
	 * in a single switch.
	 */
	public static final String COMPOSANT_MULTI_CHEXKBOX = "GLSMultiCheckBox";
	public static final String COMPOSANT_MULTI_CHEXKBOX_NC = "GLSMultiCheckBoxNC";
	public static final String COMPOSANT_CHECKBOX = "GLSCheckBox";
	public static final String COMPOSANT_ALTERNAT = "ComposantAlternat";
	public static final String COMPOSANT_VEHICULE_EN_CAUSE = "ComposantVehiculesEnCause";
	public static final String COMPOSANT_PRISMAUTO = "ComposantPrismAuto";
	public static final String COMPOSANT_SIGNATURE = "ComposantSignature";
	public static final String COMPOSANT_LABEL = "GLSLabelBox";
	/**
	 * COMPOSANT_SYSTEME is "systeme". The six COMPOSANT_SYSTEME_* values that follow are bare
	 * sub-names. Two of them, "description" and "localisation", equal the list-item suffix
	 * constants declared above.
	 */
	public static final String COMPOSANT_SYSTEME = "systeme";
	public static final String COMPOSANT_SYSTEME_DESCRIPTION = "description";
	public static final String COMPOSANT_SYSTEME_COMMENTAIRE = "commentaire";
	public static final String COMPOSANT_SYSTEME_POSITION = "position";
	public static final String COMPOSANT_SYSTEME_LOCALISATION_DEFINITION = "localisation-definition";
	public static final String COMPOSANT_SYSTEME_COMMUNE = "commune";
	public static final String COMPOSANT_SYSTEME_LOCALISATION = "localisation";
	public static final String COMPOSANT_DECIMALBOX = "GLSDecimalBox";
	public static final String COMPOSANT_RADIO = "GLSRadioBox";

	/**
	 * COMPOSANT_COUCHE equals COMPOSANT_COUCHEBOX ("GLSCoucheBox").
	 * COMPOSANT_MULTI_CHECKBOX_AUCUNE and COMPOSANT_MULTI_CHEXKBOX_NC are distinct variants.
	 */
	public static final String COMPOSANT_COUCHE = "GLSCoucheBox";
	public static final String COMPOSANT_MULTI_CHECKBOX = "GLSMultiCheckBox";
	public static final String COMPOSANT_MULTI_CHECKBOX_AUCUNE = "GLSMultiCheckBoxAucune";
	public static final String COMPOSANT_IMAGE_MULTIPLE = "GLSImageMultiple";
	public static final String COMPOSANT_PROCEDURE_PATROUILLE = "ComposantProcedurePatrouille";
	public static final String PROCEDURE_PATROUILLE = "procedurePatrouille";

	/**
	 * The patrol-procedure parts share the "pp-" prefix.
	 * COMPOSANT_PROCEDURE_PATROUILLE_COMPTE_RENDU keeps an upper-case R in "compteRendu".
	 */
	public static final String COMPOSANT_PROCEDURE_PATROUILLE_IMMEDIATE = "pp-immediate";

	public static final String COMPOSANT_PROCEDURE_PATROUILLE_MESURE = "pp-mesure";
	public static final String COMPOSANT_PROCEDURE_PATROUILLE_URGENCE = "pp-urgence";
	public static final String COMPOSANT_PROCEDURE_PATROUILLE_COMPETENCE = "pp-competence";
	public static final String COMPOSANT_PROCEDURE_PATROUILLE_COMPTE_RENDU = "pp-compteRendu";

	/**
	 * The dashboard keys live under "mct.tableauDeBord". PARAMETRE_CONFIG_TABLEAU_DE_BORD, further
	 * down, is the bare "tableauDeBord".
	 */
	public static final String CONFIG_TABLEAU_DE_BORD_CREATION = "mct.tableauDeBord.creation";
	public static final String CONFIG_TABLEAU_DE_BORD_MODULES = "mct.tableauDeBord.modules";

	public static final String CONFIG_TABLEAU_DE_BORD_PATROUILLE = "mct.tableauDeBord.patrouille";

	public static final String COMPOSANT_COUCHEBOX = "GLSCoucheBox";
	/**
	 * The right and left lane values are capitalised words. TOUTES_VOIES ("Toutes") and
	 * LISTE_VOIES use other casing.
	 */
	public static final String VOIE_DROITE = "Droite";
	public static final String VOIE_GAUCHE = "Gauche";
	/**
	 * This array holds eight default weather labels. It is a mutable array behind a final
	 * reference.
	 */
	public static final String[] CONFIG_MCE_PARAMETRE_PATROUILLE_METEO_LISTE_DEFAUT = {
			"Beau",
			"Nuages",
			"Pluie",
			"Gr\u00ef\u00bf\u00bdle",
			"Neige",
			"Vent",
			"Brouillard",
			"Nuit" };
	/**
	 * Built by concatenation at compile time, this gives "mce.parametrePatrouille.meteo". Both
	 * operands are constant Strings, so the result is still a compile-time constant and is inlined
	 * into callers.
	 */
	public static final String CONFIG_MCE_PARAMETRE_PATROUILLE_METEO_LISTE = CONFIG_MCE_PARAMETRE_PATROUILLE + "."
			+ CONFIG_MCE_PARAMETRE_PATROUILLE_METEO;

	/**
	 * The event-creation mode takes "situation" or "classique".
	 * CONFIG_MCE_CREER_EVT_MODE_SITUATION_MM_DEFAUT lists the modules for situation mode.
	 */
	public static final String CONFIG_MCE_CREER_EVT_MODE_SITUATION = "situation";
	public static final String CONFIG_MCE_CREER_EVT_MODE_CLASSIQUE = "classique";
	public static final String CONFIG_MCE_CREER_EVT_MODE_SITUATION_MM = "mce.creerevt.mode.situation.mm";
	public static final String CONFIG_MCE_CREER_EVT_MODE = "mce.creerevt.mode";
	/**
	 * CONFIG_ALERTE_EVENEMENT_PROGRAMME and CONFIG_MCE_SIGNALE_EVENEMENTS_PROGRAMMES hold the same
	 * key, "mce.alerte.evenement.programme". One is paired with an int default of 0, the other
	 * with a boolean default of false, so a reader must parse the one stored value in the way its
	 * caller expects.
	 */
	public static final String CONFIG_ALERTE_EVENEMENT_PROGRAMME = "mce.alerte.evenement.programme";
	public static final int CONFIG_ALERTE_EVENEMENT_PROGRAMME_DEFAUT = 0;
	public static final String CONFIG_MCE_SIGNALE_EVENEMENTS_PROGRAMMES = "mce.alerte.evenement.programme";
	public static final boolean CONFIG_MCE_SIGNALE_EVENEMENTS_PROGRAMMES_DEFAUT = false;
	public static final String CONFIG_MCE_SIGNALE_EVENEMENTS_PROGRAMMES_TYPE = "mce.alerte.evenement.programme.type";
	public static final String CONFIG_ALERTE_SONORE_EVENEMENT_PROCHE = "CONFIG_ALERTE_SONORE_EVENEMENT_PROCHE";

	/**
	 * These two keys and CONFIG_ALERTE_SONORE_EVENEMENT_PROCHE are written as their own Java names
	 * in upper case, unlike the dotted keys around them.
	 */
	public static final String CONFIG_SEUIL_AFFICHE_EVENEMENT_PROCHE = "CONFIG_SEUIL_AFFICHE_EVENEMENT_PROCHE";
	public static final String CONFIG_SEUIL_ALERTE_EVENEMENT_PROCHE = "CONFIG_SEUIL_ALERTE_EVENEMENT_PROCHE";
	public static final String CONFIG_VOLUME_SONORE = "mce.alerte.evenement.volume";
	/**
	 * The volume default is 100. The manual marker is -1, a value that differs from any
	 * non-negative volume, so the two can be told apart.
	 */
	public static final int CONFIG_VOLUME_SONORE_DEFAUT = 100;
	public static final int CONFIG_VOLUME_SONORE_MANUEL = -1;
	public static final int DISTANCE_ERREUR_DISTANCE_POINT_LINEAIRE = 10;

	/**
	 * Colour names are capitalised, with no fixed pattern of endings: "Gris", "Verte", "Orange",
	 * "Rouge".
	 */
	public static final String COULEUR_GRISE = "Gris";
	public static final String COULEUR_VERTE = "Verte";
	public static final String COULEUR_ORANGE = "Orange";
	public static final String COULEUR_ROUGE = "Rouge";
	/**
	 * The bar-filter value "*" equals TOUS and CONFIG_PARAM_VERROUILLAGE_TOUT. The other values
	 * are "circuit", "centre" and a fourth unreadable literal.
	 */
	public static final String CONFIG_FILTRE_BARREAUX_VH_TOUS = "*";
	public static final String CONFIG_FILTRE_BARREAUX_VH_CIRCUIT = "circuit";
	public static final String CONFIG_FILTRE_BARREAUX_VH_CENTRE = "centre";
	public static final String CONFIG_FILTRE_BARREAUX_VH_DELEGATION = "d\u00ef\u00bf\u00bdl\u00ef\u00bf\u00bdgation";

	/**
	 * These four minimum-version keys cover embedded maps, embedded background maps, the embedded
	 * app and its initialisation. They differ only in their trailing words.
	 */
	public static final String CONFIG_MIN_VERSION_CARTO_EMBARQUE = "minVersionCartoEmbarque";
	public static final String CONFIG_MIN_VERSION_CARTO_FOND_EMBARQUE = "minVersionCartoFondEmbarque";
	public static final String CONFIG_MIN_VERSION_EMBARQUE = "minVersionEmbarque";
	public static final String CONFIG_MIN_VERSION_EMBARQUE_INITIALISATION = "minVersionEmbarqueInitialisation";
	public static final String NB_JOUR_AFFICHAGE_INTERVENTION = "nbJoursAffichageIntervention";
	/**
	 * The intervention display default is the negative int -7.
	 */
	public static final int NB_JOUR_AFFICHAGE_INTERVENTION_DEFAUT = -7;
	public static final String CONFIG_DIFFUSION_DATEX2 = "diffuserDatex2";
	public static final String CONFIG_VALIDITE_TRONCON_VH_VARIABLE = "CONFIG_VALIDITE_TRONCON_VH_VARIABLE";

	/**
	 * The two short prefixes "mci" and "pos" are followed by the "vh.champ.*" field keys. Those
	 * keys all share the prefix, so a scan for "vh.champ." returns every one of them.
	 */
	public static final String PREFIXE_MAINCOURANTE = "mci";
	public static final String PREFIXE_POSITION = "pos";
	public static final String NOM_CHAMP_ID = "vh.champ.id";
	public static final String NOM_CHAMP_ID_GROUPE = "vh.champ.idgroupe";
	public static final String NOM_CHAMP_AXE = "vh.champ.axe";
	public static final String NOM_CHAMP_CIRCUIT = "vh.champ.circuit";
	public static final String NOM_CHAMP_DATE = "vh.champ.date";
	public static final String NOM_CHAMP_CENTRE = "vh.champ.centre";
	public static final String NOM_CHAMP_TENDANCE_CC = "vh.champ.tendance";
	public static final String NOM_CHAMP_ETAT_CHAUSSEE = "vh.champ.etat_chaussee";
	public static final String NOM_CHAMP_CCH = "vh.champ.cch";
	public static final String NOM_CHAMP_CCH2 = "vh.champ.cch2";
	public static final String NOM_CHAMP_METEO = "vh.champ.meteo";
	public static final String NOM_CHAMP_VENT = "vh.champ.vent";
	public static final String NOM_CHAMP_TEMPERATURE = "vh.champ.temperature";
	public static final String NOM_CHAMP_DESCRIPTION = "vh.champ.description";
	public static final String NOM_CHAMP_COMMENTAIRE = "vh.champ.commentaire";
	public static final String NOM_CHAMP_DUREE_VALIDITE = "vh.champ.duree_validite";
	public static final String NOM_CHAMP_DEPT = "vh.champ.departement";
	public static final String NOM_CHAMP_DISTRICT = "vh.champ.district";
	public static final String NOM_CHAMP_PUBLIE = "vh.champ.publie";
	public static final String NOM_CHAMP_AUTEUR = "vh.champ.auteur";
	public static final String NOM_CHAMP_COMMENTAIRE_INTERNE = "vh.champ.comentaire_interne";
	public static final String NOM_CHAMP_EQUIPEMENTS = "vh.champ.equipements";
	public static final String NOM_CHAMP_HISTORIQUE = "vh.champ.historique";
	public static final String NOM_CHAMP_TRAITEMENT = "vh.champ.traitement";
	public static final String NOM_CHAMP_SOURCE = "vh.champ.source";
	public static final String NOM_FICHIER_UNIQUE_DANS_ZIP = "fichier";

	/**
	 * The upload servlet and the communication servlet have separate names. The METHODE_* values
	 * that follow are the method names used with the communication servlet.
	 */
	public static final String NOM_SERVLET_UPLOAD_SYNCHRO = "AndroidUploadSynchro";

	public static final String NOM_SERVLET_COMM = "AndroidComm";
	public static final String METHODE_ALERTE = "alerte";
	public static final String METHODE_AUTHENTIFICATION = "authentification";
	public static final String METHODE_LOCALISATION = "localisation";
	/**
	 * METHODE_MAIN_COURANTE is a prefix of METHODE_MAIN_COURANTE_HTML, and
	 * METHODE_RECEPTION_EVENEMENTS is a prefix of METHODE_RECEPTION_BARREAUX. Any startsWith
	 * dispatch must test the longer value first. Several of these values also contain spaces.
	 */
	public static final String METHODE_MAIN_COURANTE = "main courante";
	public static final String METHODE_MAIN_COURANTE_HTML = "main courante HTML";
	public static final String METHODE_ENVOI_DONNEES_SYNCHRO = "envoi";
	public static final String METHODE_PRE_INIT = "pre_init";
	public static final String METHODE_INIT = "init";
	public static final String METHODE_MIN_VERSION = "min_version";
	public static final String METHODE_ENREGISTRE_BULLETIN_VH = "enreg_bulletin_vh";
	public static final String METHODE_GET_BULLETIN_VH = "get_bulletin_vh";
	public static final String METHODE_RECEPTION_EVENEMENTS = "reception";
	public static final String METHODE_RECEPTION_BARREAUX = "reception barreaux";
	public static final String METHODE_CHANGE_MDP = "modif_mdp";

	/**
	 * The unread-style keys, bold and icon, are siblings under "mct.nonlu".
	 */
	public static final String CONFIG_MCT_NONLU_BOLD = "mct.nonlu.bold";
	public static final String CONFIG_MCT_NONLU_ICONE = "mct.nonlu.icone";
	/**
	 * The validity display key takes "reel" or "publication".
	 */
	public static final String CONFIG_MCT_VH_AFFICHAGE_VALIDITE_BARREAU = "mct.vh.barreaux.affichage.validite";
	public static final String CONFIG_MCT_VH_AFFICHAGE_VALIDITE_BARREAU_REEL = "reel";
	public static final String CONFIG_MCT_VH_AFFICHAGE_VALIDITE_BARREAU_PUBLICATION = "publication";
	public static final String CONFIG_MCT_VH_CCH = "mct.vh.cch";
	/**
	 * The default road-condition list is the single string "NR;C1;C2;C3;C4". Split on ";", it
	 * gives five entries. That is the EnumVHTypeCCH.VALUES order with "C0" removed.
	 */
	public static final String CONFIG_MCT_VH_CCH_DEFAUT = "NR;C1;C2;C3;C4";
	public static final String CONFIG_MCT_SITUATION_SELECTION_PAGE = "mct.selectionpage";
	/**
	 * The service-level calculation key takes "schema_routier", "circuit" or "aucun". "circuit" is
	 * also CONFIG_FILTRE_BARREAUX_VH_CIRCUIT.
	 */
	public static final String CONFIG_MCT_CALCUL_NIVEAU_SERVICE = "mct.niveauservice.calcul";
	public static final String CONFIG_MCT_CALCUL_NIVEAU_SERVICE_SCHEMA_ROUTIER = "schema_routier";
	public static final String CONFIG_MCT_CALCUL_NIVEAU_SERVICE_CIRCUIT = "circuit";
	public static final String CONFIG_MCT_CALCUL_NIVEAU_SERVICE_AUCUN = "aucun";
	public static final String CONFIG_MCT_PROGRAMMATION_MODE = "mct.programmation.mode";

	/**
	 * The works-programming switch is "programmation.travaux" and defaults to false.
	 */
	public static final String CONFIG_MCT_PROGRAMMATION_TRAVAUX = "programmation.travaux";
	public static final boolean CONFIG_MCT_PROGRAMMATION_TRAVAUX_DEFAUT = false;

	/**
	 * The circuit service-level states are 0, 1 and 2. OK is 1, so the ordering of the values does
	 * not follow the ordering of the names.
	 */
	public static final int ETAT_NIVEAU_SERVICE_CIRCUIT_KO = 0;
	public static final int ETAT_NIVEAU_SERVICE_CIRCUIT_OK = 1;
	public static final int ETAT_NIVEAU_SERVICE_CIRCUIT_LIMIT_KO = 2;

	public static final String CONFIG_AFFICHAGE_EVENEMENTS_PREVISIONNELS = "previsionnel.affichageEvenement";
	public static final String CONFIG_AFFICHAGE_EVENEMENTS_PROGRAMMATION = "programmation.affichageEvenement";
	public static final String CONFIG_AFFICHER_ONGLET_CARTE = "CONFIG_AFFICHER_ONGLET_CARTE";
	/**
	 * CONFIG_MCE_ONGLET_CARTO and CONFIG_MCE_ONGLET_MAP are both "map", so a String switch cannot
	 * list both as case labels. EXTENTION_CARTO_MAP, further down, is also "map".
	 */
	public static final String CONFIG_MCE_ONGLET_CARTO = "map";
	public static final String CONFIG_MCE_ONGLET_MAP = "map";
	public static final String CONFIG_MCE_ONGLET_CREATION = "evts";
	public static final String CONFIG_MCE_ONGLET_PATROUILLAGE = "patrouillage";
	public static final String CONFIG_MCE_ONGLET_ASTREINTE = "astreinte";
	public static final String CONFIG_MCE_ONGLET_INTERVENTION = "intervention";
	public static final String CONFIG_MCE_ONGLET_VISU = "visuevts";
	/**
	 * Appending a suffix to this header builds a per-item key. With "defaut" appended, the result
	 * equals CONFIG_WIDTH_NIVEAU_SERVICE_DEFAUT.
	 */
	public static final String ENTETE_CONFIG_WIDTH_NIVEAU_SERVICE = "width_niveau_service_";
	public static final String CONFIG_ASSOCIATION_EVENEMENT_AUTORISEE = "CONFIG_ASSOCIATION_EVENEMENT_AUTORISEE";
	public static final String CONFIG_CLOTURE_EVENEMENT_AUTORISEE = "CONFIG_CLOTURE_EVENEMENT_AUTORISEE";
	public static final String CONFIG_SEUIL_FIN_ARRET_VOLONTAIRE = "CONFIG_SEUIL_FIN_ARRET_VOLONTAIRE";
	public static final String CONFIG_EVENEMENT_TRI_LISTE = "CONFIG_EVENEMENT_TRI_LISTE";
	public static final String CONFIG_LISTE_ALIGNEMENT_GAUCHE = "mce.liste.alignement.gauche";

	/**
	 * The trigger delta defaults to 45 and the reinforcement trigger delta to 15. Both are plain
	 * ints with no unit given here.
	 */
	public static final String CONFIG_INTERVENTIONS_DECLENCHEMENT_DELTA = "mce.intervention.delta_declenchement";
	public static final int CONFIG_INTERVENTIONS_DECLENCHEMENT_DELTA_DEFAUT = 45;

	public static final String CONFIG_INTERVENTIONS_DECLENCHEMENT_DELTA_RENFORT = "mce.intervention.renfort.delta_declenchement";
	public static final int CONFIG_INTERVENTIONS_DECLENCHEMENT_DELTA_RENFORT_DEFAUT = 15;

	/**
	 * The lock key takes "*", "utilisateur", "centre" or "delegation". The value "*" is equal to
	 * TOUS.
	 */
	public static final String CONFIG_PARAM_VERROUILLAGE = "verrouillage";
	public static final String CONFIG_PARAM_VERROUILLAGE_TOUT = "*";
	public static final String CONFIG_PARAM_VERROUILLAGE_UTILISATEUR = "utilisateur";
	public static final String CONFIG_PARAM_VERROUILLAGE_CENTRE = "centre";
	public static final String CONFIG_PARAM_VERROUILLAGE_DELEGATION = "delegation";

	/**
	 * The closing-mode key takes "rapide" or "fiche".
	 */
	public static final String CONFIG_MCT_MODE_RAPIDE = "rapide";
	public static final String CONFIG_MCT_MODE_FICHE = "fiche";
	public static final String CONFIG_MCT_CLOTURE_MODE = "mct.cloture.mode";

	/**
	 * The voluntary stop types are 0 for default and 1 for standby.
	 */
	public static final String CONFIG_ARRET_VOLONTAIRE = "arretVolontaireSelection";
	public static final int TYPE_ARRET_VOLONTAIRE_DEFAUT = 0;
	public static final int TYPE_ARRET_VOLONTAIRE_STANDBY = 1;

	/**
	 * The login type takes "local" or "servlet". The three filter keys take "centre" or
	 * "delegation".
	 */
	public static final String CONFIG_MCE_LDAP = "mce.ldap";
	public static final String CONFIG_MCE_LOGIN_TYPE = "mce.login.type";
	public static final String CONFIG_MCE_LOGIN_TYPE_LOCAL = "local";
	public static final String CONFIG_MCE_LOGIN_TYPE_SERVLET = "servlet";
	public static final String CONFIG_MCE_LOGIN_VEHICULES_FILTRE = "mce.login.vehicules.filtre";
	public static final String CONFIG_MCE_LOGIN_ACCOMPAGNATEURS_FILTRE = "mce.login.accompagnateurs.filtre";
	public static final String CONFIG_MCE_LOGIN_CHAUFFEURS_FILTRE = "mce.login.chauffeurs.filtre";
	public static final String CONFIG_MCE_LOGIN_FILTRE_CENTRE = "centre";
	public static final String CONFIG_MCE_LOGIN_FILTRE_DELEGATION = "delegation";

	/**
	 * All three filter defaults point at CONFIG_MCE_LOGIN_FILTRE_CENTRE, so each is "centre". They
	 * remain compile-time constants because they reference another constant String.
	 */
	public static final String CONFIG_MCE_LOGIN_VEHICULES_FILTRE_DEFAUT = CONFIG_MCE_LOGIN_FILTRE_CENTRE;
	public static final String CONFIG_MCE_LOGIN_ACCOMPAGNATEURS_FILTRE_DEFAUT = CONFIG_MCE_LOGIN_FILTRE_CENTRE;
	public static final String CONFIG_MCE_LOGIN_CHAUFFEURS_FILTRE_DEFAUT = CONFIG_MCE_LOGIN_FILTRE_CENTRE;

	/**
	 * The brackets follow the name, which Java accepts as the same String[] type. The single
	 * default entry is "intervention".
	 */
	public static final String CONFIG_MCE_CREER_EVT_MODE_SITUATION_MM_DEFAUT[] = { "intervention" };

	/**
	 * These fields have no final modifier in their declaration but are implicitly final because
	 * they are declared in an interface. Their values cannot be reassigned at run time.
	 */
	public static String CONFIG_TYPE_GESTION_ASTREINTES = "astreintes.type";
	public static String CONFIG_TYPE_GESTION_ASTREINTES_CLASSIQUE = "classique";
	public static String CONFIG_TYPE_GESTION_ASTREINTES_COMMUNE = "commune";

	/**
	 * CONFIG_MCE_SYNCHRO_EXLURE_MCIG_DEFAUT is false. Like the fields above, it is implicitly
	 * static and final.
	 */
	public static String CONFIG_MCE_FORCE_SYNHCRO_DEMARRAGE = "mce.synchro.demarrage.force";
	public static String CONFIG_MCE_SYNCHRO_EXLURE_MCIG = "mce.synchro.excluremcig";
	public static boolean CONFIG_MCE_SYNCHRO_EXLURE_MCIG_DEFAUT = false;

	public static final String CONFIG_MCT_BOUTON_OUVRIR = "mct.bouton.ouvrir";
	public static final String CONFIG_MCT_ANNULE_CLOTURE = "mct.annulecloture";
	public static final String CONFIG_MCT_PATROUILLE_VISA = "mct.patrouille.visa";
	/**
	 * This is the int default of 5 for the service-level width. Its key is
	 * CONFIG_WIDTH_NIVEAU_SERVICE_DEFAUT.
	 */
	public static final int WIDTH_NIVEAU_SERVICE_DEFAUT = 5;

	/**
	 * The daily-task type key takes "mct" or "cron".
	 */
	public static final String CONFIG_TYPE_TACHE_QUOTIDIENNE = "tache.quotidienne.type";
	public static final String CONFIG_TYPE_TACHE_QUOTIDIENNE_MCT = "mct";
	public static final String CONFIG_TYPE_TACHE_QUOTIDIENNE_CRON = "cron";

	/**
	 * The GPS capture maximum defaults to 3. The removal mode takes "demande", "auto" or "manuel".
	 */
	public static final int MAX_CAPTURE_SAISIE_GPS_DEFAUT = 3;
	public static final String CONFIG_AUTORISER_CAPTURE_SAISIE_GPS = "mce.captureSaisieGPS";
	public static final String CONFIG_MM_CAPTURE_SAISIE_GPS = "mce.captureSaisieGPS.mm";
	public static final String CONFIG_MAX_CAPTURE_SAISIE_GPS = "mce.captureSaisieGPS.max";
	public static final String CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_DEMANDE = "demande";
	public static final String CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_AUTO = "auto";
	public static final String CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_MANUEL = "manuel";
	/**
	 * The removal-mode default resolves to "auto" through
	 * CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_AUTO, which keeps it a compile-time constant.
	 */
	public static final String CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_DEFAUT = CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION_AUTO;

	public static final String CONFIG_MODE_CAPTURE_SAISIE_GPS_SUPPRESSION = "mce.captureSaisieGPS.suppression";

	public static final String CONFIG_LISTE_CCH_STATUS = "CONFIG_LISTE_CCH_STATUS";

	/**
	 * The two default modules for GPS capture are "patrouillage" and "intervention". Both are
	 * plain literals shared with other constants.
	 */
	public static final String[] MM_CAPTURE_SAISIE_GPS_DEFAUT = { "patrouillage", "intervention" };

	public static final String CONFIG_VH_MCE_CONFIRMATION_C4 = "mce.vh.confirmc4";
	public static final boolean CONFIG_VH_MCE_CONFIRMATION_C4_DEFAUT = false;

	/**
	 * The patrol-forecast duration defaults to 20.
	 */
	public static final String CONFIG_VH_RAZ_VALEUR = "vh.raz.valeur";
	public static final String CONFIG_VH_PREVISION_PATROUILLE_DUREE = "vh.previsionPatrouille.duree";
	public static final String CONFIG_VH_PREVISION_PATROUILLE_VALEUR = "vh.previsionPatrouille.valeur";
	public static final int CONFIG_VH_PREVISION_PATROUILLE_DUREE_DEFAUT = 20;
	/**
	 * This default is the value of EnumVHTypeCCH.C0, which is "C0". It comes from a method call,
	 * so it is not a compile-time constant. Reading it initializes this interface and the enum,
	 * and it is not inlined into callers.
	 */
	public static final String CONFIG_VH_PREVISION_PATROUILLE_VALEUR_DEFAUT = EnumVHTypeCCH.C0.getValue();

	/**
	 * The type names "decimal" and "texte" are lower-case and unrelated to COMPOSANT_DECIMALBOX
	 * and COMPOSANT_TEXTBOX.
	 */
	public static final String TYPE_DECIMAL = "decimal";
	public static final String TYPE_TEXTE = "texte";

	/**
	 * The colour keys begin with an upper-case word ("Intervention.", "Patrouille.") and end in
	 * ".jour" or ".nuit".
	 */
	public static final String CONFIG_SEUIL_AFFICHE_ZONE_OMBRE_PROCHE = "seuilAfficheZoneOmbreProche";
	public static final String INTERVENTION_COLOR_DAY = "Intervention.couleur.jour";
	public static final String INTERVENTION_COLOR_NIGHT = "Intervention.couleur.nuit";
	public static final String PATROUILLE_COLOR_DAY = "Patrouille.couleur.jour";
	public static final String PATROUILLE_COLOR_NIGHT = "Patrouille.couleur.nuit";

	public static final String CONFIG_BATCH_THREAD = "batch.usethread";

	public static final String ONGLET_GENERAL = "general";

	public static final String TOUTES_VOIES = "Toutes";

	/**
	 * The scoop parameters share the "scoop." prefix. The three *_DEFAUT constants are sub-names
	 * ending in "_defaut", not default values.
	 */
	public static final String PARAMETRE_SCOOP_MODULE_METIER = "scoop.mm";
	public static final String PARAMETRE_SCOOP_UTILISATEUR = "scoop.utilisateurs";
	public static final String PARAMETRE_SCOOP_VEHICULE = "scoop.vehicules";
	public static final String PARAMETRE_SCOOP_CIRCUIT = "scoop.circuits";
	public static final String PARAMETRE_SCOOP_CONFIG = "scoop.config";
	public static final String PARAMETRE_SCOOP_CONFIG_UTILISATEUR_DEFAUT = "utilisateur_defaut";
	public static final String PARAMETRE_SCOOP_CONFIG_VEHICULE_DEFAUT = "vehicule_defaut";
	public static final String PARAMETRE_SCOOP_CONFIG_CIRCUIT_DEFAUT = "circuit_defaut";

	public static final String PARAMETRE_SCOOP_TRAFFIC_FLOW_RULE = "scoop.traffic_flow_rule";
	public static final String PARAMETRE_SCOOP_EVENT = "scoop.events";
	public static final String PARAMETRE_SCOOP_EVENT_SCOOP = "scoop.eventsscoop";
	public static final String COMPOSANT_CALENDRIER = "GLSCalendarBox";

	public static final String PARAMETRE_SCOOP_HARD_SHOULDER_STATUS = "scoop.hard_shoulder_status";
	public static final String PARAMETRE_SCOOP_LANE_POSITION = "scoop.lane_position";
	public static final String PARAMETRE_MESSAGE = "message";

	/**
	 * These dashboard and map configuration names mix styles. "carto.mct.cluster" is a prefix of
	 * neither of the other two carto keys.
	 */
	public static final String PARAMETRE_CONFIG_DASHBOARD = "dashboard";
	public static final String PARAMETRE_CONFIG_IS_FRAME_BIRT = "isFrameBirtConfig";
	public static final String PARAMETRE_CONFIG_MCT_CARTO_CLUSTERING = "carto.mct.cluster";
	public static final String PARAMETRE_CONFIG_MCT_ENTRETIEN_CARTO_CLUSTERING = "carto.mct.entretien.cluster";
	public static final String PARAMETRE_CONFIG_MCT_PATRIMOINE_CARTO_CLUSTERING = "carto.mct.patrimoine.cluster";
	public static final String PARAMETRE_CONFIG_TABLEAU_DE_BORD = "tableauDeBord";
	public static final String PARAMETRE_CONFIG_URL_BIRT = "urlBirtConfig";

	/**
	 * The VH partner is -1 here, while EnumPartenaire.VH has code 0. The two numbering schemes are
	 * separate.
	 */
	public static final int PARTENAIRE_VH_PRISM = -1;

	/**
	 * The two main-log formats are 0 for raw and 1 for HTML. These are ints, unlike the
	 * METHODE_MAIN_COURANTE* strings.
	 */
	public static final int MAIN_COURANTE_RAW = 0;
	public static final int MAIN_COURANTE_HTML = 1;
	/**
	 * Lanes are listed in the order "ROUTE", "IC", "BRETELLE". The three VOIE_* constants that
	 * follow repeat these literals.
	 */
	public static final String[] LISTE_VOIES = new String[] { "ROUTE", "IC", "BRETELLE" };

	public static final String VOIE_IC = "IC";
	public static final String VOIE_BRETELLE = "BRETELLE";
	public static final String VOIE_ROUTE = "ROUTE";
	/**
	 * A single Voie instance is created when the interface is initialized and shared by every user
	 * of VOIE_DEFAUT. Its first argument matches VOIE_ROUTE. It is not a compile-time constant.
	 */
	public static final Voie VOIE_DEFAUT = new Voie("ROUTE", false, true, false, new String[] { "class2" },
			new String[] { "" });

	/**
	 * This array holds thirteen list placeholders, each wrapped in PARAMETRE_SYS_DEBUT and
	 * PARAMETRE_SYS_FIN. Each one also exists as a separate PARAMETRE_LISTE_* constant, apart from
	 * PARAMETRE_LISTE_DESTINATAIRE, which is not in the array.
	 */
	public static final String[] LISTE_PARAMETRES = new String[] {
			"<vehicule>",
			"<vehiculeesh>",
			"<vehiculevh>",
			"<circuit>",
			"<circuitvh>",
			"<circuitesh>",
			"<utilisateur>",
			"<utilisateur_cei>",
			"<utilisateur_delegation>",
			"<utilisateur_tous>",
			"<modalite_ig4>",
			"<rythme_ig4>",
			"<declenchement_intervention>" };

	/**
	 * Code that detects a placeholder can test startsWith(PARAMETRE_SYS_DEBUT) and
	 * endsWith(PARAMETRE_SYS_FIN). The LDAP tokens "<domain>" and "<login>" also pass this test.
	 */
	public static final String PARAMETRE_SYS_DEBUT = "<";
	public static final String PARAMETRE_SYS_FIN = ">";

	/**
	 * These thirteen names are declared in a different order from LISTE_PARAMETRES, so array
	 * position cannot be used to map between the two.
	 */
	public static final String PARAMETRE_LISTE_RYTHME_IG4 = "<rythme_ig4>";
	public static final String PARAMETRE_LISTE_MODALITE_IG4 = "<modalite_ig4>";
	public static final String PARAMETRE_LISTE_UTILISATEUR = "<utilisateur>";
	public static final String PARAMETRE_LISTE_UTILISATEUR_TOUS = "<utilisateur_tous>";
	public static final String PARAMETRE_LISTE_UTILISATEUR_DELEGATION = "<utilisateur_delegation>";
	public static final String PARAMETRE_LISTE_UTILISATEUR_CEI = "<utilisateur_cei>";
	public static final String PARAMETRE_LISTE_VEHICULE = "<vehicule>";
	public static final String PARAMETRE_LISTE_VEHICULE_VH = "<vehiculevh>";
	public static final String PARAMETRE_LISTE_VEHICULE_ESH = "<vehiculeesh>";
	public static final String PARAMETRE_LISTE_CIRCUIT_VH = "<circuitvh>";
	public static final String PARAMETRE_LISTE_CIRCUIT_ESH = "<circuitesh>";
	public static final String PARAMETRE_LISTE_CIRCUIT = "<circuit>";
	public static final String PARAMETRE_LISTE_DECLENCHEMENT_INTERVENTION = "<declenchement_intervention>";
	/**
	 * "<liste_destinataire>" has the placeholder form but is absent from LISTE_PARAMETRES, so code
	 * that iterates that array never meets it.
	 */
	public static final String PARAMETRE_LISTE_DESTINATAIRE = "<liste_destinataire>";
	public static final String PARAMETRE_TRANSFERT_DEBUT = "transfert-debut";
	public static final String PARAMETRE_TRANSFERT_FIN = "transfert-fin";

	/**
	 * The profile options "ajouter", "ddp" and "raz" are bare words. The allowed and refused
	 * option and nature names that follow use hyphens.
	 */
	public static final String PARAMETRE_ACTION_PROFIL_ASSOCIER_PARAMETRE_OPTION_AJOUTER = "ajouter";
	public static final String PARAMETRE_ACTION_PROFIL_ASSOCIER_PARAMETRE_OPTION_DDP = "ddp";
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_REFUSEE_RAZ = "raz";
	// option autorisée dans le profil
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_AUTORISEE = "options-autorisees";
	// option refusée dans le profil
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_REFUSEE = "options-refusees";
	/**
	 * The option values "vehicules-en-cours" and "evenements-clotures" also use hyphens.
	 * "previsionPatrouille" does not.
	 */
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_REFUSEE_VEHICULE_EN_COURS = "vehicules-en-cours";
	// nature autorisée dans le profil
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_NATURE_AUTORISEE = "natures-autorisees";
	// nature refusée dans le profil
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_NATURE_REFUSEE = "natures-refusees";
	// module autorisé dans le profil
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_MODULE_AUTORISE = "modules-autorises";
	// module refusé dans le profil
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_MODULE_REFUSE = "modules-refuses";
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_AUTORISEE_MODIFICATION_CLOTURE = "evenements-clotures";
	public static final String PARAMETRE_ACTION_PROFIL_PARAMETRE_OPTION_PREVISION_PATROUILLE = "previsionPatrouille";

	/**
	 * The no-circuit code is held both as the String "0" and the int 0.
	 * String.valueOf(CODE_AUCUN_CIRCUIT) equals CODE_AUCUN_CIRCUIT_STRING.
	 */
	public static final String CODE_AUCUN_CIRCUIT_STRING = "0";
	public static final int CODE_AUCUN_CIRCUIT = 0;

	/**
	 * The connection types are "Aucune", "ldap" and "prism", in differing case, so comparisons
	 * must use the exact case.
	 */
	public static final String LOGIN_SUPER_ADMIN = "super";
	public static final String TYPE_CONNECTION_AUCUNE = "Aucune";
	public static final String TYPE_CONNECTION_LDAP = "ldap";
	public static final String TYPE_CONNECTION_PRISM = "prism";

	/**
	 * The centre label default is "centre". The delegation label default is an unreadable literal
	 * that is the same as CONFIG_FILTRE_BARREAUX_VH_DELEGATION.
	 */
	public static final String CONFIG_LIBELLE_CENTRE = "libelle_centre";
	public static final String LIBELLE_CENTRE_DEFAUT = "centre";
	public static final String CONFIG_LIBELLE_DELEGATION = "libelle_delegation";
	public static final String LIBELLE_DELEGATION_DEFAUT = "d\u00ef\u00bf\u00bdl\u00ef\u00bf\u00bdgation";
	/**
	 * These are bare vehicle and zone codes. Sixteen of them appear as suffixes of the LIBELLE_*
	 * and VEC_* keys at the top. DEN is lower-case "den", unlike DENEIGEMENT's "DEN".
	 */
	public static final String ENGIN_AGRICOLE = "enginAgricole";
	public static final String PIETON_CYCLE = "pietonCycle";
	public static final String CARAVANE = "caravane";
	public static final String CAMPING_CAR = "campingCar";
	public static final String AUTRES = "autres";
	public static final String VL = "vl";
	public static final String PL = "pl";
	public static final String VD = "vd";
	public static final String TC = "tc";
	public static final String TMD = "tmd";
	public static final String VG = "vg";
	public static final String ZAD = "zad";
	public static final String ZD = "zd";
	public static final String ZNC = "znc";
	public static final String DEN = "den";
	public static final String TRAIN = "train";
	public static final String TRAMWAY = "tramway";
	public static final String VELO = "velo";
	public static final String SCOOTER = "scooter";
	public static final String MOTO = "moto";
	public static final String DEUX_ROUES = "deuxRoues";
	public static final String ANIMAUX = "animaux";

	/**
	 * TYPE_POSTE_SYSTEM and TYPE_POSTE_NON_DEFINI are both 0, so a switch cannot list both. A
	 * value of 0 matches either name in an == test.
	 */
	public static final int TYPE_POSTE_SYSTEM = 0;
	public static final int TYPE_POSTE_NON_DEFINI = 0;
	public static final int TYPE_POSTE_EMBARQUE = 1;
	public static final int TYPE_POSTE_CENTRAL = 2;
	public static final int TYPE_POSTE_ANDROID = 3;
	/**
	 * NON_TRAITE is 0 and TRAITE is 1.
	 */
	public static final int NON_TRAITE = 0;
	public static final int TRAITE = 1;

	/**
	 * The levels are 0, 1 and 2. The return strings are "ok" and "erreur".
	 */
	public static final int NIVEAU_NORMAL = 0;
	public static final int NIVEAU_MOYEN = 1;
	public static final int NIVEAU_ELEVE = 2;
	public static final String RETOUR_VALEUR_OK = "ok";
	public static final String RETOUR_VALEUR_ERREUR = "erreur";

	public static final String COMMENTAIRE_LONGUEUR_MAX = "COMMENTAIRE_LONGUEUR_MAX";

	/**
	 * Index 0 of each *_DEFAUT choice array below is an empty string. The first non-empty label is
	 * at index 1.
	 */
	public static final String OBJET_APPEL_DEFAUT[] = {
			"",
			"D\u00ef\u00bf\u00bdpart sur intervention",
			"Contr\u00ef\u00bf\u00bdle de la signalisation  directionnelle",
			"Contr\u00ef\u00bf\u00bdle de la signalisation police",
			"Contr\u00ef\u00bf\u00bdle de la signalisation temporaire",
			"Contr\u00ef\u00bf\u00bdle de l'assainissement",
			"Contr\u00ef\u00bf\u00bdle de l'\u00ef\u00bf\u00bdclaraige public",
			"Contr\u00ef\u00bf\u00bdle de l'\u00ef\u00bf\u00bdtat de la  chauss\u00ef\u00bf\u00bde",
			"Contr\u00ef\u00bf\u00bdle de la propret\u00ef\u00bf\u00bd des accottements ",
			"Contr\u00ef\u00bf\u00bdle de l'\u00ef\u00bf\u00bdtat des dispositifs de retenue",
			"Contr\u00ef\u00bf\u00bdle de l'\u00ef\u00bf\u00bdtat des joints de chauss\u00ef\u00bf\u00bde",
			"Surveillance  graffitis",
			"Surveillance de balisage",
			"Surveillance de d\u00ef\u00bf\u00bdviations",
			"Plein de carburant du v\u00ef\u00bf\u00bdhicule de patrouille" };

	/**
	 * The only entry in this array is the same literal as index 1 of OBJET_APPEL_DEFAUT, but it is
	 * a separate array.
	 */
	public static final String OBJET_APPEL_DECLENCHEMENT_INTERVENTION[] = { "D\u00ef\u00bf\u00bdpart sur intervention" };

	/**
	 * This array holds seven entries, including the empty first one.
	 */
	public static final String APPEL_RECU_DEFAUT[] = {
			"",
			"Centre",
			"Usager",
			"Intervenant ext\u00ef\u00bf\u00bdrieur",
			"Tiers identifi\u00ef\u00bf\u00bd",
			"Tiers non identifi\u00ef\u00bf\u00bd",
			"Autre" };

	/**
	 * This array holds four entries, the first empty. "RI" and "PCTT" are the same literals as in
	 * PROVENANCE_INFORMATION_DEFAUT.
	 */
	public static final String SERVICE_CONTACTE_DEFAUT[] = { "", "RI", "PCTT", "Autre" };

	/**
	 * This array holds five entries, the first empty.
	 */
	public static final String PROVENANCE_INFORMATION_DEFAUT[] = {
			"",
			"RI",
			"PCTT",
			"Vu en passant",
			"Autre" };

	/**
	 * This array holds seven entries, the first empty.
	 */
	public static final String COMMENTAIRE_INTERVENTION_DEFAUT[] = {
			"",
			"Arriv\u00ef\u00bf\u00bde de tiers",
			"D\u00ef\u00bf\u00bdpart de tiers",
			"Fin d'intervention",
			"Appel re\u00ef\u00bf\u00bdu",
			"Appel pass\u00ef\u00bf\u00bd",
			"Autre" };

	/**
	 * The default activity sub-types repeat ACTION_ACTIVITE_VH and ACTION_ACTIVITE_INTERVENTION.
	 */
	public static final String CONFIG_ACTIONS_ACTIVITE = "actions.soustype.activite";
	public static final String ACTION_SOUS_TYPE_ACTIVITE[] = { "VH", "Intervention" };
	public static final String CONFIG_ACTIONS_NATURE_ACTIVITE = "actions.nature.activite";
	public static final String CONFIG_ACTIONS_APPEL = "actions.soustype.appel";

	public static final String CONFIG_ACTIONS_NATURE_APPEL = "actions.nature.appel";
	public static final String CONFIG_ACTIONS_INTERVENTION = "actionsIntervention";
	/**
	 * The four entries are the same literals as ACTION_INTERVENTION_DECLENCHEMENT,
	 * ACTION_INTERVENTION_ARRIVEE_SITE, ACTION_INTERVENTION_DEPART_SITE and
	 * ACTION_INTERVENTION_DEBUT_PATROUILLE.
	 */
	public static final String[] ACTIONS_INTERVENTION_DEFAUT = {
			"dateDeclenchementIntervention",
			"dateArriveeSite",
			"dateDepartSite",
			"dateDebutPatrouille" };
	public static final String CONFIG_ACTIONS_LOGIN = "mce.actionsLogin";
	/**
	 * The five entries match ACTION_LOGIN_DELEGATION, ACTION_LOGIN_CENTRE, ACTION_LOGIN_VEHICULE,
	 * ACTION_LOGIN_UTILISATEUR and ACTION_LOGIN_ACCOMPAGNATEUR. ACTION_LOGIN_PROFIL and
	 * ACTION_LOGIN_AUTRES_VEHICULES are not included.
	 */
	public static final String[] ACTIONS_LOGIN_DEFAUT = {
			"delegation",
			"centre",
			"vehicule",
			"utilisateur",
			"accompagnateur" };
	public static final String CONFIG_ACTIONS_MENU = "actionsMenu";
	/**
	 * The three entries match ACTION_MENU_CHANGE_CIRCUIT, ACTION_MENU_FIN_MISSION and
	 * ACTION_MENU_MAINCOURANTE. ACTION_MENU_CHANGEMDP and ACTION_MENU_DECONNEXION are not
	 * included.
	 */
	public static final String[] ACTIONS_MENU_DEFAUT = { "changerCircuit", "finMission", "mainCourante" };

	public static final String CONFIG_ACTIONS_TYPE = "actions.type";
	/**
	 * This array holds ten action types, written as the same literals as the ACTION_TYPE_*
	 * constants.
	 */
	public static final String ACTIONS_COMPATIBLES_EVENEMENTS[] = {
			"Appel \u00ef\u00bf\u00bdmis",
			"Appel re\u00ef\u00bf\u00bdu",
			"SMS re\u00ef\u00bf\u00bdu",
			"SMS \u00ef\u00bf\u00bdmis",
			"Mail re\u00ef\u00bf\u00bdu",
			"Mail \u00ef\u00bf\u00bdmis",
			"Appel sortant",
			"Appel entrant",
			"SMS entrant",
			"SMS sortant" };

	/**
	 * This array holds the ten entries of ACTIONS_COMPATIBLES_EVENEMENTS in the same order, plus
	 * two more at the end. Those two are the literals of ACTION_TYPE_DEBUT_ACTIVITE and
	 * ACTION_TYPE_FIN_ACTIVITE.
	 */
	public static final String ACTIONS_COMPATIBLES_COMMENTAIRE[] = {
			"Appel \u00ef\u00bf\u00bdmis",
			"Appel re\u00ef\u00bf\u00bdu",
			"SMS re\u00ef\u00bf\u00bdu",
			"SMS \u00ef\u00bf\u00bdmis",
			"Mail re\u00ef\u00bf\u00bdu",
			"Mail \u00ef\u00bf\u00bdmis",
			"Appel sortant",
			"Appel entrant",
			"SMS entrant",
			"SMS sortant",
			"D\u00ef\u00bf\u00bdbut d'activit\u00ef\u00bf\u00bd",
			"Fin d'activit\u00ef\u00bf\u00bd" };

	/**
	 * The four default actions are the literals of ACTION_TYPE_APPEL_EMI, ACTION_TYPE_APPEL_RECU,
	 * ACTION_TYPE_DEBUT_ACTIVITE and ACTION_TYPE_FIN_ACTIVITE.
	 */
	public static final String ACTIONS_DEFAUT[] = {
			"Appel \u00ef\u00bf\u00bdmis",
			"Appel re\u00ef\u00bf\u00bdu",
			"D\u00ef\u00bf\u00bdbut d'activit\u00ef\u00bf\u00bd",
			"Fin d'activit\u00ef\u00bf\u00bd" };

	/**
	 * The entries are the same as in ACTIONS_COMPATIBLES_EVENEMENTS, in the same order, but stored
	 * in a separate array. Editing one array does not change the other.
	 */
	public static final String ACTIONS_DESTINATAIRES[] = {
			"Appel \u00ef\u00bf\u00bdmis",
			"Appel re\u00ef\u00bf\u00bdu",
			"SMS re\u00ef\u00bf\u00bdu",
			"SMS \u00ef\u00bf\u00bdmis",
			"Mail re\u00ef\u00bf\u00bdu",
			"Mail \u00ef\u00bf\u00bdmis",
			"Appel sortant",
			"Appel entrant",
			"SMS entrant",
			"SMS sortant" };

	/**
	 * The entries equal C1, C2, C3, C4 and BARREAUX.
	 */
	public static final String[] ACTIONS_VH_DEFAUT = { "C1", "C2", "C3", "C4", "barreaux" };
	/**
	 * Each ACTION_TYPE_* value here repeats a literal from the action arrays above. Because the
	 * values are compile-time constants, equals and == both give true against those array entries
	 * when both come from literals.
	 */
	public static final String ACTION_TYPE_APPEL_EMI = "Appel \u00ef\u00bf\u00bdmis";
	public static final String ACTION_TYPE_APPEL_ENTRANT = "Appel entrant";
	public static final String ACTION_TYPE_APPEL_RECU = "Appel re\u00ef\u00bf\u00bdu";
	public static final String ACTION_TYPE_APPEL_SORTANT = "Appel sortant";
	public static final String ACTION_TYPE_SMS_ENTRANT = "SMS entrant";
	public static final String ACTION_TYPE_SMS_SORTANT = "SMS sortant";
	public static final String ACTION_TYPE_SMS_EMI = "SMS \u00ef\u00bf\u00bdmis";
	public static final String ACTION_TYPE_SMS_RECU = "SMS re\u00ef\u00bf\u00bdu";
	public static final String ACTION_TYPE_MAIL_EMI = "Mail \u00ef\u00bf\u00bdmis";
	public static final String ACTION_TYPE_MAIL_RECU = "Mail re\u00ef\u00bf\u00bdu";
	public static final String ACTION_TYPE_DEBUT_ACTIVITE = "D\u00ef\u00bf\u00bdbut d'activit\u00ef\u00bf\u00bd";

	/**
	 * The login password switch defaults to true. The install key shares the "mce.login." prefix
	 * with it.
	 */
	public static final String ACTION_MCE_LOGIN_MOT_DE_PASSE = "mce.password";
	public static final boolean ACTION_MCE_LOGIN_MOT_DE_PASSE_DEFAUT = true;
	public static final String ACTION_MCE_LOGIN_INSTALL = "mce.login.install";

	/**
	 * ACTION_TYPE_FIN_ACTIVITE is the last entry of ACTIONS_COMPATIBLES_COMMENTAIRE and of
	 * ACTIONS_DEFAUT.
	 */
	public static final String ACTION_TYPE_FIN_ACTIVITE = "Fin d'activit\u00ef\u00bf\u00bd";
	public static final String ACTION_ACTIVITE_VH = "VH";
	public static final String ACTION_ACTIVITE_INTERVENTION = "Intervention";
	/**
	 * The intervention date keys all start with "date". ACTION_INTERVENTION_DEBUT_ACTIVITE is
	 * "dateAppel", and ACTION_INTERVENTION_DECLENCHEMENT_INITIAL is "dateDeclenchementEvenement",
	 * not an intervention key.
	 */
	public static final String ACTION_INTERVENTION_DEBUT_ACTIVITE = "dateAppel";
	public static final String ACTION_INTERVENTION_DEPART_SITE = "dateDepartSite";
	public static final String ACTION_INTERVENTION_DEBUT_PATROUILLE = "dateDebutPatrouille";
	public static final String ACTION_INTERVENTION_DECLENCHEMENT = "dateDeclenchementIntervention";
	public static final String ACTION_INTERVENTION_DECLENCHEMENT_INITIAL = "dateDeclenchementEvenement";
	public static final String ACTION_INTERVENTION_DEBUT_INTERVENTION = "dateDebutIntervention";
	public static final String ACTION_INTERVENTION_ARRIVEE_SITE = "dateArriveeSite";
	public static final String ACTION_INTERVENTION_ARRIVEE_DOMICILE = "dateArriveeDomicile";
	public static final String ACTION_INTERVENTION_FIN_INTERVENTION = "dateFinIntervention";
	public static final String ACTION_INTERVENTION_FIN_ACTIVITE = "dateFinActivite";
	/**
	 * ACTION_LOGIN_PROFIL is "activites", the same as CONFIG_ACTIVITES and
	 * LISTE_CODE_ACTIVITES_ENTRETIEN.
	 */
	public static final String ACTION_LOGIN_DELEGATION = "delegation";
	public static final String ACTION_LOGIN_CENTRE = "centre";
	public static final String ACTION_LOGIN_UTILISATEUR = "utilisateur";
	public static final String ACTION_LOGIN_PROFIL = "activites";
	public static final String ACTION_LOGIN_ACCOMPAGNATEUR = "accompagnateur";
	public static final String ACTION_LOGIN_VEHICULE = "vehicule";
	public static final String ACTION_LOGIN_AUTRES_VEHICULES = "autresvehicules";

	/**
	 * Five menu action names are declared here. Only three of them appear in ACTIONS_MENU_DEFAUT.
	 */
	public static final String ACTION_MENU_CHANGEMDP = "changerMdp";
	public static final String ACTION_MENU_CHANGE_CIRCUIT = "changerCircuit";
	public static final String ACTION_MENU_MAINCOURANTE = "mainCourante";
	public static final String ACTION_MENU_DECONNEXION = "deconnexion";
	public static final String ACTION_MENU_FIN_MISSION = "finMission";
	public static final String ACTION_INTERVENTION_SAISIE_DECLENCHEMENT_AUTOMATIQUE = "saisieDeclenchementAutomatique";

	/**
	 * These are the names of the intervention actions and screens. "evenements" and "parametres"
	 * are plain plural words, so they can collide with other field names.
	 */
	public static final String ACTION_INTERVENTION_PROVENANCE_LIBELLE = "declenchementIntervention";
	public static final String ACTION_INTERVENTION_REPOSITIONNEMENT = "repositionnement";
	public static final String ACTION_INTERVENTION_NOUVELLE = "nouvelle";

	public static final String ACTION_INTERVENTION_RELEVE = "releve";
	public static final String ACTION_INTERVENTION_TRAFIC_EVENEMENT = "traficEvenement";
	public static final String ACTION_INTERVENTION_AGENTS = "agents";
	public static final String ACTION_INTERVENTION_EVENEMENTS = "evenements";
	public static final String ACTION_INTERVENTION_CHOIX_INTERVENTION = "choixIntervention";
	public static final String ACTION_INTERVENTION_CHOIX_INTERVENTION_PROCHE = "choixInterventionProche";
	public static final String ACTION_INTERVENTION_GUIDAGE = "guidage";
	public static final String ACTION_INTERVENTION_CODE_EVENEMENT = "codeEvenement";
	public static final String ACTION_INTERVENTION_CATEGORIE_EVENEMENT = "categorieEvenement";
	public static final String ACTION_INTERVENTION_PARAMETRES = "parametres";

	/**
	 * The agent date keys repeat the ACTION_INTERVENTION_* date keys. For example,
	 * PARAMETRE_INTERVENTION_AGENT_DEPART is "dateDeclenchementIntervention", the same as
	 * ACTION_INTERVENTION_DECLENCHEMENT.
	 */
	public static final String PARAMETRE_INTERVENTION_AGENT = "agent";
	public static final String PARAMETRE_INTERVENTION_AGENT_ARRIVEE_SITE = "dateArriveeSite";
	public static final String PARAMETRE_INTERVENTION_AGENT_DEPART = "dateDeclenchementIntervention";
	public static final String PARAMETRE_INTERVENTION_AGENT_DEPART_SITE = "dateDepartSite";
	public static final String PARAMETRE_INTERVENTION_AGENT_FIN = "dateFinIntervention";
	public static final String PARAMETRE_INTERVENTION_AGENT_MODALITE_TRAVAIL = "modalite";
	public static final String PARAMETRE_INTERVENTION_AGENT_NOM = "nom";
	public static final String PARAMETRE_INTERVENTION_AGENT_RYTHME_TRAVAIL = "rythme";
	public static final String PARAMETRE_INTERVENTION_COORDONATEUR_FIN_ACTIVITE = "dateFinActivite";
	public static final String PARAMETRE_INTERVENTION_VEHICULE = "vehicule";

	public static final String CONFIG_MCT_CHAMP_SYSTEME_CATEGORIE_TRAVAUX = "categorieTravaux";

	/**
	 * The two activity suffixes are "activiteAnnexe" and "libelle".
	 */
	public static final String LISTE_CODE_ACTIVITES_ENTRETIEN = "activites";
	public static final String SUFFIXE_ACTIVITE_ANNEXE = "activiteAnnexe";
	public static final String SUFFIXE_LIBELLE_ACTIVITE = "libelle";

	/**
	 * The post-type labels are "bureau" and "patrouille". "patrouille" also appears as the prefix
	 * of NOM_MM_VH and of other module names, so startsWith checks can overlap.
	 */
	public static final String LIBELLE_TYPE_POSTE_CENTRAL = "bureau";
	public static final String LIBELLE_TYPE_POSTE_EMBARQUE = "patrouille";
	/**
	 * The diffusion list names share the "_evt" suffix.
	 */
	public static final String LISTE_DIFFUSION_CREATION_EVT = "creation_evt";

	public static final String LISTE_DIFFUSION_MODIFICATION_EVT = "modification_evt";
	public static final String LISTE_DIFFUSION_TRAITEMENT_EVT = "traitement_evt";
	public static final String LISTE_DIFFUSION_CLOTURE_EVT = "cloture_evt";

	/**
	 * The comment types are 0 for default, 1 for event, 5 for call, 10 for start of activity and
	 * 11 for end of activity. These are not consecutive, so they cannot index a small array.
	 */
	public static final int TYPE_FIN_ACTIVITE = 11;
	public static final int TYPE_DEBUT_ACTIVITE = 10;
	public static final int TYPE_COMMENTAIRE_EVENEMENT = 1;
	public static final int TYPE_COMMENTAIRE_APPEL = 5;
	public static final int TYPE_COMMENTAIRE_DEFAUT = 0;

	/**
	 * The road state reading code is "etatvh".
	 */
	public static final String RELEVE_CHAUSSEE = "etatvh";

	/**
	 * "$" is a regex metacharacter. String.split(SEPARATEUR_REPONSE) treats it as the end-of-input
	 * anchor and does not split, so "a$b".split("$") returns ["a$b"]. Splitting on it needs
	 * Pattern.quote or "\\$".
	 */
	public static final String SEPARATEUR_REPONSE = "$";
	/**
	 * ":" and "=" are plain characters in regex. Note that EnumVHTendanceCC.EGAL also has the
	 * value "=", so a split on SEP_ELT cuts through that value.
	 */
	public static final String SEP_CH = ":";
	public static final String SEP_ELT = "=";
	/**
	 * "**" and "*" (TOUS) are regex quantifiers with nothing to repeat, so passing either straight
	 * to String.split throws PatternSyntaxException.
	 */
	public static final String VRAIMENT_TOUT = "**";
	/**
	 * The "oui"/"non" words and the "1"/"0" flags are Strings. B_OUI equals
	 * CODE_AUCUN_CIRCUIT_STRING's counterpart "1" only by text, not by meaning.
	 */
	public static final String S_OUI = "oui";
	public static final String S_NON = "non";
	public static final String B_OUI = "1";
	public static final String B_NON = "0";
	/**
	 * The two positions are "debut" and "fin".
	 */
	public static final String POSITIONNEMENT_DEBUT = "debut";
	public static final String POSITIONNEMENT_FIN = "fin";

	/**
	 * The map file extensions are given without a leading dot. EXTENTION_CARTO_MAP is "map", as
	 * are the map tab constants.
	 */
	public static final String EXTENTION_CARTO_VERSION = "ver";
	public static final String EXTENTION_CARTO_LAYER_INFO = "layer";
	public static final String EXTENTION_CARTO_MAP = "map";
	public static final String EXTENTION_CARTO_SQLITE = "sqlite";

	/**
	 * The data file extensions are also given without a leading dot. EXTENTION_BARREAUX and
	 * EXTENTION_BARREAU_VH are both "barreau", so files of the two kinds cannot be told apart by
	 * extension.
	 */
	public static final String EXTENTION_EVENEMENTS = "evenement";
	public static final String EXTENTION_BASSIN_ORAGE = "bassinorage";
	public static final String EXTENTION_BARREAUX = "barreau";
	public static final String EXTENTION_BARREAU_VH = "barreau";
	public static final String EXTENTION_SCHEMA_ROUTIER = "schemaroutier";
	public static final String EXTENTION_DONNEES_SYNCHRO = "donneessynchro";

	/**
	 * TOUS, "*", also appears as CONFIG_FILTRE_BARREAUX_VH_TOUS and
	 * CONFIG_PARAM_VERROUILLAGE_TOUT.
	 */
	public static final String TOUS = "*";

	/**
	 * The event types are 0, 1, 2, 3 and 4. The names are not declared in value order, since
	 * TYPE_EVENEMENT_PRISM (1) comes last.
	 */
	public static final int TYPE_EVENEMENT_DEFAUT = 0;
	public static final int TYPE_EVENEMENT_USAGER = 2;
	public static final int TYPE_EVENEMENT_BG = 3;
	public static final int TYPE_EVENEMENT_AXIONE = 4;
	public static final int TYPE_EVENEMENT_PRISM = 1;
	/**
	 * CODE_TOUS, -1, equals CODE_MM_TOUS.
	 */
	public static final int CODE_TOUS = -1;

	/**
	 * The photo overlay keys are "photo.dateIncrustee" and "photo.xyIncruste".
	 */
	public static final String CONFIG_PHOTO_AVEC_DATE = "photo.dateIncrustee";
	public static final String CONFIG_PHOTO_AVEC_XY = "photo.xyIncruste";

	public static final String CONFIG_NAVIGATEUR = "NAVIGATEUR";
	public static final String VOIE = "v";

	public static final String CONFIG_GESTION_FILTRE_TYPE_EVENEMENT = "evenement.type";

	/**
	 * Three direction schemes coexist. SENS_* uses -1, 0 and 1. SENS_RAPPORT_* uses 0 to 3.
	 * DOUBLE_SENS is 2. Negative is 0 in the first scheme but 2 in the second, and 2 is both
	 * SENS_RAPPORT_NEGATIF and DOUBLE_SENS, so a value must be read with the scheme it came from.
	 */
	public static final int SENS_INDEFINI = -1;
	public static final int SENS_NEGATIF = 0;
	public static final int SENS_POSITIF = 1;

	/**
	 * Each SENS_RAPPORT_* code is paired with a LIBELLE_* label: 0 undefined, 1 positive, 2
	 * negative, 3 both directions.
	 */
	public static final int SENS_RAPPORT_INDEFINI = 0;
	public static final String LIBELLE_SENS_INDEFINI = "Ind\u00ef\u00bf\u00bdfini";

	public static final int SENS_RAPPORT_POSITIF = 1;
	public static final String LIBELLE_SENS_POSITIF = "Positif";

	public static final int SENS_RAPPORT_NEGATIF = 2;
	public static final String LIBELLE_SENS_NEGATIF = "N\u00ef\u00bf\u00bdgatif";

	public static final int SENS_RAPPORT_DOUBLE_SENS = 3;
	public static final String LIBELLE_DOUBLE_SENS = "Double sens";

	/**
	 * This key is typed Object, not String, so it is not a compile-time constant and needs a cast
	 * where a String is expected. Reading it triggers interface initialization.
	 */
	public static final Object ENVOI_INFO_SALEUSE = "mce.saleuse.info.intervalle";
	public static final String CONFIG_AFFICHER_DONNEES_SALEUSE = "vh.afficherDonneesSaleuse";
	public static final String CONFIG_AFFICHER_GPS_CARTO_TRACE = "mce.carto.gps.trace";
	public static final boolean CONFIG_AFFICHER_GPS_CARTO_TRACE_DEFAUT = true;

	/**
	 * The start-tab key takes "premier" or one of the CONFIG_MCE_ONGLET_* values.
	 */
	public static final String CONFIG_MCE_ONGLET_PREMIER = "premier";
	public static final String CONFIG_MCE_ONGLET_DEMARRAGE = "mce.onglet.demarrage";

	/**
	 * The alert type key takes one of four values: "appelAstreinte", "mailAstreinte",
	 * "mailServlet" and "smsAstreinte".
	 */
	public static final String CONFIG_ALERTE_TYPE = "mce.alerte.type";
	public static final String CONFIG_ALERTE_TYPE_APPEL_ASTREINTE = "appelAstreinte";
	public static final String CONFIG_ALERTE_TYPE_MAIL_ASTREINTE = "mailAstreinte";
	public static final String CONFIG_ALERTE_TYPE_MAIL_SERVLET = "mailServlet";
	public static final String CONFIG_ALERTE_TYPE_SMS_ASTREINTE = "smsAstreinte";

	/**
	 * The thermal-probe alert keys nest under "mce.thermosonde.alerte". The visual method key
	 * takes "methode1" or "methode2", and "test" is a separate value.
	 */
	public static final String CONFIG_ALERTE_THERMOSONDE = "mce.thermosonde.alerte";
	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE = "mce.thermosonde.alerte.type";
	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE_VISUEL = "mce.thermosonde.alerte.visuel";
	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE_VISUEL_TEST = "test";

	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE_SONORE = "mce.thermosonde.alerte.sonore";
	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE_VISUEL_METHODE = "mce.thermosonde.alerte.visuel.methode";
	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE_VISUEL_METHODE1 = "methode1";
	public static final String CONFIG_ALERTE_THERMOSONDE_TYPE_VISUEL_METHODE2 = "methode2";

	public static final String CONFIG_AFFICHER_EVENEMENT_SANS_CENTRE = "afficherEvenementsSansCentre";
	/**
	 * "NR" is also the value of the NR constant in five of the nested enums: EnumVHVent,
	 * EnumVHTendanceCC, EnumVHTraitement, EnumVHMeteo and EnumVHEtatChaussees. It is also a value
	 * of EnumVHTypeCCH and EnumVHTypeEquipement.
	 */
	public static final String NR = "NR";

	public static final String PARAMETRE_IG4_RYTHMES = "ig4.rythmes";
	public static final String PARAMETRE_IG4_MODALITES = "ig4.modalites";

	/**
	 * The action types are lower-case words and the event actions are upper-case codes.
	 */
	public static final String PRISM_ACTION_TYPE_PROGRAMMATION = "programmation";
	public static final String PRISM_ACTION_TYPE_PATRIMOINE = "patrimoine";
	public static final String PRISM_ACTION_TYPE_TRAVAUX = "travaux";

	public static final String PRISM_ACTION_MAJ_EVT = "MAJ_EVT";
	public static final String PRISM_ACTION_CREER_EVT = "CREER_EVT";

	/**
	 * DOUBLE_SENS is 2, which is also SENS_RAPPORT_NEGATIF. It differs from
	 * SENS_RAPPORT_DOUBLE_SENS, which is 3.
	 */
	public static final int DOUBLE_SENS = 2;

	/**
	 * The inactive and active states are 0 and 1.
	 */
	public static final int ETAT_INACTIF = 0;
	public static final int ETAT_ACTIF = 1;

	public static final String CONFIG_GESTION_ACTIVITES = "gestionActivites";
	public static final String CONFIG_GESTION_DIRECTIONS = "gestionDirections";
	public static final String CONFIG_GESTION_MAILS = "gestionMails";
	public static final String CONFIG_GESTION_PUBLICATION = "gestionPublication";

	public static final String CONFIG_RAZ_TRONCON_VH_VARIABLE = "CONFIG_RAZ_TRONCON_VH_VARIABLE";

	/**
	 * The photo compression defaults are a width of 640, a size limit of 200000 and a quality of
	 * 40.
	 */
	public static final String CONFIG_LARGEUR_PHOTO_COMPRESSION = "photo.largeur";
	public static final int CONFIG_LARGEUR_PHOTO_COMPRESSION_DEFAUT = 640;
	public static final String CONFIG_LIMITE_TAILLE_PHOTO_COMPRESSION = "photo.tailleMax";
	public static final int CONFIG_LIMITE_TAILLE_PHOTO_COMPRESSION_DEFAUT = 200000;
	public static final String CONFIG_QUALITE_PHOTO_COMPRESSION = "photo.qualite";
	public static final int CONFIG_QUALITE_PHOTO_COMPRESSION_DEFAUT = 40;

	public static final String CONFIG_ACTIONS_VH = "actionsVH";

	/**
	 * The shadow-zone display thresholds default to 1000 before and 0 after. The minimum entry
	 * speed is 5.
	 */
	public static final int SEUIL_AFFICHE_ZONE_OMBRE_DEFAUT = 1000;
	public static final int SEUIL_AFFICHE_ZONE_OMBRE_APRES_DEFAUT = 0;
	public static final int VITESSE_MIN_SAISIE = 5;

	/**
	 * Each partner carries a numeric code that does not always equal its ordinal. VH, IG4_GAROU
	 * and SCOOP have ordinal equal to code (0, 1, 2). BUSINESS_GEO_EVT has ordinal 3 but code 5,
	 * EXPORT_EVENEMENT has ordinal 4 but code 3, and EVT_INFOROUTE has ordinal 5 but code 11.
	 * Lookups must compare getCode(), not ordinal().
	 */
	enum EnumPartenaire {
		VH(0),
		IG4_GAROU(1),
		SCOOP(2),
		BUSINESS_GEO_EVT(5),
		EXPORT_EVENEMENT(3),
		EVT_INFOROUTE(11);

		private int code;

		EnumPartenaire(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		/**
		 * Enum constants are single shared instances, so setCode changes the code seen by every
		 * user of that constant for the rest of the run.
		 */
		public void setCode(int code) {
			this.code = code;
		}
	}

	/**
	 * Holds the three direction labels. VALUES gives them as strings in declaration order: "les 2
	 * sens", "positif", then the third.
	 */
	enum EnumVHSens {
		LES_2_SENS("les 2 sens"),
		POSITIF("positif"),
		NEGATIF("n\u00ef\u00bf\u00bdgatif");

		/**
		 * VALUES is filled by the static block, not the constructor. Enum constants are built
		 * before this field is assigned, so it is still null while the constructors run. The list
		 * is a mutable ArrayList behind a final reference.
		 */
		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			// values() returns the constants in declaration order, so VALUES lists each label once
			// in that same order. The same pattern fills VALUES in each nested enum below.
			for (EnumVHSens sens : values()) {
				VALUES.add(sens.value);
			}
		}

		EnumVHSens(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * For wind, VALUES is ["NR", "Pas de vent fort", "Vent fort"].
	 */
	enum EnumVHVent {
		NR("NR"),
		PAS_DE_VENT_FORT("Pas de vent fort"),
		VENT_FORT("Vent fort");

		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			for (EnumVHVent vent : values()) {
				VALUES.add(vent.value);
			}
		}

		EnumVHVent(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * For trend, VALUES is ["NR", "+", "-", "="].
	 */
	enum EnumVHTendanceCC {
		NR("NR"),
		PLUS("+"),
		MOINS("-"),
		/**
		 * EGAL's value "=" is the same character as SEP_ELT. Text built with SEP_ELT as a
		 * separator becomes ambiguous when it carries this value.
		 */
		EGAL("=");

		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			for (EnumVHTendanceCC tendance : values()) {
				VALUES.add(tendance.value);
			}
		}

		EnumVHTendanceCC(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * This holds four treatment states, with NR first. valueOf takes the constant name, such as
	 * "EN_COURS", not the label "En cours".
	 */
	enum EnumVHTraitement {
		NR("NR"),
		NON_REALISE("Non r\u00ef\u00bf\u00bdalis\u00ef\u00bf\u00bd"),
		EN_COURS("En cours"),
		TERMINE("Termin\u00ef\u00bf\u00bd");

		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			for (EnumVHTraitement traitement : values()) {
				VALUES.add(traitement.value);
			}
		}

		EnumVHTraitement(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * Weather labels are kept in declaration order, with NR first and the fog label last.
	 */
	enum EnumVHMeteo {
		NR("NR"),
		RAS("RAS"),
		NEIGE("Neige"),
		PLUIE("Pluie"),
		VERGLAS("Verglas"),
		PLUIE_VERGLACANTE("Pluie vergla\u00ef\u00bf\u00bdante"),
		/**
		 * The constant name OBLIGATOIRES differs from its value "Brouillard".
		 * EnumVHMeteo.valueOf("Brouillard") throws IllegalArgumentException, and a lookup by label
		 * has to search getValue() instead.
		 */
		OBLIGATOIRES("Brouillard");

		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			for (EnumVHMeteo meteo : values()) {
				VALUES.add(meteo.value);
			}
		}

		EnumVHMeteo(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * This holds fourteen road-surface states, with NR first. VALUES keeps that order, so index 0
	 * is always "NR".
	 */
	enum EnumVHEtatChaussees {
		NR("NR"),
		SECHES("S\u00ef\u00bf\u00bdches"),
		PARTIELLEMENT_HUMIDES("Partiellement humides"),
		HUMIDES("Humides"),
		MOUILLEES("Mouill\u00ef\u00bf\u00bdes"),
		RISQUE_DE_VERGLAS("Risque de verglas"),
		FORMATION_DE_VERGLAS("Formation de verglas"),
		VERGLAS_LOCALISE("Verglas localis\u00ef\u00bf\u00bd"),
		VERGLACES("Verglac\u00ef\u00bf\u00bdes"),
		NEIGE_RESIDUELLE("Neige r\u00ef\u00bf\u00bdsiduelle"),
		PLAQUES_DE_NEIGE("Plaques de neige"),
		PARTIELLEMENT_ENNEIGEES("Partiellement enneig\u00ef\u00bf\u00bdes"),
		ENNEIGEES("Enneig\u00ef\u00bf\u00bdes"),
		FORMATION_DE_CONGERES("Formation de cong\u00ef\u00bf\u00bdres");

		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			for (EnumVHEtatChaussees etat : values()) {
				VALUES.add(etat.value);
			}
		}

		EnumVHEtatChaussees(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * This holds three equipment states. OBLIGATOIRES here is a different constant from
	 * EnumVHMeteo.OBLIGATOIRES despite the shared name.
	 */
	enum EnumVHTypeEquipement {
		NR("NR"),
		RECOMMANDES("Recommand\u00ef\u00bf\u00bds"),
		OBLIGATOIRES("Obligatoires");

		public static final List<String> VALUES = new ArrayList<>();
		private String value;

		static {
			for (EnumVHTypeEquipement equipement : values()) {
				VALUES.add(equipement.value);
			}
		}

		EnumVHTypeEquipement(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * Each road-condition class has a string value and an int force. C0 to C4 have forces 0 to 4
	 * and NR has 1000. Ordering by getForce() puts NR after C4, for example 1000 > 4, while
	 * ordering by ordinal puts NR first.
	 */
	enum EnumVHTypeCCH {
		NR("NR", 1000),
		C0("C0", 0),
		C1("C1", 1),
		C2("C2", 2),
		C3("C3", 3),
		C4("C4", 4);

		public static final List<String> VALUES = new ArrayList<>();
		private String value;
		/**
		 * force has no setter, unlike EnumPartenaire.code, so it stays as set in the constructor.
		 */
		private int force;

		static {
			for (EnumVHTypeCCH cch : values()) {
				VALUES.add(cch.value);
			}
		}

		EnumVHTypeCCH(String value, int force) {
			this.value = value;
			this.force = force;
		}

		public String getValue() {
			return value;
		}

		public int getForce() {
			return force;
		}
	}

}

/*
 * Robolectric tests for the map's base layers. demarrer writes one carto.fond.<name> address per
 * base into the configuration preferences and starts PrismMapsActivity, whose MapView then holds
 * one layer per configured base in these tests. The tests drive the layers dialog opened from the
 * options menu, or call setBaseLayer directly, then read back the visibility of each layer in
 * drawing order.
 */
package com.normetec.prismandroid.vue.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.normetec.prismandroid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.Layer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrismMapsActivityTest
{
	/**
	 * Starts the map with an address on this machine, where nothing listens, for each base named.
	 */
	private PrismMapsActivity demarrer(String... fonds)
	{
		Context context = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor edition = context.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit();
		for (String fond : fonds)
		{
			edition.putString("carto.fond." + fond, "http://127.0.0.1:1/" + fond + "/");
		}
		edition.commit();
		return Robolectric.buildActivity(PrismMapsActivity.class, new Intent(context, PrismMapsActivity.class)).setup().get();
	}

	/**
	 * The visibility of each layer the MapView draws, bottom first.
	 */
	private List<Boolean> visibilites(PrismMapsActivity activite)
	{
		// The MapView is taken as the first child of the content view.
		MapView mapView = (MapView) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		List<Boolean> visibilites = new ArrayList<Boolean>();
		for (Layer couche : mapView.getLayerManager().getLayers())
		{
			visibilites.add(couche.isVisible());
		}
		return visibilites;
	}

	private Dialog ouvrirCouches(PrismMapsActivity activite)
	{
		// The menu is built and the layers item chosen by calling the activity's callbacks
		// directly on a RoboMenu; the dialog is then the latest one shown.
		Menu menu = new RoboMenu(activite);
		activite.onCreateOptionsMenu(menu);
		activite.onOptionsItemSelected(menu.findItem(R.id.menuItemCouches));
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void leDialogueDesCouchesChoisitLeFond()
	{
		PrismMapsActivity activite = demarrer("MAP", "OSM", "WMS", "Ortho");
		Dialog dialogue = ouvrirCouches(activite);
		LinearLayout lignes = dialogue.findViewById(R.id.layer_manager_layers_linear_layout);
		List<String> noms = new ArrayList<String>();
		List<Boolean> coches = new ArrayList<Boolean>();
		for (int i = 0; i < lignes.getChildCount(); i++)
		{
			noms.add(((CheckBox) lignes.getChildAt(i)).getText().toString());
			coches.add(((CheckBox) lignes.getChildAt(i)).isChecked());
		}
		assertEquals(Arrays.asList("MAP", "OSM", "WMS", "Ortho"), noms);
		// The names follow the order MAP, OSM, WMS, Ortho, and only the first base starts checked,
		// matching the first layer being the only one visible at start.
		assertEquals(Arrays.asList(true, false, false, false), coches);

		// Choosing the WMS radio then OK hides the dialog and leaves only layer 2 visible.
		dialogue.findViewById(R.id.layer_manager_radioGroup_WMS).performClick();
		dialogue.findViewById(R.id.btn_yes).performClick();
		assertFalse(dialogue.isShowing());
		assertEquals(Arrays.asList(false, false, true, false), visibilites(activite));

		// OK with no radio checked, then Cancel after a radio: the base stays WMS.
		ouvrirCouches(activite).findViewById(R.id.btn_yes).performClick();
		// The first call above confirms without choosing any radio; this one picks OSM and then
		// cancels.
		dialogue = ouvrirCouches(activite);
		dialogue.findViewById(R.id.layer_manager_radioGroup_OSM).performClick();
		dialogue.findViewById(R.id.btn_no).performClick();
		assertFalse(dialogue.isShowing());
		assertEquals(Arrays.asList(false, false, true, false), visibilites(activite));
	}

	@Test
	public void lesCasesMontrentEtCachentLesCouches()
	{
		PrismMapsActivity activite = demarrer("MAP", "OSM");
		Dialog dialogue = ouvrirCouches(activite);
		LinearLayout lignes = dialogue.findViewById(R.id.layer_manager_layers_linear_layout);
		((CheckBox) lignes.getChildAt(0)).setChecked(false);
		((CheckBox) lignes.getChildAt(1)).setChecked(true);
		// Unchecking MAP and checking OSM then OK sets each layer's visibility from its own box,
		// whatever the others are.
		dialogue.findViewById(R.id.btn_yes).performClick();
		assertEquals(Arrays.asList(false, true), visibilites(activite));
	}

	@Test
	public void setBaseLayerMontreSeulCeFond()
	{
		// Ortho has no address: it is not created and choosing it hides the three others.
		PrismMapsActivity activite = demarrer("MAP", "OSM", "WMS");
		// At start only the first base, MAP, is visible.
		assertEquals(Arrays.asList(true, false, false), visibilites(activite));
		activite.setBaseLayer(1);
		assertEquals(Arrays.asList(false, true, false), visibilites(activite));
		activite.setBaseLayer(2);
		assertEquals(Arrays.asList(false, false, true), visibilites(activite));
		activite.setBaseLayer(0);
		assertEquals(Arrays.asList(true, false, false), visibilites(activite));
		activite.setBaseLayer(3);
		assertEquals(Arrays.asList(false, false, false), visibilites(activite));
	}
}

package com.normetec.prismandroid.vue.map;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.normetec.prismandroid.R;
import com.normetec.prismandroid.service.preferences.ConfigurationControleurFactory;

import gls.outils.GLS;

import java.net.MalformedURLException;
import java.net.URL;

import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.Layer;
import org.mapsforge.map.layer.download.TileDownloadLayer;
import org.mapsforge.map.layer.download.tilesource.OnlineTileSource;
import org.mapsforge.map.layer.download.tilesource.OpenStreetMapMapnik;
import org.mapsforge.map.layer.download.tilesource.TileSource;

/**
 * The map: the base layers downloaded from the addresses of the settings "carto.fond." + base name,
 * and a menu entry that opens the layer dialog.
 */
public class PrismMapsActivity extends Activity
{
	private static final String TAG = "PrismMapsActivity";

	private static final String CONFIG_FOND = "carto.fond.";

	/**
	 * The base names in the order of the dialog's radios: MAP 0, OSM 1, WMS 2, Ortho 3.
	 */
	private static final String[] FONDS = { "MAP", "OSM", "WMS", "Ortho" };

	private MapView mapView;
	private LayerManager layerManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AndroidGraphicFactory.createInstance(getApplication());
		mapView = new MapView(this);
		setContentView(mapView);
		layerManager = new LayerManager(mapView);
		for (String fond : FONDS)
		{
			TileSource source = getSourceFond(fond);
			if (source == null)
			{
				continue;
			}
			TileDownloadLayer couche = new TileDownloadLayer(AndroidUtil.createTileCache(this, fond,
					mapView.getModel().displayModel.getTileSize(), 1f,
					mapView.getModel().frameBufferModel.getOverdrawFactor()), mapView.getModel().mapViewPosition,
					source, AndroidGraphicFactory.INSTANCE);
			// Only the first base created is shown at start.
			couche.setVisible(layerManager.getLayers().isEmpty());
			layerManager.ajouterCouche(fond, couche);
		}
	}

	/**
	 * The tile source at the address of the setting, OpenStreetMap's for OSM when it has none; null
	 * when the base has no address. Tiles are read at address + zoom/x/y.png.
	 */
	private TileSource getSourceFond(String fond)
	{
		String adresse = ConfigurationControleurFactory.getInstance().getString(CONFIG_FOND + fond, null);
		if (GLS.estVide(adresse))
		{
			return "OSM".equals(fond) ? OpenStreetMapMapnik.INSTANCE : null;
		}
		try
		{
			URL url = new URL(adresse);
			OnlineTileSource source = new OnlineTileSource(new String[] { url.getHost() },
					url.getPort() != -1 ? url.getPort() : url.getDefaultPort());
			source.setName(fond).setProtocol(url.getProtocol()).setBaseUrl(url.getPath());
			return source;
		}
		catch (MalformedURLException e)
		{
			Log.e(TAG, "Adresse du fond " + fond + " invalide : " + adresse, e);
			return null;
		}
	}

	/**
	 * Shows the base at that index of FONDS and hides the others.
	 */
	public void setBaseLayer(int index)
	{
		for (int i = 0; i < FONDS.length; i++)
		{
			Layer couche = layerManager.getLayers().get(FONDS[i]);
			if (couche != null)
			{
				couche.setVisible(i == index);
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		for (Layer couche : layerManager.getLayers().values())
		{
			((TileDownloadLayer) couche).onResume();
		}
	}

	@Override
	protected void onPause()
	{
		for (Layer couche : layerManager.getLayers().values())
		{
			((TileDownloadLayer) couche).onPause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		mapView.destroyAll();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.prism_maps_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.menuItemCouches)
		{
			new LayerManagerFragment(this, layerManager).showDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

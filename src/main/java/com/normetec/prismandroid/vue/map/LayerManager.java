package com.normetec.prismandroid.vue.map;

import java.util.LinkedHashMap;
import java.util.Map;

import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.Layer;

/**
 * The map's layers by name, in the order they were added; each one is also drawn by the MapView.
 */
public class LayerManager
{
	private MapView mapView;
	private Map<String, Layer> layers = new LinkedHashMap<String, Layer>();

	public LayerManager(MapView mapView)
	{
		this.mapView = mapView;
	}

	/**
	 * Registers the layer under that name and adds it on top of the MapView's layers.
	 */
	public void ajouterCouche(String nom, Layer couche)
	{
		layers.put(nom, couche);
		mapView.addLayer(couche);
	}

	public Map<String, Layer> getLayers()
	{
		return layers;
	}
}

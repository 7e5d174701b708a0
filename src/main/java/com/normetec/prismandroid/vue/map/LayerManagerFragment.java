/*
 * Lets the user switch each map layer on or off and pick a base layer from a dialog. The
 * constructor takes a snapshot of every layer name and its visibility from the LayerManager.
 * showDialog builds one checkbox per snapshot entry. The confirm button writes the checkbox states
 * back to the layers by name, then passes the chosen base index to the activity. Layers added
 * after construction get no checkbox, because the snapshot is not refreshed when the dialog opens.
 */
package com.normetec.prismandroid.vue.map;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.normetec.prismandroid.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mapsforge.map.layer.Layer;

public class LayerManagerFragment
{
	PrismMapsActivity prismMapActivity;
	LayerManager layerManager;
	String[] items;
	boolean[] checkedLayer;
	private List<CheckBox> cbLayers;
	private RadioGroup radioGroup;

	public LayerManagerFragment(PrismMapsActivity prismMapActivity, LayerManager layerManager)
	{
		this.prismMapActivity = prismMapActivity;
		this.layerManager = layerManager;
		init();
	}

	private void init()
	{

		Map<String, Layer> layers = layerManager.getLayers();

		// collect layer names and their visibility
		// items and checkedLayer are parallel arrays filled in the map's key iteration order,
		// which also sets the row order in the dialog.
		items = new String[layers.size()];
		checkedLayer = new boolean[layers.size()];
		int index = 0;
		for (String name : layers.keySet())
		{

			Layer layer = layers.get(name);
			items[index] = name;
			checkedLayer[index] = layer.isVisible();

			index++;
		}

	}

	public void showDialog()
	{
		final Dialog dialog = new Dialog(prismMapActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The dialog is not cancelable, so back or an outside tap does not close it. Only the two
		// buttons do, and the cancel button leaves all layers unchanged.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_layout_layer_manager);
		// A transparent window background lets the layout's own background show in place of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		LinearLayout lin = (LinearLayout) dialog.findViewById(R.id.layer_manager_layers_linear_layout);
		cbLayers = new ArrayList<CheckBox>();
		// Row i is bound to items[i], so cbLayers keeps the same indexes as items and
		// checkedLayer, which the confirm handler relies on.
		for (int i = 0; i < items.length; i++)
		{
			CheckBox chk = new CheckBox(dialog.getContext());
			chk.setText(items[i]);
			chk.setChecked(checkedLayer[i]);
			lin.addView(chk);
			cbLayers.add(chk);
		}
		Button nobtn = (Button) dialog.findViewById(R.id.btn_no);
		nobtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		Button yesbtn = (Button) dialog.findViewById(R.id.btn_yes);
		yesbtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each layer is shown or hidden as its checkbox says; a checked radio then shows its
				// base and hides the other bases.
				for (int i = 0; i < items.length; i++)
				{
					// The layer is looked up again by its captured name rather than kept as a
					// Layer object.
					layerManager.getLayers().get(items[i]).setVisible(cbLayers.get(i).isChecked());
				}
				// A checked radio calls setBaseLayer with its index: MAP 0, OSM 1, WMS 2, Ortho 3.
				// If none is checked, the base layer is left as it was.
				if (((RadioButton) dialog.findViewById(R.id.layer_manager_radioGroup_MAP)).isChecked())
				{
					prismMapActivity.setBaseLayer(0);
				}
				if (((RadioButton) dialog.findViewById(R.id.layer_manager_radioGroup_OSM)).isChecked())
				{
					prismMapActivity.setBaseLayer(1);
				}
				if (((RadioButton) dialog.findViewById(R.id.layer_manager_radioGroup_WMS)).isChecked())
				{
					prismMapActivity.setBaseLayer(2);
				}
				if (((RadioButton) dialog.findViewById(R.id.layer_manager_radioGroup_Ortho)).isChecked())
				{
					prismMapActivity.setBaseLayer(3);
				}
				dialog.cancel();
			}
		});

		dialog.show();
	}

}

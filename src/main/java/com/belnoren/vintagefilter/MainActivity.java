/*
 * Builds the start screen: a toggle button whose label follows whichever filter snaps to the
 * centre of the picker list, a second filter list that centres a tapped item, a promo block filled
 * by LocalConfig, and a headless fragment. Both lists show the same filter_names array, but each
 * gets its own FilterAdapter, and only the centre list passes itself in, so only its items react
 * to taps. LocalConfig fetches the config on another thread (LocalConfigTest waits for it), so
 * handleConfigView right after the load sees only what an earlier fetch stored. AppStart opens the
 * activity twice for that reason.
 */
package com.belnoren.vintagefilter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoren.vintagefilter.fragment.BaseFramgment;
import com.belnoren.vintagefilter.util.CenterLinearManager;
import com.belnoren.vintagefilter.util.DisplayUtils;
import com.belnoren.vintagefilter.util.PickerLayoutManager;
import com.belnoren.vintagefilter.view.ImageTextButton;
import com.change.onto.remain.R;

import galdevio.camera.com.adslib.locads.LocalConfig;

/**
 * The app's start: the filter button, the two filter lists, the promo and the native ad.
 */
public class MainActivity extends FragmentActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    final ImageTextButton button = findViewById(R.id.button);
    button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Selecting only switches the button's text colour and image tint (see
        // ImageTextButtonTest); the lists do not read this state.
        button.setSelected(!button.isSelected());
      }
    });

    String[] filters = getResources().getStringArray(R.array.filter_names);
    PickerLayoutManager picker = new PickerLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    picker.setOnItemSnapListener(new PickerLayoutManager.OnItemSnapListener() {
      @Override public void onItemSnapped(View view) {
        // The cast holds because FilterAdapter builds every item as a bare TextView.
        button.setButtonText(((TextView) view).getText().toString());
      }
    });
    RecyclerView pickerList = findViewById(R.id.picker_list);
    pickerList.setLayoutManager(picker);
    // A null list means picker items ignore taps; the picker moves only by scrolling and snapping.
    pickerList.setAdapter(new FilterAdapter(filters, null));

    RecyclerView centerList = findViewById(R.id.center_list);
    centerList.setLayoutManager(new CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false));
    // Passing the list itself makes a tap call smoothScrollToPosition, which CenterLinearManager
    // ends with the tapped item centred (LayoutManagersTest).
    centerList.setAdapter(new FilterAdapter(filters, centerList));

    LocalConfig config = LocalConfig.instance();
    config.loadConfig(getApplicationContext(), getString(R.string.promo_config_url));
    config.handleConfigView(findViewById(R.id.promo), findViewById(R.id.promo_image),
        findViewById(R.id.promo_title));

    // savedInstanceState is null only on a fresh start; after recreation the fragment manager
    // restores "base" itself, so adding it again would leave two.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(new BaseFramgment(), "base").commit();
    }
  }

  /**
   * Shows names[position] in a padded TextView per item; the array is kept as passed, and its
   * length is the item count.
   */
  static class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String[] names;
    /** When set, a tap on an item smooth-scrolls this list to that item. */
    private final RecyclerView scrollOnTap;

    FilterAdapter(String[] names, RecyclerView scrollOnTap) {
      this.names = names;
      this.scrollOnTap = scrollOnTap;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TextView view = new TextView(parent.getContext());
      // 16 dp on each side, for example 32 px at density 2.
      int padding = DisplayUtils.dpToPx(parent.getContext(), 16);
      view.setPadding(padding, padding, padding, padding);
      return new RecyclerView.ViewHolder(view) { };
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      ((TextView) holder.itemView).setText(names[position]);
      // The listener is set again on every bind, so a recycled holder keeps working.
      if (scrollOnTap != null) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // The position is read when the tap happens, not captured at bind time, so it is the
            // holder's current place in the adapter.
            scrollOnTap.smoothScrollToPosition(holder.getAdapterPosition());
          }
        });
      }
    }

    @Override public int getItemCount() {
      return names.length;
    }
  }
}

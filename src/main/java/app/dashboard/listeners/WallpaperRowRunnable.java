package app.dashboard.listeners;

import app.animation.AnimationAdapter;

import model.AnimationItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import java.util.ArrayList;

/**
 * Binds one horizontal animation row on the dashboard. It touches views, so it must run on the UI
 * thread. Row 0 is classic, 1 cartoon, 2 charging, and any other value funny.
 */
public final class WallpaperRowRunnable implements Runnable {

    public final DashboardActivity activity;
    public final ArrayList<AnimationItem> items;
    public final int row;

    public WallpaperRowRunnable(DashboardActivity activity,
                                ArrayList<AnimationItem> items,
                                int row) {
        this.activity = activity;
        this.items = items;
        this.row = row;
    }

    @Override
    public void run() {

        switch (row) {
            case 0:// classic
                LinearLayoutManager llm = new LinearLayoutManager(activity);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.classicRecycler).setLayoutManager(llm);
                // The adapter type code is not the row number. Classic uses 2, cartoon 0, charging
                // 1 and funny 3. Keep both mappings in step when adding a row.
                AnimationAdapter adapter = new AnimationAdapter(2);
                // The adapter gets the activity's own list, not a new one, so the row shows
                // whatever that list holds.
                adapter.items = items;
                // The context is set before setAdapter so it is present when the recycler first
                // binds items.
                adapter.context = activity;
                ((RecyclerView) activity.binding.classicRecycler).setAdapter(adapter);
                break;

            case 1:// cartoon
                LinearLayoutManager llm1 = new LinearLayoutManager(activity);
                llm1.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.cartoonRecycler).setLayoutManager(llm1);
                AnimationAdapter adapter1 = new AnimationAdapter(0);
                adapter1.items = items;
                adapter1.context = activity;
                ((RecyclerView) activity.binding.cartoonRecycler).setAdapter(adapter1);
                break;
            case 2:// charging
                LinearLayoutManager llm2 = new LinearLayoutManager(activity);
                llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.chargingRecycler).setLayoutManager(llm2);
                AnimationAdapter adapter2 = new AnimationAdapter(1);
                adapter2.items = items;
                adapter2.context = activity;
                ((RecyclerView) activity.binding.chargingRecycler).setAdapter(adapter2);
                break;
            default:// funny
                LinearLayoutManager llm3 = new LinearLayoutManager(activity);
                llm3.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.funnyRecycler).setLayoutManager(llm3);
                AnimationAdapter adapter3 = new AnimationAdapter(3);
                adapter3.items = items;
                adapter3.context = activity;
                ((RecyclerView) activity.binding.funnyRecycler).setAdapter(adapter3);

                break;
        }

    }
}

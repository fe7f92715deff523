/*
 * Configures one of the dashboard's four horizontal animation rows. It picks the recycler by row,
 * gives it a new horizontal LinearLayoutManager and an AnimationAdapter that holds the shared item
 * list and the activity as its context. All four branches follow the same steps and differ only in
 * the recycler and the adapter type code, so a new row needs a new case, a recycler in the binding
 * and a type code.
 */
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
public final class AnimationRowRunnable implements Runnable {

    /**
     * Supplies the context for the layout managers and adapters, and the binding that holds the
     * four recyclers.
     */
    public final DashboardActivity activity;
    /**
     * Shared with the adapter by reference, so later edits reach the adapter, though the recycler
     * redraws only once it is notified.
     */
    public final ArrayList<AnimationItem> items;
    /**
     * Selects the recycler; 0 to 2 each name a row, and every other value, negative ones included,
     * falls to funny.
     */
    public final int row;

    public AnimationRowRunnable(DashboardActivity activity,
                                ArrayList<AnimationItem> items,
                                int row) {
        this.activity = activity;
        this.items = items;
        this.row = row;
    }

    /**
     * Each branch replaces any existing manager and adapter on its recycler, so running this twice
     * simply rebinds the row.
     */
    @Override
    public void run() {

        switch (row) {
            case 0:// classic
                LinearLayoutManager classicLayoutManager = new LinearLayoutManager(activity);
                // Horizontal orientation makes the row scroll sideways; a new manager is built on
                // each call because a RecyclerView layout manager cannot serve two recyclers.
                classicLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.classicRecycler).setLayoutManager(classicLayoutManager);
                // The adapter type code is not the row number. Classic uses 2, cartoon 0, charging
                // 1 and funny 3. Keep both mappings in step when adding a row.
                AnimationAdapter classicAdapter = new AnimationAdapter(2);
                // The adapter gets the activity's own list, not a new one, so the row shows
                // whatever that list holds.
                classicAdapter.items = items;
                // The context is set before setAdapter so it is present when the recycler first
                // binds items.
                classicAdapter.context = activity;
                ((RecyclerView) activity.binding.classicRecycler).setAdapter(classicAdapter);
                break;

            case 1:// cartoon
                LinearLayoutManager cartoonLayoutManager = new LinearLayoutManager(activity);
                cartoonLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.cartoonRecycler).setLayoutManager(cartoonLayoutManager);
                // Cartoon uses adapter code 0, following the mapping noted in the classic branch.
                AnimationAdapter cartoonAdapter = new AnimationAdapter(0);
                cartoonAdapter.items = items;
                cartoonAdapter.context = activity;
                ((RecyclerView) activity.binding.cartoonRecycler).setAdapter(cartoonAdapter);
                break;
            case 2:// charging
                LinearLayoutManager chargingLayoutManager = new LinearLayoutManager(activity);
                chargingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.chargingRecycler).setLayoutManager(chargingLayoutManager);
                // Charging uses adapter code 1.
                AnimationAdapter chargingAdapter = new AnimationAdapter(1);
                chargingAdapter.items = items;
                chargingAdapter.context = activity;
                ((RecyclerView) activity.binding.chargingRecycler).setAdapter(chargingAdapter);
                break;
            // Any row outside 0 to 2 lands here; for example, row 7 binds funnyRecycler with code
            // 3.
            default:// funny
                LinearLayoutManager funnyLayoutManager = new LinearLayoutManager(activity);
                funnyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((RecyclerView) activity.binding.funnyRecycler).setLayoutManager(funnyLayoutManager);
                AnimationAdapter funnyAdapter = new AnimationAdapter(3);
                funnyAdapter.items = items;
                funnyAdapter.context = activity;
                ((RecyclerView) activity.binding.funnyRecycler).setAdapter(funnyAdapter);

                break;
        }

    }
}

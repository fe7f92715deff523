package C0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the short names the adapters override: a is the item count, d binds a
 * holder and e creates one.
 */
public abstract class G_2 extends RecyclerView.Adapter<g0_2> {

    public abstract int a();

    public abstract void d(g0_2 holder, int position);

    public abstract g0_2 e(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final g0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }
}

package C0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder; a is its item view.
 */
public abstract class g0_2 extends RecyclerView.ViewHolder {

    public final View a;

    public g0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}

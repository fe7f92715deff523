/*
 * Shows the language list in a RecyclerView and keeps track of the chosen row. onBindViewHolder
 * fills each row from languages and colours it by comparing its position with selectedIndex. A tap
 * stores the row's current position, tells the listener, and rebinds every row so that both the
 * old and the new highlight update. selectedIndex starts at 0, so the first row is highlighted
 * until another is tapped or the field is set.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.R;

import java.util.ArrayList;

/**
 * Lists the languages with flag and name; the row at selectedIndex is highlighted, and a tapped
 * row becomes the selected one.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder>
{
	public final ArrayList<LanguageItem> languages;
	public final LanguageSelectListener listener;
	/**
	 * Position of the highlighted row; a value outside 0 to size minus 1 highlights no row.
	 */
	public int selectedIndex;

	public LanguageAdapter(ArrayList<LanguageItem> languages, LanguageSelectListener listener)
	{
		this.languages = languages;
		this.listener = listener;
	}

	@Override
	public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
		return new LanguageHolder(row);
	}

	@Override
	public void onBindViewHolder(LanguageHolder holder, int position)
	{
		LanguageItem item = languages.get(position);
		holder.flag.setImageResource(item.flag);
		holder.name.setText(item.name);
		int colour = position == selectedIndex ? R.color.start_row_selected : R.color.start_row;
		holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), colour));
		holder.itemView.setSelected(position == selectedIndex);
		holder.itemView.setOnClickListener(view -> {
			// The position is read at tap time, not captured from the bind, because rows can move
			// after binding; NO_POSITION means the holder has no current place in the list, so the
			// tap is dropped.
			int tapped = holder.getAdapterPosition();
			if (tapped == RecyclerView.NO_POSITION)
			{
				return;
			}
			selectedIndex = tapped;
			listener.onLanguageSelected(tapped);
			notifyDataSetChanged();
		});
	}

	@Override
	public int getItemCount()
	{
		return languages.size();
	}

	public static final class LanguageHolder extends RecyclerView.ViewHolder
	{
		public final ImageView flag;
		public final TextView name;

		public LanguageHolder(View itemView)
		{
			super(itemView);
			flag = itemView.findViewById(R.id.languageFlag);
			name = itemView.findViewById(R.id.languageName);
		}
	}
}

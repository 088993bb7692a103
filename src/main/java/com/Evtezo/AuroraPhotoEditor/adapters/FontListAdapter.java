/*
 * Lists the font asset paths in FontFiles.fontFiles and draws the sample text "Abc" in each
 * typeface, loaded from the app assets. Each container carries two tags set at bind time. The
 * default tag is the font path, which is passed to the ColorSelectListener on click. The keyed tag
 * is the row position, which is used to update selectedPosition. On a click the adapter recolors
 * the remembered highlighted TextView directly instead of rebinding the list.
 */
package com.Evtezo.AuroraPhotoEditor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.listeners.ColorSelectListener;
import com.Evtezo.AuroraPhotoEditor.models.FontFiles;

import java.util.ArrayList;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.ViewHolder> {

    private ArrayList<String> fontPaths;
    private int selectedPosition = 0;
    /**
     * The text view last drawn in the accent color; onClick turns it back to white before it
     * highlights the clicked row.
     */
    private TextView selectedText;
    private Context context;
    private ColorSelectListener listener;


    public FontListAdapter(Context context, ColorSelectListener listener) {
        this.context = context;
        this.fontPaths = FontFiles.fontFiles;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_text, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Strips the directory and the extension from the path, so fonts/Serif.ttf yields Serif. A
        // path with no dot makes lastIndexOf return -1, and substring then throws.
        String name = this.fontPaths.get(position).substring(fontPaths.get(position).lastIndexOf("/") + 1, fontPaths.get(position).lastIndexOf("."));

        holder.txt.setText("Abc");

        // Reads the font file from assets on every bind, so the path must name an existing asset.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), this.fontPaths.get(position));
        holder.txt.setTypeface(tf);


        if (selectedPosition == position) {
            holder.txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            selectedText = holder.txt;
        } else {
            holder.txt.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.cont.setTag(fontPaths.get(position));
        // R.string.action_settings serves only as a unique resource id key, which keeps the
        // position tag separate from the path tag above.
        holder.cont.setTag(R.string.action_settings, position);
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cont)
        View cont;

        @BindView(R.id.txt)
        TextView txt;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cont)
        protected void onClick(View v) {
            listener.onItemSelected(v.getTag());

            if (selectedText != null)
                selectedText.setTextColor(ContextCompat.getColor(context, R.color.white));
            selectedPosition = (int) v.getTag(R.string.action_settings);
            txt.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            selectedText = txt;
        }
    }
}

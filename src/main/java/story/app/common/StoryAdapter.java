/*
 * RecyclerView adapter over two parallel lists. Each row's TextView shows names at its position,
 * and a tap starts Read_Acvitiy with details at the same index in the "Story" extra. The
 * constructor keeps the caller's list objects, so the adapter shows whatever those lists hold at
 * bind time.
 */
package story.app.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Elravia.story02.R;
import com.Elravia.story02.Read_Acvitiy;

import java.util.ArrayList;

/** One row for each story name; a tap opens Read_Acvitiy with that story's detail. */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.Holder> {

    private final Context context;
    private final ArrayList<String> names;
    /**
     * Must be at least as long as names, because getItemCount counts only names while a tap
     * indexes details.
     */
    private final ArrayList<String> details;

    public StoryAdapter(Context context, ArrayList<String> names, ArrayList<String> details) {
        this.context = context;
        this.names = names;
        this.details = details;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // story_item's root view must be a TextView, since binding casts itemView to one;
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.story_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
        // A new listener is set on every bind, replacing the one left on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Read_Acvitiy.class);
                // The index is read when the tap happens, not captured at bind time, so it follows
                // the row if items have moved since.
                intent.putExtra("Story", details.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}

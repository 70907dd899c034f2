package guide.aman.sentosa.reference;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One menu row of R.layout.fragmentmain: its text and its icon.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    TextView tv1;
    ImageView imageView;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id the inflated row lacks, leaving that field null.
        tv1 = itemView.findViewById(R.id.tv1);
        imageView = itemView.findViewById(R.id.imageView);
    }
}

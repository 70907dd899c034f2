/*
 * Shows a fixed list of nine titles in a RecyclerView and turns a tap on a row into an action.
 * onBindViewHolder puts the title and icon on each holder and tags the text and image views with
 * that holder. The one shared click listener then reads the tapped row's position back from the
 * view. Rows 0 to 6 open ViewContent on a bundled HTML page, row 7 shares a store link and row 8
 * opens the app's store page.
 */
package guide.aman.sentosa.reference;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    LayoutInflater inflater;
    /**
     * Used both to build intents and to start activities from the click listener.
     */
    private final Context context;
    /**
     * Row titles in display order. The array index is the position the click listener switches on,
     * so reordering it changes which action each title triggers, and getItemCount follows its
     * length (9).
     */
    String [] name={"Random Selection Mode","Learn tricks","The best teams","Free kick and corner","upside down triangle","Hide your controller","Experiment","Share","Rating"};


    // keep the context and create an inflater from it
    public RecyclerAdapter(Context context) {
        this.context=context;
        inflater = LayoutInflater.from(context);

    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the layout use the parent's layout params while
        // leaving attachment to the RecyclerView.
        View v = inflater.inflate(R.layout.fragmentmain, parent,false);
        return new RecyclerViewHolder(v);

    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.tv1.setText(name[position]);
        holder.tv1.setOnClickListener(clickListener);
        holder.imageView.setOnClickListener(clickListener);
        // Tagging both views with the holder lets clickListener find the row position from
        // whichever view was tapped.
        holder.tv1.setTag(holder);
        holder.imageView.setTag(holder);
        final String item_value=name[position];


        // Rows 7 and 8 set their own icon; the other rows get the layout's default back, since a
        // recycled holder keeps whatever image a previous bind left.
        if(position == 7 && position < getItemCount())
        {
            holder.imageView.setImageResource(R.drawable.e);
            holder.tv1.setText(item_value);
        }
        else if(position == 8 && position < getItemCount())
        {
            holder.imageView.setImageResource(R.drawable.f);
            holder.tv1.setText(item_value);
        }
        else
        {
            holder.imageView.setImageResource(R.drawable.icon);
        }
    }


    @Override
    public int getItemCount() {
        return name.length;
    }

    /**
     * One listener instance serves every row and takes no position at bind time, so a recycled
     * holder reports the position it holds when tapped.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        RecyclerViewHolder vholder=(RecyclerViewHolder)v.getTag();
        final int position = vholder.getPosition();

        // Each if below tests a separate position, so at most one action runs per tap; a position
        // outside 0 to 8 does nothing.
        if(position == 0 && position < getItemCount())
            {
                Intent up = new Intent(context,ViewContent.class);
                // Each of rows 0 to 6 passes an asset page under the "url" extra; row n maps to
                // page n+1, e.g. row 0 to page1.html and row 6 to page7.html.
                up.putExtra("url","file:///android_asset/pes/page1.html");
                context.startActivity(up);



            }
            if(position == 1 && position < getItemCount())
            {

                Intent up = new Intent(context,ViewContent.class);
                up.putExtra("url","file:///android_asset/pes/page2.html");
                context.startActivity(up);
            }
            if(position == 2 && position < getItemCount())
            {

                Intent up = new Intent(context,ViewContent.class);
                up.putExtra("url","file:///android_asset/pes/page3.html");
                context.startActivity(up);
            }
            if(position == 3 && position < getItemCount())
            {

                Intent up = new Intent(context,ViewContent.class);
                up.putExtra("url","file:///android_asset/pes/page4.html");
                context.startActivity(up);
            }
            if(position == 4 && position < getItemCount())
            {

                Intent up = new Intent(context,ViewContent.class);
                up.putExtra("url","file:///android_asset/pes/page5.html");
                context.startActivity(up);
            }
            if(position == 5 && position < getItemCount())
            {

                Intent up = new Intent(context,ViewContent.class);
                up.putExtra("url","file:///android_asset/pes/page6.html");
                context.startActivity(up);
            }
            if(position == 6 && position < getItemCount())
            {

                Intent up = new Intent(context,ViewContent.class);
                up.putExtra("url","file:///android_asset/pes/page7.html");
                context.startActivity(up);
            }
            if(position == 7 && position < getItemCount())
            {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the store web link ending in this app's package name, so it
                // points at whichever package is running.
                final String shareBody=  "http://play.google.com/store/apps/details?id=" + context.getPackageName();
                final String shareSub="Your subject here";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                context.startActivity(Intent.createChooser(sharingIntent, "Share Via"));
            }
            if(position == 8 && position < getItemCount())
            {
                // Tries the market scheme first; if no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same page over http
                // instead.
                final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goToMarket);
                } catch (final ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }



        }
    };
}

/*
 * Builds the launcher screen in code: a RecyclerView with a vertical LinearLayoutManager and a
 * RecyclerAdapter given this activity becomes the whole content view, with no layout resource.
 */
package guide.aman.sentosa.reference;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Launcher: shows the menu of RecyclerAdapter in a vertical list.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerAdapter(this));
        setContentView(recyclerView);
    }
}

/*
 * Creates a WebView in code, loads the string from the launching intent's "url" extra into it, and
 * makes that WebView the activity's whole content view.
 */
package guide.aman.sentosa.reference;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page named by the "url" extra.
 */
public class ViewContent extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
    }
}

package com.quanotor.author.browser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalmenix.sdk.pay.R;

/**
 * Shows the H5 pay page of extra "url", titled by extra "title". Going back returns to
 * AuthorActivity with no result.
 */
public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brower);
        setTitle(getIntent().getStringExtra("title"));
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_show);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

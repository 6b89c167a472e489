/*
 * Sets up a WebView with a progress bar, takes the title and address from the intent bundle and
 * loads the page. The back key first steps back through the page history before closing, and
 * onDestroy releases the WebView.
 */
package com.melneren.driver.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.DaggerWebComponent;
import com.melneren.driver.di.module.WebModule;
import com.melneren.driver.mvp.contract.WebContract;
import com.melneren.driver.mvp.presenter.WebPresenter;

/**
 * Shows one web page (service agreement, privacy policy): the title comes from the extra
 * "extra_title", the address from "extra_url"; links open in the same view.
 */
public class WebActivity extends BaseAppActivity<WebPresenter> implements WebContract.View {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar stays visible while progress is below 100 and hides once it reaches 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // With no title extra, the title falls back to an empty string.
        setTitleBar(bundle.getString("extra_title", ""), true);
        // Without a URL nothing is loaded, and the view stays blank.
        if (bundle.getString("extra_url") != null) {
            loadWeb(bundle.getString("extra_url"));
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void loadWeb(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onKeyCodeBack() {
        // webView is null if the back key arrives before initData has run; in that case the screen
        // closes through the base class.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onKeyCodeBack();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy so the WebView is released while the activity is
            // still being torn down.
            webView.destroy();
        }
        super.onDestroy();
    }
}

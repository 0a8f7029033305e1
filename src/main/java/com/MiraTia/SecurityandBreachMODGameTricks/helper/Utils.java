package com.MiraTia.SecurityandBreachMODGameTricks.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.MiraTia.SecurityandBreachMODGameTricks.R;

/**
 * The toolbar menu's share and rate actions, and the network check of the main screen.
 */
public class Utils {
    /**
     * Shared by Share and Rate's web fallback. The package name is appended to it.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    /** True when the ConnectivityManager reports a connected network. */
    public boolean isConnectingToInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Offers the app's store link to any app that shares plain text. */
    public void Share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, STORE_LINK + context.getPackageName());
        // The store link ends with this app's package name, the same one Rate uses.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
    }

    /** Opens the app's page in the store app, or its web page when no app takes market: links. */
    public void Rate() {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This start is not caught, so with no handler for the web link either, it throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)));
        }
    }
}

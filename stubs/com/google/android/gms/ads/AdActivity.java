package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the mobile ads SDK's full-screen ad activity (not served here), with only the members the app names.
 */
public class AdActivity extends Activity {
}

package core;

import android.content.Context;

/**
 * The application context, set in App.onCreate.
 */
public class AppResources {
    public static Context context;
}

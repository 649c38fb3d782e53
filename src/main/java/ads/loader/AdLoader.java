/*
 * Starts a load either on the caller's thread or by handing an AdLoadTask of type 0 to Oh.b,
 * depending on two flags.
 */
package ads.loader;

import config.LoadFormat;
import config.RadioClickListener;

import client.FlagRegistry;

import delegate.LoaderDelegate;

import android.content.Context;

import com.google.android.gms.internal.ads.Oh;
import com.google.android.gms.internal.ads.R9;
import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.xf;

public final class AdLoader
{
    public final LoaderDelegate loader;

    public AdLoader(LoaderDelegate loader)
    {
        this.loader = loader;
    }

    
    public static void load(Context context, LoadFormat format, RadioClickListener adSize, LoadCallback callback)
    {
        j9.a(context);
        // Both flags must be true for the executor path. The second flag is read only when the
        // first holds, and if either is false the same xf call runs inline.
        if ((Boolean) R9.j.d() && ((Boolean) FlagRegistry.instance.flags.read(j9.T8)).booleanValue()) 
        {
            Oh.b.execute(new AdLoadTask(context, format, adSize, callback, 0));
        } 
        else 
        {
            (new xf(context, format, adSize == null ? null : adSize.options, 0)).b(callback);
        }
    }	
}

package ads.loader;

import config.LoadFormat;
import config.RadioClickListener;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.internal.ads.KU;
import com.google.android.gms.internal.ads.YW;
import com.google.android.gms.internal.ads.dX;
import com.google.android.gms.internal.ads.gX;
import com.google.android.gms.internal.ads.mX;
import com.google.android.gms.internal.ads.nX;
import com.google.android.gms.internal.ads.xf;

public final class AdLoadTask implements Runnable 
{
    public final Object adSize;
    public final Object adError;
    public final Object callback;
    public final Object thisValue;
    public final int taskType;
    
    /**
     * Parameter names do not match the fields; each field is a generic slot whose type depends on
     * taskType.
     */
    public AdLoadTask(Object source, Object context, Object adSize, Object adError, int taskType) 
    {
        this.taskType = taskType;
        this.adSize = source;
        this.adError = context;
        this.callback = adSize;
        this.thisValue = adError;
    }
    
    
    @Override
    public final void run() 
    {
        switch (this.taskType) 
        {
        // Slots are Context, LoadFormat, RadioClickListener and LoadCallback, as AdLoader passes
        // them.
        case 0:
        {
        	final RadioClickListener adSize = (RadioClickListener) this.callback;
            new xf((Context) this.adSize, (LoadFormat) this.adError, ((adSize == null) ? null : adSize.options), 0).b((LoadCallback) this.thisValue);
            break;
        }
        // adError must be a Pair of Integer and gX; a wrong slot type fails here with
        // ClassCastException.
        case 1: 
        {
            ((KU) this.adSize).d.h.g((Integer) ((Pair) adError).first, (gX) ((Pair) adError).second, (YW) this.callback, (dX) this.thisValue);
            break;
        }
        // Every taskType other than 0 and 1 lands here.
        default: 
        {
            ((nX) this.adError).g(0, ((mX) this.adSize).a, (YW) this.callback, (dX) this.thisValue);
            break;
        }
        }
    }
}
